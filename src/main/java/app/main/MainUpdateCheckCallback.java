/*
 * Shows MainActivity's re_update view when the server-reported Android version is higher than the
 * app's VERSION_CODE.
 */
package app.main;

import android.view.View;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.UpdateGsonBean;
import com.belraren.part_main.MainActivity;
import app.base.ui.UpdateDialog;

/**
 * 更新检查回调，判断版本号是否需要提示升级
 */
public class MainUpdateCheckCallback implements UpdateDialog.UpdateCallback {
    public final MainActivity activity;

    public MainUpdateCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdate(UpdateGsonBean updateGsonBean) {
        // The version arrives as a string and goes through Integer.parseInt, so a non-numeric
        // value throws NumberFormatException. Equal versions, e.g. 12 and 12, show nothing.
        if (Integer.parseInt(updateGsonBean.getData().getAndroidVersion()) > BaseApplication.VERSION_CODE) {
            activity.re_update.setVisibility(View.VISIBLE);
        }
    }
}
