/*
 * Confirm button of the delete dialog: it sends cancelOrder for activity.position, so position
 * must point at the chosen order before the dialog appears.
 */
package app.nordetix.callback;

import android.content.DialogInterface;

import com.belraren.nordetix.OrderActivity;

public class OrderDeleteDialogListener implements DialogInterface.OnClickListener {
    final OrderActivity activity;

    public OrderDeleteDialogListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new OrderDeleteCallback(this).cancelOrder(activity.position);
    }
}
