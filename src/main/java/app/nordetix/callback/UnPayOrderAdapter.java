/*
 * Binds each unpaid order of UnPayFragment into a row showing the order id, product, fees and
 * total. It gives the row's pay and delete buttons listeners that carry the order.
 */
package app.nordetix.callback;

import android.view.View;

import app.adapter.CommonAdapter;

import com.belraren.bean.gson.MyOrderGsonBean;
import com.belraren.lctiku.R;
import com.belraren.nordetix.UnPayFragment;

import java.util.ArrayList;

public class UnPayOrderAdapter extends CommonAdapter<MyOrderGsonBean.DataBean> {

    public final UnPayFragment fragment;

    public UnPayOrderAdapter(UnPayFragment fragment, ArrayList list, int layoutRes) {
        super(list, layoutRes);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, MyOrderGsonBean.DataBean data) {
        holder.setText(R.id.orderid, "订单编号：" + data.getId());
        holder.setText(R.id.price, "￥" + data.getProducts().getPrice());
        holder.setText(R.id.title, "" + data.getProducts().getName());
        // Remarks show in the coin view when present; INVISIBLE keeps the row's layout the same
        // when they are absent.
        if (data.getRemarks() != null) {
            holder.setVisibility(R.id.coin, View.VISIBLE);
            holder.setText(R.id.coin, "" + data.getRemarks());
        } else
            holder.setVisibility(R.id.coin, View.INVISIBLE);
        holder.setText(R.id.you, "邮费: ￥" + data.getExpressFee());
        holder.setText(R.id.hui, "优惠: ￥" + data.getDiscount());
        // Books use the imgb view; other categories hide imgb with GONE and load the picture into
        // img instead.
        if (data.getProducts().getCategory().equals("Book")) {
            holder.setVisibility(R.id.imgb, View.VISIBLE);
            holder.loadImage(R.id.imgb, data.getProducts().getPic());
        } else {
            holder.setVisibility(R.id.imgb, View.GONE);
            holder.loadImage(R.id.img, data.getProducts().getPic());
        }
        holder.setText(R.id.total, "合计: ￥" + data.getTotal());
        // New listeners on every bind keep a recycled row's buttons tied to the order it now
        // shows.
        holder.setOnClickListener(R.id.pay, new OrderPayClickListener(this, data));
        holder.setOnClickListener(R.id.delete, new OrderDeleteClickListener(this, data));
    }
}
