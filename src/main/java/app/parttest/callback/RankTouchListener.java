/*
 * On each touch of the watched view, shows the tab background once the scroll view is scrolled
 * away from the top and hides it again at the top. The activity's swiped flag stops the show call
 * from repeating during a drag. Returning false leaves the touch unconsumed.
 */
package app.parttest.callback;

import android.view.MotionEvent;
import android.view.View;

import com.belraren.part_test.activity.RankActivity;

public class RankTouchListener implements View.OnTouchListener {
    private final RankActivity activity;

    public RankTouchListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.sv.getScrollY() != 0) {
            if (!RankActivity.isSwiped(activity)) {
                RankActivity.setSwiped(activity, true);
                activity.tab_bg.setVisibility(View.VISIBLE);
            }
        } else {
            // At the top the flag always resets, so the next scroll away shows the background
            // again.
            RankActivity.setSwiped(activity, false);
            activity.tab_bg.setVisibility(View.INVISIBLE);
        }
        return false;
    }
}
