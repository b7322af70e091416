/*
 * Keeps the request payload so that, when the server accepts the update, the same name, phone and
 * address are passed to updateSelectedAddress before the activity finishes. The response is read
 * only for its code.
 */
package app.nordetix.callback;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.DefaultGsonBean;
import com.belraren.bean.json.UpdateAddressJson;
import com.belraren.nordetix.AddressActivity;

import app.api.ExamApi;
import app.api.HttpRequest;

/**
 * AddressActivity 更新地址的请求回调：
 * 更新成功后把修改后的姓名、电话、地址交给 AddressActivity，并 finish 当前界面。
 */
public class UpdateAddressCallback extends ExamApi {

    public final AddressActivity activity;
    public final UpdateAddressJson addressJson;

    public UpdateAddressCallback(AddressActivity activity, UpdateAddressJson addressJson) {
        this.activity = activity;
        this.addressJson = addressJson;
    }

    @Override
    public void dispatch(HttpRequest.Response data, boolean isSuccess) {
        if (isSuccess && data.getCode() == 200) {
            DefaultGsonBean parse = BaseApplication.gson.fromJson(data.getContent(), DefaultGsonBean.class);
            if (parse.getCode().equals("200")) {
                // Values come from the sent UpdateAddressJson, not from the response.
                activity.updateSelectedAddress(addressJson.getName(),
                        addressJson.getPhone(), addressJson.getAddress());
                // finish runs only on success; on any failure the screen stays open and no message
                // is shown.
                activity.finish();
            }
        }
    }
}
