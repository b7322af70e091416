/*
 * Loads the coin rules into the activity. After HTTP 200 and a body code of "200", it replaces the
 * contents of the shared rules list and asks the rule adapter to redraw.
 */
package app.nordetix.callback;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.IntegralRuleGsonBean;
import com.belraren.nordetix.CoinActivity;

import app.api.ExamApi;
import app.api.HttpRequest;

public class CoinRuleCallback extends ExamApi {
    private final CoinActivity activity;

    public CoinRuleCallback(CoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean ok) {
        if (ok && response.getCode() == 200) {
            IntegralRuleGsonBean gsonBean = BaseApplication.gson.fromJson(response.getContent(), IntegralRuleGsonBean.class);
            if (gsonBean.getCode().equals("200")) {
                // Clearing first means a repeated load replaces the rules rather than appending
                // duplicates.
                activity.rules.clear();
                activity.rules.addAll(gsonBean.getData());
                CoinActivity.getRuleAdapter(activity).notifyDataSetChanged();
            }
        }
    }
}
