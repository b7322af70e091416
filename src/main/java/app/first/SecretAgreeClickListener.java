/*
 * Accept button of the privacy agreement dialog; it records consent and closes the dialog.
 */
package app.first;

import android.view.View;

import com.belraren.part_first.FirstActivity;

/**
 * 隐私协议同意按钮点击监听器
 */
public class SecretAgreeClickListener implements View.OnClickListener {
    
    public final FirstActivity activity;

    public SecretAgreeClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.secretAgreed = true;
        // The flag is saved under "Secret" as well as set in memory, and the style is applied
        // before the dialog is dismissed.
        activity.prefs.putBoolean("Secret", true);
        activity.applyStyle();
        activity.secretDialog.dismiss();
    }
}
