/*
 * Connects CacheActivity's layout to that activity's public view fields and click handling, in
 * ButterKnife's binding form. The constructor finds each view by id, casts it to its field type
 * and stores it on the activity. For seven clickable views it also attaches a separate listener
 * object that receives both this binding and the activity. The binding keeps those seven views so
 * that unbind can later detach their listeners. unbind clears the activity's fields and those
 * listeners; it reads and nulls target, so it is meant to run once per binding.
 */
package com.belraren.part_video.down;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.video.down.ui.CacheBindingClickListener;
import app.video.down.ui.CacheBindingClickListener2;
import app.video.down.ui.CacheBindingClickListener3;
import app.video.down.ui.CacheBindingClickListener4;
import app.video.down.ui.CacheBindingClickListener5;
import app.video.down.ui.CacheBindingClickListener6;
import app.video.down.ui.CacheBindingClickListener7;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class CacheActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled here. unbind sets it to null.
     */
    public CacheActivity target;

    /**
     * These seven views are kept only so that unbind can remove their click listeners.
     */
    public View imgBackView;
    public View editView;
    public View allView;
    public View deleteView;
    public View ensureView;
    public View cancelView;
    public View tagView;

    public CacheActivity_ViewBinding(final CacheActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception that includes this description if the layout
        // lacks the id. The description names onViewClicked as the click handler for this view.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        // castView checks that the view has the field's type, and uses the description in its
        // error message.
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // Each clickable view gets its own listener class, built with this binding and the
        // activity.
        view.setOnClickListener(new CacheBindingClickListener(this, target));

        // Views without a click handler go through findRequiredViewAsType, which finds and casts
        // in a single call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onViewClicked'");
        target.edit = Utils.castView(view, R.id.edit, "field 'edit'", TextView.class);
        editView = view;
        view.setOnClickListener(new CacheBindingClickListener2(this, target));

        target.re0 = Utils.findRequiredViewAsType(source, R.id.re0, "field 're0'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
        target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
        allView = view;
        view.setOnClickListener(new CacheBindingClickListener3(this, target));

        view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
        target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new CacheBindingClickListener4(this, target));

        target.bottom2 = Utils.findRequiredViewAsType(source, R.id.bottom2, "field 'bottom2'", LinearLayout.class);

        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);

        view = Utils.findRequiredView(source, R.id.ensure, "field 'ensure' and method 'onViewClicked'");
        target.ensure = Utils.castView(view, R.id.ensure, "field 'ensure'", TextView.class);
        ensureView = view;
        view.setOnClickListener(new CacheBindingClickListener5(this, target));

        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new CacheBindingClickListener6(this, target));

        target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.tag, "field 'tag' and method 'onViewClicked'");
        target.tag = Utils.castView(view, R.id.tag, "field 'tag'", RelativeLayout.class);
        tagView = view;
        view.setOnClickListener(new CacheBindingClickListener7(this, target));

        target.re_zero = Utils.findRequiredViewAsType(source, R.id.re_zero, "field 're_zero'", RelativeLayout.class);

        target.imgZero = Utils.findRequiredViewAsType(source, R.id.img_zero, "field 'imgZero'", ImageView.class);

        target.tvZero = Utils.findRequiredViewAsType(source, R.id.tv_zero, "field 'tvZero'", TextView.class);

    }


    public void unbind() {
        // Copied to a local because the field is nulled before the activity's fields are cleared.
        CacheActivity target = this.target;
        this.target = null;

        // Nulls every view field that the constructor set on the activity.
        target.imgBack = null;
        target.tvTitle = null;
        target.edit = null;
        target.re0 = null;
        target.all = null;
        target.delete = null;
        target.bottom2 = null;
        target.lv = null;
        target.ensure = null;
        target.cancel = null;
        target.lin = null;
        target.tag = null;
        target.re_zero = null;
        target.imgZero = null;
        target.tvZero = null;

        // Detaching the listeners means the views no longer hold listener objects that were built
        // with the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        editView.setOnClickListener(null);
        editView = null;
        allView.setOnClickListener(null);
        allView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        ensureView.setOnClickListener(null);
        ensureView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        tagView.setOnClickListener(null);
        tagView = null;
    }
}
