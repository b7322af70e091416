/*
 * Handles the forgot-password response for ForgetActivity. When both the HTTP status and the
 * parsed body code are 200, it opens ResetActivity with the entered identity code and phone, then
 * closes the forget screen. Any other body code shows the server message as a toast. A failed
 * request or a non-200 status is ignored.
 */
package app.user.login;

import android.content.Intent;
import android.widget.Toast;

import app.api.ExamApi;
import app.api.HttpRequest;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.DefaultGsonBean;
import com.belraren.user.activity.ForgetActivity;
import com.belraren.user.activity.ResetActivity;

/**
 * 忘记密码响应处理器
 * 处理忘记密码请求的响应
 */
public class ForgetResponseHandler extends ExamApi {
    public final ForgetActivity activity;

    public ForgetResponseHandler(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {
        if (success) {
            if (response.getCode() == 200) {
                DefaultGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), DefaultGsonBean.class);
                if (bean.getCode().equals("200")) {
                    Intent intent = new Intent(activity, ResetActivity.class);
                    // Both extras are read from the input fields when the response arrives, not
                    // when the request was sent.
                    intent.putExtra("code", activity.edit_identity.getText().toString());
                    intent.putExtra("phone", activity.edit_phone.getText().toString());
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    Toast.makeText(activity, "" + bean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
