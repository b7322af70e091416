/*
 * Click listener whose onClick does nothing. The ImageActivity passed in is only stored.
 */
package app.richtext;

import android.view.View;

import com.belraren.tupian.ImageActivity;

public class NoopClickListener implements View.OnClickListener {
    public final ImageActivity activity;

    public NoopClickListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 空操作
    }
}
