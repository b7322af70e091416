/*
 * Handles the points balance response for UserFragment. On HTTP 200 with body code "200", tv_coin
 * is made visible and shows the returned data followed by "积分可兑换". Any other outcome leaves
 * tv_coin as it was.
 */
package app.main;

import android.view.View;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.ClockGsonBean;
import com.belraren.part_main.UserFragment;
import app.api.ExamApi;
import app.api.HttpRequest.Response;

public class UserCoinCallback extends ExamApi {
    public final UserFragment f;

    public UserCoinCallback(UserFragment f) {
        this.f = f;
    }

    @Override
    public void dispatch(Response response, boolean isLog) {
        if (isLog) {
            if (response.getCode() == 200) {
                String json = response.getContent();
                ClockGsonBean bean = BaseApplication.gson.fromJson(json, ClockGsonBean.class);
                if (bean.getCode().equals("200")) {
                    f.tv_coin.setVisibility(View.VISIBLE);
                    // For data 150, the text reads "150积分可兑换".
                    f.tv_coin.setText(bean.getData() + "积分可兑换");
                }
            }
        }
    }
}
