package com.belraren.nordetix;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belraren.lctiku.R;

/**
 * Binds AddressActivity's four view fields by resource id and type, and unbind clears them. The
 * add button is looked up with an id from com.aliyun.player.R, matching the id
 * AddressActivity.onClick switches on.
 */
public class AddressActivity_ViewBinding implements Unbinder {
    public AddressActivity target;

    public AddressActivity_ViewBinding(AddressActivity target, View source) {
        this.target = target;

        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.add = Utils.findRequiredViewAsType(source, com.aliyun.player.R.id.add, "field 'add'", RelativeLayout.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    }

    @Override
    public void unbind() {
        AddressActivity target = this.target;
        // Unbinding twice throws because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resets exactly the fields the constructor set.
        target.img_back = null;
        target.tv_title = null;
        target.add = null;
        target.lv = null;
    }
}
