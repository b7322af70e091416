/*
 * Delete button of an unpaid order row. It asks UnPayFragment's callback to act on the order id
 * and supplies UnPayRemoveCallback, whose onRefresh drops this order from the list.
 */
package app.nordetix.callback;

import android.view.View;

import com.belraren.bean.gson.MyOrderGsonBean;
import com.belraren.nordetix.UnPayFragment;

public class OrderDeleteClickListener implements View.OnClickListener {

    public final UnPayOrderAdapter adapter;
    public final MyOrderGsonBean.DataBean orderBean;

    public OrderDeleteClickListener(UnPayOrderAdapter adapter, MyOrderGsonBean.DataBean data) {
        this.adapter = adapter;
        this.orderBean = data;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.callback.onOrderAction(orderBean.getId(), new UnPayRemoveCallback(this));
    }
}
