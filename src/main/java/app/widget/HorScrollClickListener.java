/*
 * Click handler bound to one tab index of a HorScrollView: it first passes the index to the view's
 * scroll listener through onTabSelected, when one is set, and then selects that tab in the view.
 */
package app.widget;

import android.view.View;

import com.belraren.view.HorScrollView;

public class HorScrollClickListener implements View.OnClickListener {
    public final HorScrollView horScrollView;
    public final int index;

    public HorScrollClickListener(HorScrollView horScrollView, int index) {
        this.horScrollView = horScrollView;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (HorScrollView.getScrollListener(horScrollView) != null) {
            HorScrollView.getScrollListener(horScrollView).onTabSelected(index);
        }
        horScrollView.selectTab(index);
    }
}
