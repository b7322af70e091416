/*
 * Connects FinishListActivity's public view fields to the views in its content layout, and clears
 * them on unbind. The constructor fills each field by looking up its id in source, and unbind
 * nulls them and drops the target.
 */
package com.belraren.part_userfrag.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;
import com.flyco.tablayout.SlidingTabLayout;

public class FinishListActivity_ViewBinding implements Unbinder {
    public FinishListActivity target;

    public FinishListActivity_ViewBinding(FinishListActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has
        // another type. A layout mismatch therefore fails at bind time.
        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
        target.vpg = Utils.findRequiredViewAsType(source, R.id.vpg, "field 'vpg'", ViewPager.class);
        target.re_load = Utils.findRequiredViewAsType(source, R.id.re_load, "field 're_load'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FinishListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled on the first unbind, so a second call throws.
        this.target = null;

        target.img_back = null;
        target.tv_title = null;
        target.delete = null;
        target.tab = null;
        target.vpg = null;
        target.re_load = null;
    }
}
