package com.belraren.part_main;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

import com.belraren.lctiku.R;
import com.belraren.view.MyGridView;

/**
 * Assigns every view field of MainFragment from the given root view. initViews and the click
 * handlers read these fields, so each one must be set here.
 */
public class MainFragment_ViewBinding implements Unbinder {
    public MainFragment target;

    public MainFragment_ViewBinding(MainFragment target, View source) {
        this.target = target;

        target.srl = c_2.b(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
        target.re_tab = c_2.b(source, R.id.re_tab, "field 're_tab'", RelativeLayout.class);
        target.category = c_2.b(source, R.id.category, "field 'category'", TextView.class);
        target.msg = c_2.b(source, R.id.msg, "field 'msg'", RelativeLayout.class);
        target.msgnum = c_2.b(source, R.id.msgnum, "field 'msgnum'", TextView.class);
        // topv is bound without a class argument because the field is a plain View.
        target.topv = c_2.a(source, R.id.topv, "field 'topv'");
        target.day = c_2.b(source, R.id.day, "field 'day'", TextView.class);
        target.img_user = c_2.b(source, R.id.img_user, "field 'img_user'", ImageView.class);
        target.lin_unlogin = c_2.b(source, R.id.lin_unlogin, "field 'lin_unlogin'", LinearLayout.class);
        target.login = c_2.b(source, R.id.login, "field 'login'", TextView.class);
        target.register = c_2.b(source, R.id.register, "field 'register'", TextView.class);
        target.haslogin = c_2.b(source, R.id.haslogin, "field 'haslogin'", TextView.class);
        target.studyday = c_2.b(source, R.id.studyday, "field 'studyday'", TextView.class);
        target.testnum = c_2.b(source, R.id.testnum, "field 'testnum'", TextView.class);
        target.percent = c_2.b(source, R.id.percent, "field 'percent'", TextView.class);
        // test is a LinearLayout and gv a MyGridView. The field types declared in MainFragment
        // must stay in step with these class arguments.
        target.test = c_2.b(source, R.id.test, "field 'test'", LinearLayout.class);
        target.tv_teacher = c_2.b(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
        target.test1 = c_2.b(source, R.id.test1, "field 'test1'", TextView.class);
        target.gv = c_2.b(source, R.id.gv, "field 'gv'", MyGridView.class);
        target.ad = c_2.b(source, R.id.ad, "field 'ad'", ImageView.class);
    }

}
