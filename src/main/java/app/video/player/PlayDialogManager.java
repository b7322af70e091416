/*
 * Holds the player's two blocking dialogs, no-network and login-expired, for the whole process,
 * along with the loading flag that the login check uses. Each dialog is built lazily against the
 * activity passed in and then cached. It is shown only while enabled is true. reset drops the
 * cached dialogs so the next call builds them for a new activity. AuthCheckCallback reads and
 * writes this state through the static helpers.
 */
package app.video.player;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import app.common.util.Logger;

public class PlayDialogManager {
    public static PlayDialogManager instance;
    /**
     * Gates the showing of either dialog and is changed through setEnabled.
     */
    public boolean enabled = false;
    /**
     * Starts true and is cleared on every showLoginDialog call, whether or not a dialog appears.
     */
    public boolean loginPending = true;
    public AlertDialog loginDialog;
    public AlertDialog networkDialog;
    public boolean loading = false;

    public static boolean isLoading(PlayDialogManager manager) {
        return manager.loading;
    }

    public static AlertDialog getNetworkDialog(PlayDialogManager manager) {
        return manager.networkDialog;
    }

    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    public static PlayDialogManager getInstance() {
        if (instance == null) {
            synchronized (PlayDialogManager.class) {
                if (instance == null) {
                    instance = new PlayDialogManager();
                }
            }
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void reset() {
        loginDialog = null;
        networkDialog = null;
    }

    /**
     * The dialog is built even while disabled but is shown only when enabled. It cannot be
     * cancelled, so its single button, which finishes the activity, is the only way out.
     */
    public final void showNetworkDialog(Activity activity) {
        if (networkDialog == null && activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("通知");
            builder.setMessage("当前无网络，无法播放");
            builder.setPositiveButton("确定", new NetworkExitListener(this, activity));
            builder.setCancelable(false);
            networkDialog = builder.create();
        }
        if (enabled && networkDialog != null && !networkDialog.isShowing()) {
            networkDialog.show();
        }
    }

    /**
     * Unlike the network dialog, nothing is built when disabled or when the activity is null; only
     * a log line is written.
     */
    public void showLoginDialog(Activity activity) {
        loginPending = false;
        if (enabled && activity != null) {
            Logger.info("在的");
            if (loginDialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("通知");
                builder.setMessage("登录过期，请重新登录");
                builder.setPositiveButton("确定", new LoginRedirectListener2(this, activity));
                builder.setNegativeButton("退出", new LoginExitListener(this, activity));
                builder.setCancelable(false);
                loginDialog = builder.create();
            }
            if (!loginDialog.isShowing()) {
                loginDialog.show();
            }
        } else {
            Logger.info("不在");
        }
    }

    public static boolean setLoading(PlayDialogManager manager, boolean b) {
        return manager.loading = b;
    }

    public static void promptNetworkDialog(PlayDialogManager manager, Activity activity) {
        manager.showNetworkDialog(activity);
    }

    // 如果网络对话框正在显示，则验证登录
    public void verifyLoginIfShowing(Activity activity, LoginCallback callback, boolean shouldVerify) {
        if (networkDialog != null && networkDialog.isShowing() && shouldVerify) {
            verifyLogin(activity, callback);
        }
    }

    /**
     * Each check uses a new AuthCheckCallback, which carries this callback and activity into its
     * response handling.
     */
    public void verifyLogin(Activity activity, LoginCallback callback) {
        new AuthCheckCallback(this, callback, activity).verifyLogin();
    }

    public interface LoginCallback {
        void onSuccess();

        void fail();
    }
}
