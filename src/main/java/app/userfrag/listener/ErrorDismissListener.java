/*
 * Dialog button handler for the error list screen that only dismisses the dialog; onClick never
 * uses the stored activity reference.
 */
package app.userfrag.listener;

import android.content.DialogInterface;

import com.belraren.part_userfrag.activity.ErrorListActivity;

public class ErrorDismissListener implements DialogInterface.OnClickListener {
    private final ErrorListActivity activity;

    public ErrorDismissListener(ErrorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
