/*
 * Click listener that closes the given ImageActivity by calling finish() on it each time the
 * attached view is clicked.
 */
package app.richtext;

import android.view.View;

import com.belraren.tupian.ImageActivity;

public class FinishClickListener implements View.OnClickListener {
    public final ImageActivity activity;

    public FinishClickListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
