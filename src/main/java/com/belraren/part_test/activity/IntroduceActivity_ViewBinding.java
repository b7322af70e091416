/*
 * Links IntroduceActivity's ten view fields to their layout views and clears them on unbind.
 * ButterKnife.bind(this) in initLayout constructs it with the activity's window view.
 */
package com.belraren.part_test.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class IntroduceActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a second unbind uses that to detect repeated calls.
   */
  public IntroduceActivity target;

  public IntroduceActivity_ViewBinding(IntroduceActivity target, View source) {
    this.target = target;

    // Each view is looked up by id and cast to its declared type. A missing required id throws an
    // IllegalStateException naming the field.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", ImageView.class);
    // tv_name is bound to the id "name", not to "tv_name".
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.name, "field 'tv_name'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
    // The title and time ids come from the com.aliyun.player R class, not from the app's R, so the
    // layout must contain views with those ids.
    target.title = Utils.findRequiredViewAsType(source, com.aliyun.player.R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, com.aliyun.player.R.id.time, "field 'time'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.pass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'pass'", TextView.class);
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", TextView.class);
  }

  @Override
  public void unbind() {
    IntroduceActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field is null and must not be used.
    target.img_back = null;
    target.tv_title = null;
    target.img_user = null;
    target.tv_name = null;
    target.category = null;
    target.title = null;
    target.time = null;
    target.score = null;
    target.pass = null;
    target.test = null;
  }
}
