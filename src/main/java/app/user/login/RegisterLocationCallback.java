/*
 * On a successful location response, parses a GSDGsonBean and stores its province and city on the
 * RegisterActivity.
 */
package app.user.login;

import app.api.ExamApi;
import app.api.HttpRequest;
import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.GSDGsonBean;
import com.belraren.user.activity.RegisterActivity;

/**
 * 注册页面地理定位回调
 * 成功后写入省市
 */
public class RegisterLocationCallback extends ExamApi {

    public final RegisterActivity activity;

    public RegisterLocationCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean networkOk) {
        // Network failures and non-200 statuses leave province and city unchanged, with no
        // message.
        if (networkOk && response.getCode() == 200) {
            GSDGsonBean gsdGsonBean = BaseApplication.gson.fromJson(response.getContent(), GSDGsonBean.class);
            // A null result also skips the update; province and city are always set together.
            if (gsdGsonBean.getResult() != null) {
                RegisterActivity.setProvince(activity, gsdGsonBean.getResult().getProvince());
                RegisterActivity.setCity(activity, gsdGsonBean.getResult().getCity());
            }
        }
    }
}
