/*
 * Shows a web page whose address comes from the "url" intent extra. The page loads in a WebView
 * prepared by WebViewHelper, with its own chrome client and a back-button listener that both
 * receive this activity.
 */
package com.belraren.part_userfrag.activity;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseActivity;
import app.userfrag.listener.JiamengBackClickListener;
import app.userfrag.listener.JiamengChromeClient;
import app.common.util.WebViewHelper;

import butterknife.ButterKnife;

import com.belraren.lctiku.R;

public class JiamengActivity extends BaseActivity {
    public TextView tv_title;
    public ImageView img_back;
    public WebView webView;

    public String url;

    /**
     * Left empty. initData registers the back listener instead.
     */
    @Override
    public void onInitComplete() {
    }

    @Override
    public void initData() {
        tv_title.setText("招商加盟");
        WebViewHelper.setupWebView(webView, this, null, false);

        webView.setWebChromeClient(new JiamengChromeClient(this));
        // The address is read fresh each time initData runs, and nothing else supplies it.
        url = getIntent().getStringExtra("url");
        webView.loadUrl(url);
        img_back.setOnClickListener(new JiamengBackClickListener(this));
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
    }
}
