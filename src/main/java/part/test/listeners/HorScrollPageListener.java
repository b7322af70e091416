/*
 * Swaps the fragment shown in the sub-question container whenever a tab is picked, using the tab
 * position as an index into the fragment's list of sub-question fragments.
 */
package part.test.listeners;

import android.support.v4.app.FragmentTransaction;

import com.belraren.lctiku.R;
import com.belraren.part_test.fragment.TestFragment;
import com.belraren.view.HorScrollView;

/**
 * 小题 Tab 切换监听。
 */
public class HorScrollPageListener implements HorScrollView.TabSelectListener {

    private final TestFragment testFragment;

    public HorScrollPageListener(TestFragment testFragment) {
        this.testFragment = testFragment;
    }

    @Override
    public void onTabSelected(int position) {
        // The child fragment manager ties the swapped fragments to this fragment; replace drops
        // whichever fragment held the container before, and position must be a valid index into
        // illFragments.
        FragmentTransaction transaction = testFragment.getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.lin_illcontent, testFragment.illFragments.get(position));
        transaction.commit();
    }
}
