/*
 * Dialog button handler that sets the activity's seeking flag and then fires the click handler of
 * the nexth view. The flag is set first so that handler already sees it.
 */
package app.video.player;

import android.content.DialogInterface;

import com.belraren.part_video.AliPlayActivity;

public class NextEpisodeDialogListener implements DialogInterface.OnClickListener {

    public final AliPlayActivity activity;

    public NextEpisodeDialogListener(AliPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AliPlayActivity.setSeeking(activity, true);
        activity.nexth.callOnClick();
    }
}
