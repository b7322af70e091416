/*
 * Parses the address-list response and appends each address to the activity's addressList,
 * remembering the one flagged as default, then refreshes the adapter once at the end.
 */
package app.nordetix.callback;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.AddressGsonBean;
import com.belraren.nordetix.AddressActivity;

import app.api.ExamApi;
import app.api.HttpRequest;

/**
 * AddressActivity 地址列表的请求回调：
 * 返回后把 DataBean 加入地址列表，并识别默认地址。
 */
public class AddressResponseCallback extends ExamApi {

    public final AddressActivity activity;

    public AddressResponseCallback(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response data, boolean isSuccess) {
        // The transport flag and HTTP status 200 must both hold; otherwise the list is left
        // untouched.
        if (isSuccess && data.getCode() == 200) {
            AddressGsonBean parse = BaseApplication.gson.fromJson(data.getContent(), AddressGsonBean.class);
            // The body carries its own status as the string "200", checked separately from the
            // HTTP code.
            if (parse.getCode().equals("200")) {
                for (int i = 0; i < parse.getData().size(); i++) {
                    // Items are appended to whatever addressList already holds.
                    activity.addressList.add(parse.getData().get(i));
                    // If several entries are marked "是", the last one in the response wins as
                    // defaultAddress.
                    if (parse.getData().get(i).getIS_DEFAULT().equals("是")) {
                        activity.defaultAddress = parse.getData().get(i);
                    }
                }
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
