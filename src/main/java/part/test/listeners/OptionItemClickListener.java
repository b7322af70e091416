/*
 * Handles a tap on an option. Once the answer is shown, taps are refused with a toast; in single
 * choice the tapped option alone becomes selected, in multiple choice it toggles. The selected
 * letters go into the fragment's selection label and are reported to the host's callback with
 * progress minus one as the question index, then the list is redrawn.
 */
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
        if (f.showAnswer) {
            Toast.makeText(BaseApplication.context, "本题已显示答案，无法重新选择", Toast.LENGTH_SHORT).show();
            return;
        }
        if (f.isSingleChoice) {
            String single = "";
            // Outside review mode a single-choice pick reveals the answer at once, so any later
            // tap hits the guard above.
            if (!f.reviewMode)
                f.setShowAnswer(true);
            // Clears all other options, so exactly one stays selected.
            for (int i = 0; i < f.options.size(); i++) {
                if (i == position)
                    f.options.get(i).setSelect(true);
                else
                    f.options.get(i).setSelect(false);
            }
            single = f.options.get(position).getOption();
            f.tv_select.setText(single);
            if (f.callback != null) {
                f.callback.showQuestion(f.progress - 1, single, f.isSingleChoice);
            } else {
                // With no callback set, the activity is cast to TestActivity and stored as the
                // callback for later taps; if the activity is null the choice is not reported.
                if (f.activity != null) {
                    f.callback = (TestActivity) f.activity;
                    f.callback.showQuestion(f.progress - 1, single, f.isSingleChoice);
                }
            }
        } else {
            String multi = "";
            if (f.options.get(position) != null) {
                boolean isSelect = f.options.get(position).isSelect();
                f.options.get(position).setSelect(!isSelect);
                // Rebuilds the letters in list order, comma-separated, whatever the tap order:
                // selecting C then A gives "A,C".
                for (int i = 0; i < f.options.size(); i++) {
                    if (f.options.get(i).isSelect()) {
                        if (multi.equals(""))
                            multi = f.options.get(i).getOption();
                        else
                            multi += "," + f.options.get(i).getOption();
                    }
                }
            }

            // Becomes the empty string when the last selected option is toggled off.
            f.tv_select.setText(multi);

            if (f.callback != null) {
                f.callback.showQuestion(f.progress - 1, multi, f.isSingleChoice);
            } else {
                if (f.activity != null) {
                    f.callback = (TestActivity) f.activity;
                    f.callback.showQuestion(f.progress - 1, multi, f.isSingleChoice);
                }
            }
        }
        // Redraws every row so the adapter shows the new selection and any answer state.
        f.optionAdapter.notifyDataSetChanged();
    }
}
