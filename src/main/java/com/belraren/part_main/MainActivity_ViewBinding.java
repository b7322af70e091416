package com.belraren.part_main;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

import com.belraren.lctiku.R;

/**
 * Assigns, from the given root view, the view fields MainActivity uses for the bottom tabs and the
 * history prompt.
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.gv = c_2.b(source, R.id.gv, "field 'gv'", GridView.class);
        target.re_update = c_2.b(source, R.id.re_update, "field 're_update'", RelativeLayout.class);
        target.history = c_2.b(source, R.id.history, "field 'history'", RelativeLayout.class);
        target.close = c_2.b(source, R.id.close, "field 'close'", ImageView.class);
        // test is bound as a TextView here, while MainFragment binds its own R.id.test as a
        // LinearLayout.
        target.test = c_2.b(source, R.id.test, "field 'test'", TextView.class);
        target.testname = c_2.b(source, R.id.testname, "field 'testname'", TextView.class);
    }

}
