/*
 * In-app browser. It loads the "url" extra with a YltToken header on a heavily configured WebView
 * and offers a share panel. Tapping the right icon injects JavaScript that gathers the page's
 * image sources, its address and its meta description. The script passes them through the
 * "imagelistner" bridge to ImageInterface.getImage, which fills the ShareDialog made in
 * startLoading and starts a WebBitmapLoadTask thread. The back icon closes the share panel first,
 * then steps back through WebView history, and finishes the activity last.
 */
package com.belraren.part_main;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belraren.base.BaseApplication;
import com.belraren.lctiku.R;

import app.base.BaseActivity;
import app.base.ui.ShareDialog;
import app.main.WebViewRedirectClient;
import app.main.WebChromeProgressClient;
import app.main.WebBitmapLoadTask;

import java.util.HashMap;
import java.util.Map;

public class WebActivity extends BaseActivity implements View.OnClickListener {

    public ImageView img_back,img_right;
    public TextView tv_title;
    public WebView web;
    public ProgressBar pb;
    public RelativeLayout re_share;

    public String url;
    /**
     * Extra request headers; loadUrl(url, headers) attaches them to that one request.
     */
    public Map<String,String> map;
    public ShareDialog loader;

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        img_back.setOnClickListener(this);
        img_right.setOnClickListener(this);
    }

    @Override
    public void initData() {
        img_right.setVisibility(View.VISIBLE);
        tv_title.setText("");
        url=getIntent().getStringExtra("url");
        map=new HashMap<>();
        map.put("YltToken", BaseApplication.yltValue);
        // The settings, the JavaScript bridge and the clients must be in place before loadUrl, or
        // the first page would load without them.
        init_settings();
        // With no "url" extra nothing is loaded and startLoading is skipped, so loader stays null.
        if(url!=null) {
            web.loadUrl(url, map);
            startLoading();
        }
    }

    public final void init_settings(){
        WebSettings webSettings=web.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setGeolocationEnabled(true);//启用地理定位
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);//启用js
        webSettings.setBlockNetworkImage(false);//解决图片不显示
        // setMixedContentMode exists only from API 21, hence the version check; compatibility mode
        // lets some HTTP content load on HTTPS pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setSupportZoom(true);          //支持缩放
        webSettings.setBuiltInZoomControls(false);   //隐藏webview缩放按钮
        webSettings.setUseWideViewPort(true);     //支持viewport
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //设置自适应布局
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUserAgentString("YLTAgent");
        webSettings.setDomStorageEnabled(true);
        // 1024*1024*8 = 8,388,608 bytes, an 8 MiB application-cache limit stored under the app's
        // cache directory.
        webSettings.setAppCacheMaxSize(1024*1024*8);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        web.setVerticalScrollBarEnabled(false); //垂直不显示
        web.setVerticalScrollbarOverlay(false);
        web.setHorizontalScrollBarEnabled(false);//水平不显示
        web.setHorizontalScrollbarOverlay(false);
        // The name "imagelistner" must match window.imagelistner in the script that collectImages
        // builds.
        web.addJavascriptInterface(new ImageInterface(WebActivity.this), "imagelistner");
        web.setWebViewClient(new WebViewRedirectClient(WebActivity.this));
        web.setWebChromeClient(new WebChromeProgressClient(WebActivity.this));
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
       int id=view.getId();
        if (id == R.id.img_back) {
                if (re_share.getVisibility()==View.VISIBLE){
                    re_share.setVisibility(View.INVISIBLE);
                } else if (web.canGoBack()) {
                    web.goBack();
                } else {
                    finish();
                }
        }else if(id==R.id.img_right){
            // collectImages only queues the JavaScript and getImage runs later, so the panel
            // becomes visible before the dialog receives its image and message.
            collectImages();
            re_share.setVisibility(View.VISIBLE);
        }
    }

    public class ImageInterface{
        public Context context;

        public ImageInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        @SuppressWarnings("unused")
        public void getImage(String[] imgUrl, String longUrl, String msg) {
            // getImage reads loader, which startLoading sets only when a "url" extra was given.
            if (msg != null)
                loader.setMessage(msg);
            if (imgUrl != null && imgUrl.length > 0) {
                // Only the first image becomes the dialog's image; the full array goes to
                // WebBitmapLoadTask on a new thread.
                loader.setImageUrl(imgUrl[0]);
                new Thread(new WebBitmapLoadTask(this,imgUrl)).start();
            }
        }
    }

    public void collectImages() {
        web.loadUrl("javascript:(function(){ " +
                "var objs = document.getElementsByTagName(\"img\");" +
                "var url = document.location.href;" +
                "var content = document.getElementsByTagName(\"meta\").description.content; " +
                "var array=new Array();  " +
                "for(var j=0;j<objs.length;j++){ " +
                "array[j]=objs[j].src;" +
                " }  " +
                "window.imagelistner.getImage(array,url,content);  " +
                " })()");
    }

    public final void startLoading() {
        // The dialog is created with the page URL as its target, before any images are known.
        loader = new ShareDialog(WebActivity.this, null);
        loader.setTargetUrl(url);
    }
}
