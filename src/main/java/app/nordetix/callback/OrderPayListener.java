/*
 * Starts payment of the activity's current order with the chosen pay type, passing orderId,
 * orderType and an OrderPayResultListener to PayHelper.startPay.
 */
package app.nordetix.callback;

import com.belraren.nordetix.OrderActivity;

public class OrderPayListener implements PayTypeSelector.PayTypeCallback {
    final OrderActivity activity;

    public OrderPayListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPay(String type) {
        PayHelper.startPay(activity, activity.orderId, type, new OrderPayResultListener(this), activity.orderType);
    }
}
