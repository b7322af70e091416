/*
 * Butter Knife binding that assigns MsgBFragment's list, placeholder and refresh views from the
 * fragment's root view and nulls them on unbind.
 */
package com.belraren.part_main;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class MsgBFragment_ViewBinding implements Unbinder {
  public MsgBFragment target;

  public MsgBFragment_ViewBinding(MsgBFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is absent from the layout or the view has
    // another type.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.re_zero = Utils.findRequiredViewAsType(source, R.id.re_zero, "field 're_zero'", RelativeLayout.class);
    target.img_zero = Utils.findRequiredViewAsType(source, R.id.img_zero, "field 'img_zero'", ImageView.class);
    target.tv_zero = Utils.findRequiredViewAsType(source, R.id.tv_zero, "field 'tv_zero'", TextView.class);
    // The field srlB is bound to the layout id srl_week, so the layout must contain a
    // SwipeRefreshLayout with that id.
    target.srlB = Utils.findRequiredViewAsType(source, R.id.srl_week, "field 'srlB'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MsgBFragment target = this.target;
    // A null target means unbind already ran; a second call throws here instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.re_zero = null;
    target.img_zero = null;
    target.tv_zero = null;
    target.srlB = null;
  }
}
