/*
 * Drives a phone-number login panel. It clears the number field, asks for a verification code when
 * PhoneUtil.checkPhoneValid accepts the number, and keeps countdown seconds in time. initViews
 * needs the view fields already bound; it hands this fragment to a LoginTextWatcher and registers
 * itself for clicks. The countdown handler and the send-code callback are also built around this
 * fragment. The static accessors read and write a given fragment's time and return its handler and
 * activity. isStarted starts true, is set true again in onStart and false in onDestroy.
 */
package com.belraren.user.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.user.login.fragment.LoginCountdownHandler;
import app.user.login.fragment.LoginTextWatcher;
import app.user.login.fragment.SendCodeCallback;
import app.common.util.PhoneUtil;

import com.belraren.base.BaseFragment;
import com.belraren.lctiku.R;
import com.belraren.user.activity.LoginActivity;
import com.belraren.view.VerificationCodeView;

public class LoginbFragment extends BaseFragment implements View.OnClickListener{
    public RelativeLayout re_input;
    public ImageView img_remove;
    public EditText edit_phone;
    public VerificationCodeView edit_verification;
    public TextView tv_smslogin;
    public TextView tv_get;

    /**
     * 开始倒计时时间s
     */
    public int time = 0;

    /**
     * true,独立fragment
     * false 父类 fragment
     */
    public boolean isStandalone = true;
    public Handler handler = new LoginCountdownHandler(this);

    public LoginActivity activity;

    @Override
    public int getLayout() {
        return R.layout.fragment_loginb;
    }

    @Override
    public void initViews() {
        // Any arguments bundle, even an empty one, marks the fragment as not standalone; only a
        // null bundle keeps it standalone.
        if (getArguments() == null) {
            isStandalone = true;
        } else {
            isStandalone = false;
        }
        activity = LoginActivity.getInstance();
        edit_phone.addTextChangedListener(new LoginTextWatcher(this));
        img_remove.setOnClickListener(this);
        tv_get.setOnClickListener(this);
        tv_smslogin.setOnClickListener(this);
    }

    public boolean isStarted = true;

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_remove:
                edit_phone.setText("");
                break;
            case R.id.tv_get:
                requestSmsCode();
                break;
            case R.id.tv_smslogin:
                goToSmsLogin();
                break;

        }
    }

    public final void requestSmsCode(){
        //验证手机号
        if(PhoneUtil.checkPhoneValid(edit_phone.getText().toString())){
            new SendCodeCallback(this)
                    .getIdentifyingCode(edit_phone.getText().toString(),"App登录");
        }
    }

    public final void goToSmsLogin(){
    }

    @Override
    public void onDestroy() {
        // The code button is enabled and given its default label before super.onDestroy, whatever
        // state it was left in.
        isStarted = false;
        tv_get.setEnabled(true);
        tv_get.setText("获取验证码");
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
    }

    public static int getTime(LoginbFragment fragment) {
        return fragment.time;
    }

    /**
     * Post-decrement returns the value from before the change: with time 60 the call returns 60
     * and leaves 59.
     */
    public static int decrementTime(LoginbFragment fragment) {
        return fragment.time--;
    }

    public static Handler getHandler(LoginbFragment fragment) {
        return fragment.handler;
    }

    public static LoginActivity getLoginActivity(LoginbFragment fragment) {
        return fragment.activity;
    }

    /**
     * Returns the stored value so a caller can set and use it in one expression.
     */
    public static int setTime(LoginbFragment fragment, int time) {
        fragment.time = time;
        return time;
    }
}
