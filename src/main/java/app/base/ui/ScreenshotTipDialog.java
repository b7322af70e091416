/*
 * Shows a dialog that cannot be cancelled. It adds a request to submit a screenshot to the given
 * message and has one button that only closes the dialog.
 */
package app.base.ui;

import android.app.Dialog;
import android.content.Context;

public class ScreenshotTipDialog {
    public ScreenshotTipDialog() {
    }

    public static void showScreenshotTip(Context ctx, String msg) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(ctx);
        // The request text follows a comma, so a null msg shows as "null,请截图提交".
        builder.setMessage(msg + "," + "请截图提交");
        builder.setNegativeButton("取消", new ScreenshotDismissListener());
        Dialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }
}
