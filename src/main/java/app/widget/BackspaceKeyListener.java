/*
 * Routes the delete key to VerificationCodeView.deleteLastCode. Only the ACTION_DOWN of
 * KEYCODE_DEL is consumed, so one press removes one digit, while the matching key-up and every
 * other key fall through to default handling.
 */
package app.widget;

import android.view.KeyEvent;
import android.view.View;

import com.belraren.view.VerificationCodeView;

public class BackspaceKeyListener implements View.OnKeyListener {
    public final VerificationCodeView verificationCodeView;

    public BackspaceKeyListener(VerificationCodeView verificationCodeView) {
        this.verificationCodeView = verificationCodeView;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            verificationCodeView.deleteLastCode();
            return true;
        }
        return false;
    }
}
