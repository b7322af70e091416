/*
 * Reacts to carousel page changes by swapping the text view and indicator grid visibility and
 * moving the indicator highlight; the scroll callbacks do nothing.
 */
package app.first;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.belraren.part_first.CarouselActivity;

/**
 * 引导页ViewPager页面变化监听器
 */
public class CarouselPageListener implements ViewPager.OnPageChangeListener {
    
    public final CarouselActivity activity;

    public CarouselPageListener(CarouselActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // On page 3 the text view shows and the grid hides; INVISIBLE keeps each view's layout
        // space, so nothing shifts.
        if (position == 3) {
            activity.tv.setVisibility(View.VISIBLE);
            activity.gv.setVisibility(View.INVISIBLE);
        } else {
            activity.tv.setVisibility(View.INVISIBLE);
            activity.gv.setVisibility(View.VISIBLE);
        }
        // select must be set before notifyDataSetChanged, because CarouselAdapter reads it while
        // rebinding.
        activity.select = position;
        activity.beanAdapter.notifyDataSetChanged();
    }
}
