/*
 * Handles the login response on the register page. The body is parsed only when the request
 * succeeded with HTTP 200. On body code "200", the result goes to LoginManager, then any open
 * LoginActivity is finished, followed by the register screen. The server message is toasted for
 * every HTTP-200 response. All other outcomes are silent.
 */
package app.user.login;

import android.widget.Toast;

import app.api.ExamApi;
import app.api.HttpRequest;
import app.common.util.LoginManager;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.LoginGsonBean;
import com.belraren.user.activity.LoginActivity;
import com.belraren.user.activity.RegisterActivity;

/**
 * 登录响应处理
 */
public class RegisterLoginResponseHandler extends ExamApi {
    public final RegisterActivity activity;

    public RegisterLoginResponseHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {
        if (success && response.getCode() == 200) {
            LoginGsonBean loginGsonBean = BaseApplication.gson.fromJson(response.getContent(), LoginGsonBean.class);
            if (loginGsonBean.getCode().equals("200")) {
                LoginManager.handleLoginResult(loginGsonBean, activity, activity.echo);
                // The null check covers the case where the login page is not open.
                if (LoginActivity.getInstance() != null) {
                    LoginActivity.getInstance().finish();
                }
                activity.finish();
            }
            Toast.makeText(activity, "" + loginGsonBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
