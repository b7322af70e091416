/*
 * Connects JiamengActivity's title, back-button and WebView fields to the views in its content
 * layout, and clears them on unbind. The constructor looks up each field by id in source, and
 * unbind nulls the fields and drops the target.
 */
package com.belraren.part_userfrag.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class JiamengActivity_ViewBinding implements Unbinder {
    public JiamengActivity target;

    public JiamengActivity_ViewBinding(JiamengActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        // The webView field is bound from the id web, so the field name and id differ.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        JiamengActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled on the first unbind, so a second call throws.
        this.target = null;

        target.tv_title = null;
        target.img_back = null;
        target.webView = null;
    }
}
