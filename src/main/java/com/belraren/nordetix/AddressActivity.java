/*
 * Lists the user's addresses and lets them be added, edited or deleted. initData builds an empty
 * list and adapter and then requests the list through AddressResponseCallback. editAddress opens
 * AddAddrActivity in edit mode and remembers the chosen entry. The edited data returns in
 * onNewIntent and is sent by updateAddress. updateSelectedAddress writes the result into the
 * remembered entry and marks it as the default.
 */
package com.belraren.nordetix;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.AddressGsonBean;
import com.belraren.bean.json.DelAddressJson;
import com.belraren.bean.json.UpdateAddressJson;
import com.belraren.lctiku.R;

import app.adapter.CommonAdapter;
import app.base.BaseActivity;
import app.nordetix.callback.AddressAdapter;
import app.nordetix.callback.AddressItemClickListener;
import app.nordetix.callback.AddressLongClickListener;
import app.nordetix.callback.AddressResponseCallback;
import app.nordetix.callback.DeleteAddressCallback;
import app.nordetix.callback.UpdateAddressCallback;
import app.base.ui.ThemeResources;
import app.common.util.SpanUtils;

import java.util.ArrayList;

public class AddressActivity extends BaseActivity implements View.OnClickListener {
    public ImageView img_back;
    public TextView tv_title;
    public RelativeLayout add;
    public ListView lv;

    public ArrayList<AddressGsonBean.DataBean> addressList;
    public CommonAdapter<AddressGsonBean.DataBean> adapter;

    /**
     * selectedAddress is set by editAddress and must be non-null before updateSelectedAddress
     * runs; defaultAddress is only read here.
     */
    public AddressGsonBean.DataBean selectedAddress, defaultAddress;

    @Override
    public void onInitComplete() {
        img_back.setOnClickListener(this);
        add.setOnClickListener(this);
        super.onInitComplete();
    }

    @Override
    public void initData() {
        //主题色
        add.setBackgroundColor(ThemeResources.getColorMain());
        tv_title.setText("地址管理");
        //初始化设置
        initList();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                this.onBackPressed();
                break;
            // The add button's id is taken from com.aliyun.player.R, the same id the binding uses
            // to look up the add field.
            case com.aliyun.player.R.id.add:
                Intent intent = new Intent(AddressActivity.this, AddAddrActivity.class);
                // Any title other than "编辑地址" makes AddAddrActivity run in add mode.
                intent.putExtra("title", "添加地址");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Expects the UpdateAddressJson that AddAddrActivity.submit puts under "bean" in edit
        // mode; the update is sent before the superclass call.
        UpdateAddressJson updateAddressJson = (UpdateAddressJson) intent.getSerializableExtra("bean");
        updateAddress(updateAddressJson);
        super.onNewIntent(intent);
    }

    public final void loadAddresses() {
        //请求地址列表
        new AddressResponseCallback(this).getMyAddress(BaseApplication.preferences.getString("uid"), BaseApplication.preferences.getString("sign"));
    }

    public final void initList() {
        //添加数据源
        addressList = new ArrayList<>();
        //设置Adapter
        adapter = new AddressAdapter(AddressActivity.this, addressList, R.layout.item_lv_address);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AddressItemClickListener(this));
        lv.setOnItemLongClickListener(new AddressLongClickListener(this));
        loadAddresses();
    }

    /**
     * 更新选择的地址
     */
    public void updateSelectedAddress(String name, String phone, String address) {
        // Overwrites the remembered entry in place, so the list shows the change after
        // notifyDataSetChanged without a reload.
        selectedAddress.setSH_PERSON(name);
        selectedAddress.setMOBPHONE(phone);
        selectedAddress.setSH_ADDR(address);
        if (defaultAddress != null) {
            // The previous default is flagged "否" (no) and the edited entry "是" (yes), which keeps
            // at most one default among the tracked entries.
            defaultAddress.setIS_DEFAULT("否");
        }
        selectedAddress.setIS_DEFAULT("是");
        adapter.notifyDataSetChanged();
        // EnsureActivity is told of the change only if an instance exists.
        if (EnsureActivity.getInstance() != null) {
            EnsureActivity.getInstance().onAddressChanged(name, phone, address);
        }
    }
    //-------------------------地址管理--------------------------//

    /**
     * 编辑地址
     *
     * @param bean 地址对象
     */
    public final void editAddress(AddressGsonBean.DataBean bean) {
        selectedAddress = bean;
        Intent intent = new Intent(this, AddAddrActivity.class);
        intent.putExtra("title", "编辑地址");
        intent.putExtra("name", bean.getSH_PERSON());
        intent.putExtra("phone", bean.getMOBPHONE());
        // SH_ADDR holds "region|detail"; true keeps the part before the bar and false the part
        // after, matching how AddAddrActivity joins them.
        intent.putExtra("address", SpanUtils.splitAtBar(bean.getSH_ADDR(), true));//省市区
        intent.putExtra("detail", SpanUtils.splitAtBar(bean.getSH_ADDR(), false));//详细地址
        // The id is passed as a String and parsed back with Integer.parseInt in
        // AddAddrActivity.submit.
        intent.putExtra("Id", String.valueOf(bean.getID()));
        startActivity(intent);
    }

    /**
     * 删除地址
     *
     * @param bean 地址对象
     */
    public void deleteAddress(final AddressGsonBean.DataBean bean) {
        DelAddressJson delAddressJson = new DelAddressJson();
        delAddressJson.setId(bean.getID());
        delAddressJson.setUid(BaseApplication.preferences.getString("uid"));
        delAddressJson.setSign(BaseApplication.preferences.getString("sign"));
        String jsonString = BaseApplication.gson.toJson(delAddressJson);
        // The bean is handed to DeleteAddressCallback along with the JSON, which handles the
        // response.
        new DeleteAddressCallback(this, bean).deleteAddress(jsonString);
    }

    /**
     * 更新地址
     *
     * @param bean 地址对象
     */
    public void updateAddress(UpdateAddressJson bean) {
        String jsonString = BaseApplication.gson.toJson(bean);
        new UpdateAddressCallback(this, bean).updateAddress(jsonString);
    }
}
