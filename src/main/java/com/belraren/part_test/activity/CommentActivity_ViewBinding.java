/*
 * Links CommentActivity's view fields to the views in its layout and clears them again.
 * ButterKnife.bind(this) in initLayout finds this class by its name and calls the constructor with
 * the activity's window view. unbind then undoes the links exactly once.
 */
package com.belraren.part_test.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;
import com.belraren.view.MyListView;

public class CommentActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that is how a second unbind call is detected.
   */
  public CommentActivity target;

  public CommentActivity_ViewBinding(CommentActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given type. ButterKnife throws an
    // IllegalStateException quoting the field text when a required id is missing from the layout.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", ImageView.class);
    target.img_thumb = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'img_thumb'", ImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_replycount = Utils.findRequiredViewAsType(source, R.id.tv_replycount, "field 'tv_replycount'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", MyListView.class);
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // A second unbind fails at once instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so none of these fields may
    // be used after unbind.
    target.img_back = null;
    target.tv_title = null;
    target.img_user = null;
    target.img_thumb = null;
    target.tv_num = null;
    target.tv_phone = null;
    target.tv_content = null;
    target.tv_date = null;
    target.tv_replycount = null;
    target.tv_edit = null;
    target.lv = null;
  }
}
