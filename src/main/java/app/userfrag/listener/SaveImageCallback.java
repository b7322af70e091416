/*
 * Handles a server reply for the settings screen. When both the HTTP status and the JSON body code
 * are 200, the body's data string is saved under the "img" preference key.
 */
package app.userfrag.listener;

import app.api.ExamApi;
import app.api.HttpRequest;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.DefaultGsonBean;
import com.belraren.part_userfrag.activity.SettingActivity;

public class SaveImageCallback extends ExamApi {
    private final SettingActivity activity;

    public SaveImageCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean isSuccess) {
        // Every other outcome is ignored without feedback, leaving any earlier "img" value in
        // place.
        if (isSuccess) {
            if (response.getCode() == 200) {
                DefaultGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), DefaultGsonBean.class);
                if (bean.getCode().equals("200"))
                    BaseApplication.preferences.put("img", bean.getData());
            }
        }
    }
}
