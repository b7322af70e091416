/*
 * Dialog button handler that dismisses the dialog and finishes the first activity.
 */
package app.first;

import android.content.DialogInterface;

import com.belraren.part_first.FirstActivity;

public class ExitDialogClickListener implements DialogInterface.OnClickListener {
    
    public final FirstActivity activity;

    public ExitDialogClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before finish so it is not left open on an activity that is
        // closing.
        dialog.dismiss();
        activity.finish();
    }
}
