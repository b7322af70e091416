/*
 * Like LoggingResultCallback, but it first re-enables a view before logging the result and
 * dispatching it to ExamApi.
 */
package app.api;

import android.view.View;

import app.common.util.Logger;

import okhttp3.Request;

public class ViewResultCallback implements HttpRequest.ResultCallback {

    public final ExamApi examApi;
    public final View view;
    public final Request.Builder requestBuilder;

    public ViewResultCallback(ExamApi examApi, View view, Request.Builder requestBuilder) {
        this.examApi = examApi;
        this.view = view;
        this.requestBuilder = requestBuilder;
    }


    @Override
    public void onResult(HttpRequest.Response response) {
        // The view is enabled again on every result, success or failure, before dispatch.
        view.setEnabled(true);
        Request request = requestBuilder.build();
        Logger.info(request.url().toString() + ":\n" + response.getCode() + ":" + response.getContent());
        // Codes 100 (network failure) and 500 dispatch false, and every other code dispatches
        // true.
        if (response.getCode() != 100 && response.getCode() != 500) {
            this.examApi.dispatch(response, true);
        } else {
            this.examApi.dispatch(response, false);
        }
    }
}
