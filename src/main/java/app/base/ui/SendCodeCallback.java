/*
 * Handles the reply to a verification-code request started by SendCodeClickListener. The 60-second
 * countdown starts only after a successful transport, HTTP 200 and a body whose code is "200". In
 * that case the sending flag stays set, which keeps the button disabled. Every other outcome
 * clears the flag and asks the controller to refresh the button.
 */
package app.base.ui;

import android.widget.Toast;

import app.api.ExamApi;
import app.api.HttpRequest;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.DefaultGsonBean;

public class SendCodeCallback extends ExamApi {
    public final SendCodeClickListener clickListener;

    public SendCodeCallback(SendCodeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean isSuccess) {
        if (isSuccess) {
            if (response.getCode() == 200) {
                final DefaultGsonBean defaultGsonBean=BaseApplication.gson.fromJson(response.getContent(), DefaultGsonBean.class);
                if (defaultGsonBean.getCode().equals("200")) {
                    VerifyCodeController.setSending(clickListener.controller,true);
                    VerifyCodeController.setCountdown(clickListener.controller,60);
                    // The first tick arrives one second later; CountdownCallback then lowers 60 to
                    // 59 and keeps rescheduling itself until zero.
                    VerifyCodeController.getHandler(clickListener.controller).sendEmptyMessageDelayed(1, 1000);
                } else {
                    VerifyCodeController.setSending(clickListener.controller,false);
                    VerifyCodeController.refreshSendButton(clickListener.controller);
                }
                // The server message is shown for both accepted and rejected bodies; the
                // empty-string prefix turns a null message into the text "null".
                Toast.makeText(BaseApplication.context, "" + defaultGsonBean.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                VerifyCodeController.setSending(clickListener.controller,false);
                VerifyCodeController.refreshSendButton(clickListener.controller);
            }
        } else {
            VerifyCodeController.setSending(clickListener.controller,false);
            VerifyCodeController.refreshSendButton(clickListener.controller);
            Toast.makeText(BaseApplication.context, "当前无网络", Toast.LENGTH_SHORT).show();
        }
    }
}
