/*
 * Handles the server's answer to the payment verification: only an ok request with HTTP 200 calls
 * PayHelper.jumpToPaySuccess(), and anything else does nothing.
 */
package app.nordetix.callback;

import app.api.ExamApi;
import app.api.HttpRequest;

public class AlipayVerifyCallback extends ExamApi {
    private final AlipayResultHandler handler;

    public AlipayVerifyCallback(AlipayResultHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean ok) {
        if (ok && response.getCode() == 200) {
            PayHelper.jumpToPaySuccess();
        }
    }
}
