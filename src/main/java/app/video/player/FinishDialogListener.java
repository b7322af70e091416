/*
 * Dialog button handler that finishes the VideoActivity. It does not check which button was
 * pressed, and it does not read the dialog.
 */
package app.video.player;

import android.content.DialogInterface;

import com.belraren.part_video.VideoActivity;

public class FinishDialogListener implements DialogInterface.OnClickListener {
    public final VideoActivity activity;

    public FinishDialogListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
