/*
 * Binds AddAddrActivity's view fields to the views in a layout and clears them again. The
 * constructor looks up each field by resource id and type, and unbind sets them all back to null.
 * The two must cover the same fields, or a view outlives unbind.
 */
package com.belraren.nordetix;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class AddAddrActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null here to detect a second call.
     */
    public AddAddrActivity target;

    public AddAddrActivity_ViewBinding(AddAddrActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is missing
        // from the layout or the view has a different type. A layout change must keep each id and
        // class shown here.
        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.edit_person = Utils.findRequiredViewAsType(source, R.id.edit_person, "field 'edit_person'", EditText.class);
        target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
        target.re_position = Utils.findRequiredViewAsType(source, R.id.re_position, "field 're_position'", RelativeLayout.class);
        target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
        target.edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_address'", EditText.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.re_select = Utils.findRequiredViewAsType(source, R.id.re_select, "field 're_select'", RelativeLayout.class);
        target.ragroup = Utils.findRequiredViewAsType(source, R.id.ragroup, "field 'ragroup'", RadioGroup.class);
        target.rb_sheng = Utils.findRequiredViewAsType(source, R.id.rb_sheng, "field 'rb_sheng'", RadioButton.class);
        target.rb_shi = Utils.findRequiredViewAsType(source, R.id.rb_shi, "field 'rb_shi'", RadioButton.class);
        target.rb_qu = Utils.findRequiredViewAsType(source, R.id.rb_qu, "field 'rb_qu'", RadioButton.class);
        target.lv_sheng = Utils.findRequiredViewAsType(source, R.id.lv_sheng, "field 'lv_sheng'", ListView.class);
        target.lv_shi = Utils.findRequiredViewAsType(source, R.id.lv_shi, "field 'lv_shi'", ListView.class);
        target.lv_qu = Utils.findRequiredViewAsType(source, R.id.lv_qu, "field 'lv_qu'", ListView.class);
    }

    @Override
    public void unbind() {
        AddAddrActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because target was already
        // cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the binding no longer holds the activity even
        // while the fields are reset.
        this.target = null;

        // Every field set in the constructor is reset here, releasing the views so the activity
        // does not hold them after unbinding.
        target.img_back = null;
        target.tv_title = null;
        target.edit_person = null;
        target.edit_phone = null;
        target.re_position = null;
        target.tv_position = null;
        target.edit_address = null;
        target.tv_save = null;
        target.re_select = null;
        target.ragroup = null;
        target.rb_sheng = null;
        target.rb_shi = null;
        target.rb_qu = null;
        target.lv_sheng = null;
        target.lv_shi = null;
        target.lv_qu = null;
    }
}
