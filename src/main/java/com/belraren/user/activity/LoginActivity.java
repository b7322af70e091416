/*
 * Password login screen that also offers WeChat login, SMS login, registration and password reset.
 * initLayout sets the layout, stores this in the static activity field and binds views; initData
 * themes views, registers the keyboard callback, reads the "state" extra and builds the agreement
 * text; onInitComplete gives each button this class as click listener and adds a text watcher to
 * the phone field. Both login paths require the agreement box to be ticked and
 * LoginManager.isLogoutExpired to be false; password login also needs an 11-character phone number
 * and a nonempty password before LoginResponseHandler is called.
 */
package com.belraren.user.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.belraren.base.BaseApplication;
import com.belraren.bean.tx.WxUserBean;
import com.belraren.lctiku.R;

import app.base.BaseActivity;
import app.base.ui.ThemeResources;
import app.base.ui.SocialShare;
import app.common.util.KeyboardVisibility;
import app.common.util.LoginManager;
import app.user.login.LoginAgreementSpan;
import app.user.login.LoginNetworkListener;
import app.user.login.LoginPermissionSpan;
import app.user.login.LoginPrivacySpan;
import app.user.login.LoginResponseHandler;
import app.user.login.PhoneTextWatcher;
import app.user.login.WxUserLoginListener;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Latest instance whose initLayout ran; getActivity and getInstance both return it, and
     * setupAgreementText reads resources through it.
     */
    public static LoginActivity activity;
    public ImageView img_back;
    public TextView register;

    public ImageView mainlogo;
    public TextView tv_main;
    public TextView tip;
    public EditText edit_phone;
    public EditText edit_psd;
    public ImageView eye;
    public TextView login;

    public TextView forget;
    public TextView smsLogin;

    public LinearLayout lin_wx;
    public ImageView wechat;

    public ImageView img_agree;
    public TextView tv_secret;

    /**
     * Starts unticked; flipped by each img_agree tap, and both password and WeChat login refuse to
     * proceed while it is false.
     */
    public boolean agreed = false;
    public boolean echo = false;
    /**
     * True while the password is shown as plain text; the eye handler flips it after changing the
     * display.
     */
    public boolean passwordVisible = false;

    public KeyboardVisibility.KeyboardCallback wxLoginCallback = new LoginNetworkListener(this);

    /**
     * WeChat profile values sent with every password login; they keep these defaults unless
     * attemptLogin finds a WeChat user in SocialShare.
     */
    public String openid = "", nickname = "", sex = "未知", unionid = "", headimgurl = "";

    public static LoginActivity getActivity() {
        return activity;
    }

    @Override
    public void initData() {
        tv_main.setTextColor(ThemeResources.getColorMain());
        smsLogin.setTextColor(ThemeResources.getColorMain());

        edit_phone.setBackgroundResource(ThemeResources.getSelectBgEdit());
        edit_psd.setBackgroundResource(ThemeResources.getSelectBgEdit());
        login.setBackgroundResource(ThemeResources.getSelectRound50Login());

        KeyboardVisibility.observeKeyboard(this, wxLoginCallback);

        // Calling equals on the literal makes a missing extra give false instead of throwing.
        echo = "login".equals(getIntent().getStringExtra("state"));

        setupAgreementText();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_login);
        // Assigned before binding so that setupAgreementText finds this instance in the static
        // field when initData runs.
        activity = this;
        ButterKnife.bind(this);
    }

    @Override
    public void onInitComplete() {
        img_back.setOnClickListener(this);
        register.setOnClickListener(this);
        eye.setOnClickListener(this);
        login.setOnClickListener(this);
        forget.setOnClickListener(this);
        smsLogin.setOnClickListener(this);
        wechat.setOnClickListener(this);
        img_agree.setOnClickListener(this);
        edit_phone.addTextChangedListener(new PhoneTextWatcher(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.register:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
            case R.id.eye:
                // Example: with the password hidden (passwordVisible false) a tap shows the open
                // eye and plain text, then sets the flag to true.
                if (passwordVisible) {
                    eye.setImageResource(R.mipmap.login_closeeye);
                    edit_psd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Changing the transformation method redisplays the text, so the cursor is put
                    // back at the end, after 8 characters for an 8-character password.
                    edit_psd.setSelection(edit_psd.getText().toString().length());
                } else {
                    eye.setImageResource(R.mipmap.login_openeye);
                    edit_psd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edit_psd.setSelection(edit_psd.getText().toString().length());
                }
                passwordVisible = !passwordVisible;
                break;
            case R.id.forget:
                startActivity(new Intent(LoginActivity.this, ForgetActivity.class));
                break;
            case R.id.smslogin:
                startActivity(new Intent(LoginActivity.this, SmsLoginActivity.class));
                break;
            case R.id.img_agree:
                agreed = !agreed;
                if (agreed) {
                    img_agree.setImageResource(R.mipmap.checked);
                } else {
                    img_agree.setImageResource(R.mipmap.uncheck);
                }
                break;
            case R.id.login:
                attemptLogin();
                break;
            case R.id.wechat:
                // Same checks in the same order as attemptLogin: agreement first, then the
                // logged-out account state, and only then the WeChat login call.
                if (!agreed) {
                    Toast.makeText(this, "请先阅读并勾选底部协议", Toast.LENGTH_SHORT).show();
                } else if (LoginManager.isLogoutExpired()) {
                    Toast.makeText(this, "该账号已注销，无法登录", Toast.LENGTH_SHORT).show();
                } else {
                    SocialShare.loginWeChat(this, new WxUserLoginListener(this));
                }
                break;
        }
    }

    public final void attemptLogin() {
        if (!agreed) {
            Toast.makeText(this, "请先阅读并勾选底部协议", Toast.LENGTH_SHORT).show();
        } else if (LoginManager.isLogoutExpired()) {
            Toast.makeText(this, "该账号已注销，无法登录", Toast.LENGTH_SHORT).show();
        } else {
            // A WeChat user held by SocialShare overwrites the profile fields; if there is none,
            // the previous values stay.
            WxUserBean wxUser = SocialShare.getWxUser();
            if (wxUser != null) {
                openid = wxUser.getOpenid();
                nickname = wxUser.getNickname();
                sex = wxUser.getSexDetail();
                unionid = wxUser.getUnionid();
                headimgurl = wxUser.getHeadimgurl();
            }
            // length counts characters without checking that they are digits: 11 characters pass,
            // while 10 or 12 show the phone number toast.
            if (edit_phone.length() == 11) {
                // Only an empty password is refused; one made of spaces is still sent.
                if (!edit_psd.getText().toString().equals("")) {
                    // Device details come from stored preferences, the timestamp is milliseconds
                    // since the epoch as text, and login's view id is passed along with this
                    // activity.
                    new LoginResponseHandler(this).login(
                            BaseApplication.channel,
                            BaseApplication.preferences.getString("DeviceId"),
                            "android",
                            BaseApplication.preferences.getString("SystemVersion"),
                            BaseApplication.preferences.getString("DeviceModel"),
                            BaseApplication.preferences.getString("Operators"),
                            BaseApplication.preferences.getString("ConnectionType"),
                            String.valueOf(edit_phone.getText()),
                            String.valueOf(edit_psd.getText()),
                            BaseApplication.VERSION_NAME,
                            String.valueOf(System.currentTimeMillis()),
                            openid, nickname, sex, unionid, headimgurl,
                            this, login.getId());
                } else {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "请输入正确手机号码", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void setupAgreementText() {
        // Uses the static activity rather than this, so it depends on initLayout having run first.
        String fullText = activity.getResources().getString(R.string.secret_login);
        int colorCyan = ThemeResources.getColorMain();
        SpannableString spannableString = new SpannableString(fullText);

        LoginAgreementSpan termsSpan = new LoginAgreementSpan(this);
        // Offsets are character indexes into R.string.secret_login: the adjacent six-character
        // ranges 10 to 16, 16 to 22 and 22 to 28 each get their own span, and one color span
        // covers 10 to 28. Editing that string moves the linked text, and a string shorter than 28
        // characters makes setSpan throw IndexOutOfBoundsException.
        spannableString.setSpan(termsSpan, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        LoginPrivacySpan privacySpan = new LoginPrivacySpan(this);
        spannableString.setSpan(privacySpan, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        LoginPermissionSpan permissionSpan = new LoginPermissionSpan(this);
        spannableString.setSpan(permissionSpan, 22, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(colorCyan), 10, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_secret.setText(spannableString);
        // LinkMovementMethod is what passes taps on the text to any ClickableSpan in it.
        tv_secret.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static LoginActivity getInstance() {
        return activity;
    }
}
