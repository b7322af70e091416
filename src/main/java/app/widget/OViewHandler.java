/*
 * Handles messages for an OView: message 0 detaches every update and lifecycle listener from the
 * view's animator, and message 1 redraws the view; other codes do nothing.
 */
package app.widget;

import android.os.Handler;
import android.os.Message;

import com.belraren.view.OView;

public class OViewHandler extends Handler {
    public final OView oView;

    public OViewHandler(OView oView) {
        this.oView = oView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                oView.animator.removeAllUpdateListeners();
                oView.animator.removeAllListeners();
                break;
            case 1:
                oView.invalidate();
                break;
        }
    }
}
