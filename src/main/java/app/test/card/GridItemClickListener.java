/*
 * Moves the controller's ViewPager to the tapped grid cell and hides the card layout. This relies
 * on a grid position matching the pager's page index.
 */
package app.test.card;

import android.view.View;
import android.widget.AdapterView;

public class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final TestCardController controller;

    public GridItemClickListener(TestCardController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        TestCardController.getViewPager(controller).setCurrentItem(position);
        TestCardController.getCardLayout(controller).setVisibility(View.INVISIBLE);
    }
}
