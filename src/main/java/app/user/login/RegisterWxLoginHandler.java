/*
 * Handles the server's reply to a Wx login started from the register page. It reaches
 * RegisterActivity through the listener that created it, since the handler holds no activity of
 * its own.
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
 * 微信登录响应处理类
 * <p>
 * 微信登录响应处理类，继承自 ExamApi。该类负责处理微信登录请求的响应结果。
 * 登录成功时记录微信登录标记，交由 LoginManager 处理登录结果，
 * 并关闭 LoginActivity 和 RegisterActivity 界面；
 * 返回 401 时显示提示并隐藏微信登录入口。最后显示服务端返回的提示信息。
 * </p>
 *
 * @see ExamApi
 * @see LoginGsonBean
 * @see RegisterActivity
 * @see LoginActivity
 */
public class RegisterWxLoginHandler extends ExamApi {
    public final RegisterWxUserListener listener;

    public RegisterWxLoginHandler(RegisterWxUserListener listener) {
        this.listener = listener;
    }

    // 微信登录，处理微信登录响应逻辑
    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {
        if (success) {
            if (response.getCode() == 200) {
                LoginGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), LoginGsonBean.class);
                if (bean.getCode().equals("200")) {
                    // The "wxlogin" flag is written to preferences before
                    // LoginManager.handleLoginResult is called.
                    BaseApplication.preferences.putString("wxlogin", "true");
                    LoginManager.handleLoginResult(bean, listener.activity, listener.activity.echo);
                    // Only LoginActivity is finished here besides the register screen itself,
                    // because this flow starts from the register page.
                    if (LoginActivity.getInstance() != null) {
                        LoginActivity.getInstance().finish();
                    }
                    listener.activity.finish();
                } else if (bean.getCode().equals("401")) {
                    listener.activity.tip.setVisibility(View.VISIBLE);
                    listener.activity.lin_wx.setVisibility(View.INVISIBLE);
                }
                // Runs for every HTTP-200 response, including body codes other than 200 and 401. A
                // failed request or any other HTTP status shows nothing.
                Toast.makeText(listener.activity, "" + bean.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
