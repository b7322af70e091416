/*
 * Drives the phone-number registration screen. After ButterKnife binds the views in initLayout,
 * initData themes them, wires the keyboard and code-sending helpers, starts loading the category
 * list and builds the agreement links; onInitComplete then attaches the click listener and the
 * phone text watcher. onClick dispatches each tap by view id, and the register button leads to
 * submitRegister. submitRegister checks the agreement checkbox and the account state, validates
 * the form, and hands every field plus device info to RegisterLoginResponseHandler. WeChat profile
 * values live in instance fields, filled either from SocialShare at submit time or through the
 * static setters, and the static activity field exposes the live instance until onDestroy clears
 * it.
 */
package com.belraren.user.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.CategoryGsonBean;
import com.belraren.bean.tx.WxUserBean;
import com.belraren.lctiku.R;

import app.adapter.CommonAdapter;
import app.base.BaseActivity;
import app.base.ui.ThemeResources;
import app.base.ui.SocialShare;
import app.base.ui.VerifyCodeController;
import app.common.util.KeyboardVisibility;
import app.common.util.LoginManager;
import app.user.login.RegisterAgreementSpan;
import app.user.login.RegisterPrivacySpan;
import app.user.login.RegisterPermissionSpan;
import app.user.login.RegisterNetworkListener;
import app.core.user.login.RegisterPhoneTextWatcher;
import app.user.login.RegisterWxUserListener;
import app.user.login.RegisterLoginResponseHandler;
import app.user.login.RegisterLocationCallback;
import app.user.login.RegisterCategoryAdapter;
import app.user.login.CategorySelectListener;
import app.user.login.CategoryLoadCallback;
import app.user.login.RegisterSmsListener;

import java.util.ArrayList;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    public ImageView img_back;
    public TextView login;
    public EditText edit_name;
    public EditText edit_phone;
    public EditText edit_identity;
    public TextView identity;
    public EditText edit_psd;
    public ImageView eye;
    public RelativeLayout re_category;
    public TextView category;
    public TextView register;
    public TextView tip;
    public LinearLayout lin_wx;
    public ImageView wechat;
    public RelativeLayout re_leibie;
    public ListView lv;
    /**
     * Category rows shown in lv. The list is created empty in initCategoryList and shared by
     * reference with categoryAdapter and getCategories, so it should be filled in place rather
     * than replaced.
     */
    public ArrayList<CategoryGsonBean.DataBean> categories;
    public CommonAdapter<CategoryGsonBean.DataBean> categoryAdapter;
    public ImageView img_agree;
    /**
     * Agreement checkbox state, toggled by img_agree. Both the form submit and the WeChat path
     * refuse to proceed while this is false.
     */
    public boolean agreed = false;
    public TextView tv_secret;
    /**
     * Whether the password currently shows as plain text; it starts false to match the masked
     * field.
     */
    public boolean isShow = false;
    /**
     * Read from the "echo" intent extra in initData, defaulting to false when the extra is absent;
     * exposed through isEcho.
     */
    public boolean echo = false;

    /**
     * Keyboard visibility callback, registered in initData through
     * KeyboardVisibility.observeKeyboard.
     */
    public KeyboardVisibility.KeyboardCallback loginCallback = new RegisterNetworkListener(this);

    /**
     * Static handle to the live instance. It is set in initLayout and cleared in onDestroy, so
     * getInstance and getCurrentActivity return null before layout and after destruction.
     */
    public static RegisterActivity activity;
    public String openid = "";
    public String nickname = "";
    /**
     * WeChat profile values sent with the registration. They keep these defaults unless
     * SocialShare returns a user at submit time or the static setters fill them.
     */
    public String sex = "未知";
    public String unionid = "";
    public String headimgurl = "";
    public String province = "";
    public String city = "";

    /**
     * Static bridge to sendSms for callers that hold the activity instance.
     */
    public static void requestSms(RegisterActivity activity, String phone) {
        activity.sendSms(phone);
    }

    /**
     * Each static setter stores the value on the given instance and returns that same value
     * unchanged.
     */
    public static String setOpenid(RegisterActivity activity, String openid) {
        activity.openid = openid;
        return openid;
    }

    public static RegisterActivity getCurrentActivity() {
        return activity;
    }

    public static String setNickname(RegisterActivity activity, String nickname) {
        activity.nickname = nickname;
        return nickname;
    }

    public static String setSex(RegisterActivity activity, String sex) {
        activity.sex = sex;
        return sex;
    }

    public static String setUnionid(RegisterActivity activity, String unionid) {
        activity.unionid = unionid;
        return unionid;
    }

    public static String setHeadimgurl(RegisterActivity activity, String headimgurl) {
        activity.headimgurl = headimgurl;
        return headimgurl;
    }

    public static String setProvince(RegisterActivity activity, String province) {
        activity.province = province;
        return province;
    }

    public static RegisterActivity getInstance() {
        return activity;
    }

    public static String setCity(RegisterActivity activity, String city) {
        activity.city = city;
        return city;
    }

    @Override
    public void onInitComplete() {
        img_back.setOnClickListener(this);
        login.setOnClickListener(this);
        eye.setOnClickListener(this);
        re_category.setOnClickListener(this);
        register.setOnClickListener(this);
        wechat.setOnClickListener(this);
        re_leibie.setOnClickListener(this);
        img_agree.setOnClickListener(this);
        RegisterPhoneTextWatcher watcher = new RegisterPhoneTextWatcher(this);
        edit_phone.addTextChangedListener(watcher);
    }

    /**
     * Creates a new RegisterLocationCallback for every call and passes it the phone string as
     * given.
     */
    public final void sendSms(String phone) {
        RegisterLocationCallback callback = new RegisterLocationCallback(this);
        callback.queryPhone(phone);
    }

    /**
     * Reads the resource through the static activity field, so it must run after initLayout has
     * set it; initData meets this by calling it last.
     */
    public final void setupAgreementText() {
        String text = activity.getResources().getString(R.string.secret_login);
        int color = ThemeResources.getColorMain();
        SpannableString span = new SpannableString(text);
        // Three clickable links inside the agreement text, all tinted with the theme color
        span.setSpan(new RegisterAgreementSpan(this), 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The ranges 10–16, 16–22 and 22–28 are adjacent six-character slices, and the color span
        // 10–28 covers exactly their union. If the resource string is shorter than 28 characters,
        // setSpan throws IndexOutOfBoundsException.
        span.setSpan(new RegisterPrivacySpan(this), 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new RegisterPermissionSpan(this), 22, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(color), 10, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_secret.setText(span);
        // LinkMovementMethod routes taps on the text to the clickable spans; without it the links
        // would be colored but would not respond.
        tv_secret.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The gates run in a fixed order, agreement first and account state second, so a user who has
     * not ticked the box sees only that message. Neither gate reads the form.
     */
    public final void submitRegister() {
        if (!agreed) {
            Toast.makeText(this, "请先阅读并勾选底部协议", Toast.LENGTH_SHORT).show();
            return;
        }
        if (LoginManager.isLogoutExpired()) {
            Toast.makeText(this, "该账号已注销，无法注册", Toast.LENGTH_SHORT).show();
            return;
        }
        // If SocialShare holds a WeChat user, its values overwrite whatever the static setters
        // stored; with no user, the earlier values are sent as they are.
        WxUserBean user = SocialShare.getWxUser();
        if (user != null) {
            openid = user.getOpenid();
            nickname = user.getNickname();
            sex = user.getSexDetail();
            unionid = user.getUnionid();
            headimgurl = user.getHeadimgurl();
        }
        // Only the first failing field produces a toast. The phone test looks only at trimmed
        // length: " 1380000000 " trims to 10 characters and is rejected, while any 11 characters
        // pass here.
        if (edit_phone.getText().toString().trim().length() != 11) {
            Toast.makeText(this, "请输入纯数字的11位手机号", Toast.LENGTH_SHORT).show();
        } else if (edit_identity.getText().toString().trim().equals("")) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
        } else if (edit_psd.getText().toString().trim().equals("")) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
        } else if (category.getText().toString().trim().equals("请选择类别")) {
            Toast.makeText(this, "请选择类别", Toast.LENGTH_SHORT).show();
        } else if (edit_name.getText().toString().trim().equals("")) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
        } else {
            // Every form value is trimmed before sending, including the password. The timestamp is
            // the current epoch milliseconds as a string, and the register button id is passed
            // along with this activity.
            RegisterLoginResponseHandler callback = new RegisterLoginResponseHandler(this);
            callback.register(BaseApplication.channel, BaseApplication.deviceInfo.getValue("DeviceId"), "android", BaseApplication.deviceInfo.getValue("SystemVersion"), BaseApplication.deviceInfo.getValue("DeviceModel"), BaseApplication.deviceInfo.getValue("Operators"), BaseApplication.deviceInfo.getValue("ConnectionType"), edit_phone.getText().toString().trim(), edit_psd.getText().toString().trim(), BaseApplication.VERSION_NAME + "", edit_name.getText().toString().trim(), category.getText().toString().trim(), province + "", city + "", edit_identity.getText().toString().trim(), System.currentTimeMillis() + "", openid, nickname, sex, unionid, headimgurl, this, register.getId());
        }
    }

    /**
     * Starts a category fetch through a fresh CategoryLoadCallback. It is called during init and
     * again from onClick when the list is still empty.
     */
    public final void loadCategories() {
        CategoryLoadCallback callback = new CategoryLoadCallback(this);
        callback.registerCategory();
    }

    /**
     * The adapter is built over the empty list before the fetch starts, so lv always has an
     * adapter, and CategorySelectListener handles row taps.
     */
    public final void initCategoryList() {
        categories = new ArrayList<>();
        categoryAdapter = new RegisterCategoryAdapter(this, categories, R.layout.item_leibie_gv);
        lv.setAdapter(categoryAdapter);
        lv.setOnItemClickListener(new CategorySelectListener(this));
        loadCategories();
    }

    @Override
    public void initData() {
        login.setTextColor(ThemeResources.getColorMain());
        register.setBackgroundResource(ThemeResources.getSelectRound50Login());
        edit_name.setBackgroundResource(ThemeResources.getSelectBgEdit());
        edit_phone.setBackgroundResource(ThemeResources.getSelectBgEdit());
        edit_identity.setBackgroundResource(ThemeResources.getSelectBgEdit());
        edit_psd.setBackgroundResource(ThemeResources.getSelectBgEdit());
        echo = getIntent().getBooleanExtra("echo", false);
        KeyboardVisibility.observeKeyboard(this, loginCallback);
        // A local VerifyCodeController ties the phone field to the register button. It also ties
        // the identity view and phone field to code sending, with the literal label and a
        // RegisterSmsListener.
        VerifyCodeController validator = new VerifyCodeController();
        validator.bindPhoneWatcher(edit_phone, register);
        validator.bindSendButton(identity, edit_phone, "App注册", new RegisterSmsListener(this));
        initCategoryList();
        setupAgreementText();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        activity = this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.wechat:
                if (!agreed) {
                    Toast.makeText(this, "请先阅读并勾选底部协议", Toast.LENGTH_SHORT).show();
                } else if (LoginManager.isLogoutExpired()) {
                    Toast.makeText(this, "该账号已注销，无法注册", Toast.LENGTH_SHORT).show();
                } else {
                    SocialShare.loginWeChat(this, new RegisterWxUserListener(this));
                }
                break;
            case R.id.img_back:
                this.onBackPressed();
                break;
            case R.id.re_leibie:
                // INVISIBLE hides the category overlay but keeps its layout space; tapping
                // re_category makes it visible again.
                re_leibie.setVisibility(View.INVISIBLE);
                break;
            case R.id.img_agree:
                agreed = !agreed;
                if (agreed) {
                    img_agree.setImageResource(R.mipmap.checked);
                } else {
                    img_agree.setImageResource(R.mipmap.uncheck);
                }
                break;
            case R.id.register:
                submitRegister();
                break;
            case R.id.re_category:
                // Retries the fetch when an earlier one left the list empty, then shows the
                // overlay at once, so the overlay may open empty until the data arrives.
                if (categories.size() == 0) {
                    loadCategories();
                }
                re_leibie.setVisibility(View.VISIBLE);
                break;
            case R.id.eye:
                // Swaps between masked and plain text and moves the cursor back to the end,
                // because changing the transformation method resets the selection. isShow is
                // flipped after the branch, so it records the state just applied.
                if (isShow) {
                    eye.setImageResource(R.mipmap.login_closeeye);
                    edit_psd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edit_psd.setSelection(edit_psd.getText().toString().length());
                } else {
                    eye.setImageResource(R.mipmap.login_openeye);
                    edit_psd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edit_psd.setSelection(edit_psd.getText().toString().length());
                }
                isShow = !isShow;
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Clears the static handle before the superclass teardown, so the finished activity can no
        // longer be reached through getInstance.
        activity = null;
        super.onDestroy();
    }

    /**
     * The static accessors read the given instance's fields and return whatever initCategoryList
     * or initData last stored.
     */
    public static CommonAdapter getCategoryAdapter(RegisterActivity activity) {
        return activity.categoryAdapter;
    }

    public static boolean isEcho(RegisterActivity activity) {
        return activity.echo;
    }

    public static ArrayList<CategoryGsonBean.DataBean> getCategories(RegisterActivity activity) {
        return activity.categories;
    }
}
