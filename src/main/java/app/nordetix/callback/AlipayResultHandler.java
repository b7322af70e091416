/*
 * Receives a payment result message whose obj must be the SDK result Map, and decides the outcome.
 * Only result status "9000" counts as success; in that case the trade fields are copied from the
 * parsed response into a PayVerifyJson and sent for server verification through
 * AlipayVerifyCallback. Every other status goes straight to PayHelper.jumpToPayFail().
 */
package app.nordetix.callback;

import android.os.Handler;
import android.os.Message;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.ZhifubaoGsonBen;
import com.belraren.bean.json.PayVerifyJson;
import com.google.gson.Gson;

import java.util.Map;

import app.base.ui.AlipayResult;

public final class AlipayResultHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        AlipayResult payResult = new AlipayResult((Map) msg.obj);
        String response = payResult.getResult();
        // Parsing happens before the status check, so a malformed result string throws even when
        // the status is not a success.
        ZhifubaoGsonBen payGson = new Gson().fromJson(response, ZhifubaoGsonBen.class);
        String resultInfo = payResult.getResultStatus();
        if (resultInfo.equals("9000")) {
            PayVerifyJson.ResultBean resBean = new PayVerifyJson.ResultBean();
            resBean.setOut_trade_no(payGson.getAlipay_trade_app_pay_response().getOut_trade_no());
            resBean.setSeller_id(payGson.getAlipay_trade_app_pay_response().getSeller_id());
            resBean.setTotal_amount(payGson.getAlipay_trade_app_pay_response().getTotal_amount());
            resBean.setTrade_no(payGson.getAlipay_trade_app_pay_response().getTrade_no());
            PayVerifyJson verifyJson = new PayVerifyJson();
            verifyJson.setResultStatus(payResult.getResultStatus());
            verifyJson.setResult(resBean);
            String jsonString = BaseApplication.gson.toJson(verifyJson);
            new AlipayVerifyCallback(this).verifyAliPay(jsonString);
        } else {
            PayHelper.jumpToPayFail();
        }
    }
}
