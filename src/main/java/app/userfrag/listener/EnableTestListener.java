/*
 * Dialog button handler on the settings screen that writes "true" under the "testSet" preference
 * key. It does not dismiss the dialog itself, and the activity reference goes unused.
 */
package app.userfrag.listener;

import android.content.DialogInterface;

import com.belraren.base.BaseApplication;
import com.belraren.part_userfrag.activity.SettingActivity;

public class EnableTestListener implements DialogInterface.OnClickListener {
    private final SettingActivity activity;

    public EnableTestListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseApplication.preferences.put("testSet", "true");
    }
}
