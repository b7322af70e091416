/*
 * Button handler for the login-expired dialog's exit choice: clicking it finishes the activity the
 * dialog was built with, which closes the player screen.
 */
package app.video.player;

import android.app.Activity;
import android.content.DialogInterface;

public class LoginExitListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final PlayDialogManager dialogManager;

    public LoginExitListener(PlayDialogManager dialogManager, Activity activity) {
        this.dialogManager = dialogManager;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
