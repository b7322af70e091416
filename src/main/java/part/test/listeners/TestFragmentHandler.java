package part.test.listeners;

import android.os.Handler;
import android.os.Message;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.belraren.part_test.fragment.TestFragment;

import java.util.HashMap;

/**
 * TestFragment 的消息处理回调。
 */
public class TestFragmentHandler implements Handler.Callback {

    private final TestFragment testFragment;

    public TestFragmentHandler(TestFragment testFragment) {
        this.testFragment = testFragment;
    }

    /**
     * Returning false tells Handler that this callback did not consume the message, so the
     * Handler's own handleMessage still runs afterwards.
     */
    @Override
    public boolean handleMessage(Message msg) {
        TestFragment f = testFragment;
        switch (msg.what) {
            case 1: {
                // Rendered question text is stored on the fragment as well as shown.
                // LinkMovementMethod makes link spans in it respond to taps.
                TestFragment.setQuestionContent(f, TestFragment.trimText((CharSequence) msg.obj));
                f.tv_content.setText(TestFragment.getQuestionContent(f));
                f.tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            }
            break;
            case 2: {
                TestFragment.setParsingText(f, TestFragment.trimText((CharSequence) msg.obj));
                f.tv_question.setText(TestFragment.getParsingText(f));
                f.tv_question.setMovementMethod(LinkMovementMethod.getInstance());
            }
            break;
            case 3: {
                TestFragment.addOptionTo(f, "A", TestFragment.trimText((CharSequence) msg.obj));
                // Option A is added before tab B is requested with what 4, and case 4 adds B. So
                // options are appended in order A, B, C, D.
                TestFragment.setHtmlTextAt(f, 4, TestFragment.getBean(f).getTab_B());
            }
            break;
            case 4: {
                TestFragment.addOptionTo(f, "B", TestFragment.trimText((CharSequence) msg.obj));
                TestFragment.setHtmlTextAt(f, 5, TestFragment.getBean(f).getTab_C());
            }
            break;
            case 5: {
                TestFragment.addOptionTo(f, "C", TestFragment.trimText((CharSequence) msg.obj));
                TestFragment.setHtmlTextAt(f, 6, TestFragment.getBean(f).getTab_D());
            }
            break;
            case 6: {
                TestFragment.addOptionTo(f, "D", TestFragment.trimText((CharSequence) msg.obj));
                // The list is refreshed once, after D, not after each option.
                TestFragment.getOptionAdapter(f).notifyDataSetChanged();
                // Option E is requested only when tab E is non-null and non-empty, so four-option
                // questions stop here.
                if (TestFragment.getBean(f).getTab_E() != null && !TestFragment.getBean(f).getTab_E().equals("")) {
                    TestFragment.setHtmlTextAt(f, 7, TestFragment.getBean(f).getTab_E());
                }
            }
            break;
            case 7: {
                CharSequence obj = TestFragment.trimText((CharSequence) msg.obj);
                // A null trimmed text adds no E option.
                if (obj != null) {
                    TestFragment.addOptionTo(f, "E", obj);
                    TestFragment.getOptionAdapter(f).notifyDataSetChanged();
                }
            }
            break;
            case 8: {
                CharSequence obj = TestFragment.trimText((CharSequence) msg.obj);
                // setText resets the label and append adds the parsed text, so repeated messages
                // do not pile up text.
                f.tv_reason.setText("解析:\t");
                f.tv_reason.append(obj);
                f.tv_reason.setMovementMethod(LinkMovementMethod.getInstance());
            }
            break;
            case 9: {
                TestFragment.getCallback(f).setCurrentItem(TestFragment.getProgress(f));
            }
            break;
            case 20: {
                // The map must carry "content" as a CharSequence and "view" as the target
                // TextView.
                HashMap map = (HashMap) msg.obj;
                CharSequence content = (CharSequence) map.get("content");
                TextView textView = (TextView) map.get("view");
                textView.setText(TestFragment.trimText(content));
            }
            break;
        }
        return false;
    }
}
