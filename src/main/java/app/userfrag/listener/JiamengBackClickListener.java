/*
 * Forwards a click on the back view to the activity's onBackPressed, so the button acts like the
 * system back key for that screen.
 */
package app.userfrag.listener;

import android.view.View;

import com.belraren.part_userfrag.activity.JiamengActivity;

/**
 * 返回按钮点击监听器。
 */
public class JiamengBackClickListener implements View.OnClickListener {
    public final JiamengActivity activity;

    public JiamengBackClickListener(JiamengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
