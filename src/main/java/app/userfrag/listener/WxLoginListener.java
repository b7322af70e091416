/*
 * Bridges WeChat login to account binding: when SocialShare delivers the WeChat user, it copies
 * avatar URL, nickname, openid, sex and unionid into a BindWxJson. It serializes that with the
 * shared Gson and posts it with the stored "sign" through WxBindCallback.
 */
package app.userfrag.listener;

import app.base.ui.SocialShare;

import com.belraren.base.BaseApplication;
import com.belraren.bean.json.BindWxJson;
import com.belraren.bean.tx.WxUserBean;
import com.belraren.part_userfrag.activity.SettingActivity;

public class WxLoginListener implements SocialShare.WxLoginCallback {
    public final SettingActivity activity;

    public WxLoginListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserInfo(WxUserBean wxUser) {
        BindWxJson body = new BindWxJson();
        body.setHeadimgurl(wxUser.getHeadimgurl());
        body.setNickname(wxUser.getNickname());
        body.setOpenid(wxUser.getOpenid());
        body.setSex(wxUser.getSexDetail());
        body.setUnionid(wxUser.getUnionid());
        new WxBindCallback(this).bindWx(BaseApplication.gson.toJson(body), BaseApplication.preferences.getString("sign"));
    }
}
