/*
 * Binds the four views of an AssetsFragment layout into the fragment's fields when constructed,
 * and clears them again on unbind. It follows the ButterKnife Unbinder pattern and holds the
 * target only until unbind is called.
 */
package com.belraren.nordetix;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class AssetsFragment_ViewBinding implements Unbinder {
  public AssetsFragment target;

  public AssetsFragment_ViewBinding(AssetsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type.
    // The layout must therefore contain all four ids.
    target.lin_empty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'lin_empty'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  public void unbind() {
    AssetsFragment target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_empty = null;
    target.img = null;
    target.tv = null;
    target.lv = null;
  }
}
