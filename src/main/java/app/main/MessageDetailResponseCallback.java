/*
 * Handles the message detail reply. It acts only on transport success, HTTP 200 and body code
 * "200". It reads the detail.html asset, puts the message content in place of the {var}
 * placeholder, stores the page in the activity's result field and loads it into the web view.
 */
package app.main;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.MessageGsonBean;
import com.belraren.part_main.MessageDetailActivity;

import java.io.IOException;

import app.api.ExamApi;
import app.api.HttpRequest;
import app.common.util.AssetReader;

public class MessageDetailResponseCallback extends ExamApi {
    public final MessageDetailActivity activity;

    public MessageDetailResponseCallback(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {
        if (success) {
            if (response.getCode() == 200) {
                MessageGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), MessageGsonBean.class);
                if (bean.getCode().equals("200")) {
                    try {
                        String mobileUrl = AssetReader.readAssetText("detail.html");
                        // String.replace swaps every occurrence of {var}, not only the first.
                        String replace = mobileUrl.replace("{var}", bean.getData().getContent());
                        activity.result = replace;
                        activity.web.loadDataWithBaseURL(null, activity.result, "text/html", "utf-8", null);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }
}
