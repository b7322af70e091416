/*
 * Binds the eleven view fields of DataActivity to views in its layout and clears them again. The
 * constructor looks up each id under the given source view with findRequiredViewAsType, which
 * throws if a view is missing or has another type, so the layout must contain all of them. unbind
 * nulls the same fields and may be called only once.
 */
package com.belraren.part_data;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class DataActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public DataActivity target;

  public DataActivity_ViewBinding(DataActivity target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.slv = Utils.findRequiredViewAsType(source, R.id.slv, "field 'slv'", ScrollView.class);
    target.re_top = Utils.findRequiredViewAsType(source, R.id.re_top, "field 're_top'", RelativeLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.elv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'elv'", ExpandableListView.class);
    target.tab_bg = Utils.findRequiredViewAsType(source, R.id.tab_bg, "field 'tab_bg'", RelativeLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DataActivity target = this.target;
    // A repeated unbind fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // activity reachable.
    this.target = null;

    target.srl = null;
    target.slv = null;
    target.re_top = null;
    target.img = null;
    target.tv = null;
    target.elv = null;
    target.tab_bg = null;
    target.top = null;
    target.img_back = null;
    target.tv_title = null;
    target.loading = null;
  }
}
