/*
 * Handles the send-code response for LoginbFragment: on a body code of "200" it starts a 60-second
 * countdown by setting time, disabling tv_get and posting the first message to
 * LoginCountdownHandler. The server message is toasted for any HTTP 200, and a no-network toast is
 * shown otherwise.
 */
package app.user.login.fragment;

import android.widget.Toast;

import app.api.ExamApi;
import app.api.HttpRequest;
import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.DefaultGsonBean;
import com.belraren.user.fragment.LoginbFragment;

/**
 * 发送验证码回调
 * 成功后启动 60s 倒计时
 */
public class SendCodeCallback extends ExamApi {

    public final LoginbFragment fragment;

    public SendCodeCallback(LoginbFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean networkOk) {
        if (networkOk) {
            if (response.getCode() == 200) {
                DefaultGsonBean defaultGsonBean = BaseApplication.gson.fromJson(response.getContent(), DefaultGsonBean.class);
                if (defaultGsonBean.getCode().equals("200")) {
                    // time must be set before the first message, or the handler would see 0 and
                    // re-enable the button at once; the first tick shows "59s".
                    LoginbFragment.setTime(fragment, 60);
                    fragment.tv_get.setEnabled(false);
                    LoginbFragment.getHandler(fragment).sendEmptyMessage(1);
                }
                // Non-200 HTTP statuses show nothing.
                Toast.makeText(fragment.activity, "" + defaultGsonBean.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(fragment.activity, "当前无网络", Toast.LENGTH_SHORT).show();
        }
    }
}
