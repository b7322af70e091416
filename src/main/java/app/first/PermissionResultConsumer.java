package app.first;

import com.belraren.base.BaseApplication;
import com.belraren.part_first.FirstActivity;

import app.base.ui.DeviceInfo;
import app.common.util.Logger;

/**
 * 权限请求结果消费者
 */
public class PermissionResultConsumer implements f.a.c.f_2<d.k.a.e_2> {
    
    public final FirstActivity activity;

    public PermissionResultConsumer(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(d.k.a.e_2 permissionResult) {
        // If bbb is set, device info is created, categories are requested and the sign is built.
        if (permissionResult.bbb) {
            BaseApplication.storage = new DeviceInfo(activity);
            FirstActivity.requestCategory(activity);
            BaseApplication.buildSign();
        } else {
            FirstActivity.setPosition(activity, 0);
            if (permissionResult.cbb) {
                FirstActivity.setPosition(activity, 1);
            }
            Logger.info(FirstActivity.getPosition(activity) + permissionResult.name + "request denied");
            FirstActivity.showPermissionDialogOf(activity);
        }
    }
}
