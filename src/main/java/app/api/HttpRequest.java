/*
 * Sends an OkHttp request asynchronously and brings its outcome back to a ResultCallback through
 * one shared Handler. The constructor puts the callback into a map and hands the map, a pooled
 * Message and the context to ResponseCallback. ResponseCallback adds content and code on OkHttp's
 * thread and posts the message to the static handler, where MessageDispatcher calls the callback.
 */
package app.api;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.belraren.base.BaseApplication;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {
    /**
     * The Handler takes the looper of whichever thread first initializes this class, so every
     * result is delivered on that thread.
     */
    public static Handler handler = new Handler(new MessageDispatcher());

    public interface ResultCallback {
        void onResult(Response response);
    }

    public static class Response {
        public String content;
        public int code;

        public Response(String content, int code) {
            this.content = content;
            this.code = code;
        }


        public int getCode() {
            return this.code;
        }


        public String getContent() {
            return this.content;
        }
    }

    public HttpRequest(Request.Builder builder, boolean invalidToken, Context context, ResultCallback call) {
        // When the flag is true, the Authorization header is built from the shared yltValue with
        // the "Ylt " prefix.
        if (invalidToken) {
            builder.addHeader("Authorization", "Ylt " + BaseApplication.yltValue);
        }
        Message message = Message.obtain();
        Map<String, Object> result = new HashMap<String, Object>();

        HttpRequest httpRequest = this;
        result.put("call", call);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        OkHttpClient client = clientBuilder.build();
        // Each request builds its own client with default settings, so no connection settings are
        // shared between calls.
        Call requestCall = client.newCall(builder.build());
        requestCall.enqueue(new ResponseCallback(httpRequest, result, message, context));
    }

}
