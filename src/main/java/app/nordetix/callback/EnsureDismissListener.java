/*
 * Dialog button handler that dismisses the dialog and then closes the whole EnsureActivity,
 * whichever button was pressed.
 */
package app.nordetix.callback;

import android.content.DialogInterface;

import com.belraren.nordetix.EnsureActivity;

public class EnsureDismissListener implements DialogInterface.OnClickListener {
    private final EnsureActivity activity;

    public EnsureDismissListener(EnsureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
