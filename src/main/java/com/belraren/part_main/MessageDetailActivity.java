/*
 * Shows the detail of a single message. The message id comes from the launching intent; the
 * WebView is set up with a MessageDetailHtmlListener, and MessageDetailResponseCallback is asked
 * to fetch that message. The back icon steps back through the WebView's history before it leaves
 * the screen.
 */
package com.belraren.part_main;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belraren.lctiku.R;

import app.base.BaseActivity;
import app.main.MessageDetailHtmlListener;
import app.main.MessageDetailResponseCallback;
import app.common.util.WebViewHelper;

public class MessageDetailActivity extends BaseActivity implements View.OnClickListener {

    public ImageView img_back;
    public TextView tv_title;
    public WebView web;

    public String id,result;

    @Override
    public void onInitComplete() {
        img_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        tv_title.setText("消息中心");
        // The "id" extra must be a decimal integer string, because Integer.parseInt below throws
        // NumberFormatException for anything else, including null.
        id = getIntent().getStringExtra("id");
        WebViewHelper.setupWebView(web, this,
                new MessageDetailHtmlListener(this),true);
        new MessageDetailResponseCallback(this).getMessage(Integer.parseInt(id));
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_messagedetail);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
        // This local holds the clicked view's id and hides the message id field inside this
        // method.
        int id=view.getId();
        if(id==R.id.img_back){
            if(web.canGoBack()){
                web.goBack();
            }else{
                onBackPressed();
            }
        }
    }
}
