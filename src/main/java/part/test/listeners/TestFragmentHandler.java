/*
 * Applies parsed HTML results on the handler's thread, choosing the target by message code:
 * question text, parsing text, options A to E, explanation, page change, or any given text view.
 * Options are parsed as a chain, each result starting the next option's parse, so they are added
 * in letter order; the list is refreshed after D and again after E.
 */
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

    @Override
    public boolean handleMessage(Message msg) {
        TestFragment f = testFragment;
        switch (msg.what) {
            // The link movement method lets links and clickable spans in the text respond to taps.
            case 1: {
                f.questionContent = TestFragment.trim((CharSequence) msg.obj);
                f.tv_content.setText(f.questionContent);
                f.tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            }
            break;
            case 2: {
                f.parsingText = TestFragment.trim((CharSequence) msg.obj);
                f.tv_question.setText(f.parsingText);
                f.tv_question.setMovementMethod(LinkMovementMethod.getInstance());
            }
            break;
            // Codes 3 to 5 add one option and start the next tab under the next code; code 3 adds
            // A, then asks for B under code 4.
            case 3: {
                f.addOption("A", TestFragment.trim((CharSequence) msg.obj));
                f.setHtmlText(4, f.bean.getTab_B());
            }
            break;
            case 4: {
                f.addOption("B", TestFragment.trim((CharSequence) msg.obj));
                f.setHtmlText(5, f.bean.getTab_C());
            }
            break;
            case 5: {
                f.addOption("C", TestFragment.trim((CharSequence) msg.obj));
                f.setHtmlText(6, f.bean.getTab_D());
            }
            break;
            // D ends the fixed part of the chain; E is parsed only when its source is non-null and
            // non-empty, so a four-option question stops here with the list already refreshed.
            case 6: {
                f.addOption("D", TestFragment.trim((CharSequence) msg.obj));
                f.optionAdapter.notifyDataSetChanged();
                if (f.bean.getTab_E() != null && !f.bean.getTab_E().equals("")) {
                    f.setHtmlText(7, f.bean.getTab_E());
                }
            }
            break;
            case 7: {
                CharSequence obj = TestFragment.trim((CharSequence) msg.obj);
                // A null trimmed result adds no fifth option.
                if (obj != null) {
                    f.addOption("E", obj);
                    f.optionAdapter.notifyDataSetChanged();
                }
            }
            break;
            case 8: {
                CharSequence obj = TestFragment.trim((CharSequence) msg.obj);
                // The label is set first and the explanation appended, keeping its spans.
                f.tv_reason.setText("解析:\t");
                f.tv_reason.append(obj);
                f.tv_reason.setMovementMethod(LinkMovementMethod.getInstance());
            }
            break;
            // Code 9 carries no payload and moves the host to the item at progress; the callback
            // must already be set.
            case 9: {
                f.callback.setCurrentItem(f.progress);
            }
            break;
            // Code 20 carries a HashMap with "content" and "view" keys, so any text view can
            // receive trimmed content through this handler.
            case 20: {
                HashMap map = (HashMap) msg.obj;
                CharSequence content = (CharSequence) map.get("content");
                TextView textView = (TextView) map.get("view");
                textView.setText(TestFragment.trim(content));
            }
            break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
