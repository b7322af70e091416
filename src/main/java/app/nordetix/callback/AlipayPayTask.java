/*
 * Runs the Alipay SDK payment for one order string and posts the resulting map to
 * PayHelper.handler as a message whose what is 1.
 */
package app.nordetix.callback;

import android.os.Message;

import java.util.Map;

import com.alipay.sdk.app.PayTask;

public class AlipayPayTask implements Runnable {
    private final ReadyPayCallback callback;
    private final String orderInfo;

    public AlipayPayTask(ReadyPayCallback callback, String orderInfo) {
        this.callback = callback;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask payTask = new PayTask(callback.context);
        // payV2 blocks until the payment flow returns, so run() must be executed off the main
        // thread.
        Map<String, String> result = payTask.payV2(orderInfo, false);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        PayHelper.handler.sendMessage(msg);
    }
}
