/*
 * Renders one paid order row: the id, product name and price, shipping fee, discount and total as
 * raw values after the currency sign, plus an optional remark and the product picture. For every
 * row the pay and delete views are hidden and the finish view is shown.
 */
package app.nordetix.callback;

import com.belraren.bean.gson.MyOrderGsonBean;
import com.belraren.lctiku.R;
import com.belraren.nordetix.HasPayFragment;

import java.util.ArrayList;

import app.adapter.CommonAdapter;

public class HasPayOrderAdapter extends CommonAdapter<MyOrderGsonBean.DataBean> {
    private final HasPayFragment fragment;

    public HasPayOrderAdapter(HasPayFragment fragment, ArrayList list, int layoutRes) {
        super(list, layoutRes);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, MyOrderGsonBean.DataBean item) {
        holder.setText(R.id.orderid, "订单编号：" + item.getId());
        holder.setText(R.id.price, "￥" + item.getProducts().getPrice());
        holder.setText(com.aliyun.player.R.id.title, "" + item.getProducts().getName());

        // A null remark hides the coin view with INVISIBLE, which keeps its space so the row
        // layout does not shift.
        if (item.getRemarks() != null) {
            holder.setVisibility(R.id.coin, android.view.View.VISIBLE);
            holder.setText(R.id.coin, "" + item.getRemarks());
        } else {
            holder.setVisibility(R.id.coin, android.view.View.INVISIBLE);
        }

        // Book products use the imgb view. Other products set imgb to GONE, removing its space,
        // and load the picture into img instead.
        if (item.getProducts().getCategory().equals("Book")) {
            holder.setVisibility(R.id.imgb, android.view.View.VISIBLE);
            holder.loadImage(R.id.imgb, item.getProducts().getPic());
        } else {
            holder.setVisibility(R.id.imgb, android.view.View.GONE);
            holder.loadImage(R.id.img, item.getProducts().getPic());
        }

        holder.setText(R.id.you, "邮费: ￥" + item.getExpressFee());
        holder.setText(R.id.hui, "优惠: ￥" + item.getDiscount());
        holder.setVisibility(R.id.pay, android.view.View.INVISIBLE);
        holder.setVisibility(R.id.delete, android.view.View.INVISIBLE);
        holder.setVisibility(R.id.finish, android.view.View.VISIBLE);
        holder.setText(R.id.total, "合计: ￥" + item.getTotal());
    }
}
