package com.belraren.part_main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

import com.belraren.lctiku.R;

/**
 * Assigns DialogActivity's open and cancel text views from the given root view.
 */
public class DialogActivity_ViewBinding implements Unbinder {
    public DialogActivity target;

    public DialogActivity_ViewBinding(DialogActivity target, View source) {
        this.target = target;

        target.tv_open = c_2.b(source, R.id.tv_open, "field 'tv_open'", TextView.class);
        target.tv_cancel = c_2.b(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    }

}
