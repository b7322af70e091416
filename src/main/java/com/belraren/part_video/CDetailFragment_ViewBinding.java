/*
 * Binds CDetailFragment's RecyclerView field from the required id rlv in the given source view and
 * nulls it on unbind. The lookup throws if the id is missing, and a second unbind throws
 * IllegalStateException.
 */
package com.belraren.part_video;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class CDetailFragment_ViewBinding implements Unbinder {
  public CDetailFragment target;

  public CDetailFragment_ViewBinding(CDetailFragment target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
  }
}
