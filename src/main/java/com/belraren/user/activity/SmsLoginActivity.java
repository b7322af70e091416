/*
 * Runs the SMS-code login screen. initLayout binds the views and keeps the optional "from" extra;
 * initData themes the fields, attaches a VerifyCodeController for the phone field and code button,
 * and builds the agreement links. The login button leads to submitLogin, which checks the
 * agreement checkbox and account state, copies any WeChat user from SocialShare into the profile
 * fields, checks the phone and code, and passes everything with device info to SmsLoginHandler.
 * The register link opens RegisterActivity with the same "from" value, and the WeChat icon starts
 * a WeChat login behind the same two checks.
 */
package com.belraren.user.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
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
import app.base.ui.VerifyCodeController;
import app.common.util.LoginManager;
import app.user.login.SmsLoginHandler;
import app.user.login.AppAgreementSpan;
import app.user.login.PrivacyPolicySpan;
import app.user.login.PermissionSpan;
import app.user.login.WxLoginListener;

public class SmsLoginActivity extends BaseActivity implements View.OnClickListener {

    public TextView register;
    public EditText edit_phone;
    public TextView identity;
    public EditText edit_identity;
    public TextView login;
    public LinearLayout lin_wx;
    public TextView tip;
    public ImageView wechat;
    public ImageView img_back;
    /**
     * Non-null only when the launching intent carried a "from" extra; it is forwarded to
     * RegisterActivity.
     */
    public String from;
    public ImageView img_agree;

    public boolean agreed = false;
    public TextView tv_secret;

    /**
     * Instance self-reference, not static. It is set in initLayout and cleared in onDestroy, and
     * setupAgreementText reads resources through it.
     */
    public SmsLoginActivity activity;
    /**
     * Starts true, but initData replaces it with the "echo" extra, which defaults to false when
     * absent.
     */
    public boolean echo = true;
    public VerifyCodeController formValidator;

    public String openid = "";
    public String nickname = "";
    /**
     * Profile values sent with the SMS login. They keep these defaults unless SocialShare has a
     * user at submit time or the static setters fill them.
     */
    public String sex = "未知";
    public String unionid = "";
    public String headimgurl = "";

    public static String setOpenid(SmsLoginActivity activity, String openid) {
        activity.openid = openid;
        return openid;
    }

    public static String setNickname(SmsLoginActivity activity, String nickname) {
        activity.nickname = nickname;
        return nickname;
    }

    public static String setSex(SmsLoginActivity activity, String sex) {
        activity.sex = sex;
        return sex;
    }

    public static String setUnionid(SmsLoginActivity activity, String unionid) {
        activity.unionid = unionid;
        return unionid;
    }

    public static String setHeadimgurl(SmsLoginActivity activity, String headimgurl) {
        activity.headimgurl = headimgurl;
        return headimgurl;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        img_back.setOnClickListener(this);
        register.setOnClickListener(this);
        login.setOnClickListener(this);
        wechat.setOnClickListener(this);
        img_agree.setOnClickListener(this);
    }

    /**
     * Must run after initLayout sets activity. The spans use fixed offsets up to 28, so the
     * resource string needs at least 28 characters or setSpan throws.
     */
    public final void setupAgreementText() {
        String text = activity.getResources().getString(R.string.secret_login);
        int color = ThemeResources.getColorMain();
        SpannableString span = new SpannableString(text);
        // Three clickable links inside the agreement text, all tinted with the theme color
        span.setSpan(new AppAgreementSpan(this), 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new PrivacyPolicySpan(this), 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new PermissionSpan(this), 22, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(color), 10, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_secret.setText(span);
        tv_secret.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void submitLogin() {
        if (!agreed) {
            Toast.makeText(this, "请先阅读并勾选底部协议", Toast.LENGTH_SHORT).show();
            return;
        }
        if (LoginManager.isLogoutExpired()) {
            Toast.makeText(this, "该账号已注销，无法登录", Toast.LENGTH_SHORT).show();
            return;
        }
        WxUserBean user = SocialShare.getWxUser();
        if (user != null) {
            openid = user.getOpenid();
            nickname = user.getNickname();
            sex = user.getSexDetail();
            unionid = user.getUnionid();
            headimgurl = user.getHeadimgurl();
        }
        // EditText.length counts the untrimmed text, so exactly 11 characters, spaces included,
        // pass here. The code only has to be non-empty, and unlike registration, the phone and
        // code are sent untrimmed.
        if (edit_phone.length() == 11) {
            if (!edit_identity.getText().toString().equals("")) {
                // The login button id and this activity go along with the form and device values,
                // and the timestamp is epoch milliseconds as a string.
                SmsLoginHandler handler = new SmsLoginHandler(this);
                handler.smsLogin(BaseApplication.channel, BaseApplication.deviceInfo.getValue("DeviceId"), "android", BaseApplication.deviceInfo.getValue("SystemVersion"), BaseApplication.deviceInfo.getValue("DeviceModel"), BaseApplication.deviceInfo.getValue("Operators"), BaseApplication.deviceInfo.getValue("ConnectionType"), edit_phone.getText().toString(), BaseApplication.VERSION_NAME, edit_identity.getText().toString(), System.currentTimeMillis() + "", openid, nickname, sex, unionid, headimgurl, this, login.getId());
            } else {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请输入正确手机号码", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initData() {
        edit_phone.setBackgroundResource(ThemeResources.getSelectBgEdit());
        edit_identity.setBackgroundResource(ThemeResources.getSelectBgEdit());
        register.setTextColor(ThemeResources.getColorMain());
        login.setBackgroundResource(ThemeResources.getSelectRound50Login());
        echo = getIntent().getBooleanExtra("echo", false);
        formValidator = new VerifyCodeController();
        formValidator.bindPhoneWatcher(edit_phone, login);
        // No listener is passed for the code button here, unlike the registration screen.
        formValidator.bindSendButton(identity, edit_phone, "App登录", null);
        setupAgreementText();
    }

    @Override
    public void initLayout() {
        this.setContentView(R.layout.activity_smslogin);
        ButterKnife.bind(this);
        // The extra is stored only when present, so from stays null otherwise.
        if (getIntent().getStringExtra("from") != null) {
            from = getIntent().getStringExtra("from");
        }
        activity = this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register:
                Intent intent = new Intent(this, RegisterActivity.class);
                // Passes the entry point on to registration only when one was recorded.
                if (from != null) {
                    intent.putExtra("from", from);
                }
                startActivity(intent);
                break;
            case R.id.login:
                submitLogin();
                break;
            case R.id.wechat:
                if (!agreed) {
                    Toast.makeText(this, "请先阅读并勾选底部协议", Toast.LENGTH_SHORT).show();
                } else if (LoginManager.isLogoutExpired()) {
                    Toast.makeText(this, "该账号已注销，无法登录", Toast.LENGTH_SHORT).show();
                } else {
                    SocialShare.loginWeChat(this, new WxLoginListener(this));
                }
                break;
            case R.id.img_back:
                this.onBackPressed();
                break;
            case R.id.img_agree:
                agreed = !agreed;
                if (agreed) {
                    img_agree.setImageResource(R.mipmap.checked);
                } else {
                    img_agree.setImageResource(R.mipmap.uncheck);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Clears the self-reference, so getCurrentActivity returns null after destruction.
        activity = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static boolean isEcho(SmsLoginActivity activity) {
        return activity.echo;
    }

    /**
     * Returns the given instance's activity field, which is the instance itself while it is alive
     * and null before initLayout or after onDestroy.
     */
    public static SmsLoginActivity getCurrentActivity(SmsLoginActivity activity) {
        return activity.activity;
    }
}
