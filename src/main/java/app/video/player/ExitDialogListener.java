/*
 * Dialog button handler that finishes the VideoActivity. It ignores both the dialog and the which
 * argument, so any button wired to it closes the screen.
 */
package app.video.player;

import android.content.DialogInterface;

import com.belraren.part_video.VideoActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {
    public final VideoActivity activity;

    public ExitDialogListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
