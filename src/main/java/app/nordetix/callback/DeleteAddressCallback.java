/*
 * Runs after the server deletes an address: on success it removes the captured bean from
 * addressList and refreshes the adapter, and if that bean was the default address it calls
 * showUnaddr on the EnsureActivity instance. The server's message is shown as a toast whenever the
 * HTTP request succeeded.
 */
package app.nordetix.callback;

import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.AddressGsonBean;
import com.belraren.bean.gson.DefaultGsonBean;
import com.belraren.nordetix.AddressActivity;
import com.belraren.nordetix.EnsureActivity;

import app.api.ExamApi;
import app.api.HttpRequest;

/**
 * AddressActivity 删除地址的请求回调：
 * 删除成功后从本地列表移除该项，若是默认地址则通知 EnsureActivity。
 */
public class DeleteAddressCallback extends ExamApi {

    public final AddressActivity activity;
    public final AddressGsonBean.DataBean addressBean;

    public DeleteAddressCallback(AddressActivity activity, AddressGsonBean.DataBean addressBean) {
        this.activity = activity;
        this.addressBean = addressBean;
    }

    @Override
    public void dispatch(HttpRequest.Response data, boolean isSuccess) {
        if (isSuccess && data.getCode() == 200) {
            DefaultGsonBean parse = BaseApplication.gson.fromJson(data.getContent(), DefaultGsonBean.class);
            if (parse.getCode().equals("200")) {
                // remove(Object) drops the first element equal to addressBean, the same bean
                // captured when the delete was requested.
                activity.addressList.remove(addressBean);
                activity.adapter.notifyDataSetChanged();
                // "是" in IS_DEFAULT marks the default address, as in AddressResponseCallback.
                if (addressBean.getIS_DEFAULT().equals("是")) {
                    // EnsureActivity is reached through its static getInstance, not through this
                    // activity.
                    EnsureActivity.getInstance().showUnaddr();
                }
            }
            // Shown for every parsed body, success or not.
            Toast.makeText(activity, "" + parse.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
