/*
 * Receives Wx user info on the register page and records it on RegisterActivity through its static
 * setters. It then builds a WxLoginJson from the user's ids plus device details saved in
 * preferences, and passes the serialized JSON to a RegisterWxLoginHandler. The handler is given
 * this listener, so that it can reach the same activity when the response arrives.
 */
package app.user.login;

import app.base.ui.SocialShare;

import com.belraren.base.BaseApplication;
import com.belraren.bean.tx.WxLoginJson;
import com.belraren.bean.tx.WxUserBean;
import com.belraren.user.activity.RegisterActivity;

/**
 * 微信授权回调监听器
 */
public class RegisterWxUserListener implements SocialShare.WxLoginCallback {
    public final RegisterActivity activity;

    public RegisterWxUserListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserInfo(WxUserBean bean) {
        RegisterActivity.setOpenid(activity, bean.getOpenid());
        RegisterActivity.setNickname(activity, bean.getNickname());
        RegisterActivity.setSex(activity, bean.getSexDetail());
        RegisterActivity.setUnionid(activity, bean.getUnionid());
        RegisterActivity.setHeadimgurl(activity, bean.getHeadimgurl());

        // 构造微信登录参数
        WxLoginJson json = new WxLoginJson();
        json.setAppVersion(BaseApplication.VERSION_NAME);
        // Each device field is read from preferences by a fixed key, so the values are whatever
        // was stored there earlier.
        json.setConnectionType(BaseApplication.preferences.getString("ConnectionType"));
        json.setDeviceId(BaseApplication.preferences.getString("DeviceId"));
        json.setDeviceModel(BaseApplication.preferences.getString("DeviceModel"));
        json.setOpenid(bean.getOpenid());
        json.setOperators(BaseApplication.preferences.getString("Operators"));
        // The request time is the current epoch milliseconds as a decimal string. For example,
        // 1500 ms becomes "1500".
        json.setSTime(String.valueOf(System.currentTimeMillis()));
        json.setSystemType("android");
        json.setSource(BaseApplication.channel);
        json.setUnionid(bean.getUnionid());
        json.setSystemVersion(BaseApplication.preferences.getString("SystemVersion"));

        // 调用服务端微信登录接口
        RegisterWxLoginHandler bureau = new RegisterWxLoginHandler(this);
        bureau.wxLogin(BaseApplication.gson.toJson(json));
    }
}
