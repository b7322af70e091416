/*
 * Reacts to connectivity changes only while the activity's network error dialog is showing. When
 * the connection returns it calls refreshAuth; a lost connection is ignored.
 */
package app.video.player;

import app.network.NetworkReceiver;
import com.belraren.part_video.VideoActivity;

public class NetworkStateListener implements NetworkReceiver.NetworkListener {
    public final VideoActivity activity;

    public NetworkStateListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        if (activity.networkErrorDialog != null && activity.networkErrorDialog.isShowing()) {
            if (isConnected) activity.refreshAuth();
        }
    }
}
