/*
 * Copies the home tab's views from MainFragment's layout into its public fields by resource id:
 * the refresh layout, category bar, message badge, study header, login and register links, course
 * entries, module grid and ad image. Most lookups also check the view's class and throw on a
 * missing id or wrong type. unbind nulls every field it set and may succeed only once, since it
 * clears its own target first.
 */
package com.belraren.part_main;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;
import com.belraren.view.MyGridView;

public class MainFragment_ViewBinding implements Unbinder {
    public MainFragment target;

    public MainFragment_ViewBinding(MainFragment target, View source) {
        this.target = target;

        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
        target.re_tab = Utils.findRequiredViewAsType(source, R.id.re_tab, "field 're_tab'", RelativeLayout.class);
        target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
        target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", RelativeLayout.class);
        target.msgnum = Utils.findRequiredViewAsType(source, R.id.msgnum, "field 'msgnum'", TextView.class);
        // topv is looked up with findRequiredView, without a class check, because the field is a
        // plain View and only needs a background color.
        target.topv = Utils.findRequiredView(source, R.id.topv, "field 'topv'");
        target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
        target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", ImageView.class);
        target.lin_unlogin = Utils.findRequiredViewAsType(source, R.id.lin_unlogin, "field 'lin_unlogin'", LinearLayout.class);
        target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
        target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", TextView.class);
        target.haslogin = Utils.findRequiredViewAsType(source, R.id.haslogin, "field 'haslogin'", TextView.class);
        target.studyday = Utils.findRequiredViewAsType(source, R.id.studyday, "field 'studyday'", TextView.class);
        target.testnum = Utils.findRequiredViewAsType(source, R.id.testnum, "field 'testnum'", TextView.class);
        target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", TextView.class);
        // In this layout test is a LinearLayout, unlike the TextView bound to test in
        // MainActivity.
        target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", LinearLayout.class);
        target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
        target.test1 = Utils.findRequiredViewAsType(source, R.id.test1, "field 'test1'", TextView.class);
        // The module grid is bound as MyGridView, so the layout's view with id gv has to be that
        // class.
        target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MyGridView.class);
        target.ad = Utils.findRequiredViewAsType(source, R.id.ad, "field 'ad'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainFragment target = this.target;
        // A repeated unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field after unbind lets a later access fail with a NullPointerException
        // instead of touching a detached view.
        target.srl = null;
        target.re_tab = null;
        target.category = null;
        target.msg = null;
        target.msgnum = null;
        target.topv = null;
        target.day = null;
        target.img_user = null;
        target.lin_unlogin = null;
        target.login = null;
        target.register = null;
        target.haslogin = null;
        target.studyday = null;
        target.testnum = null;
        target.percent = null;
        target.test = null;
        target.tv_teacher = null;
        target.test1 = null;
        target.gv = null;
        target.ad = null;
    }
}
