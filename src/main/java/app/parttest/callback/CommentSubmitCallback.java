/*
 * Handles the reply to posting a new comment. It logs the raw body and status, then on HTTP 200
 * with a body code of "200" appends the returned comment to the end of the activity's list. It
 * then redraws the adapter, reports to TestActivity's instance and updates the reply-count label.
 */
package app.parttest.callback;

import app.api.ExamApi;
import app.api.HttpRequest;
import app.common.util.Logger;
import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.SubmitDiscussGsonBean;
import com.belraren.part_test.activity.CommentActivity;
import com.belraren.part_test.activity.TestActivity;

public class CommentSubmitCallback extends ExamApi {
    public final CommentActivity activity;

    public CommentSubmitCallback(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean isSuccess) {
        // Logged before any success check, so failed requests are written to the log too.
        Logger.info(response.getContent() + "," + response.getCode());
        if (isSuccess) {
            if (response.getCode() == 200) {
                SubmitDiscussGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), SubmitDiscussGsonBean.class);
                if (bean.getCode().equals("200")) {
                    CommentActivity.getDiscussList(activity).add(bean.getData());
                    CommentActivity.getAdapter(activity).notifyDataSetChanged();
                    TestActivity.getInstance().onAudioEvent(CommentActivity.getItemPosition(activity), true, -1);
                    int replyCount = CommentActivity.getDiscussList(activity).size();
                    // The list holds at least the new comment here, so the count form is always
                    // used and the no-replies text is never needed.
                    activity.tv_replycount.setText(replyCount + "条回复");
                }
            }
        }
    }
}
