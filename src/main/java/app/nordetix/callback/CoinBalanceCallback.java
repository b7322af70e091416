/*
 * Shows the coin balance after the balance request. It requires both an ok HTTP 200 response and a
 * body code of "200" before writing the data into the coins view; on any failure the view keeps
 * its old text.
 */
package app.nordetix.callback;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.ClockGsonBean;
import com.belraren.nordetix.CoinActivity;

import app.api.ExamApi;
import app.api.HttpRequest;

public class CoinBalanceCallback extends ExamApi {
    private final CoinActivity activity;

    public CoinBalanceCallback(CoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean ok) {
        if (ok && response.getCode() == 200) {
            ClockGsonBean gsonBean = BaseApplication.gson.fromJson(response.getContent(), ClockGsonBean.class);
            if (gsonBean.getCode().equals("200")) {
                activity.coins.setText(String.valueOf(gsonBean.getData()));
            }
        }
    }
}
