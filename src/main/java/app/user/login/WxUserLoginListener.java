/*
 * Copies the received Wx user's ids, nickname, sex and avatar URL straight into LoginActivity's
 * public fields. It then builds a WxLoginJson from the ids and the device details kept in
 * preferences, and hands the JSON to a WxLoginHandler. The handler is given this listener so that
 * its dispatch can reach the same activity.
 */
package app.user.login;

import app.base.ui.SocialShare;

import com.belraren.base.BaseApplication;
import com.belraren.bean.tx.WxLoginJson;
import com.belraren.bean.tx.WxUserBean;
import com.belraren.user.activity.LoginActivity;

/**
 * 微信用户登录回调监听器
 * <p>
 * 收到微信用户信息后记录到登录页，并调用 API 完成登录流程。
 * </p>
 */
public class WxUserLoginListener implements SocialShare.WxLoginCallback {
    public final LoginActivity activity;

    public WxUserLoginListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserInfo(WxUserBean bean) {
        activity.openid = bean.getOpenid();
        activity.nickname = bean.getNickname();
        activity.sex = bean.getSexDetail();
        activity.unionid = bean.getUnionid();
        activity.headimgurl = bean.getHeadimgurl();
        WxLoginJson json = new WxLoginJson();
        json.setAppVersion(BaseApplication.VERSION_NAME);
        json.setConnectionType(BaseApplication.preferences.getString("ConnectionType"));
        json.setDeviceId(BaseApplication.preferences.getString("DeviceId"));
        json.setDeviceModel(BaseApplication.preferences.getString("DeviceModel"));
        json.setOpenid(bean.getOpenid());
        json.setOperators(BaseApplication.preferences.getString("Operators"));
        // The request time is System.currentTimeMillis() as a decimal string, so 1500 ms becomes
        // "1500".
        json.setSTime(String.valueOf(System.currentTimeMillis()));
        // The system type is the fixed string "android", and the source comes from
        // BaseApplication.channel.
        json.setSystemType("android");
        json.setSource(BaseApplication.channel);
        json.setUnionid(bean.getUnionid());
        json.setSystemVersion(BaseApplication.preferences.getString("SystemVersion"));
        // Built with this listener so that the handler can read listener.activity when it handles
        // the response.
        WxLoginHandler re = new WxLoginHandler(this);
        re.wxLogin(BaseApplication.gson.toJson(json));
    }
}
