/*
 * Supplies tab labels to the horizontal scroll view by reading each TextView's current text, so a
 * label matches whatever text the view holds when asked.
 */
package part.test.listeners;

import android.widget.TextView;

import com.belraren.part_test.fragment.TestFragment;
import com.belraren.view.HorScrollView;

/**
 * HorScrollView 中 TextView 的标签提供器。
 */
public class TextViewContentGetter implements HorScrollView.LabelProvider<TextView> {

    @SuppressWarnings("unused")
    private final TestFragment testFragment;

    public TextViewContentGetter(TestFragment testFragment) {
        this.testFragment = testFragment;
    }

    @Override
    public String getLabel(TextView textView) {
        // toString drops any styling spans, leaving plain text.
        return textView.getText().toString();
    }
}
