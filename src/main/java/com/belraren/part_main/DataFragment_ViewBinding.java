/*
 * Copies views from a DataFragment's inflated layout into its public fields by resource id, and
 * clears them again. The constructor looks up each view as required and checks its class. unbind
 * nulls the same fields and may succeed only once per binding.
 */
package com.belraren.part_main;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class DataFragment_ViewBinding implements Unbinder {
    public DataFragment target;

    public DataFragment_ViewBinding(DataFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is of
        // another class, so a layout change surfaces here at bind time.
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
        // The field named data is filled from the view with id R.id.date.
        target.data = Utils.findRequiredViewAsType(source, R.id.date, "field 'data'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", TextView.class);
        target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
        target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", ImageView.class);
    }

    @Override
    public void unbind() {
        DataFragment target = this.target;
        // target is cleared below, so a second unbind call fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srl = null;
        target.top = null;
        target.data = null;
        target.name = null;
        target.parent = null;
        target.gv = null;
        target.bottom = null;
    }
}
