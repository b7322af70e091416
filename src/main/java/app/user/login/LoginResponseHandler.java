/*
 * Handles the password-login response for LoginActivity. With HTTP 200 the body is parsed as a
 * LoginGsonBean. On body code "200", LoginManager takes the result along with the activity's echo,
 * then any open RegisterActivity is finished, followed by this screen. The server message is
 * toasted for every HTTP-200 response, whatever its body code. A failed request toasts a
 * no-network notice, and any other HTTP status does nothing.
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
 * 登录响应处理器 - 处理登录请求的响应结果
 * <p>主要功能包括：</p>
 * <ul>
 *   <li>解析登录响应的 JSON 数据并转换为 LoginGsonBean 对象</li>
 *   <li>处理网络请求失败的情况，提示当前无网络</li>
 *   <li>登录成功后交由 LoginManager 处理登录结果</li>
 *   <li>关闭已打开的注册页面和登录页面</li>
 *   <li>显示登录结果提示信息</li>
 * </ul>
 *
 * @see ExamApi
 * @see LoginGsonBean
 * @see LoginActivity
 */
public class LoginResponseHandler extends ExamApi {
    public final LoginActivity activity;

    public LoginResponseHandler(LoginActivity activity) {
        this.activity = activity;
    }

    // 普通登录，处理普通登录响应逻辑
    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {
        if (success) {
            if (response.getCode() == 200) {
                LoginGsonBean loginGsonBean = BaseApplication.gson.fromJson(response.getContent(), LoginGsonBean.class);
                if (loginGsonBean.getCode().equals("200")) {
                    LoginManager.handleLoginResult(loginGsonBean, activity, activity.echo);
                    // getInstance may return null when the register page is not open, hence the
                    // check before calling finish.
                    if (RegisterActivity.getInstance() != null) {
                        RegisterActivity.getInstance().finish();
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
