/*
 * Closes the dialog it is attached to when clicked, whatever button index arrives; it also keeps a
 * reference to the settings activity it was built for.
 */
package app.userfrag.listener;

import android.content.DialogInterface;

import com.belraren.part_userfrag.activity.SettingActivity;

/**
 * 点击后关闭对话框。
 */
public class DismissClickListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public DismissClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
