/*
 * Switches MainActivity's content area among three fragments on tab taps: position 0 shows
 * mainFragment, 1 shows dataFragment and 2 shows userFragment, each by replacing R.id.content in a
 * new transaction. The tapped position is stored in activity.select, and the tab adapter is
 * refreshed so MainTabAdapter repaints the highlight.
 */
package app.main;

import android.view.View;
import android.widget.AdapterView;

import com.belraren.lctiku.R;
import com.belraren.part_main.MainActivity;

/**
 * 标签栏点击切换Fragment
 */
public class MainTabClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;

    public MainTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // select is set before the switch, so a position outside 0–2 still moves the highlight
        // without changing the fragment.
        activity.select = position;
        switch (position) {
            case 0:
                android.support.v4.app.FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
                transaction.replace(R.id.content, activity.mainFragment);
                transaction.commit();
                break;
            case 1:
                android.support.v4.app.FragmentTransaction ft = activity.fragmentManager.beginTransaction();
                ft.replace(R.id.content, activity.dataFragment);
                ft.commit();
                break;
            case 2:
                android.support.v4.app.FragmentTransaction rt = activity.fragmentManager.beginTransaction();
                rt.replace(R.id.content, activity.userFragment);
                rt.commit();
                break;
        }
        // Notifying last makes every tab rebind against the new select value.
        activity.selectAdapter.notifyDataSetChanged();
    }
}
