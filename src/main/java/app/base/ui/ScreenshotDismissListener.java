/*
 * Button handler for the screenshot tip dialog. It only closes the dialog.
 */
package app.base.ui;

import android.content.DialogInterface;

public final class ScreenshotDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
