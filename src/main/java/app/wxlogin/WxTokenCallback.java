/*
 * First step of the login chain. On an ok HTTP 200 response it parses the WxTokenBean and passes
 * its access token and openid to a WxUserInfoCallback, which later finishes this activity; on
 * failure nothing happens and the activity stays open.
 */
package app.wxlogin;

import com.belraren.base.BaseApplication;
import com.belraren.bean.tx.WxTokenBean;
import com.belraren.lctiku.wxapi.WXEntryActivity;

import app.api.ExamApi;
import app.api.HttpRequest;

public class WxTokenCallback extends ExamApi {
    final WXEntryActivity activity;

    public WxTokenCallback(WXEntryActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean ok) {
        if (ok && response.getCode() == 200) {
            WxTokenBean tokenBean = BaseApplication.gson.fromJson(response.getContent(), WxTokenBean.class);
            new WxUserInfoCallback(this).getWeixinUserInfo(tokenBean.getAccess_token(), tokenBean.getOpenid());
        }
    }
}
