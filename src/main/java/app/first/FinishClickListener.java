/*
 * View click handler that finishes the first activity, whichever view it is attached to.
 */
package app.first;

import android.view.View;

import com.belraren.part_first.FirstActivity;

/**
 * 点击后关闭页面
 */
public class FinishClickListener implements View.OnClickListener {
    
    public final FirstActivity activity;

    public FinishClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
