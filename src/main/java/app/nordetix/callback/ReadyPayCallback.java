/*
 * Handles the prepay reply sent by PayHelper.startPay. It closes the progress dialog and, when
 * both the HTTP status and the body code are 200, launches the payment chosen by type. On a body
 * code other than 200 it shows the server message, and on a failed request or other status it does
 * nothing further.
 */
package app.nordetix.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.ReadyPayGsonBean;

import app.api.ExamApi;
import app.api.HttpRequest;

/**
 * 预支付请求回调：微信支付调起微信 SDK，支付宝支付在子线程中发起
 **/
public final class ReadyPayCallback extends ExamApi {

    public final ProgressDialog progressDialog;
    public final String type;
    public final Activity context;

    public ReadyPayCallback(
            ProgressDialog progressDialog,
            String type,
            Activity context) {
        this.progressDialog = progressDialog;
        this.type = type;
        this.context = context;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean succeeded) {
        // The dialog is dismissed first so it closes on every outcome, including a failed request.
        progressDialog.dismiss();
        if (succeeded && response.getCode() == 200) {
            ReadyPayGsonBean readyPayGsonBean = BaseApplication.gson.fromJson(response.getContent(), ReadyPayGsonBean.class);
            if (readyPayGsonBean.getCode().equals("200")) {
                // Only the exact string "微信" selects WeChat; any other type goes to Alipay.
                if (type.equals("微信")) {
                    PayHelper.payWeChat(context, readyPayGsonBean);
                } else {
                    String aliPay = readyPayGsonBean.getData().getAliPay();
                    AlipayPayTask alipayPayTask = new AlipayPayTask(this, aliPay);
                    // AlipayPayTask runs off the main thread, with this callback and the order
                    // string.
                    new Thread(alipayPayTask).start();

                }
            } else {
                Toast.makeText(context, readyPayGsonBean.getMessage() + "?", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
