/*
 * Runs the order confirmation screen. It loads an order summary, lets the user pick an address, a
 * payment method and whether to use points, then submits the order and starts payment. The
 * intent's "id" and "page" extras choose the calls, both when loading and when submitting: page 6
 * uses the video order calls, page 2 the coin order calls, and any other page the points order
 * calls. Network callbacks return through the static forwarders to handleConfirmResponse and
 * handleSubmitResponse. A static field holds the live instance from initLayout until onDestroy, so
 * other code can reach it through getInstance.
 */
package com.belraren.nordetix;

import app.base.BaseActivity;
import app.api.HttpRequest;
import app.nordetix.callback.EnsureAddressListener;
import app.nordetix.callback.EnsureCheckCallback;
import app.nordetix.callback.EnsureDismissListener;
import app.nordetix.callback.EnsureInfoCallback;
import app.nordetix.callback.EnsureOrderCallback;
import app.nordetix.callback.EnsureRefreshCallback;
import app.nordetix.callback.EnsureResultListener;
import app.nordetix.callback.EnsureRetryCallback;
import app.nordetix.callback.EnsureSubmitCallback;
import app.nordetix.callback.PayHelper;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.ConfirmOrderGsonBean;
import com.belraren.bean.gson.SubmitOrderGsonBean;
import com.belraren.bean.json.AddAddressJson;
import com.belraren.bean.json.ConfirmOrderJson;
import com.belraren.lctiku.R;
import com.belraren.user.activity.LoginActivity;

public class EnsureActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in initLayout and cleared in onDestroy. showDialog checks it before building the dialog.
     */
    public static EnsureActivity activity;
    /**
     * Sent unchanged with the points-order confirm and submit requests. Nothing in this class
     * changes it from "0".
     */
    public String share = "0";
    /**
     * Flipped by re_coin and set true when the confirmation reports a nonzero integral. Sent on
     * submit as the exchange flag.
     */
    public boolean useCoin = false;
    public ImageView img_back;
    public RelativeLayout unaddr;
    public RelativeLayout hasaddr;
    public TextView name;
    public TextView phone;
    public TextView address;
    public RelativeLayout wx;
    public RelativeLayout ali;
    public ListView lv;
    public RelativeLayout re_content;
    public TextView you;
    public TextView hui;
    public TextView total;
    public TextView submit;
    public ImageView img;
    public TextView goods;
    public TextView goodsprice;
    public ImageView wxselect;
    public ImageView aliselect;
    public ImageView coinselect;
    public RelativeLayout re_coin;
    public TextView tv_coin;
    public LinearLayout lin_coin;
    public TextView tv_title;
    public TextView price;
    public String id;
    public String requestJson;
    /**
     * The label of the chosen payment method, which is passed to PayHelper.startPay. The first
     * label is the default, and the wx and ali rows switch it.
     */
    public String payType = "微信";
    public int page;
    /**
     * Last parsed confirmation. It stays null until a 200 response arrives, which is why the
     * re_coin handler checks it.
     */
    public ConfirmOrderGsonBean bean;

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        img_back.setOnClickListener(this);
        unaddr.setOnClickListener(this);
        hasaddr.setOnClickListener(this);
        wx.setOnClickListener(this);
        ali.setOnClickListener(this);
        re_coin.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        tv_title.setText("确认订单");
        id = getIntent().getStringExtra("id");
        page = getIntent().getIntExtra("page", 0);
        // This body carries only id and package. The submit path builds a new one that also sets
        // the exchange flag.
        ConfirmOrderJson json = new ConfirmOrderJson();
        json.setId(id);
        json.setPackage(page);
        requestJson = BaseApplication.gson.toJson(json);
        // Page 6 confirms by id alone, without the JSON body.
        if (page == 6) {
            retryOrder();
        } else if (page == 2) {
            confirmOrder();
        } else {
            confirmProduct();
        }
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_ensure);
        ButterKnife.bind(this);
        // Published after binding, so code using getInstance gets an activity whose view fields
        // are set.
        activity = this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.unaddr:
                Intent it = new Intent(this, AddressActivity.class);
                startActivity(it);
                break;
            case R.id.hasaddr:
                Intent it0 = new Intent(this, AddressActivity.class);
                startActivity(it0);
                break;
            case R.id.wx:
                payType = "微信";
                wxselect.setImageResource(R.mipmap.order_choosed);
                aliselect.setImageResource(R.mipmap.order_unchoosed);
                break;
            case R.id.ali:
                payType = "支付宝";
                wxselect.setImageResource(R.mipmap.order_unchoosed);
                aliselect.setImageResource(R.mipmap.order_choosed);
                break;
            case R.id.re_coin:
                // Selecting points shows only the express fee as due, and clearing it shows the
                // full total. Example: with total 59 and express fee 8, both labels show ￥8 while
                // selected and ￥59 otherwise.
                useCoin = !useCoin;
                if (useCoin) {
                    if (bean != null) {
                        total.setText("合计：￥" + bean.getData().getExpressFee());
                        price.setText("￥" + bean.getData().getExpressFee());
                    }
                    coinselect.setImageResource(R.mipmap.order_choosed);
                } else {
                    if (bean != null) {
                        total.setText("合计：￥" + bean.getData().getTotal());
                        price.setText("￥" + bean.getData().getTotal());
                    }
                    coinselect.setImageResource(R.mipmap.order_unchoosed);
                }
                break;
            case R.id.submit:
                // A visible empty-address row means no address is chosen, so the prompt opens and
                // nothing is sent. When no address is required, both rows are gone and submission
                // goes ahead.
                if (unaddr.getVisibility() == View.VISIBLE) {
                    showDialog();
                    Toast.makeText(activity, "小主，您还没选择收货地址", Toast.LENGTH_SHORT).show();
                } else {
                    ConfirmOrderJson json = new ConfirmOrderJson();
                    json.setId(id);
                    json.setPackage(page);
                    json.setExchange(useCoin);
                    String requestJson = BaseApplication.gson.toJson(json);
                    // The default case only runs for pages other than 6 and 2, even though it is
                    // listed first. Page 6 submits by id alone, so the JSON and points flag are
                    // not sent.
                    switch (page) {
                        default:
                            submitWithShare(requestJson);
                            break;
                        case 6:
                            submitVideo(id);
                            break;
                        case 2:
                            checkPayment(requestJson);
                            break;
                    }
                }
                break;
        }
    }

    public void showUnaddr() {
        hasaddr.setVisibility(View.GONE);
        unaddr.setVisibility(View.VISIBLE);
    }

    public final void showAddress(String name0, String phone0, String address0) {
        hasaddr.setVisibility(View.VISIBLE);
        unaddr.setVisibility(View.GONE);
        name.setText(name0);
        phone.setText(phone0);
        address.setText(address0);
    }

    /**
     * Page 2 submit: sends the body, the category id and the "sign" preference.
     * EnsureCheckCallback handles the reply.
     */
    public final void checkPayment(String json) {
        new EnsureCheckCallback(this).submitCoinOrder(json, BaseApplication.categoryId, BaseApplication.preferences.getString("sign"));
    }

    /**
     * Callbacks pass back the activity they were built with, the response and the success flag.
     */
    public static void forwardConfirmResponse(EnsureActivity element, HttpRequest.Response resp, boolean success) {
        element.handleConfirmResponse(resp, success);
    }

    public final void handleConfirmResponse(HttpRequest.Response response, boolean success) {
        if (success) {
            // Only HTTP 200 is parsed. A 401 opens login and closes this screen. A failed request
            // or any other code leaves the screen unchanged.
            if (response.getCode() == 200) {
                bean = BaseApplication.gson.fromJson(response.getContent(), ConfirmOrderGsonBean.class);
                // The body's own code field must also be the string "200" before anything is
                // shown.
                if (bean.getCode().equals("200")) {
                    if (bean.getData().isRequiredAddres()) {
                        // A required address with a null or empty phone counts as no saved
                        // address: the prompt opens and the empty-address row is shown.
                        if (bean.getData().getPhone() == null || bean.getData().getPhone().equals("")) {
                            showDialog();
                            showUnaddr();
                        } else {
                            showAddress(bean.getData().getFullName(), bean.getData().getPhone(), bean.getData().getAddress());
                        }
                    } else {
                        unaddr.setVisibility(View.GONE);
                        hasaddr.setVisibility(View.GONE);
                    }
                    // An integral of 0 hides the points row and shows the full total. Otherwise
                    // points are preselected and only the express fee is shown, matching what the
                    // re_coin toggle displays.
                    if (bean.getData().getIntegral() == 0) {
                        lin_coin.setVisibility(View.GONE);
                        total.setText("合计：￥" + bean.getData().getTotal());
                        price.setText("￥" + bean.getData().getTotal());
                    } else {
                        useCoin = true;
                        total.setText("合计：￥" + bean.getData().getExpressFee());
                        price.setText("￥" + bean.getData().getExpressFee());
                        tv_coin.setText(bean.getData().getIntegral() + "积分免费兑换");
                        lin_coin.setVisibility(View.VISIBLE);
                    }
                    // Hides the list and shows the single-product block with its name, price,
                    // picture, postage and discount.
                    lv.setVisibility(View.GONE);
                    re_content.setVisibility(View.VISIBLE);
                    goods.setText(bean.getData().getProductName());
                    goodsprice.setText("￥" + bean.getData().getPrice());
                    Glide.with(BaseApplication.context)
                            .load(bean.getData().getProductPic())
                            .into(img);
                    you.setText("邮费：￥" + bean.getData().getExpressFee());
                    hui.setText("优惠：￥" + bean.getData().getBenefit());
                }
            } else if (response.getCode() == 401) {
                Intent intent = new Intent(EnsureActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Page 2 load: sends requestJson with the category id and the "sign" preference to
     * EnsureRefreshCallback.
     */
    public final void confirmOrder() {
        new EnsureRefreshCallback(this).confirmCoinOrder(requestJson, BaseApplication.categoryId, BaseApplication.preferences.getString("sign"));
    }

    public final void confirmProduct() {
        new EnsureOrderCallback(this).confirmPointsOrder(requestJson, share, BaseApplication.preferences.getString("sign"));
    }

    public final void submitVideo(String id) {
        new EnsureSubmitCallback(this).submitVideoOrder(id);
    }

    public final void submitWithShare(String json) {
        new EnsureInfoCallback(this).submitPointsOrder(json, share, BaseApplication.preferences.getString("sign"));
    }

    public final void retryOrder() {
        new EnsureRetryCallback(this).confirmVideoOrder(id);
    }

    public static EnsureActivity getInstance() {
        return activity;
    }

    public static void forwardSubmitResponse(EnsureActivity element, HttpRequest.Response resp) {
        element.handleSubmitResponse(resp);
    }

    public final void handleSubmitResponse(HttpRequest.Response response) {
        // Only HTTP 200 is handled. Any other status leaves the screen as it is.
        if (response.getCode() == 200) {
            SubmitOrderGsonBean submitOrderGsonBean = BaseApplication.gson.fromJson(response.getContent(), SubmitOrderGsonBean.class);
            if (submitOrderGsonBean.getCode().equals("200")) {
                // Result code 1 is set before payment starts, so the caller receives it whenever
                // this activity finishes.
                setResult(1);
                // The server's order id and order type go to PayHelper together with the chosen
                // payType label, with an EnsureResultListener wrapping this activity.
                PayHelper.startPay(
                        EnsureActivity.this, submitOrderGsonBean.getData().getId()
                        , payType, new EnsureResultListener(EnsureActivity.this)
                        , "" + submitOrderGsonBean.getData().getOrderType()
                );
            } else {
                // A non-200 body code shows the server's message. String concatenation turns a
                // null message into the text "null" instead of throwing.
                Toast.makeText(this, "" + submitOrderGsonBean.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Lets code holding the instance from getInstance replace the shown address, which also
     * switches to the filled address row.
     */
    public void onAddressChanged(String name2, String phone2, String address2) {
        showAddress(name2, phone2, address2);
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy, so getInstance stops returning this activity once it is
        // being destroyed.
        activity = null;
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // When this activity is brought forward again, a serialized AddAddressJson under "bean"
        // replaces the shown address.
        AddAddressJson bean = (AddAddressJson) intent.getSerializableExtra("bean");
        showAddress(bean.getName(), bean.getPhone(), bean.getAddress());
        super.onNewIntent(intent);
    }

    public final void showDialog() {
        // Any exception while building or showing the dialog is printed and swallowed. The submit
        // handler and the confirmation handler then carry on.
        try{
            if (activity != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("您的收货地址为空，请点击添加设置收货地址");
                builder.setPositiveButton("添加", new EnsureAddressListener(this));
                builder.setNegativeButton("取消", new EnsureDismissListener(this));
                Dialog dialog = builder.create();
                // Not cancelable, so the back key and outside taps do not close it. Only the two
                // buttons do.
                dialog.setCancelable(false);
                dialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
