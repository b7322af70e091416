/*
 * Bridges OkHttp's background callback to the main handler. Exactly one of the two methods runs
 * per call, and it fills the shared map and sends the single Message obtained in HttpRequest.
 */
package app.api;

import android.content.Context;
import android.os.Message;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.Map;

public class ResponseCallback implements Callback {

    public final HttpRequest httpRequest;
    public final Map result;
    public final Message message;
    public final Context context;

    public ResponseCallback(HttpRequest httpRequest, Map result, Message message, Context context) {
        this.httpRequest = httpRequest;
        this.result = result;
        this.message = message;
        this.context = context;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A network failure has no HTTP status, so 100 is stored as a failure marker that the
        // result callbacks treat as unsuccessful.
        result.put("content", "" + e.toString());
        result.put("code", 100);
        message.obj = result;
        message.what = 1;
        HttpRequest.handler.sendMessage(message);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole body on OkHttp's thread, before the handoff.
        result.put("content", "" + response.body().string());
        result.put("code", response.code());
        // Context is only stored on a real response, so a failed request never triggers the 401
        // login redirect.
        if (context != null) {
            result.put("context", context);
        }
        message.obj = result;
        message.what = 1;
        HttpRequest.handler.sendMessage(message);
    }
}
