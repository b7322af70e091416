/*
 * Starts a payment and routes its outcome. startPay stores the activity, order id, pay type, order
 * type and listener in static fields, then sends a prepay request whose reply ReadyPayCallback
 * turns into a WeChat or Alipay launch. jumpToPaySuccess and jumpToPayFail later read those same
 * static fields to notify the listener and open the result screen. Because this state is static,
 * only one payment is tracked at a time, and startPay must run before either jump method.
 */
package app.nordetix.callback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.ReadyPayGsonBean;
import com.belraren.bean.gson.WxPayGsonBean;
import com.belraren.bean.json.ReadyPayJson;
import com.belraren.nordetix.PayFailActivity;
import com.belraren.nordetix.PaySucActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayHelper {

    public static Activity activity;

    /**
     * This field is replaced only when startPay gets a non-null listener, so a null argument keeps
     * the listener from an earlier payment.
     */
    public static PayListener listener;
    public static String payType;
    public static String Oid;
    public static String orderType;

    public interface PayListener {
        void onPaySuccess();

        void onPayFail();
    }

    /**
     * The handler is created once when the class loads and is held statically, which is why the
     * HandlerLeak lint warning is suppressed.
     */
    @SuppressLint("HandlerLeak")
    public static Handler handler = new AlipayResultHandler();

    public static void jumpToPaySuccess() {
        if (listener != null) {
            listener.onPaySuccess();
        }
        // activity, Oid and payType here are those stored by the most recent startPay.
        Intent intent = new Intent(activity, PaySucActivity.class);
        intent.putExtra("oid", Oid);
        intent.putExtra("type", payType);
        activity.startActivity(intent);
    }

    public static void jumpToPayFail() {
        if (listener != null) {
            listener.onPayFail();
        }
        Intent intent = new Intent(activity, PayFailActivity.class);
        intent.putExtra("oid", Oid);
        intent.putExtra("type", payType);
        // Appending "" turns a null order type into the text "null" in the extra.
        intent.putExtra("orderType", orderType + "");
        activity.startActivity(intent);
    }


    public static void startPay(Activity activity, String orderId, String payType, PayListener listener, String orderType) {
        // The dialog is cancelable and is dismissed by ReadyPayCallback when the prepay reply
        // arrives.
        ProgressDialog progressDialog = ProgressDialog.show(activity, "提示", "正在启动支付页面", false, true);
        progressDialog.show();

        PayHelper.activity = activity;
        if (listener != null) {
            PayHelper.listener = listener;
        }
        PayHelper.Oid = orderId;
        PayHelper.payType = payType;
        PayHelper.orderType = orderType;
        ReadyPayJson readyPayJson = new ReadyPayJson();
        readyPayJson.setOid(orderId);
        readyPayJson.setPayType(payType);
        readyPayJson.setOrderType(orderType);
        readyPayJson.setAppId(BaseApplication.APP_ID);
        readyPayJson.setSign(BaseApplication.preferences.getString("sign"));
        String json = BaseApplication.gson.toJson(readyPayJson);
        ReadyPayCallback readyPayCallback = new ReadyPayCallback(progressDialog, payType, activity);
        readyPayCallback.readyPay(json);
    }

    public static void payWeChat(Context context, ReadyPayGsonBean readyPayGsonBean) {
        sendWeChatPay(context, readyPayGsonBean);
    }


    public static void sendWeChatPay(Context context, ReadyPayGsonBean readyPayGsonBean) {
        // The WeChat prepay parameters arrive as a JSON string in the same data field that carries
        // the Alipay order string, and are parsed here as WxPayGsonBean.
        String payJson = readyPayGsonBean.getData().getAliPay();
        WxPayGsonBean wxPayGsonBean = BaseApplication.gson.fromJson(payJson, WxPayGsonBean.class);
        IWXAPI api = WXAPIFactory.createWXAPI(context, BaseApplication.APP_ID);
        api.registerApp(BaseApplication.APP_ID);

        PayReq payReq = new PayReq();
        payReq.appId = wxPayGsonBean.getAppid();
        payReq.partnerId = wxPayGsonBean.getPartnerid();
        payReq.prepayId = wxPayGsonBean.getPrepayid();
        // The WeChat SDK expects the fixed package value "Sign=WXPay" and the timestamp as a
        // string.
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = wxPayGsonBean.getNoncestr();
        payReq.timeStamp = "" + wxPayGsonBean.getTimestamp();
        payReq.sign = wxPayGsonBean.getSign();
        api.sendReq(payReq);
    }
}
