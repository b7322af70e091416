/*
 * Runs after a collect action completes: raises the activity's doneCount by one, sets the collect
 * flag on the question at the current position and shows the yellow star. The question list and
 * position must still be valid when it runs.
 */
package app.parttest.callback;

import app.test.card.TestCardController;
import com.belraren.lctiku.R;
import com.belraren.part_test.activity.TestActivity;

public class TestCollectConfirmListener implements TestCardController.CollectCallback {
    public final TestActivity activity;

    public TestCollectConfirmListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        activity.doneCount++;
        activity.questionList.get(activity.position).setiScollect(true);
        activity.img_star.setImageResource(R.mipmap.star_yellow);
    }
}
