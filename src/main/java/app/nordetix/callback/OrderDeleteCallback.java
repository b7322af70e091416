/*
 * Handles the answer to cancelOrder. A body code of "200" triggers the activity's
 * pendingCallback.onRefresh(), any other body code toasts the server message, and a failed request
 * toasts a delete error.
 */
package app.nordetix.callback;

import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.DefaultGsonBean;
import com.belraren.nordetix.OrderActivity;

import app.api.ExamApi;
import app.api.HttpRequest;

public class OrderDeleteCallback extends ExamApi {
    private final OrderDeleteDialogListener dialogListener;

    public OrderDeleteCallback(OrderDeleteDialogListener dialogListener) {
        super();
        this.dialogListener = dialogListener;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean ok) {
        if (ok) {
            // An ok response with an HTTP code other than 200 is dropped silently.
            if (response.getCode() == 200) {
                DefaultGsonBean cancel = BaseApplication.gson.fromJson(response.getContent(), DefaultGsonBean.class);
                if (cancel.getCode().equals("200")) {
                    dialogListener.activity.pendingCallback.onRefresh();
                } else {
                    // The "" prefix turns a null message into the text "null" instead of passing
                    // null to the toast.
                    Toast.makeText(dialogListener.activity, "" + cancel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(dialogListener.activity, "网络错误，无法删除", Toast.LENGTH_SHORT).show();
        }
    }
}
