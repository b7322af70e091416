/*
 * Relays login state changes to MainActivity's fragments. On login, the main fragment is told and
 * the user fragment shows the nickname and type; on quit, both switch to their logged-out views. A
 * null fragment field is skipped.
 */
package app.main;

import com.belraren.bean.gson.LoginGsonBean;
import com.belraren.part_main.MainActivity;
import app.common.util.LoginStateListener;

/**
 * 登录/退出状态变化回调
 */
public class MainLoginListener implements LoginStateListener {
    public final MainActivity activity;

    public MainLoginListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogin(LoginGsonBean.DataBean bean) {
        if (activity.mainFragment != null) {
            activity.mainFragment.onLoggedIn();
        }
        if (activity.userFragment != null) {
            // Concatenating with "" makes a null nickname or type show as "null" instead of
            // failing.
            activity.userFragment.showLoginInfo("" + bean.getNickname(), "" + bean.getType());
        }
    }

    @Override
    public void quit() {
        if (activity.mainFragment != null) {
            activity.mainFragment.onLoggedOut();
        }
        if (activity.userFragment != null) {
            activity.userFragment.showUnloggedView();
        }
    }
}
