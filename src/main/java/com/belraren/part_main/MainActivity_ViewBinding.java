/*
 * Copies the tab grid, the update and history layouts and the history banner's close, test and
 * title views from MainActivity's layout into its public fields by resource id. unbind nulls the
 * same fields and may succeed only once.
 */
package com.belraren.part_main;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another class, so a mismatched
        // layout fails at bind time.
        target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
        target.re_update = Utils.findRequiredViewAsType(source, R.id.re_update, "field 're_update'", RelativeLayout.class);
        target.history = Utils.findRequiredViewAsType(source, R.id.history, "field 'history'", RelativeLayout.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", TextView.class);
        target.testname = Utils.findRequiredViewAsType(source, R.id.testname, "field 'testname'", TextView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // The first unbind clears target, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gv = null;
        target.re_update = null;
        target.history = null;
        target.close = null;
        target.test = null;
        target.testname = null;
    }
}
