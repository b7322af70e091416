/*
 * Runs the countdown on the send button through the controller's handler. Each message lowers the
 * counter, shows the seconds left and posts the next message after 1000 ms. When the counter
 * reaches zero, it clears the sending flag, restores the label and lets the controller decide
 * whether to re-enable the button.
 */
package app.base.ui;

import android.os.Handler;
import android.os.Message;

public class CountdownCallback implements Handler.Callback {

    public final VerifyCodeController controller;

    public CountdownCallback(VerifyCodeController controller) {
        this.controller = controller;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (VerifyCodeController.getCountdown(controller) > 0) {
            VerifyCodeController.decrementCountdown(controller);
            VerifyCodeController.getIdentity(controller).setText((VerifyCodeController.getCountdown(controller)) + "s后重发");
            VerifyCodeController.getHandler(controller).sendEmptyMessageDelayed(1, 1000);
        } else {
            VerifyCodeController.setSending(controller, false);
            VerifyCodeController.getIdentity(controller).setText("获取验证码");
            VerifyCodeController.refreshSendButton(controller);
        }
        return false;
    }
}
