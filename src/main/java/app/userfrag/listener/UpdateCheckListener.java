/*
 * Receives a version-check result and updates the settings screen. If the server's Android version
 * number is greater than the running VERSION_CODE, it sets hasNewVersion, stores the download
 * value in activity.wxNickname and restyles the tap view. Otherwise it clears the flag and shows
 * the up-to-date style.
 */
package app.userfrag.listener;

import android.graphics.Color;

import app.base.ui.UpdateDialog;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.UpdateGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_userfrag.activity.SettingActivity;

public class UpdateCheckListener implements UpdateDialog.UpdateCallback {
    private final SettingActivity activity;

    public UpdateCheckListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdate(UpdateGsonBean bean) {
        // parseInt throws NumberFormatException unless the string is a plain integer. With
        // VERSION_CODE 11, "12" takes the new-version branch, while "11" or lower does not.
        if (Integer.parseInt(bean.getData().getAndroidVersion()) > BaseApplication.VERSION_CODE) {
            activity.hasNewVersion = true;
            activity.wxNickname = bean.getData().getAndroidDownload();
            activity.tap.setText("有新版本");
            activity.tap.setTextColor(Color.WHITE);
            activity.tap.setBackground(activity.getResources().getDrawable(R.drawable.shape_r4_jbgreen));
        } else {
            // wxNickname is left unchanged here, so a value stored by an earlier check remains.
            activity.hasNewVersion = false;
            activity.tap.setText("目前为最新版本");
            activity.tap.setTextColor(activity.getResources().getColor(R.color.LC_MAIN));
            activity.tap.setBackground(activity.getResources().getDrawable(R.drawable.shape_r4_green00));
        }
    }
}
