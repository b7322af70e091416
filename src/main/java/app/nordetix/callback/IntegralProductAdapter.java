/*
 * Binds one product row: the cover image, an exchange button that is enabled or disabled from
 * isExchange with a matching label, the points text and the name. A new ExchangeClickListener is
 * attached on every bind, capturing that row's bean.
 */
package app.nordetix.callback;

import com.belraren.bean.gson.IntegralProductGsonBean;
import com.belraren.lctiku.R;
import com.belraren.nordetix.AssetsFragment;

import java.util.ArrayList;

import app.adapter.CommonAdapter;

/**
 * AssetsFragment 兑换商品列表的 CommonAdapter 子类：
 * 负责兑换商品列表的单项渲染。
 */
public class IntegralProductAdapter extends CommonAdapter<IntegralProductGsonBean.DataBean> {

    public final AssetsFragment fragment;

    public IntegralProductAdapter(AssetsFragment fragment, ArrayList<IntegralProductGsonBean.DataBean> items, int resId) {
        super(items, resId);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, IntegralProductGsonBean.DataBean dataBean) {
        holder.loadImage(R.id.img_book, dataBean.getPic());
        // Both branches set the enabled state and the text, so a recycled row never keeps the
        // previous item's button state.
        if (dataBean.isExchange()) {
            holder.setEnabled(R.id.business, true);
            holder.setText(R.id.business, "去兑换");
        } else {
            holder.setEnabled(R.id.business, false);
            holder.setText(R.id.business, "无法兑换");
        }
        // Points are suffixed with "积分", e.g. 100 shows as "100积分".
        holder.setText(R.id.coin, dataBean.getIntegral() + "积分");
        holder.setText(R.id.name, dataBean.getName());
        // A fresh listener per bind means a recycled row's button targets the item it now shows; a
        // disabled button does not fire it.
        holder.setOnClickListener(R.id.business, new ExchangeClickListener(this, dataBean));
    }
}
