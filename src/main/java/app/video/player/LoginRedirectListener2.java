/*
 * Button handler for the login-expired dialog's confirm choice: it opens LoginActivity with a
 * "from" extra set to "play".
 */
package app.video.player;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.belraren.user.activity.LoginActivity;

public class LoginRedirectListener2 implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final PlayDialogManager dialogManager;

    public LoginRedirectListener2(PlayDialogManager dialogManager, Activity activity) {
        this.dialogManager = dialogManager;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("from", "play");
        // Because it is started for a result, the outcome comes back to this activity's
        // onActivityResult under request code 202.
        activity.startActivityForResult(intent, 202);
    }
}
