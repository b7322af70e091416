/*
 * Binds the open and cancel text views of a DialogActivity by resource id on construction, and
 * nulls them on unbind. unbind may succeed only once, since it clears its own target first.
 */
package com.belraren.part_main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class DialogActivity_ViewBinding implements Unbinder {
    public DialogActivity target;

    public DialogActivity_ViewBinding(DialogActivity target, View source) {
        this.target = target;

        target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    }

    @Override
    public void unbind() {
        DialogActivity target = this.target;
        // A repeated unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_open = null;
        target.tv_cancel = null;
    }
}
