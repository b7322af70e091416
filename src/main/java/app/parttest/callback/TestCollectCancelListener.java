/*
 * Runs after an uncollect action completes: lowers the activity's doneCount by one, clears the
 * collect flag on the question at the current position and shows the grey star. The question list
 * and position must still be valid when it runs.
 */
package app.parttest.callback;

import app.test.card.TestCardController;
import com.belraren.lctiku.R;
import com.belraren.part_test.activity.TestActivity;

public class TestCollectCancelListener implements TestCardController.CollectCallback {
    public final TestActivity activity;

    public TestCollectCancelListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        activity.doneCount--;
        activity.questionList.get(activity.position).setiScollect(false);
        activity.img_star.setImageResource(R.mipmap.star_grey);
    }
}
