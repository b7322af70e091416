package app.nordetix.callback;

import android.view.View;

import com.belraren.nordetix.UnPayFragment;

/**
 * Runs after an order is deleted. It removes the order from the list by equals and shows re_zero
 * once no orders remain.
 */
public class UnPayRemoveCallback implements OrderRefreshCallback {

    public final OrderDeleteClickListener owner;

    public UnPayRemoveCallback(OrderDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        UnPayFragment.getListData(owner.adapter.fragment).remove(owner.orderBean);
        UnPayFragment.getAdapter(owner.adapter.fragment).notifyDataSetChanged();
        if (UnPayFragment.getListData(owner.adapter.fragment).size() == 0) {
            owner.adapter.fragment.re_zero.setVisibility(View.VISIBLE);
        }
    }
}
