/*
 * Finds List2Activity's title text, back image and list view by id in the given view, assigns them
 * to its fields, and nulls those fields on unbind.
 */
package com.belraren.part_alteto;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class List2Activity_ViewBinding implements Unbinder {
  public List2Activity target;

  public List2Activity_ViewBinding(List2Activity target, View source) {
    this.target = target;

    // Each lookup throws an exception with the field name in its message if the id is missing or
    // the view has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  public void unbind() {
    List2Activity target = this.target;
    // Calling unbind twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.img_back = null;
    target.lv = null;
  }
}
