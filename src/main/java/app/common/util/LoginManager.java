/*
 * Keeps login state in BaseApplication.preferences and sends users to the login screen when
 * needed. The "login" key holds "true" only while logged in: handleLoginResult writes it together
 * with the profile and token, logout resets it, and the start and check methods read it. One
 * static LoginStateListener hears about login and logout.
 */
package app.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.LoginGsonBean;
import com.belraren.part_main.MainActivity;
import com.belraren.user.activity.LoginActivity;

/**
 * 登录管理器
 */
public class LoginManager {
    // 登录状态监听
    public static LoginStateListener listener;

    public static void setLoginStateListener(LoginStateListener loginStateListener) {
        listener = loginStateListener;
    }

    /**
     * 启动Activity，如果未登录则跳转登录页
     */
    public static void startActivityIfLoggedIn(Context context, Intent intent) {
        Intent loginIntent = new Intent(context, LoginActivity.class);
        // Only the exact string "true" counts as logged in, so an unset or "false" value
        // redirects.
        if (!BaseApplication.preferences.getString("login").equals("true")) {
            loginIntent.putExtra("state", "login");
            // The requested intent is dropped, not forwarded to the login screen.
            context.startActivity(loginIntent);
            Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * 退出登录
     */
    public static void logout() {
        BaseApplication.preferences.put("uid", "");
        BaseApplication.preferences.put("login", "false");
        BaseApplication.preferences.put("ylt", "");
        // The in-memory token copy is cleared along with the stored one so later reads in this
        // process see no token.
        BaseApplication.yltValue = "";
        // quit runs only after the preferences are cleared.
        if (listener != null) listener.quit();
    }

    /**
     * 距记录的退出登录时间是否不足 1 小时
     */
    public static boolean isLogoutExpired() {
        // Seconds since the epoch, the unit this method compares the stored "Logout" value in.
        int current = (int) (System.currentTimeMillis() / 1000);
        int logoutTime = BaseApplication.preferences.getInt("Logout");
        Logger.info(current + "logoutTime:" + logoutTime);
        // A stored value of 0 yields false.
        if (logoutTime == 0) return false;
        // Integer division truncates to whole hours: current 10000 and logout 7000 give 3000/3600
        // = 0, so true; 7200 seconds apart give 1, so false.
        int delay = (current - logoutTime) / 3600;
        Logger.info("key:" + delay);
        return delay < 1;
    }

    /**
     * 检查登录状态，未登录时自动跳转登录页
     *
     * @param activity 当前Activity
     * @return true-已登录, false-未登录（已跳转）
     */
    public static boolean checkLoginOrRedirect(Activity activity) {
        if (!BaseApplication.preferences.getString("login").equals("true")) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * 统一处理登录成功后的信息：保存用户信息 → 切换头像 → 跳转首页或关闭当前页 → 通知监听器
     *
     * @param gsonBean 登录返回数据
     * @param activity 当前 Activity(用于 finish / 启动 Intent)
     * @param echo     为 true 时启动 MainActivity，否则关闭当前 Activity
     */
    public static void handleLoginResult(LoginGsonBean gsonBean, Activity activity, boolean echo) {
        //微信绑定状态
        if (gsonBean.getData().isWeChatBind()) {
            BaseApplication.preferences.put("wxbind", "true");
        } else {
            BaseApplication.preferences.put("wxbind", "false");
        }
        //用户 uid
        BaseApplication.preferences.put("uid", gsonBean.getData().getUid());
        //登录状态
        BaseApplication.preferences.put("login", "true");
        //账号类型
        BaseApplication.preferences.put("type", gsonBean.getData().getType());
        //用户昵称
        BaseApplication.preferences.put("name", gsonBean.getData().getNickname());
        //手机号
        BaseApplication.preferences.put("phone", gsonBean.getData().getPhone());
        BaseApplication.preferences.put("ylt", gsonBean.getData().getToken());
        BaseApplication.yltValue = gsonBean.getData().getToken();
        //判断是否有图片头像
        if (gsonBean.getData().getPhoto() != null) {
            BaseApplication.preferences.put("img", gsonBean.getData().getPhoto());
            // The avatar is refreshed only when MainActivity exists with its avatar view;
            // otherwise only "img" is stored for loadCachedHead to use later.
            if (MainActivity.getInstance() != null && MainActivity.getInstance().getAvatarView() != null) {
                ImageLoader.loadImage(gsonBean.getData().getPhoto(), MainActivity.getInstance().getAvatarView());
            }
        } else {
            // An empty "img" tells loadCachedHead not to fetch any URL.
            BaseApplication.preferences.put("img", "");
            if (MainActivity.getInstance() != null && MainActivity.getInstance().getAvatarView() != null) {
                ImageLoader.setDefaultHeadImage(MainActivity.getInstance().getAvatarView());
            }
        }

        //跳转首页或关闭当前页
        if (echo) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        } else {
            // With echo false the current activity is finished instead of opening MainActivity.
            activity.finish();
        }
        // Notified last, after preferences, avatar and navigation are done.
        if (listener != null) listener.onLogin(gsonBean.getData());
    }


}
