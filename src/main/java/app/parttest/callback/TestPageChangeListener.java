/*
 * Pauses audio each time the pager selects a new question, so a clip from the previous page does
 * not keep playing over the new one.
 */
package app.parttest.callback;

import android.support.v4.view.ViewPager;

import com.belraren.part_test.activity.TestActivity;

public class TestPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final TestActivity activity;

    public TestPageChangeListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.pauseAudio();
    }
}
