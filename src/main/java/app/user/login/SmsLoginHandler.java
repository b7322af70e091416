/*
 * Handles the SMS-code login response for SmsLoginActivity. With HTTP 200 the body becomes a
 * LoginGsonBean. On body code "200", LoginManager takes the result with the activity's echo, then
 * any open RegisterActivity and LoginActivity are finished before this screen. The server message
 * is toasted for every HTTP-200 response, and a failed request toasts a no-network notice.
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
import com.belraren.user.activity.SmsLoginActivity;

/**
 * 手机验证码登录响应处理器
 * 负责处理手机验证码登录的API响应
 */
public class SmsLoginHandler extends ExamApi {
    public final SmsLoginActivity activity;

    public SmsLoginHandler(SmsLoginActivity activity) {
        this.activity = activity;
    }

    // 手机验证码登录处理逻辑
    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {
        if (success) {
            if (response.getCode() == 200) {
                LoginGsonBean loginGsonBean = BaseApplication.gson.fromJson(response.getContent(), LoginGsonBean.class);
                if (loginGsonBean.getCode().equals("200")) {
                    LoginManager.handleLoginResult(loginGsonBean, activity, activity.echo);
                    // Each page instance is null-checked because getInstance may return null when
                    // that page is not open.
                    if (RegisterActivity.getInstance() != null) {
                        RegisterActivity.getInstance().finish();
                    }
                    if (LoginActivity.getInstance() != null) {
                        LoginActivity.getInstance().finish();
                    }
                    activity.finish();
                }
                Toast.makeText(activity, "" + loginGsonBean.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "当前无网络", Toast.LENGTH_SHORT).show();
        }
    }
}
