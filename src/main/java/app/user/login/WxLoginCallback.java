/*
 * Handles the server's WeChat login response for the SmsLoginActivity held by its WxLoginListener.
 * A body code of "200" sets "wxlogin", runs LoginManager.handleLoginResult and closes the
 * register, login and SMS-login screens; "401" shows the tip and hides lin_wx. Any HTTP 200 ends
 * with a toast of the server message.
 */
package app.user.login;

import android.view.View;
import android.widget.Toast;

import app.api.ExamApi;
import app.api.HttpRequest;
import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.LoginGsonBean;
import com.belraren.user.activity.LoginActivity;
import com.belraren.user.activity.RegisterActivity;
import com.belraren.user.activity.SmsLoginActivity;
import app.common.util.LoginManager;

/**
 * 微信登录回调
 * 登录成功后保存登录信息并关闭登录相关页面，返回 401 时显示提示
 */
public class WxLoginCallback extends ExamApi {

    public final WxLoginListener listener;

    public WxLoginCallback(WxLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean networkOk) {
        if (networkOk && response.getCode() == 200) {
            LoginGsonBean loginGsonBean = BaseApplication.gson.fromJson(response.getContent(), LoginGsonBean.class);
            if (loginGsonBean.getCode().equals("200")) {
                BaseApplication.preferences.put("wxlogin", "true");
                // 统一登录成功处理：保存信息、头像、跳转设置
                LoginManager.handleLoginResult(loginGsonBean, listener.activity, listener.activity.echo);
                // The other login-flow screens are closed through their static instances when they
                // exist.
                if (RegisterActivity.getInstance() != null) RegisterActivity.getInstance().finish();
                if (LoginActivity.getInstance() != null) LoginActivity.getInstance().finish();
                // Finished here even when echo is true, so the SMS login screen is always closed
                // on success.
                listener.activity.finish();
            } else if (loginGsonBean.getCode().equals("401")) {
                listener.activity.tip.setVisibility(View.VISIBLE);
                listener.activity.lin_wx.setVisibility(View.INVISIBLE);
            }
            Toast.makeText(listener.activity, "" + loginGsonBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
