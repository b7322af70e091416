/*
 * Animates a DownView through handler messages. Message 1 redraws the view and, while it is
 * running, adds 10 to the start angle and reposts itself after 100 ms, ten steps a second. Message
 * 2 redraws once and cancels pending 1 messages, which ends the loop.
 */
package app.widget;

import android.os.Handler;
import android.os.Message;

import com.belraren.view.DownView;

public class DownViewHandler implements Handler.Callback {
    public final DownView downView;

    public DownViewHandler(DownView downView) {
        this.downView = downView;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch(message.what) {
            case 1:
                downView.invalidate();
                if (DownView.isRunning(downView)) {
                    DownView.setStartAngle(downView, DownView.getStartAngle(downView) + 10);
                    DownView.getHandler(downView).sendEmptyMessageDelayed(1, 100L);
                }
                break;
            case 2:
                downView.invalidate();
                DownView.getHandler(downView).removeMessages(1);
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
