/*
 * Message-list tab that chooses between an empty-state placeholder and the list, based on the
 * stored "login" preference. During initViews it fills the placeholder and calls loadMessages when
 * logged in. It then attaches refresh, scroll and placeholder-click listeners that each receive
 * this fragment. When a result with request code 1 arrives, it checks the login flag again and
 * either reloads and shows the list or keeps the login prompt visible.
 */
package com.belraren.part_main;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belraren.base.BaseApplication;
import com.belraren.base.BaseFragment;
import com.belraren.lctiku.R;

import app.main.MsgBScrollListener;
import app.main.MsgBLoginClickListener;
import app.main.MsgRefreshListener;

public class MsgBFragment extends BaseFragment{
    public ListView lv;
    public RelativeLayout re_zero;
    public ImageView img_zero;
    public TextView tv_zero;
    /**
     * Current page number, starting at 1; this class only initialises it.
     */
    public int page=1;
    public SwipeRefreshLayout srlB;
    @Override
    public void initViews() {
        prepareViews();
        // Both branches show the placeholder and hide the list; they differ only in the prompt
        // text and in whether loadMessages is called.
        if(BaseApplication.preferences.getString("login").equals("true")){
            img_zero.setImageResource(R.mipmap.empty_message);
            tv_zero.setText("这里还没有消息呢");
            re_zero.setVisibility(View.VISIBLE);
            lv.setVisibility(View.INVISIBLE);
            loadMessages();
        }else{
            img_zero.setImageResource(R.mipmap.empty_message);
            tv_zero.setText("请登录后查看消息\n点击图片可登录");
            re_zero.setVisibility(View.VISIBLE);
            lv.setVisibility(View.INVISIBLE);
        }
        srlB.setOnRefreshListener(new MsgRefreshListener(MsgBFragment.this));
        lv.setOnScrollListener(new MsgBScrollListener(MsgBFragment.this));
        // The placeholder image is the tap target that goes to MsgBLoginClickListener, which
        // matches the logged-out prompt text set above.
        img_zero.setOnClickListener(new MsgBLoginClickListener(MsgBFragment.this));
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_msg;
    }

    public final void prepareViews(){
    }

    public final void loadMessages(){
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled; any other result is ignored after the superclass call.
        if (requestCode == 1) {
            if (BaseApplication.preferences.getString("login").equals("true")) {
                // On this path the list is shown and the placeholder hidden, which is the reverse
                // of the logged-in branch in initViews.
                loadMessages();
                img_zero.setImageResource(R.mipmap.empty_message);
                tv_zero.setText("这里还没有消息呢");
                re_zero.setVisibility(View.INVISIBLE);
                lv.setVisibility(View.VISIBLE);
            } else {
                img_zero.setImageResource(R.mipmap.empty_message);
                tv_zero.setText("请登录后查看消息\n点击图片可登录");
                re_zero.setVisibility(View.VISIBLE);
                lv.setVisibility(View.INVISIBLE);
            }
        }
    }
}
