/*
 * Implements Refreshable for MainActivity by forwarding refresh to the activity's dataFragment
 * through refreshIfReady. It does nothing while that field is null.
 */
package app.main;

import com.belraren.part_main.MainActivity;

/**
 * 回调时通知数据 Fragment 刷新
 */
public class MainActivityCallback implements Refreshable {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        if (activity.dataFragment != null) {
            activity.dataFragment.refreshIfReady();
        }
    }
}
