/*
 * Callback pair that LoginManager fires from handleLoginResult with the login data and from
 * logout.
 */
package app.common.util;

import com.belraren.bean.gson.LoginGsonBean;

/**
 * 登录状态监听器
 */
public interface LoginStateListener {
    void onLogin(LoginGsonBean.DataBean dataBean);

    void quit();
}
