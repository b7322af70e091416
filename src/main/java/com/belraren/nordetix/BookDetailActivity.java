/*
 * Shows one book's details, loads them by the id passed in the launching intent, and offers buying
 * and sharing. initLayout reads the "wid" extra and binds the views. initData then sets the title,
 * builds the HTML tag handler, sends the detail request and builds the share dialog. The callback
 * classes receive the response and reach back into this activity through the static accessors and
 * forwarders, which store bookDetail and call renderBookDetail. The pay button opens
 * EnsureActivity with the id and page 2, and the right-hand icon reveals the share panel.
 */
package com.belraren.nordetix;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.base.BaseActivity;
import app.base.ui.ShareDialog;
import app.common.util.Logger;
import app.nordetix.callback.BookCoverTarget;
import app.nordetix.callback.BookDetailHandlerCallback;
import app.nordetix.callback.BookDetailResponseCallback;
import app.nordetix.callback.BookDetailStateListener;
import app.nordetix.callback.ShareListener;
import app.richtext.HtmlTagHandler;
import app.richtext.IntentLauncher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.BookDetailGsonBean;
import com.belraren.lctiku.R;

public class BookDetailActivity extends BaseActivity implements View.OnClickListener, IntentLauncher {

    public ImageView img_back;
    public TextView tv_title;
    public ImageView img_right;
    public TextView pay;
    public ImageView img;
    public TextView name;
    public LinearLayout lin;
    public TextView price;
    public TextView oldprice;
    public RelativeLayout re_share;
    public TextView author;
    public TextView from;
    public TextView date;
    public TextView category;
    public TextView content;
    public String wid;
    public boolean loaded = false;
    public boolean isShared = false;

    /**
     * These static accessors and forwarders let the callback classes in app.nordetix.callback
     * read and change this activity's state.
     */
    public static BookDetailGsonBean getBookDetail(BookDetailActivity activity) {
        return activity.bookDetail;
    }

    public static HtmlTagHandler getTagHandler(BookDetailActivity activity) {
        return activity.tagHandler;
    }

    public static Handler getHandler(BookDetailActivity activity) {
        return activity.handler;
    }

    public static boolean isLoaded(BookDetailActivity activity) {
        return activity.loaded;
    }

    public static String getShareId(BookDetailActivity activity) {
        return activity.shareId;
    }

    /**
     * Returns the bean it stores, so a callback can assign and use it in one expression.
     */
    public static BookDetailGsonBean setBookDetail(BookDetailActivity activity, BookDetailGsonBean bean) {
        activity.bookDetail = bean;
        return bean;
    }

    public static void forwardRenderBookDetail(BookDetailActivity activity, BookDetailGsonBean bean) {
        activity.renderBookDetail(bean);
    }

    public static void forwardHandleState(BookDetailActivity activity, String state, boolean success) {
        activity.handleState(state, success);
    }

    @Override
    public void initData() {
        tv_title.setText("图书详情");
        // The handler is created before requestBookDetail runs, so it is already set when a
        // response callback reads it through getTagHandler.
        tagHandler = new HtmlTagHandler(this);
        tagHandler.setLauncher(this);
        // With no "wid" extra, no request is sent and the views keep their layout defaults.
        if (wid != null) {
            requestBookDetail(wid);
        }
        // The dialog is built with the share fields as they stand when initData runs.
        initShareDialog();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_bdetail);
        // Read before binding. initData uses it for the request, and onClick forwards it as the
        // order id.
        wid = getIntent().getStringExtra("wid");
        // Binding must follow setContentView, because BookDetailActivity_ViewBinding looks each
        // view up in the inflated layout.
        ButterKnife.bind(this);
    }

    public final void requestBookDetail(String wid) {
        // The value stored under "sign" in the app preferences is sent along with the id.
        // BookDetailResponseCallback handles the reply.
        new BookDetailResponseCallback(this).getBookDetails(wid, BaseApplication.preferences.getString("sign"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the pair requestCode 1 and resultCode 3 is logged. Every result still reaches the
        // base class below.
        if (requestCode == 1 && resultCode == 3) {
            Logger.info("我就是不支付");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // Listeners are attached here, after initialization, when the bound view fields are set.
        img_back.setOnClickListener(this);
        pay.setOnClickListener(this);
        img_right.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay:
                Intent it = new Intent(this, EnsureActivity.class);
                it.putExtra("id", wid);
                // Page 2 makes EnsureActivity load through confirmOrder and submit through
                // checkPayment.
                it.putExtra("page", 2);
                startActivity(it);
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_right:
                re_share.setVisibility(View.VISIBLE);
                break;
        }
    }

    public HtmlTagHandler tagHandler;

    /**
     * Copies the name and cover URL into the share fields, then loads the cover as a Bitmap and
     * hands it to a BookCoverTarget built for this activity. Using the application context ties
     * the Glide request to the app, not to this activity's lifecycle.
     */
    public final void renderBookDetail(BookDetailGsonBean element) {
        shareTitle = element.getData().getName();
        imageUrl = element.getData().getPic();
        RequestBuilder<Bitmap> request = Glide.with(BaseApplication.context).asBitmap();
        request.load(imageUrl);
        request.into(new BookCoverTarget(this, 80, 80));
    }

    public final void handleState(String state, boolean success) {
    }

    @Override
    public void launch(Intent intent) {
        startActivity(intent);
    }

    public String shareTitle = "分享";
    public String shareMessage = "";
    public String targetUrl = "";
    public String imageUrl = "";
    public Bitmap thumbnail;
    public ShareDialog shareDialog;

    public final void initShareDialog() {
        // ShareListener and BookDetailStateListener each wrap this activity, so share events can
        // reach its fields.
        shareDialog = new ShareDialog(shareTitle, shareMessage, targetUrl, imageUrl, thumbnail, new ShareListener(this), this, new BookDetailStateListener(this));
    }

    public BookDetailGsonBean bookDetail;

    /**
     * A Handler built with only a callback uses the Looper of the constructing thread. Field
     * initialization therefore binds it to the thread that creates the activity.
     */
    public Handler handler = new Handler(new BookDetailHandlerCallback(this));
    public String shareId = "";
    public boolean isEnabled = false;
}
