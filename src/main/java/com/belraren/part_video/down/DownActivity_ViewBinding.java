/*
 * Binds the views of the download-selection screen into the fields of a DownActivity and attaches
 * click listeners to four of them: back, manage, all and down. The constructor performs every
 * lookup and listener setup, and unbind() nulls the fields and detaches the listeners. The
 * activity reads these fields in its own methods, so they are valid only between construction and
 * unbind(). Calling unbind() twice throws.
 */
package com.belraren.part_video.down;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

import app.video.down.ui.DownBindingClickListener4;
import app.video.down.ui.DownBindingClickListener;
import app.video.down.ui.DownBindingClickListener2;
import app.video.down.ui.DownBindingClickListener3;

public class DownActivity_ViewBinding implements Unbinder {
    /**
     * Nulled at the start of unbind(), and that null is the check that rejects a second unbind.
     */
    public DownActivity target;

    /**
     * Kept only so unbind() can detach the listeners after the activity's fields have been
     * cleared.
     */
    public View viewImgBack;
    public View viewManage;
    public View viewAll;
    public View viewDown;

    public DownActivity_ViewBinding(DownActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequiredView throws IllegalStateException if the id is missing from
        // the layout, and the description string is used in that error.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        viewImgBack = view;
        view.setOnClickListener(new DownBindingClickListener(this , target));
        // Views without a click handler are found and cast in one call and are not kept on the
        // binding.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.manage, "field 'manage' and method 'onViewClicked'");
        target.manage = Utils.castView(view, R.id.manage, "field 'manage'", TextView.class);
        viewManage = view;
        view.setOnClickListener(new DownBindingClickListener2(this , target));
        target.re0 = Utils.findRequiredViewAsType(source, R.id.re0, "field 're0'", RelativeLayout.class);
        target.father = Utils.findRequiredViewAsType(source, R.id.father, "field 'father'", TextView.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
        target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
        viewAll = view;
        view.setOnClickListener(new DownBindingClickListener3(this , target));
        view = Utils.findRequiredView(source, R.id.down, "field 'down' and method 'onViewClicked'");
        target.down = Utils.castView(view, R.id.down, "field 'down'", TextView.class);
        viewDown = view;
        // Each listener is constructed with this binding and the activity, which is how a click on
        // these views reaches DownActivity.
        view.setOnClickListener(new DownBindingClickListener4(this , target));
        target.bottom2 = Utils.findRequiredViewAsType(source, R.id.bottom2, "field 'bottom2'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DownActivity target = this.target;
        // Copying to a local first lets the activity's fields still be nulled after this.target is
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.manage = null;
        target.re0 = null;
        target.father = null;
        target.lv = null;
        target.all = null;
        target.down = null;
        target.bottom2 = null;

        // Removing the listeners drops the views' references to objects that were built with this
        // binding and the activity.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewManage.setOnClickListener(null);
        viewManage = null;
        viewAll.setOnClickListener(null);
        viewAll = null;
        viewDown.setOnClickListener(null);
        viewDown = null;
    }
}
