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
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // The selection is stored first, so the adapter refresh at the end highlights the tapped
        // tab.
        MainActivity.setSelect(activity, arg2);
        // Positions 0, 1 and 2 each commit a transaction with the main, data or user fragment. Any
        // other position only updates the selection.
        switch (arg2) {
            case 0:
                a.b.f.a.F transaction = MainActivity.getFragmentManager(activity).beginTransaction();
                transaction.c(R.id.content, MainActivity.getMainFragment(activity));
                transaction.commit();
                break;
            case 1:
                a.b.f.a.F ft = MainActivity.getFragmentManager(activity).beginTransaction();
                ft.c(R.id.content, MainActivity.getDataFragment(activity));
                ft.commit();
                break;
            case 2:
                a.b.f.a.F rt = MainActivity.getFragmentManager(activity).beginTransaction();
                rt.c(R.id.content, MainActivity.getUserFragment(activity));
                rt.commit();
                break;
        }
        MainActivity.getSelectAdapter(activity).notifyDataSetChanged();
    }
}
