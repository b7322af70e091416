/*
 * On successful payment it passes the activity's orderBean to addToHasPay. A failed payment is
 * only logged and leaves the activity's data unchanged.
 */
package app.nordetix.callback;

import com.belraren.nordetix.OrderActivity;

import app.common.util.Logger;

public class OrderPayResultListener implements PayHelper.PayListener {
    private final OrderPayListener payListener;

    public OrderPayResultListener(OrderPayListener payListener) {
        this.payListener = payListener;
    }

    @Override
    public void onPaySuccess() {
        payListener.activity.addToHasPay(payListener.activity.orderBean);
    }

    @Override
    public void onPayFail() {
        Logger.info("没有支付");
    }
}
