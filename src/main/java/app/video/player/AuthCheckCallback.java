/*
 * Handles the result of a login check on the play screen and turns it into dialog state on the
 * shared PlayDialogManager and calls on the optional LoginCallback. PlayDialogManager.verifyLogin
 * creates one for each check, passing the activity used for the dialogs and the connectivity test.
 */
package app.video.player;

import android.app.Activity;

import app.api.ExamApi;
import app.api.HttpRequest;
import app.common.util.NetworkUtil;

public class AuthCheckCallback extends ExamApi {
    public final Activity activity;
    public final PlayDialogManager.LoginCallback callback;
    public final PlayDialogManager dialogManager;

    public AuthCheckCallback(PlayDialogManager dialogManager, PlayDialogManager.LoginCallback callback, Activity activity) {
        this.dialogManager = dialogManager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {
        // A 201 only sets loading. A 200 dismisses a showing network dialog and calls onSuccess,
        // so onSuccess fires only when recovering from that dialog. A 401 calls fail and shows the
        // login dialog. Any other code just clears loading.
        if (success) {
            if (response.getCode() == 201) {
                PlayDialogManager.setLoading(dialogManager, true);
            } else {
                PlayDialogManager.setLoading(dialogManager, false);
                if (response.getCode() == 200) {
                    if (PlayDialogManager.getNetworkDialog(dialogManager) != null && PlayDialogManager.getNetworkDialog(dialogManager).isShowing()) {
                        PlayDialogManager.getNetworkDialog(dialogManager).dismiss();
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                } else if (response.getCode() == 401) {
                    if (callback != null) {
                        callback.fail();
                    }
                    dialogManager.showLoginDialog(activity);
                }
            }
        } else if (!NetworkUtil.isNetworkConnected(activity)) {
            if (callback != null) {
                callback.fail();
            }
            if (!PlayDialogManager.isLoading(dialogManager)) {
                PlayDialogManager.promptNetworkDialog(dialogManager, activity);
            }
        }
    }
}
