/*
 * Links CorrectionActivity's six view fields to their layout views and clears them on unbind.
 * ButterKnife.bind(this) in initLayout constructs it.
 */
package com.belraren.part_test.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;
import com.belraren.view.flow.TagFlowLayout;

public class CorrectionActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that marks the bindings as cleared.
   */
  public CorrectionActivity target;

  public CorrectionActivity_ViewBinding(CorrectionActivity target, View source) {
    this.target = target;

    // Each view is looked up by id and cast to its declared type. A missing required id throws an
    // IllegalStateException that names the field.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.flow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flow'", TagFlowLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    CorrectionActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null and must not be touched.
    target.img_back = null;
    target.tv_title = null;
    target.lin = null;
    target.flow = null;
    target.edit = null;
    target.tv_submit = null;
  }
}
