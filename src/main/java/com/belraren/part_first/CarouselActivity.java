/*
 * Runs a four-page full-screen guide: a ViewPager whose pages are inflated in code, a four-item
 * grid backed by SelectBean objects, and two text buttons styled from ThemeResources. initLayout
 * sets the layout, the fullscreen flag and ButterKnife bindings; initData then builds the pager
 * and the grid and colours the buttons, so it relies on the views bound in initLayout.
 * onInitComplete attaches the skip and enter click listeners, and onStart reapplies the immersive
 * system UI flags. The page listener and both click listeners receive this activity.
 */
package com.belraren.part_first;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belraren.bean.SelectBean;
import com.belraren.lctiku.R;

import app.adapter.CommonAdapter;
import app.adapter.ViewListPagerAdapter;
import app.base.BaseActivity;
import app.base.ui.ThemeResources;
import app.first.CarouselAdapter;
import app.first.CarouselEnterClickListener;
import app.first.CarouselPageListener;
import app.first.CarouselSkipClickListener;

import java.util.ArrayList;

public class CarouselActivity extends BaseActivity {
    public ViewPager vpg;
    public GridView gv;
    public ArrayList<View> list;
    public ViewListPagerAdapter adapter;
    public ArrayList<SelectBean> beans;
    public CommonAdapter<SelectBean> beanAdapter;
    public TextView jump;
    public TextView tv;
    /**
     * Starts at 0; it is a public field that other classes holding this activity can read or
     * change.
     */
    public int select = 0;

    @Override
    public void onInitComplete() {
        jump.setOnClickListener(new CarouselSkipClickListener(this));
        tv.setOnClickListener(new CarouselEnterClickListener(this));
    }

    /**
     * Inflates item_vpg_carousel four times, filling image, title and content for each, appends
     * the views to list in order and then calls notifyDataSetChanged so the pager shows the pages
     * added after its adapter was set.
     */
    public final void initPages() {
        View v1 = LayoutInflater.from(this).inflate(R.layout.item_vpg_carousel, null);
        ImageView img1 = v1.findViewById(R.id.img);
        // The title view is found with an id from com.aliyun.player.R, while img and content use
        // the app's own R ids.
        TextView title1 = v1.findViewById(com.aliyun.player.R.id.title);
        TextView con1 = v1.findViewById(R.id.content);
        img1.setImageResource(R.mipmap.guide_page_a);
        title1.setText("【海量题库】");
        con1.setText("真题、提分卷、学科真题..精选试题任你做");
        View v2 = LayoutInflater.from(this).inflate(R.layout.item_vpg_carousel, null);
        ImageView img2 = v2.findViewById(R.id.img);
        TextView title2 = v2.findViewById(com.aliyun.player.R.id.title);
        TextView con2 = v2.findViewById(R.id.content);
        img2.setImageResource(R.mipmap.guide_page_b);
        title2.setText("【有料精选】");
        con2.setText("知识点、考点、一手掌握");
        View v3 = LayoutInflater.from(this).inflate(R.layout.item_vpg_carousel, null);
        ImageView img3 = v3.findViewById(R.id.img);
        TextView title3 = v3.findViewById(com.aliyun.player.R.id.title);
        TextView con3 = v3.findViewById(R.id.content);
        img3.setImageResource(R.mipmap.guide_page_c);
        title3.setText("【学习攒积分】");
        con3.setText("学习有奖励，积分兑换好礼");
        View v4 = LayoutInflater.from(this).inflate(R.layout.item_vpg_carousel, null);
        ImageView img4 = v4.findViewById(R.id.img);
        TextView title4 = v4.findViewById(com.aliyun.player.R.id.title);
        TextView con4 = v4.findViewById(R.id.content);
        img4.setImageResource(R.mipmap.guide_page_d);
        title4.setText("【密题密训】");
        con4.setText("医师特训营，想过你就来");
        list.add(v1);
        list.add(v2);
        list.add(v3);
        list.add(v4);
        adapter.notifyDataSetChanged();
    }

    /**
     * Creates four default SelectBean objects, one for each pager page, and hands them to a
     * CarouselAdapter using the item_gv_carouse row layout; changing the page count means changing
     * this count too.
     */
    public final void initGrid() {
        beans=new ArrayList<>();
        SelectBean b1=new SelectBean();
        SelectBean b2=new SelectBean();
        SelectBean b3=new SelectBean();
        SelectBean b4=new SelectBean();
        beans.add(b1);
        beans.add(b2);
        beans.add(b3);
        beans.add(b4);
        beanAdapter=new CarouselAdapter(this,beans, R.layout.item_gv_carouse);
        gv.setAdapter(beanAdapter);
    }

    @Override
    public void initData() {
        // The pager is set up before the grid; both only need the bound views, not each other.
        initViewPager();
        initGrid();
        jump.setTextColor(ThemeResources.getColorMain());
        tv.setTextColor(ThemeResources.getColorMain());
        jump.setBackgroundResource(ThemeResources.getShapeRound24Green20());
        tv.setBackgroundResource(ThemeResources.getShapeRound44Green20());
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_carousel);
        // The window-level FLAG_FULLSCREEN hides the status bar; the decor-view flags in onStart
        // also hide the navigation bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ButterKnife.bind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reapplied on every onStart so the bars are hidden again each time the activity becomes
        // visible; IMMERSIVE_STICKY lets a swipe show them briefly without clearing the flags.
        View v = getWindow().getDecorView();
        v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public final void initViewPager() {
        // The list is created before the adapter is given it, and the page listener is added
        // before initPages fills the list.
        list=new ArrayList<>();
        adapter=new ViewListPagerAdapter(list);
        vpg.setAdapter(adapter);
        vpg.addOnPageChangeListener(new CarouselPageListener(this));
        initPages();
    }
}
