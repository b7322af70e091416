/*
 * Handles the server reply to an add-address request from AddAddrActivity. The reply body is
 * parsed and the server message is shown as a toast. When the body code is "200", the submitted
 * address is also handed to EnsureActivity.
 */
package app.nordetix.callback;

import android.content.Intent;
import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.AddAddressGsonbean;
import com.belraren.bean.json.AddAddressJson;
import com.belraren.nordetix.AddAddrActivity;
import com.belraren.nordetix.EnsureActivity;

import app.api.ExamApi;
import app.api.HttpRequest;

public class AddAddressCallback extends ExamApi {

    public final AddAddrActivity activity;
    /**
     * The request body that was sent, forwarded unchanged to EnsureActivity when the save
     * succeeds.
     */
    public final AddAddressJson addressJson;

    public AddAddressCallback(AddAddrActivity activity, AddAddressJson json) {
        this.activity = activity;
        this.addressJson = json;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean succeeded) {
        if (succeeded) {
            if (response.getCode() == 200) {
                AddAddressGsonbean bean = BaseApplication.gson.fromJson(response.getContent(), AddAddressGsonbean.class);
                // EnsureActivity is started only when getInstance returns an existing one;
                // otherwise only the toast below appears.
                if (bean.getCode().equals("200") && EnsureActivity.getInstance() != null) {
                    Intent intent = new Intent(activity, EnsureActivity.class);
                    intent.putExtra("bean", addressJson);
                    activity.startActivity(intent);
                }
                // Appending "" turns a null message into the text "null", so the toast still has
                // text to show.
                Toast.makeText(this.activity, bean.getMessage() + "", Toast.LENGTH_SHORT).show();
            } else {
                // Any HTTP status other than 200 shows "无网络" (no network).
                Toast.makeText(activity, "无网络", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
