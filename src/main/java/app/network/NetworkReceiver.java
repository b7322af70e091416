/*
 * Forwards system connectivity-change broadcasts to a listener, reporting whether the application
 * context is connected at that moment.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.belraren.base.BaseApplication;

import app.common.util.NetworkUtil;

public class NetworkReceiver extends BroadcastReceiver {
    public NetworkListener listener;
    /**
     *
     * 网络状态发生变化的广播监听
     *
     */
    public interface NetworkListener {
        void onConnectivityChanged(boolean isConnected);
    }
    public NetworkReceiver(NetworkListener listener) {
        this.listener=listener;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored; the state is read fresh rather than from the intent, and a
        // null listener makes the broadcast a no-op.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            boolean isConnected = NetworkUtil.isConnected(BaseApplication.context);
            if (listener != null) {
                listener.onConnectivityChanged(isConnected);
            }
        }
    }
}
