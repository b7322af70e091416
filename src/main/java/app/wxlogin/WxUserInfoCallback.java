/*
 * Second step of the login chain. On HTTP 200 it parses the WxUserBean, hands it to
 * SocialShare.handleWxUserInfo, and only then finishes the WXEntryActivity held by the token
 * callback.
 */
package app.wxlogin;

import com.belraren.base.BaseApplication;
import com.belraren.bean.tx.WxUserBean;

import app.api.ExamApi;
import app.api.HttpRequest;
import app.base.ui.SocialShare;

public class WxUserInfoCallback extends ExamApi {
    private final WxTokenCallback tokenCallback;

    public WxUserInfoCallback(WxTokenCallback callback) {
        super();
        tokenCallback = callback;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean ok) {
        if (response.getCode() == 200) {
            WxUserBean userBean = BaseApplication.gson.fromJson(response.getContent(), WxUserBean.class);
            SocialShare.handleWxUserInfo(userBean);
            // This is reached only on HTTP 200, so any other code leaves the activity open.
            tokenCallback.activity.finish();
        }
    }
}
