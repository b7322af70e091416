/*
 * Passes any ok request to handleSubmitResponse, leaving the HTTP and body codes for it to check,
 * and shows a no-network toast when the request failed.
 */
package app.nordetix.callback;

import android.widget.Toast;

import com.belraren.nordetix.EnsureActivity;

import app.api.ExamApi;
import app.api.HttpRequest;

public class EnsureCheckCallback extends ExamApi {
    final EnsureActivity activity;

    public EnsureCheckCallback(EnsureActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean ok) {
        if (ok) {
            activity.handleSubmitResponse(response);
        } else {
            Toast.makeText(activity, "当前无网络", Toast.LENGTH_SHORT).show();
        }
    }
}
