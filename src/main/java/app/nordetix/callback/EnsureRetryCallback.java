/*
 * Like the order and refresh callbacks, it hands the raw response and the ok flag to
 * handleConfirmResponse without inspecting either.
 */
package app.nordetix.callback;

import com.belraren.nordetix.EnsureActivity;

import app.api.ExamApi;
import app.api.HttpRequest;

public class EnsureRetryCallback extends ExamApi {
    private final EnsureActivity activity;

    public EnsureRetryCallback(EnsureActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean ok) {
        activity.handleConfirmResponse(response, ok);
    }
}
