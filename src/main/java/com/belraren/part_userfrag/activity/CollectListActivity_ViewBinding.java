/*
 * Connects CollectListActivity's public view fields to the views in its content layout, and clears
 * them again on unbind. The constructor fills each field by looking up its id in source, and
 * unbind nulls the fields and drops the target.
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

public class CollectListActivity_ViewBinding implements Unbinder {
    public CollectListActivity target;

    public CollectListActivity_ViewBinding(CollectListActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has
        // another type. A layout mismatch therefore shows up at bind time instead of at first use.
        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
        target.vpg = Utils.findRequiredViewAsType(source, R.id.vpg, "field 'vpg'", ViewPager.class);
        target.re_load = Utils.findRequiredViewAsType(source, R.id.re_load, "field 're_load'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CollectListActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_back = null;
        target.tv_title = null;
        target.tab = null;
        target.delete = null;
        target.vpg = null;
        target.re_load = null;
    }
}
