/*
 * After an order action completes, removes that order from UnPayFragment's list, refreshes the
 * list, and shows the re_zero view once no orders remain.
 */
package app.nordetix.callback;

import android.view.View;

import com.belraren.nordetix.UnPayFragment;

public class UnPayRemoveCallback implements OrderRefreshCallback {

    public final OrderDeleteClickListener owner;

    public UnPayRemoveCallback(OrderDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        // List.remove(Object) removes the first element equal to this bean, so the order must be
        // the same bean that sits in the fragment's list.
        owner.adapter.fragment.list.remove(owner.orderBean);
        owner.adapter.fragment.adapter.notifyDataSetChanged();
        if (owner.adapter.fragment.list.size() == 0) {
            owner.adapter.fragment.re_zero.setVisibility(View.VISIBLE);
        }
    }
}
