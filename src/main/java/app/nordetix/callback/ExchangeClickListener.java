/*
 * Clicking the exchange button opens EnsureActivity for the product bound to that row, passing its
 * id as a string and page as the int 2. The intent uses the adapter's fragment's activity as its
 * context.
 */
package app.nordetix.callback;

import android.content.Intent;
import android.view.View;

import com.belraren.bean.gson.IntegralProductGsonBean;
import com.belraren.nordetix.AssetsFragment;
import com.belraren.nordetix.EnsureActivity;

/**
 * IntegralProductAdapter.convert 内兑换按钮的点击监听器。
 */
public class ExchangeClickListener implements View.OnClickListener {

    public final IntegralProductAdapter adapter;
    public final IntegralProductGsonBean.DataBean dataBean;

    public ExchangeClickListener(IntegralProductAdapter adapter, IntegralProductGsonBean.DataBean dataBean) {
        this.adapter = adapter;
        this.dataBean = dataBean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.fragment.activity, EnsureActivity.class);
        // The id is turned into a string, e.g. 15 becomes "15".
        intent.putExtra("id", "" + dataBean.getId());
        intent.putExtra("page", 2);
        // Started through the fragment, so the launch goes through the fragment rather than the
        // activity.
        adapter.fragment.startActivity(intent);
    }
}
