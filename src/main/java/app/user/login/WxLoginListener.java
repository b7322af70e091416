/*
 * Receives the WeChat user profile, copies its openid, nickname, sex, unionid and avatar URL onto
 * the SmsLoginActivity, then builds a WxLoginJson from that profile plus device details kept in
 * preferences and sends it through a new WxLoginCallback, whose dispatch handles the server's
 * reply.
 */
package app.user.login;

import app.base.ui.SocialShare;
import com.belraren.base.BaseApplication;
import com.belraren.bean.tx.WxLoginJson;
import com.belraren.bean.tx.WxUserBean;
import com.belraren.user.activity.SmsLoginActivity;

/**
 * 微信用户信息回调
 * 获取到微信用户信息后发起微信登录请求
 */
public class WxLoginListener implements SocialShare.WxLoginCallback {

    public final SmsLoginActivity activity;

    public WxLoginListener(SmsLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserInfo(WxUserBean wxUserBean) {
        // 微信登录
        SmsLoginActivity.setOpenid(activity, wxUserBean.getOpenid());
        SmsLoginActivity.setNickname(activity, wxUserBean.getNickname());
        SmsLoginActivity.setSex(activity, wxUserBean.getSexDetail());
        SmsLoginActivity.setUnionid(activity, wxUserBean.getUnionid());
        SmsLoginActivity.setHeadimgurl(activity, wxUserBean.getHeadimgurl());
        // Most device fields come from preferences written elsewhere; openid and unionid come from
        // the WeChat profile.
        final WxLoginJson wxLoginJson = new WxLoginJson();
        // app版本
        wxLoginJson.setAppVersion(BaseApplication.VERSION_NAME);
        // 网络状态
        wxLoginJson.setConnectionType(BaseApplication.preferences.getString("ConnectionType"));
        // 设备唯一标识
        wxLoginJson.setDeviceId(BaseApplication.preferences.getString("DeviceId"));
        // 设备型号
        wxLoginJson.setDeviceModel(BaseApplication.preferences.getString("DeviceModel"));
        // 用户openId
        wxLoginJson.setOpenid(wxUserBean.getOpenid());
        // 运营商
        wxLoginJson.setOperators(BaseApplication.preferences.getString("Operators"));
        // 时间戳
        wxLoginJson.setSTime(String.valueOf(System.currentTimeMillis()));
        // 系统类型
        wxLoginJson.setSystemType("android");
        // 渠道
        wxLoginJson.setSource(BaseApplication.channel);
        // unionId
        wxLoginJson.setUnionid(wxUserBean.getUnionid());
        // 系统版本
        wxLoginJson.setSystemVersion(BaseApplication.preferences.getString("SystemVersion"));
        // The callback keeps this listener to reach the activity when the response arrives.
        WxLoginCallback wxLoginCallback = new WxLoginCallback(this);
        // The request body is the Gson JSON of wxLoginJson.
        wxLoginCallback.wxLogin(BaseApplication.gson.toJson(wxLoginJson));
    }
}
