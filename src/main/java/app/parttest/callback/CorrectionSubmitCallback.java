/*
 * Handles the server reply to a correction submission from CorrectionActivity. When the request
 * succeeds with HTTP 200, the body is parsed as DefaultGsonBean and the body's message is toasted.
 * The screen closes only when the body's own code is "200". Failed requests and other HTTP codes
 * give no feedback.
 */
package app.parttest.callback;

import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.DefaultGsonBean;
import com.belraren.part_test.activity.CorrectionActivity;

import app.api.ExamApi;
import app.api.HttpRequest.Response;

public class CorrectionSubmitCallback extends ExamApi {
    private final CorrectionActivity activity;

    public CorrectionSubmitCallback(CorrectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(Response response, boolean success) {
        if (success) {
            if (response.getCode() == 200) {
                DefaultGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), DefaultGsonBean.class);
                if (bean.getCode().equals("200")) {
                    activity.finish();
                }
                // Appending "" turns a null message into the text "null" rather than passing null
                // to the toast.
                Toast.makeText(activity, bean.getMessage() + "", android.widget.Toast.LENGTH_SHORT).show();
            }
        }
    }
}
