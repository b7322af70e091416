/*
 * Binds CListFragment's RecyclerView field from the required id rlv in the source view and nulls
 * it on unbind. The lookup throws if the id is absent, and calling unbind twice throws
 * IllegalStateException.
 */
package com.belraren.part_video;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class CListFragment_ViewBinding implements Unbinder {
  public CListFragment target;

  public CListFragment_ViewBinding(CListFragment target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
  }
}
