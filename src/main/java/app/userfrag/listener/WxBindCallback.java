/*
 * Handles the WeChat bind reply. Only when the HTTP code is 200 and the body's own code string is
 * "200" does it toast success and switch the settings screen to the bound state; any other reply
 * shows nothing.
 */
package app.userfrag.listener;

import android.widget.Toast;

import app.api.ExamApi;
import app.api.HttpRequest;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.DefaultGsonBean;
import com.belraren.part_userfrag.activity.SettingActivity;

public class WxBindCallback extends ExamApi {
    public final WxLoginListener listener;

    public WxBindCallback(WxLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean isSuccess) {
        if (response.getCode() == 200 && BaseApplication.gson.fromJson(response.getContent(), DefaultGsonBean.class).getCode().equals("200")) {
            Toast.makeText(listener.activity, "绑定成功", Toast.LENGTH_SHORT).show();
            listener.activity.updateWxBindState(true);
        }
    }
}
