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
        // Each fragment is updated only if it has been created, and missing ones are skipped.
        if (MainActivity.getMainFragment(activity) != null) {
            MainActivity.getMainFragment(activity).onLoggedIn();
        }
        if (MainActivity.getUserFragment(activity) != null) {
            // Concatenating with "" turns a null nickname or type into the text "null" instead of
            // passing null.
            MainActivity.getUserFragment(activity).showLoginInfo("" + bean.getNickname(), "" + bean.getType());
        }
    }

    @Override
    public void quit() {
        // Logout mirrors login and skips fragments that do not exist yet.
        if (MainActivity.getMainFragment(activity) != null) {
            MainActivity.getMainFragment(activity).onLoggedOut();
        }
        if (MainActivity.getUserFragment(activity) != null) {
            MainActivity.getUserFragment(activity).showUnloggedView();
        }
    }
}
