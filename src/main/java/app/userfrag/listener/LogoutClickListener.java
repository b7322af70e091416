/*
 * On confirmation, logs out through LoginManager, stores the logout moment and resets the settings
 * screen to its signed-out look: WeChat bind state off, logout view hidden, empty nickname,
 * default avatar and a toast.
 */
package app.userfrag.listener;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import app.common.util.LoginManager;

import com.belraren.base.BaseApplication;
import com.belraren.lctiku.R;
import com.belraren.part_userfrag.activity.SettingActivity;

/**
 * 退出登录确认。
 */
public class LogoutClickListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public LogoutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LoginManager.logout();
        // Whole seconds since the epoch, e.g. 1,700,000,123,456 ms becomes 1,700,000,123 under the
        // "Logout" key.
        int currentTime = (int) (System.currentTimeMillis() / 1000);
        BaseApplication.preferences.putInt("Logout", currentTime);
        activity.updateWxBindState(false);
        activity.logout.setVisibility(View.GONE);
        activity.nikename.setText("");
        activity.img_user.setImageResource(R.mipmap.my_unsignup_icon);
        Toast.makeText(activity, "账号已注销", Toast.LENGTH_SHORT).show();
        activity.logout.setVisibility(View.GONE);
    }
}
