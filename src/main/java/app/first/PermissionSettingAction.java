/*
 * Runs when the user returns from the app settings page opened by PermissionDialogClickListener,
 * reaching the activity through that listener.
 */
package app.first;

import com.belraren.part_first.FirstActivity;
import com.yanzhenjie.permission.Setting;

// PermissionSettingAction - 权限设置返回
public class PermissionSettingAction implements Setting.Action {
    
    public final PermissionDialogClickListener dialogListener;

    public PermissionSettingAction(PermissionDialogClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onAction() {
        // The dialog may be null, so it is dismissed only when present, before storage permission
        // is requested again.
        if (dialogListener.activity.permissionDialog != null) {
            dialogListener.activity.permissionDialog.dismiss();
        }
        dialogListener.activity.requestStoragePermission();
    }
}
