/*
 * Assigns ResetActivity's seven view fields from the layout by id and clears them on unbind. Each
 * lookup throws if the id is missing or the view has another type, and a second unbind throws
 * because target is already null.
 */
package com.belraren.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class ResetActivity_ViewBinding implements Unbinder {
    public ResetActivity target;

    public ResetActivity_ViewBinding(ResetActivity target, View source) {
        this.target = target;

        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.psd1 = Utils.findRequiredViewAsType(source, R.id.psd1, "field 'psd1'", EditText.class);
        target.eye1 = Utils.findRequiredViewAsType(source, R.id.eye1, "field 'eye1'", ImageView.class);
        target.psd2 = Utils.findRequiredViewAsType(source, R.id.psd2, "field 'psd2'", EditText.class);
        target.eye2 = Utils.findRequiredViewAsType(source, R.id.eye2, "field 'eye2'", ImageView.class);
        target.ensure = Utils.findRequiredViewAsType(source, R.id.ensure, "field 'ensure'", TextView.class);
    }

    @Override
    public void unbind() {
        ResetActivity target = this.target;
        // The target is dropped first, so a repeated call fails here rather than nulling fields
        // that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_back = null;
        target.tv_title = null;
        target.psd1 = null;
        target.eye1 = null;
        target.psd2 = null;
        target.eye2 = null;
        target.ensure = null;
    }
}
