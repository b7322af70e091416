/*
 * Button handler for the no-network dialog's only button: clicking it finishes the activity the
 * dialog was built with, so playback cannot go on offline.
 */
package app.video.player;

import android.app.Activity;
import android.content.DialogInterface;

public class NetworkExitListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final PlayDialogManager dialogManager;

    public NetworkExitListener(PlayDialogManager dialogManager, Activity activity) {
        this.dialogManager = dialogManager;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
