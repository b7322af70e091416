/*
 * Finds DragFragment's tag label, edit box, key container, placeholder text and answer label by id
 * in the given view and assigns them to its fields. Each lookup throws an exception naming the
 * field if the view is missing or is of another type.
 */
package com.belraren.part_test.illanalyse;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class DragFragment_ViewBinding implements Unbinder {
    public DragFragment target;

    public DragFragment_ViewBinding(DragFragment target, View source) {
        this.target = target;

        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
        target.linKey = Utils.findRequiredViewAsType(source, R.id.lin_key, "field 'linKey'", LinearLayout.class);
        target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
        target.illanswer = Utils.findRequiredViewAsType(source, R.id.illanswer, "field 'illanswer'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
