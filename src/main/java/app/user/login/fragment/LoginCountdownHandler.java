/*
 * Drives the one-second verification-code countdown on LoginbFragment: each what=1 message
 * decrements the fragment's time, shows it on tv_get and posts the next message, and a message
 * that arrives at 0 restores the button.
 */
package app.user.login.fragment;

import android.os.Handler;
import android.os.Message;

import com.belraren.user.fragment.LoginbFragment;

/**
 * 验证码倒计时 Handler
 * 每秒递减计数，计数归零后恢复按钮可用状态
 */
public class LoginCountdownHandler extends Handler {

    public final LoginbFragment fragment;

    public LoginCountdownHandler(LoginbFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            if (LoginbFragment.getTime(fragment) > 0) {
                // If the fragment is not started, no next message is posted, so the countdown
                // halts with the button still disabled.
                if (fragment.isStarted) {
                    LoginbFragment.decrementTime(fragment);
                    fragment.tv_get.setText(LoginbFragment.getTime(fragment) + "s");
                    // Traced from 1: shows "0s" and posts once more; that message sees 0 and
                    // restores the text.
                    LoginbFragment.getHandler(fragment).sendEmptyMessageDelayed(1, 1000);
                }
            } else {
                fragment.tv_get.setEnabled(true);
                fragment.tv_get.setText("获取验证码");
            }
        }
    }
}
