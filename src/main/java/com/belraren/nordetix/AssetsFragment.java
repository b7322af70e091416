/*
 * Fragment that shows a list of integral products, with a separate empty view. initViews builds
 * the adapter over a shared list and then requests the products for the current category.
 * setEmptyVisible switches between the empty view and the list.
 */
package com.belraren.nordetix;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belraren.base.BaseApplication;
import com.belraren.base.BaseFragment;
import com.belraren.bean.gson.IntegralProductGsonBean;
import com.belraren.lctiku.R;

import app.adapter.CommonAdapter;
import app.nordetix.callback.IntegralItemClickListener;
import app.nordetix.callback.IntegralProductAdapter;
import app.nordetix.callback.IntegralResponseCallback;

import java.util.ArrayList;

public class AssetsFragment extends BaseFragment {
    //初始化数据
    public ArrayList<IntegralProductGsonBean.DataBean> list;
    //实例化的adapter
    public CommonAdapter<IntegralProductGsonBean.DataBean> adapter;
    public ListView lv;
    public ImageView img;
    public TextView tv;
    public LinearLayout lin_empty;

    /**
     * Must run before getList, because the adapter and list must exist for the request callback to
     * fill; items start empty.
     */
    public final void initAdapter() {
        //添加数据源
        list = new ArrayList<>();
        //设置Adapter
        adapter = new IntegralProductAdapter(this, list, R.layout.item_lv_business);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new IntegralItemClickListener(this));
    }

    /**
     * The two views are always set to opposite visibility; INVISIBLE keeps their layout space
     * instead of collapsing it.
     */
    public final void setEmptyVisible(boolean isEmpty) {
        if (isEmpty) {
            lin_empty.setVisibility(View.VISIBLE);
            lv.setVisibility(View.INVISIBLE);
        } else {
            lin_empty.setVisibility(View.INVISIBLE);
            lv.setVisibility(View.VISIBLE);
        }
    }

    public final void getList() {
        //请求积分产品列表
        new IntegralResponseCallback(this).getIntegralProduct(BaseApplication.categoryId, BaseApplication.preferences.getString("sign"));
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_assets;
    }

    @Override
    public void initViews() {
        //初始化Adapter
        initAdapter();
        //获取数据
        getList();
    }
}
