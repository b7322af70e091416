/*
 * Receives the nickname update reply: on success with HTTP 200 it reads the input field again,
 * shows that text on the settings screen, saves it as the "name" preference and toasts the
 * server's message. Any other outcome toasts the success flag and code, e.g. "false:500".
 */
package app.userfrag.listener;

import android.widget.Toast;

import app.api.ExamApi;
import app.api.HttpRequest;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.DefaultGsonBean;

public class NicknameUpdateCallback extends ExamApi {
    public final NicknameDialogClickListener listener;

    public NicknameUpdateCallback(NicknameDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean isSuccess) {
        if (isSuccess && response.getCode() == 200) {
            listener.activity.nikename.setText(listener.nicknameInput.getText().toString());
            BaseApplication.preferences.putString("name", listener.nicknameInput.getText().toString());
            DefaultGsonBean data = BaseApplication.gson.fromJson(response.getContent(), DefaultGsonBean.class);
            Toast.makeText(listener.activity, "" + data.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(listener.activity, "" + isSuccess + ":" + response.getCode(), Toast.LENGTH_SHORT).show();
        }
    }
}
