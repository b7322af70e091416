/*
 * Holds the shared state of a phone verification form: countdown seconds, the send button view, a
 * handler for ticks and two flags. PhoneInputWatcher sets phoneValid, and SendCodeClickListener
 * and SendCodeCallback set sending. CountdownCallback runs the ticks, and updateSendButton turns
 * the flags into the button's enabled state. bindSendButton must run before any refresh, since
 * updateSendButton uses identity.
 */
package app.base.ui;

import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;

public class VerifyCodeController {

    public int time = 60;
    public TextView identity;
    /**
     * The handler takes the constructing thread's looper, so the controller must be built on a
     * looper thread such as the main thread.
     */
    public Handler handler = new Handler(new CountdownCallback(this));
    public boolean phoneValid = false;
    public boolean sending = false;

    public VerifyCodeController() {

    }

    public static int getCountdown(VerifyCodeController controller){
        return controller.time;
    }

    public static int decrementCountdown(VerifyCodeController controller){
        // Post-decrement returns the value before lowering it; CountdownCallback ignores the
        // return and reads the counter again.
        return controller.time--;
    }

    public static TextView getIdentity(VerifyCodeController controller){
        return controller.identity;
    }

    public static Handler getHandler(VerifyCodeController controller){
        return controller.handler;
    }

    public static void refreshSendButton(VerifyCodeController controller){
        controller.updateSendButton();
    }

    public static int setCountdown(VerifyCodeController controller,int time){
        return controller.time=time;
    }

    public static boolean setPhoneValid(VerifyCodeController controller,boolean valid){
        return controller.phoneValid=valid;
    }

    public static boolean setSending(VerifyCodeController controller,boolean isSending){
        return controller.sending=isSending;
    }

    // The send button is enabled only for a valid phone number while no request or countdown is running
    public final void updateSendButton() {
        if (phoneValid && !sending) {
            identity.setEnabled(true);
        } else {
            identity.setEnabled(false);
        }
    }

    public void bindPhoneWatcher(EditText phoneInput,TextView sendButton) {
        phoneInput.addTextChangedListener(new PhoneInputWatcher(this,sendButton));
    }

    public void bindSendButton(TextView identity, EditText phoneInput, String type, CodeCallback callback) {
        this.identity = identity;
        this.identity.setTextColor(ThemeResources.getColorStateGreen());
        this.identity.setBackgroundResource(ThemeResources.getLayerLeftSelect());
        // The click listener gets the type and optional callback, which are passed on to each code
        // request.
        this.identity.setOnClickListener(new SendCodeClickListener(this,phoneInput,callback,type));
    }

    public interface CodeCallback {
        void onRequestStart();
    }

}
