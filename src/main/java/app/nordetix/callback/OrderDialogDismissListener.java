/*
 * Dialog button handler that only dismisses the dialog, leaving the order and the activity
 * untouched.
 */
package app.nordetix.callback;

import android.content.DialogInterface;

import com.belraren.nordetix.OrderActivity;

public class OrderDialogDismissListener implements DialogInterface.OnClickListener {
    private final OrderActivity activity;

    public OrderDialogDismissListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
