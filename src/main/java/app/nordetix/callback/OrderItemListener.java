/*
 * Callback contract for order selection and for order actions given an OrderRefreshCallback.
 */
package app.nordetix.callback;

import com.belraren.bean.gson.MyOrderGsonBean;

public interface OrderItemListener {
    void onOrderSelected(MyOrderGsonBean.DataBean order);
    void onOrderAction(int action, OrderRefreshCallback callback);
}
