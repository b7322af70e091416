/*
 * Positive button of the permission dialog, choosing between the system settings page and a fresh
 * request.
 */
package app.first;

import android.content.DialogInterface;

import com.belraren.part_first.FirstActivity;
import com.yanzhenjie.permission.AndPermission;

public class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    
    public final FirstActivity activity;

    public PermissionDialogClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // position 0 is set by PermissionResultConsumer when no rationale should be shown, and it
        // opens settings, after which PermissionSettingAction requests again on return; position 1
        // requests again at once.
        if (activity.position == 0) {
            AndPermission.permissionSetting(activity).onComeback(new PermissionSettingAction(this)).start();
        } else {
            activity.requestStoragePermission();
        }
        dialog.dismiss();
    }
}
