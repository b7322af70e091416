/*
 * When the stored "login" preference isn't "true", opens LoginActivity for a result with request
 * code 1 from the MsgBFragment. When it is "true", the click does nothing.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.belraren.base.BaseApplication;
import com.belraren.part_main.MsgBFragment;
import com.belraren.user.activity.LoginActivity;

/**
 * 未登录时点击跳转登录
 */
public class MsgBLoginClickListener implements View.OnClickListener {
    public final MsgBFragment f;

    public MsgBLoginClickListener(MsgBFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        if (!BaseApplication.preferences.getString("login").equals("true")) {
            Intent intent = new Intent(f.activity, LoginActivity.class);
            // Starting from the fragment routes the result back to the fragment's
            // onActivityResult.
            f.startActivityForResult(intent, 1);
        }
    }
}
