/*
 * Consumes each RxPermissions result on the first screen: a grant continues startup, and a denial
 * records which dialog path to take and then shows the permission dialog.
 */
package app.first;

import com.belraren.base.BaseApplication;
import com.belraren.part_first.FirstActivity;

import app.base.ui.DeviceInfo;
import app.common.util.Logger;

/**
 * 权限请求结果消费者
 */
public class PermissionResultConsumer implements io.reactivex.functions.Consumer<com.tbruyelle.rxpermissions2.Permission> {
    
    public final FirstActivity activity;

    public PermissionResultConsumer(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(com.tbruyelle.rxpermissions2.Permission permissionResult) {
        // If granted is set, device info is created, categories are requested and the sign is built.
        if (permissionResult.granted) {
            BaseApplication.deviceInfo = new DeviceInfo(activity);
            activity.getCategory();
            BaseApplication.buildSign();
        } else {
            // position is reset to 0 and raised to 1 only when a rationale should be shown;
            // PermissionDialogClickListener opens settings for 0 and requests again for 1.
            activity.position = 0;
            if (permissionResult.shouldShowRequestPermissionRationale) {
                activity.position = 1;
            }
            // The log line joins the position, the permission name and a fixed suffix with no
            // separators.
            Logger.info(activity.position + permissionResult.name + "request denied");
            activity.showPermissionDialog();
        }
    }
}
