/*
 * Treats the phone input as valid when its trimmed text is exactly 11 characters. It enables or
 * disables the given view and records the result as the controller's phoneValid flag.
 */
package app.base.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public class PhoneInputWatcher implements TextWatcher {

    public final VerifyCodeController controller;
    public final TextView sendButton;

    public PhoneInputWatcher(VerifyCodeController controller, TextView sendButton) {
        this.controller = controller;
        this.sendButton = sendButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(s.toString().trim().length() == 11){
            sendButton.setEnabled(true);
            VerifyCodeController.setPhoneValid(controller,true);
            // The refresh runs after the flag is stored, so the controller's rule, which also
            // requires that nothing is sending, decides the final state of its own send button.
            VerifyCodeController.refreshSendButton(controller);
        }else {
            sendButton.setEnabled(false);
            VerifyCodeController.setPhoneValid(controller,false);
            VerifyCodeController.refreshSendButton(controller);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
