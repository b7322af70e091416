/*
 * Dialog button handler on the settings screen that writes an empty string under the "testSet"
 * preference key. It does not dismiss the dialog itself, and the activity reference goes unused.
 */
package app.userfrag.listener;

import android.content.DialogInterface;

import com.belraren.base.BaseApplication;
import com.belraren.part_userfrag.activity.SettingActivity;

public class DisableTestListener implements DialogInterface.OnClickListener {
    private final SettingActivity activity;

    public DisableTestListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseApplication.preferences.put("testSet", "");
    }
}
