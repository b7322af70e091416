/*
 * Handles the password-reset response for ResetActivity, closing the screen when the body code is
 * "200".
 */
package app.user.login;

import android.widget.Toast;

import app.api.ExamApi;
import app.api.HttpRequest;
import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.DefaultGsonBean;
import com.belraren.user.activity.ResetActivity;

/**
 * 重置密码回调
 * 成功后关闭页面，并 Toast 提示返回信息
 */
public class ResetPasswordCallback extends ExamApi {

    public final ResetActivity activity;

    public ResetPasswordCallback(ResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean networkOk) {
        if (networkOk && response.getCode() == 200) {
            DefaultGsonBean defaultGsonBean = BaseApplication.gson.fromJson(response.getContent(), DefaultGsonBean.class);
            if (defaultGsonBean.getCode().equals("200")) {
                activity.finish();
            }
            // Shown for any body code, success or not; a network failure or non-200 status shows
            // nothing.
            Toast.makeText(activity, "" + defaultGsonBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
