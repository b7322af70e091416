/*
 * Pay button of an unpaid order row; it passes the whole order bean bound at creation to the
 * fragment callback's onOrderSelected.
 */
package app.nordetix.callback;

import android.view.View;

import com.belraren.bean.gson.MyOrderGsonBean;
import com.belraren.nordetix.UnPayFragment;

public class OrderPayClickListener implements View.OnClickListener {

    public final UnPayOrderAdapter adapter;
    public final MyOrderGsonBean.DataBean orderBean;

    public OrderPayClickListener(UnPayOrderAdapter adapter, MyOrderGsonBean.DataBean data) {
        this.adapter = adapter;
        this.orderBean = data;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.callback.onOrderSelected(orderBean);
    }
}
