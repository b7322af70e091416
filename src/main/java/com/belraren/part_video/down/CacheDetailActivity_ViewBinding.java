/*
 * Binds the views of the cache-detail screen into the fields of a CacheDetailActivity and attaches
 * click listeners to four of them: back, more, start and delete. The constructor does all lookups
 * and wiring at once, and unbind() reverses it. unbind() must be called at most once, because a
 * cleared target makes a second call throw. Each listener is constructed with this binding and the
 * activity, so the click path runs from the view through the listener into the activity.
 */
package com.belraren.part_video.down;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;
import com.belraren.view.MyExpandableListView;

import app.video.down.ui.CacheDetailBindingClickListener;
import app.video.down.ui.CacheDetailBindingClickListener2;
import app.video.down.ui.CacheDetailBindingClickListener3;
import app.video.down.ui.CacheDetailBindingClickListener4;

public class CacheDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind(), so a null value here marks the binding
     * as already cleared.
     */
    public CacheDetailActivity target;

    /**
     * Only the four clickable views are kept here, so that unbind() can still reach them to detach
     * their listeners after the activity's own fields have been nulled.
     */
    public View viewImgBack;
    public View viewMore;
    public View viewStart;
    public View viewDelete;

    public CacheDetailActivity_ViewBinding(CacheDetailActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequiredView throws IllegalStateException when the id is absent from
        // the inflated layout, and the description string is used in that message, so a renamed
        // layout id fails here at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        // castView throws IllegalStateException if the found view is not an ImageView, so the XML
        // type and the field type must stay in step.
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        viewImgBack = view;
        view.setOnClickListener(new CacheDetailBindingClickListener(this , target));
        // Views that have no click handler use the combined find-and-cast call and are not kept on
        // the binding.
        target.reTab = Utils.findRequiredViewAsType(source, R.id.re_tab, "field 'reTab'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
        target.more = Utils.castView(view, R.id.more, "field 'more'", RelativeLayout.class);
        viewMore = view;
        view.setOnClickListener(new CacheDetailBindingClickListener2(this , target));
        target.downing = Utils.findRequiredViewAsType(source, R.id.downing, "field 'downing'", TextView.class);
        view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onViewClicked'");
        target.start = Utils.castView(view, R.id.start, "field 'start'", TextView.class);
        viewStart = view;
        view.setOnClickListener(new CacheDetailBindingClickListener3(this , target));
        target.reDowning = Utils.findRequiredViewAsType(source, R.id.re_downing, "field 'reDowning'", RelativeLayout.class);
        target.rlvDowning = Utils.findRequiredViewAsType(source, R.id.rlv_downing, "field 'rlvDowning'", RecyclerView.class);
        target.hasdown = Utils.findRequiredViewAsType(source, R.id.hasdown, "field 'hasdown'", TextView.class);
        view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
        target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
        viewDelete = view;
        view.setOnClickListener(new CacheDetailBindingClickListener4(this , target));
        target.reHasdown = Utils.findRequiredViewAsType(source, R.id.re_hasdown, "field 'reHasdown'", RelativeLayout.class);
        target.elv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'elv'", MyExpandableListView.class);
        target.re_zero = Utils.findRequiredViewAsType(source, R.id.re_zero, "field 're_zero'", RelativeLayout.class);
        target.imgZero = Utils.findRequiredViewAsType(source, R.id.img_zero, "field 'imgZero'", ImageView.class);
        target.tvZero = Utils.findRequiredViewAsType(source, R.id.tv_zero, "field 'tvZero'", TextView.class);
    }

    @Override
    public void unbind() {
        CacheDetailActivity target = this.target;
        // Reading into a local first lets the fields be cleared after this.target is nulled, and a
        // repeated call fails fast here instead of dereferencing null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.reTab = null;
        target.more = null;
        target.downing = null;
        target.start = null;
        target.reDowning = null;
        target.rlvDowning = null;
        target.hasdown = null;
        target.delete = null;
        target.reHasdown = null;
        target.elv = null;
        target.re_zero = null;
        target.imgZero = null;
        target.tvZero = null;

        // Detaching each listener drops the view's reference to it. Each listener was built with
        // this binding and the activity, so a view that outlives the screen no longer keeps them
        // reachable.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewStart.setOnClickListener(null);
        viewStart = null;
    }
}
