/*
 * Handles the Wx login response for the login page, reaching LoginActivity through the
 * WxUserLoginListener that sent the request. On HTTP 200 with body code "200", it stores "wxlogin"
 * = "true" in preferences and lets LoginManager apply the result. It then finishes any open
 * RegisterActivity and LoginActivity instance, followed by the listener's activity. Body code
 * "401" instead shows the tip and hides the Wx entry.
 */
package app.user.login;

import android.view.View;
import android.widget.Toast;

import app.api.ExamApi;
import app.api.HttpRequest;
import app.common.util.LoginManager;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.LoginGsonBean;
import com.belraren.user.activity.LoginActivity;
import com.belraren.user.activity.RegisterActivity;

/**
 * 微信登录响应处理器
 */
public class WxLoginHandler extends ExamApi {
    public final WxUserLoginListener listener;

    public WxLoginHandler(WxUserLoginListener listener) {
        this.listener = listener;
    }

    // 微信登录，处理微信登录响应逻辑
    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {
        if (success) {
            if (response.getCode() == 200) {
                LoginGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), LoginGsonBean.class);
                if (bean.getCode().equals("200")) {
                    BaseApplication.preferences.putString("wxlogin", "true");
                    LoginManager.handleLoginResult(bean, listener.activity, listener.activity.echo);
                    if (RegisterActivity.getInstance() != null) {
                        RegisterActivity.getInstance().finish();
                    }
                    if (LoginActivity.getInstance() != null) {
                        LoginActivity.getInstance().finish();
                    }
                    listener.activity.finish();
                } else if (bean.getCode().equals("401")) {
                    listener.activity.tip.setVisibility(View.VISIBLE);
                    listener.activity.lin_wx.setVisibility(View.INVISIBLE);
                }
                // Toasts the server message for every HTTP-200 response. Failed requests and other
                // HTTP statuses show nothing.
                Toast.makeText(listener.activity, "" + bean.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
