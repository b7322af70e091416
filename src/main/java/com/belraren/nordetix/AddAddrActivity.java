/*
 * Form screen for adding or editing a shipping address. initData reads extras to choose the mode,
 * pre-fills the fields when editing, and loads a GBK-encoded JSON asset into AddrBean to fill the
 * province list. Tapping the region row shows the selector panel, and back closes the panel before
 * leaving. submit checks the fields in order. In add mode it posts through AddAddressCallback; in
 * edit mode it passes an UpdateAddressJson back to AddressActivity, which sends the update itself.
 */
package com.belraren.nordetix;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.belraren.base.BaseApplication;
import com.belraren.bean.AddrBean;
import com.belraren.bean.json.AddAddressJson;
import com.belraren.bean.json.UpdateAddressJson;
import com.belraren.lctiku.R;

import app.adapter.CommonAdapter;
import app.base.BaseActivity;
import app.nordetix.callback.AddAddressCallback;
import app.nordetix.callback.AddrEditorActionListener;
import app.nordetix.callback.AddrItemClickListener;
import app.nordetix.callback.AddrProvinceAdapter;
import app.nordetix.callback.CityClickListener;
import app.nordetix.callback.DistrictClickListener;
import app.base.ui.ThemeResources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class AddAddrActivity extends BaseActivity implements View.OnClickListener {

    public ImageView img_back;
    public TextView tv_title;
    public EditText edit_person;
    public EditText edit_phone;
    public RelativeLayout re_position;
    public TextView tv_position;
    public EditText edit_address;
    public TextView tv_save;
    public RelativeLayout re_select;
    public RadioGroup ragroup;
    public RadioButton rb_sheng;
    public RadioButton rb_shi;
    public RadioButton rb_qu;
    public ListView lv_sheng;
    public ListView lv_shi;
    public ListView lv_qu;

    public Intent intent;
    /**
     * title decides the mode: the exact string "编辑地址" means edit, and anything else is treated as
     * add; Id is only filled in edit mode.
     */
    public String title, Id;  //标题，地址id
    public ArrayList<AddrBean.AddressBean> provinceList;
    public ArrayList<AddrBean.AddressBean.CBean> cityList;
    public ArrayList<String> districtList;
    public CommonAdapter<AddrBean.AddressBean> provinceAdapter;
    public CommonAdapter<AddrBean.AddressBean.CBean> cityAdapter;
    public CommonAdapter<String> districtAdapter;
    public AddrBean addrData;
    public InputMethodManager inputManager;

    /**
     * Start as empty strings, not null, so they can be concatenated or compared before any region
     * is picked.
     */
    public String province = "", city = "", district = "";

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        img_back.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        re_position.setOnClickListener(this);
    }

    @Override
    public void initData() {
        //主题色填充
        tv_save.setBackgroundColor(ThemeResources.getColorMain());
        //获取输入管理器
        inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // title is compared with equals without a null check, so the launching intent must always
        // carry a "title" extra.
        intent = getIntent();
        title = intent.getStringExtra("title");
        tv_title.setText(title);
        if (title.equals("编辑地址")) {
            edit_person.setText(intent.getStringExtra("name"));
            edit_phone.setText(intent.getStringExtra("phone"));
            tv_position.setText(intent.getStringExtra("address"));
            edit_address.setText(intent.getStringExtra("detail"));
            Id = intent.getStringExtra("Id");
        }
        //处理软件盘监听
        edit_address.setOnEditorActionListener(new AddrEditorActionListener(this));
        // 打开assets目录下的json文档
        InputStream input = null;
        try {
            // The asset is decoded as GBK; decoding it with another charset would garble the
            // Chinese names before Gson sees them.
            input = getAssets().open("address.txt");
            InputStreamReader isr = new InputStreamReader(input, "GBK");
            BufferedReader br = new BufferedReader(isr);
            String line = "";
            String result = "";
            // Lines are joined with no separator, so line breaks in the asset are dropped; that is
            // harmless for JSON only as long as no string value spans two lines.
            while ((line = br.readLine()) != null) {
                result = result + line;
            }
            // If the read throws IOException, addrData stays null and setupProvinceList is
            // skipped, leaving the province list without an adapter.
            addrData = BaseApplication.gson.fromJson(result, AddrBean.class);
            setupProvinceList();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_addaddr);
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        //地区选择框显示时先关闭选择框
        if (re_select.getVisibility() == View.VISIBLE) {
            re_select.setVisibility(View.INVISIBLE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.re_position:
                re_select.setVisibility(View.VISIBLE);
                //隐藏输入法键盘
                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.tv_save:
                submit();
                break;
        }
    }

    public final void submit() {
        // Checks run in order and stop at the first failure. The phone must be exactly 11
        // characters, so "1380013800" (10) is rejected. No digit check is made.
        if (edit_person.getText().toString().equals("")) {
            Toast.makeText(this, "用户名不能为空", Toast.LENGTH_SHORT).show();
        } else if (edit_phone.getText().toString().length() != 11) {
            Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
        } else if (tv_position.getText().toString().equals("")) {
            Toast.makeText(this, "请选择地区", Toast.LENGTH_SHORT).show();
        } else if (edit_address.getText().toString().equals("")) {
            Toast.makeText(this, "请填写地址", Toast.LENGTH_SHORT).show();
        } else {
            //提交数据
            if (title.equals("编辑地址")) {
                //编辑详细地址
                Intent intent = new Intent(this, AddressActivity.class);
                UpdateAddressJson bean = new UpdateAddressJson();
                bean.setSign(BaseApplication.preferences.getString("sign"));
                bean.setUid(BaseApplication.preferences.getString("uid"));
                bean.setName(edit_person.getText().toString());//姓名
                // Address is stored as region + "|" + detail, for example "A B C|No. 1".
                // AddressActivity.editAddress splits it back at the bar.
                bean.setAddress(tv_position.getText().toString() + "|" + edit_address.getText());//地址
                // Id came from String.valueOf in AddressActivity.editAddress, so it parses back to
                // the same int.
                bean.setId(Integer.parseInt(Id));//地址id
                bean.setPhone(edit_phone.getText().toString());//电话
                // The request is not sent here. AddressActivity reads this "bean" extra in
                // onNewIntent and calls updateAddress.
                intent.putExtra("bean", bean);
                startActivity(intent);
                return;
            }
            //添加地址
            AddAddressJson bean = new AddAddressJson();
            bean.setName(edit_person.getText().toString());//姓名
            bean.setPhone(edit_phone.getText().toString());//电话
            bean.setAddress(tv_position.getText().toString() + "|" + edit_address.getText());//地址
            bean.setSign(BaseApplication.preferences.getString("sign"));
            bean.setUid(BaseApplication.preferences.getString("uid"));
            // The JSON string and the bean both go to AddAddressCallback, which handles the
            // request and what follows.
            String jsonString = BaseApplication.gson.toJson(bean);
            new AddAddressCallback(this, bean).addAddress(jsonString);
        }
    }

    /**
     * Copies every province from addrData into provinceList and wires the item-click listeners for
     * all three levels. The city and district lists are not filled here. Requires addrData to be
     * non-null.
     */
    public final void setupProvinceList() {

        //设置省级菜单
        provinceList = new ArrayList<AddrBean.AddressBean>();
        for (int i = 0; i < addrData.getAddress().size(); i++) {
            AddrBean.AddressBean bean = addrData.getAddress().get(i);
            provinceList.add(bean);
        }
        provinceAdapter = new AddrProvinceAdapter(this, provinceList, R.layout.item_lv_addaddress);
        lv_sheng.setAdapter(provinceAdapter);
        lv_sheng.setOnItemClickListener(new AddrItemClickListener(this));
        lv_shi.setOnItemClickListener(new CityClickListener(this));
        lv_qu.setOnItemClickListener(new DistrictClickListener(this));
    }
}
