/*
 * Keeps TestActivity's toolbar in step with the question pager. On each selection it stores the
 * current index and reads that question's collected flag from the detail bean to choose a yellow
 * or grey star. It also switches the previous and next arrows to disabled images on the first and
 * last pages. The scroll callbacks do nothing.
 */
package app.parttest.callback;

import android.support.v4.view.ViewPager;

import com.belraren.bean.gson.TestDetailGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_test.activity.TestActivity;

public class TestPageListener implements ViewPager.OnPageChangeListener {
    private final TestActivity activity;
    private final TestDetailGsonBean bean;

    public TestPageListener(TestActivity activity, TestDetailGsonBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.position = position;
        // The bean's data list is indexed by pager position, so it must hold one entry per page.
        activity.collected = bean.getData().get(position).iScollect();
        if (activity.collected) {
            activity.img_star.setImageResource(R.mipmap.star_yellow);
        } else {
            activity.img_star.setImageResource(R.mipmap.star_grey);
        }

        // The first page is checked before the last, so a single-question test (position 0, total
        // 1) disables only the left arrow and leaves the right arrow enabled.
        if (position == 0) {
            activity.img_pre.setImageResource(R.mipmap.ti_leftarrow_dis);
            activity.img_next.setImageResource(R.mipmap.ti_rightarrow);
        } else if (position == activity.total - 1) {
            activity.img_next.setImageResource(R.mipmap.ti_rightarrow_dis);
            activity.img_pre.setImageResource(R.mipmap.ti_leftarrow);
        } else {
            activity.img_pre.setImageResource(R.mipmap.ti_leftarrow);
            activity.img_next.setImageResource(R.mipmap.ti_rightarrow);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
