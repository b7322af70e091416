/*
 * Shows one knowledge point: its content in a WebView that may be height-capped until unlocked, a
 * comment list, like and comment actions, sharing and a purchase flow. initData reads the id and
 * the from extra, builds the share dialog, configures the WebView, then requests the detail and
 * the first comment page through callback classes that receive this activity. applyDetail,
 * renderBuyers and setWebHeight are public entry points that take results. The expanded flag
 * decides whether setWebHeight caps the page. It starts true when the from extra is present and is
 * set by showAll, which runs from showAllAndLoad or after a purchase result of 2.
 */
package com.belraren.part_data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.PointsDetailBean;
import com.belraren.bean.gson.PointsNoteGsonBean;
import com.belraren.bean.json.AddNoteJson;
import com.belraren.lctiku.R;
import com.belraren.nordetix.CoinActivity;
import com.belraren.nordetix.EnsureActivity;
import com.belraren.tupian.ImageActivity;
import com.belraren.view.MyListView;
import com.belraren.view.RoundImg;
import com.belraren.view.web.MyWebView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import app.adapter.CommonAdapter;
import app.base.BaseActivity;
import app.base.ui.ShareDialog;
import app.base.ui.ThemeResources;
import app.common.util.DensityUtil;
import app.common.util.Logger;
import app.datadetail.AddNoteCallback;
import app.datadetail.BitmapTarget;
import app.datadetail.ClockCallback;
import app.datadetail.ConfirmDeleteListener;
import app.datadetail.DeleteNoteCallback;
import app.datadetail.DetailChromeClient;
import app.datadetail.DetailTouchListener;
import app.datadetail.DetailWebViewClient;
import app.datadetail.DismissClickListener;
import app.datadetail.EmptyCallback;
import app.datadetail.NoteAdapter;
import app.datadetail.NoteLongClickListener;
import app.datadetail.NotesLoadCallback;
import app.datadetail.PointsDetailCallback;
import app.datadetail.PraiseCallback;
import app.datadetail.ScrollLoadListener;
import app.datadetail.ShareActionListener;
import app.datadetail.ShareCallback;
import app.datadetail.ShareResponseCallback;
import app.datadetail.TextCallback;
import app.datadetail.ThumbImageTarget;
import app.datadetail.WebHeightListener;
import app.richtext.HtmlTagHandler;
import app.richtext.IntentLauncher;
import app.widget.EditDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识点详情页面：以网页展示知识点内容，并提供点赞、评论、分享与购买入口。
 */
public class DataDetailActivity extends BaseActivity implements View.OnClickListener, IntentLauncher {
    public ScrollView slv;
    public ImageView img_back;//返回键
    public TextView tv_title;//标题

    public TextView finish;//完成打卡
    public TextView tip;

    public TextView seewhole;//全部展开
    public View view_tran;
    public RelativeLayout re_center;
    public RelativeLayout re_share;//分享
    public RelativeLayout re_thumb;
    public ImageView thumb;
    public ImageView close;

    public MyWebView web;

    public RelativeLayout reZan;//赞
    public TextView zannum;
    public ImageView thumbs;

    public RelativeLayout reNote;//评论
    public TextView notenum;
    public MyListView lv;//评论列表
    public CardView card;

    public RelativeLayout share;//分享按钮

    public RelativeLayout re_buy;//购买框
    public TextView fraction;
    public TextView price_whole;
    public RelativeLayout single;
    public RelativeLayout whole;//购买
    public TextView describe;
    public TextView tv2;


    public int id;//知识点id

    public EditDialog noteDialog;//评论框


    public List<Integer> noteIds = new ArrayList<>();

    /**
     * deleteSelectedNote reads this; while it is null, nothing is deleted.
     */
    public PointsNoteGsonBean.DataBean dataBean;//选中的那条评论


    /**
     * Mirrors whether the from extra was present, and also seeds expanded.
     */
    public boolean fromSource = true;//intent中是否带有from
    public CommonAdapter<PointsNoteGsonBean.DataBean> adapter;//评论adapter
    public int selectedPosition = 0;

    public String shareTitle = "分享";
    public String shareDescription = "";
    public String shareLink = "";
    public String shareThumbnail = "";
    public Bitmap shareBitmap;
    public TextView tvNum;
    public LinearLayout linImg;
    public LinearLayout linNote;
    public LinearLayout linOther;
    public GifDrawable shareTarget;
    /**
     * Passed to the share dialog and to Tencent in onActivityResult, so QQ share results reach
     * ShareCallback.
     */
    public IUiListener qqListener = new ShareCallback(this);

    /**
     * 分享对话框
     */
    public ShareDialog shareHelper;

    /**
     * Overwritten in initData with 200dp converted to pixels.
     */
    public int collapsedHeight = 200;
    /**
     * 是否已展开
     */
    public boolean expanded = false;
    /**
     * Last height in dp given to the WebView; setWebHeight skips relayout when the new target
     * equals it.
     */
    public int maxHeight = 0;//当前网页高度
    public boolean fullyLoaded = true;
    public ArrayList<PointsNoteGsonBean.DataBean> list = new ArrayList<>();//评论列表
    /**
     * Page number sent by loadNotes; it starts at 1.
     */
    public int page = 1;//评论加载页数

    public TextView score;
    public HtmlTagHandler presenter;

    /**
     * width is the side of each buyer avatar in px (24dp); padding is the overlap between
     * neighbouring avatars in px (8dp).
     */
    public int width;
    public int padding;
    public boolean hasLiked = false;
    public int likeCount;
    public int commentCount;
    public ProgressBar pb;
    public int goodsId;
    /**
     * Built once by showDeleteDialog and reused afterwards.
     */
    public AlertDialog deleteDialog;

    /**
     * 初始化
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        // Pixel sizes are computed first because renderBuyers lays out avatars with width and
        // padding.
        width = DensityUtil.dp2px(this, 24);
        padding = DensityUtil.dp2px(this, 8);
        collapsedHeight = DensityUtil.dp2px(this, 200);
        // Must run before getData and initNoteList, which send the id it reads.
        initFromIntent();//从intent中获取数据
        finish.setBackgroundResource(ThemeResources.getSelectRound50Login());
        seewhole.setBackgroundResource(ThemeResources.getSelectRound50Login());
        presenter = new HtmlTagHandler(this);
        presenter.setLauncher(this);
        // The share dialog exists before getData starts, so applyDetail, which updates it, finds
        // it non-null whenever the detail arrives.
        initShareHelper();//初始化分享帮助类
        setupWebView();//初始化内嵌
        getData();//请求
        seewhole.setOnTouchListener(new DetailTouchListener(this));
        slv.setOnTouchListener(new ScrollLoadListener(this));//滑动监听
        Glide.with(BaseApplication.context).load(R.drawable.thumbsup).into(new ThumbImageTarget(this));
        // TextCallback receives the typed text; onClick shows the dialog when re_note is tapped.
        noteDialog = new EditDialog(this, R.style.dialog,new TextCallback(this));
        // Builds the comment adapter and requests the first page.
        initNoteList();//初始化评论列表

    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_datadetail);
        ButterKnife.bind(this);
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // Each view registered here is dispatched by id in onClick; card and re_center have no
        // case there and fall to the default branch.
        img_back.setOnClickListener(this);
        finish.setOnClickListener(this);

        re_thumb.setOnClickListener(this);
        re_center.setOnClickListener(this);
        close.setOnClickListener(this);

        fraction.setOnClickListener(this);
        re_buy.setOnClickListener(this);
        card.setOnClickListener(this);

        single.setOnClickListener(this);
        whole.setOnClickListener(this);

        seewhole.setOnClickListener(this);
        reZan.setOnClickListener(this);
        reNote.setOnClickListener(this);

        share.setOnClickListener(this);
    }

    /**
     * 初始化评论列表
     */
    public final void initNoteList() {
        adapter = new NoteAdapter(DataDetailActivity.this, list, R.layout.item_lv_studentnote);
        lv.setOnItemLongClickListener(new NoteLongClickListener(this));
        lv.setAdapter(adapter);
        // Runs after setAdapter, so the list view already has its adapter before the first page is
        // requested.
        loadNotes();
    }

    /**
     * 初始化内嵌Web
     */
    public final void setupWebView() {
        WebSettings settings = web.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Cached copies are used whenever present, even if expired; the network is used only when
        // nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setGeolocationEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUserAgentString("YLTAgent");
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setSupportZoom(true); // 支持缩放
        settings.setBuiltInZoomControls(false); // 不启用内置缩放装置
        settings.setUseWideViewPort(true);//调整到适合webview的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        // The app cache limit is 8 MB (1024 * 1024 * 8 bytes), stored in the app's cache
        // directory.
        settings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCacheDir = this.getApplicationContext().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCacheDir);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        // The name imagelistener must match window.imagelistener in the script that
        // injectImageListener adds.
        web.addJavascriptInterface(new ImageJsInterface(this), "imagelistener");
        web.setWebViewClient(new DetailWebViewClient(this));
        web.setWebChromeClient(new DetailChromeClient(this));
        web.setOnOverScrollListener(new WebHeightListener(this));
    }


    /**
     * 从intent获取数据
     */
    public final void initFromIntent() {
        // A missing id becomes 0, which getData and loadNotes then send.
        id = getIntent().getIntExtra("id", 0);
        Logger.info("id:" + id);

        tv_title.setText("");
        // Without from, the page opens collapsed: seewhole and the view_tran overlay show and the
        // finish button hides. With from, the reverse holds and the page starts expanded.
        if (getIntent().getStringExtra("from") == null) {
            finish.setVisibility(View.GONE);
            seewhole.setVisibility(View.VISIBLE);
            view_tran.setVisibility(View.VISIBLE);
            fromSource = false;
        } else {
            fromSource = true;
            finish.setVisibility(View.VISIBLE);
            seewhole.setVisibility(View.GONE);
            view_tran.setVisibility(View.GONE);
        }
        expanded = fromSource;
        Logger.info("sourceData:" + expanded);
    }


    /**
     * 点击事件的回调
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();//返回键
                break;
            case R.id.re_thumb:
                re_thumb.setVisibility(View.INVISIBLE);
                break;
            case R.id.close:
                re_thumb.setVisibility(View.INVISIBLE);
                break;
            case R.id.re_note:
                // noteDialog is created in initData, so this check only matters for a tap that
                // comes before that.
                if (noteDialog != null) {
                    noteDialog.show();
                }
                break;
            // 进入金币页面
            case R.id.fraction:
                re_thumb.setVisibility(View.INVISIBLE);
                Intent intent_jingyan = new Intent(this, CoinActivity.class);
                startActivity(intent_jingyan);
                break;
            case R.id.finish:
                // 学完打卡
                submitOrder();//打卡
                break;

            case R.id.re_zan:
                // hasLiked blocks a second like request; this class only reads it.
                if (!hasLiked) {
                    zanNote(id);
                } else {
                    Toast.makeText(this, "你已经点赞过了", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.seewhole:
                // seewhole opens the purchase box, and tapping the box background re_buy closes
                // it.
                re_buy.setVisibility(View.VISIBLE);
                break;
            case R.id.re_buy:
                re_buy.setVisibility(View.INVISIBLE);
                break;
            case R.id.single:
                // Choosing single hides the purchase box and opens the share panel instead.
                re_share.setVisibility(View.VISIBLE);
                re_buy.setVisibility(View.INVISIBLE);
                break;
            case R.id.whole:
                startPurchase();//购买
                break;
            case R.id.share:
                re_share.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public final void startPurchase() {
        re_buy.setVisibility(View.INVISIBLE);
        Intent intent = new Intent(this, EnsureActivity.class);
        // The goods id is sent as a string, and request code 101 is the one onActivityResult
        // checks for the purchase result.
        intent.putExtra("id", "" + goodsId);
        intent.putExtra("page", 0);
        startActivityForResult(intent, 101);
    }

    /**
     * 注入图片点击的事件
     */
    public void injectImageListener() {
        // Adds an onclick to each img element present at the moment this runs, calling openImage
        // with that image's src. Images added later get no handler, so the call must come after
        // the page content is loaded.
        web.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "var array=new Array();  " +
                "for(var j=0;j<objs.length;j++){ " +
                "array[j]=objs[j].src; " +
                "}  " +
                "for(var i=0;i<objs.length;i++)  " +
                "{  " +
                "objs[i].onclick=function()    " +
                "{      " +
                "window.imagelistener.openImage(this.src);    " +
                "}  " +
                "}" +
                "})()");
    }

    /**
     * 显示所有的内容，不再受约束
     */
    public final void showAll() {
        // Setting expanded before setWebHeight removes the 900 cap; for example, content 1500 high
        // then gets 1500 instead of 900.
        if (web != null) {
            Logger.info("showAll" + web.getContentHeight());
            expanded = true;
            seewhole.setVisibility(View.GONE);
            view_tran.setVisibility(View.GONE);
            setWebHeight(web.getContentHeight());
        }
    }

    /**
     * 删除评论的确认框
     */
    public final void showDeleteDialog(){
        // Built lazily on first use and reused later. It is not cancelable, so only its two
        // buttons close it.
        if(deleteDialog==null){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("您要删除您的这条评论吗？");
            builder.setPositiveButton("确定",new ConfirmDeleteListener(this));
            builder.setNegativeButton("取消", new DismissClickListener(this));
            builder.setCancelable(false);
            deleteDialog=builder.create();
        }
        // The isShowing check skips show while the dialog is already visible.
        if(!deleteDialog.isShowing()){
            deleteDialog.show();
        }
    }

    /**
     * 将待删评论正式删除
     */
    public final void deleteSelectedNote() {
        if (dataBean != null) {
            new DeleteNoteCallback(this).deletePointsNotes(dataBean.getId());
        }
    }

    /**
     * 联网获取详情信息
     */
    public final void getData() {
        // Uses the id from initFromIntent and the sign string from the app preferences.
        new PointsDetailCallback(this).getPointsDetail(id, BaseApplication.preferences.getString("sign"));
    }








    /**
     * 点击全部展示回调
     */
    public final void showAllAndLoad(int id) {
        // The page is expanded locally before the share request is sent, without waiting for its
        // reply.
        showAll();
        new ShareResponseCallback(this).sharePoints(id);
    }

    /**
     * 加载评论
     */
    public final void loadNotes() {
        // Requests the comment page held in page; this method does not advance it.
        new NotesLoadCallback(this).getPointsNotes(id, page, BaseApplication.preferences.getString("sign"));
    }


    /**
     * 点赞知识点
     *
     * @param id 知识点id
     */
    public final void zanNote(int id) {
        new PraiseCallback(this).pointsPraise(id);
    }

    public final void applyNoteAction(int id) {
        new EmptyCallback(this).pointsNotesPraise(id);
    }

    /**
     * 提交评论
     *
     * @param note 评论内容
     */
    public final void addNote(String note) {
        // The comment is sent as a JSON body built from AddNoteJson with the current point id and
        // the text.
        AddNoteJson json = new AddNoteJson();
        json.setId(id);
        json.setNotes(note);
        new AddNoteCallback(this).addPointsNotes(BaseApplication.gson.toJson(json));
    }

    /**
     * 从Activity的返回值中获取数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tencent sees every result first, whatever the request code. The branches below then
        // handle the QQ share request and the purchase request 101 from startPurchase.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        if (requestCode == 10100) {
            // QQ分享的回调
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                Tencent.handleResultData(data, qqListener);
            }
        } else if (requestCode == 101) {
            // 购买页面返回
            switch (resultCode) {
                // Result 2 expands the page, 3 is only logged, and any other result changes
                // nothing.
                case 2:
                    showAll();
                    break;
                case 3:
                    Logger.info("支付失败");
                    break;
            }
        }
    }

    /**
     * 设置Web的高度，未展开时最多为900
     *
     * @param contentHeight 高度
     */
    public final void setWebHeight(int contentHeight) {
        // Heights of 30 or less are ignored and leave the view unchanged.
        if (contentHeight > 30) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) web.getLayoutParams();
            int targetHeight = contentHeight;
            // Worked example: content 1500 while collapsed gives a target of 900, so params.height
            // becomes dp2px(899); expanded, it gives dp2px(1499). Content of 800 is used as is
            // either way.
            if (!expanded && contentHeight > 900) {
                targetHeight = 900;
            }
            // Equal targets are skipped, so repeated reports of the same height do not re-lay out
            // the WebView.
            if (targetHeight != maxHeight) {
                maxHeight = targetHeight;
                Logger.info("最重高度" + maxHeight);
                params.height = DensityUtil.dp2px(this, maxHeight - 1);
                web.setLayoutParams(params);
            }
        }
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        web.onDestroy();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        web.onTrimMemory(level);
    }

    /**
     * 按下返回键
     */
    @Override
    public void onBackPressed() {
        // While re_thumb is visible, back only hides it; the next back press leaves the page.
        if (re_thumb.getVisibility() == View.VISIBLE) {
            re_thumb.setVisibility(View.INVISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 初始化分享
     */
    public final void initShareHelper() {
        shareHelper = new ShareDialog(shareTitle, shareDescription, shareLink, shareThumbnail,
                shareBitmap, qqListener, this, new ShareActionListener(this));
    }

    /**
     * 意图启动
     *
     * @param intent 意图
     */
    @Override
    public void launch(Intent intent) {
        Logger.info("?");
        startActivity(intent);
    }

    /**
     * 显示已完成学习的人数和头像，最多6个
     */
    public final void renderBuyers(List<String> img, int hasBuy) {
        // At most six avatars are shown, and the count text uses the capped value: 10 buyers gives
        // six avatars and the number 6. img must hold at least that many URLs, or get throws.
        if (hasBuy > 0) {
            if (hasBuy > 6) {
                hasBuy = 6;
            }
            tvNum.setText("目前已有" + hasBuy + "人完成学习");
            for (int i = 0; i < hasBuy; i++) {
                RoundImg roundImg = new RoundImg(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
                if (i != 0) {
                    // Every avatar after the first gets a negative left margin of padding, so
                    // neighbours overlap by 8dp.
                    layoutParams.leftMargin = -padding;
                }
                Glide.with(BaseApplication.context).load(img.get(i)).into(roundImg);
                linImg.addView(roundImg, layoutParams);
            }
            linOther.setVisibility(View.VISIBLE);
        } else {
            // A hasBuy of 0 or below hides the whole block.
            linOther.setVisibility(View.GONE);
        }
    }

    /**
     * 根据详情设置分享信息
     */
    public final void applyDetail(PointsDetailBean bean) {
        shareTitle = bean.getData().getName();
        // Concatenating with an empty string turns a null link or description into the text null;
        // the title and thumbnail are kept as returned.
        shareLink = "" + bean.getData().getShareLink();
        shareDescription = "" + bean.getData().getShareDescription();
        shareThumbnail = bean.getData().getShareThumbnail();
        shareHelper.setTitle(shareTitle);
        shareHelper.setTargetUrl(shareLink);
        shareHelper.setMessage(shareDescription);
        shareHelper.setImageUrl(shareThumbnail);
        // The thumbnail is also fetched as an 80 by 80 bitmap into BitmapTarget, which gets this
        // activity.
        RequestBuilder<Bitmap> imageRequest = Glide.with(BaseApplication.context).asBitmap();
        imageRequest.load(shareThumbnail);
        imageRequest.into(new BitmapTarget(this, 80, 80));
    }

    /**
     * 完成打卡
     */
    public final void submitOrder() {
        // The finish button is disabled before the request, so repeated taps cannot send several
        // check-ins; this class never enables it again.
        finish.setEnabled(false);
        ClockCallback clockCallback = new ClockCallback(DataDetailActivity.this);
        clockCallback.clockPoints();
    }

    /**
     * 向web注入的接口，点击图片时打开大图
     */
    private class ImageJsInterface {
        public Context context;

        public ImageJsInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String img) {
            Intent intent = new Intent(context, ImageActivity.class);
            // Appending an empty string turns a null src into the text null rather than a null
            // extra.
            intent.putExtra("url", img + "");
            context.startActivity(intent);
        }
    }
}
