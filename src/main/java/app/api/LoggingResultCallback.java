/*
 * Logs each request's URL, status code and body, then forwards the response to ExamApi.dispatch
 * with a success flag.
 */
package app.api;

import app.common.util.Logger;

import okhttp3.Request;

public class LoggingResultCallback implements HttpRequest.ResultCallback {

    public final ExamApi examApi;
    public final Request.Builder requestBuilder;

    public LoggingResultCallback(ExamApi examApi, Request.Builder requestBuilder) {

        this.examApi = examApi;
        this.requestBuilder = requestBuilder;
    }


    @Override
    public void onResult(HttpRequest.Response response) {
        Request request = requestBuilder.build();
        Logger.info(request.url().toString() + ":\n" + response.getCode() + ":" + response.getContent());
        // Code 100 is what ResponseCallback stores on a network failure, so 100 and 500 dispatch
        // false; any other code, for example 404, dispatches true.
        if (response.getCode() != 100 && response.getCode() != 500) {
            this.examApi.dispatch(response, true);
        } else {
            this.examApi.dispatch(response, false);
        }
    }
}
