/*
 * Finds List1Activity's title text, back image and expandable list by id in the given view,
 * assigns them to its fields, and nulls those fields again on unbind.
 */
package com.belraren.part_alteto;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class List1Activity_ViewBinding implements Unbinder {
  public List1Activity target;

  public List1Activity_ViewBinding(List1Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field if the id is absent or the
    // view is of another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.elv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'elv'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    List1Activity target = this.target;
    // A second unbind throws, because target is set to null before the view fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.img_back = null;
    target.elv = null;
  }
}
