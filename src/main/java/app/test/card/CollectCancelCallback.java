/*
 * Handles the cancel-collection reply for the answer card. On transport success and HTTP 200 it
 * parses the body and calls the caller's CollectCallback only when the code is "200". It then
 * toasts the server message in the test activity, whatever the code was.
 */
package app.test.card;

import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.DefaultGsonBean;

import app.api.ExamApi;
import app.api.HttpRequest;

public class CollectCancelCallback extends ExamApi {
    public final TestCardController controller;
    public final TestCardController.CollectCallback callback;

    public CollectCancelCallback(TestCardController controller, TestCardController.CollectCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {
        // Transport failures and non-200 HTTP codes are dropped silently, and the callback does
        // not fire.
        if (success) {
            if (response.getCode() == 200) {
                DefaultGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), DefaultGsonBean.class);
                if (bean.getCode().equals("200")) {
                    callback.onDone();
                }
                Toast.makeText(TestCardController.getContext(controller), "" + bean.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
