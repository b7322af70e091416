/*
 * Dialog button handler that opens LoginActivity from the video screen. The VideoActivity is not
 * finished, so it stays below the login screen.
 */
package app.video.player;

import android.content.DialogInterface;
import android.content.Intent;

import com.belraren.part_video.VideoActivity;
import com.belraren.user.activity.LoginActivity;

public class LoginRedirectListener implements DialogInterface.OnClickListener {
    public final VideoActivity activity;

    public LoginRedirectListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
}
