/*
 * When clicked, requests a verification code for the typed number, but only if PhoneUtil accepts
 * it. The optional callback is notified first. The button is then disabled and the sending flag
 * set before the request is sent with the given type.
 */
package app.base.ui;

import android.view.View;
import android.widget.EditText;

import app.common.util.PhoneUtil;

public class SendCodeClickListener implements View.OnClickListener {

    public final VerifyCodeController controller;
    public final EditText phoneInput;
    public final VerifyCodeController.CodeCallback callback;
    public final String type;

    public SendCodeClickListener(VerifyCodeController controller, EditText phoneInput, VerifyCodeController.CodeCallback codeCallback, String type) {
        this.controller = controller;
        this.phoneInput = phoneInput;
        this.callback = codeCallback;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (PhoneUtil.checkPhoneValid(phoneInput.getText().toString())) {
            if (null != callback) {
                callback.onRequestStart();
            }

            VerifyCodeController.getIdentity(controller).setEnabled(false);
            // With sending set, any refreshSendButton call keeps the button disabled while the
            // reply is pending.
            VerifyCodeController.setSending(controller,true);

            new SendCodeCallback(this).getIdentifyingCode(phoneInput.getText().toString(), type);
        }
    }
}
