/*
 * Shows a confirm dialog that cannot be cancelled. Its positive button runs the caller's listener
 * and its negative button only closes it.
 */
package app.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class ConfirmDialog {
    public ConfirmDialog() {
    }

    public static void showConfirmDialog(Context ctx, String message, DialogInterface.OnClickListener listener) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(ctx);
        // Appending "" turns a null message into the text "null".
        builder.setMessage(message + "");
        builder.setPositiveButton("确定", listener);
        builder.setNegativeButton("取消", new ConfirmDismissListener());
        Dialog dialog = builder.create();
        // Back press and outside taps do not close it, so the user must pick one of the two
        // buttons.
        dialog.setCancelable(false);
        dialog.show();
    }
}
