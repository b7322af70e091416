package part.test.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.belraren.bean.OptionBean;
import com.belraren.part_test.activity.TestActivity;
import com.belraren.part_test.fragment.TestFragment;

/**
 * 选项点击监听。
 */
public class OptionItemClickListener implements AdapterView.OnItemClickListener {

    private final TestFragment testFragment;

    public OptionItemClickListener(TestFragment testFragment) {
        this.testFragment = testFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TestFragment f = testFragment;
        // Once the answer is shown, selection is frozen.
        if (TestFragment.isShowAnswer(f)) {
            Toast.makeText(BaseApplication.context, "本题已显示答案，无法重新选择", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TestFragment.isSingleChoiceOf(f)) {
            String single = "";
            // Outside review mode the first single-choice pick reveals the answer, so later taps
            // hit the toast above. In review mode the pick can change.
            if (!TestFragment.isReviewMode(f))
                f.setShowAnswer(true);
            // Exactly one option stays selected.
            for (int i = 0; i < TestFragment.getOptions(f).size(); i++) {
                if (i == position)
                    TestFragment.getOptions(f).get(i).setSelect(true);
                else
                    TestFragment.getOptions(f).get(i).setSelect(false);
            }
            single = TestFragment.getOptions(f).get(position).getOption();
            f.tv_select.setText(single);
            if (TestFragment.getCallback(f) != null) {
                // Progress is passed minus one, e.g. progress 1 records index 0.
                TestFragment.getCallback(f).recordAnswer(TestFragment.getProgress(f) - 1, single, TestFragment.isSingleChoiceOf(f));
            } else {
                // Without a callback it is taken from the host activity, which must be a
                // TestActivity. With no host activity the answer is not recorded, but the UI still
                // updates.
                if (TestFragment.getHostActivity(f) != null) {
                    TestFragment.setCallbackOf(f, (TestActivity) TestFragment.getContextActivity(f));
                    TestFragment.getCallback(f).recordAnswer(TestFragment.getProgress(f) - 1, single, TestFragment.isSingleChoiceOf(f));
                }
            }
        } else {
            String multi = "";
            if (TestFragment.getOptions(f).get(position) != null) {
                boolean isSelect = TestFragment.getOptions(f).get(position).isSelect();
                TestFragment.getOptions(f).get(position).setSelect(!isSelect);
                // The answer is rebuilt from all options in list order after the toggle, e.g. A
                // and C selected gives "A,C". With none selected an empty string is recorded.
                for (int i = 0; i < TestFragment.getOptions(f).size(); i++) {
                    if (TestFragment.getOptions(f).get(i).isSelect()) {
                        if (multi.equals(""))
                            multi = TestFragment.getOptions(f).get(i).getOption();
                        else
                            multi += "," + TestFragment.getOptions(f).get(i).getOption();
                    }
                }
            }

            f.tv_select.setText(multi);

            if (TestFragment.getCallback(f) != null) {
                TestFragment.getCallback(f).recordAnswer(TestFragment.getProgress(f) - 1, multi, TestFragment.isSingleChoiceOf(f));
            } else {
                if (TestFragment.getHostActivity(f) != null) {
                    TestFragment.setCallbackOf(f, (TestActivity) TestFragment.getContextActivity(f));
                    TestFragment.getCallback(f).recordAnswer(TestFragment.getProgress(f) - 1, multi, TestFragment.isSingleChoiceOf(f));
                }
            }
        }
        // The refresh runs in both modes so colours and marks match the new selection.
        TestFragment.getOptionAdapter(f).notifyDataSetChanged();
    }
}
