/*
 * Closes EnsureActivity when payment ends, setting result code 2 for success and 3 for failure so
 * the calling screen can tell them apart. Failures are also logged.
 */
package app.nordetix.callback;

import com.belraren.nordetix.EnsureActivity;

import app.common.util.Logger;

public class EnsureResultListener implements PayHelper.PayListener {
    private final EnsureActivity activity;

    public EnsureResultListener(EnsureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaySuccess() {
        activity.setResult(2);
        activity.finish();
    }

    @Override
    public void onPayFail() {
        activity.setResult(3);
        Logger.info("没有支付");
        activity.finish();
    }
}
