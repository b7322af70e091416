package com.belraren.user;

import android.widget.EditText;

import com.belraren.base.BaseApplication;
import com.belraren.lctiku.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import app.base.ui.DeviceInfo;
import app.base.ui.SocialShare;
import host.AppTest;

/** Base of the account screens' tests. */
public abstract class AccountScreens extends AppTest {

    @Before
    public void freshProcess() {
        // What FirstActivity sets up once storage is granted (every process starts there), and no
        // WeChat profile left over from another test's screens.
        BaseApplication.deviceInfo = new DeviceInfo(RuntimeEnvironment.getApplication());
        SocialShare.wxUser = null;
        SocialShare.loginCallback = null;
    }

    protected static void type(EditText field, String text) {
        field.setText(text);
    }

    protected static String pref(String key) {
        return BaseApplication.preferences.getString(key);
    }

    /** A code other than the one the server sent. */
    protected String wrongCode(String phone, String type) {
        return "000000".equals(server.smsCode(phone, type)) ? "111111" : "000000";
    }

    /** The WeChat app authorises the profile of openid and hands the code back to the app. */
    protected WXEntryActivity weChatAuthorises(String openid) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = server.wxCode(openid);
        resp.state = "wechat_sdk_微信登录";
        return fromWeChat(WXEntryActivity.class, resp);
    }
}
