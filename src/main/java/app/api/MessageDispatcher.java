/*
 * Runs on the handler's thread and unpacks the map that ResponseCallback posted. It may redirect
 * to login on a 401, then always invokes the stored ResultCallback with the content and code.
 */
package app.api;

import android.support.v7.app.AppCompatActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belraren.user.activity.LoginActivity;

import java.util.Map;

public final class MessageDispatcher implements Handler.Callback {

    @Override
    public boolean handleMessage(Message msg) {
        // ResponseCallback only ever sets what to 1; messages with any other value are ignored.
        if (msg.what == 1) {
            Map<String, Object> msg_info = (Map<String, Object>) msg.obj;
            String content = (String) msg_info.get("content");
            // The stored value is an Integer, and the cast unboxes it.
            int code = (int) msg_info.get("code");
            // Unauthorized: send the user back to the login screen
            if (code == 401 && msg_info.get("context") != null) {
                // The cast throws if the stored context is not an AppCompatActivity.
                Activity context = (AppCompatActivity) msg_info.get("context");
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("state", "login");
                context.startActivity(intent);
                Toast.makeText(context, "请重新登录", Toast.LENGTH_SHORT).show();
            }
            ((HttpRequest.ResultCallback) msg_info.get("call")).onResult(new HttpRequest.Response(content, code));
        }
        // Returning false lets Handler.handleMessage run afterwards as well.
        return false;
    }
}
