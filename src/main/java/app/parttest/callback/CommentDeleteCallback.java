/*
 * Handles the server reply to deleting a comment on CommentActivity. On HTTP 200 with a body code
 * of "200", it removes the captured bean from the activity's list, redraws the adapter, reports to
 * TestActivity's instance and rewrites the reply-count label from the new list size.
 */
package app.parttest.callback;

import android.widget.Toast;

import app.api.ExamApi;
import app.api.HttpRequest;
import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.DefaultGsonBean;
import com.belraren.bean.gson.DiscussListGsonBean;
import com.belraren.part_main.MainActivity;
import com.belraren.part_test.activity.CommentActivity;
import com.belraren.part_test.activity.TestActivity;

public class CommentDeleteCallback extends ExamApi {
    public final CommentActivity activity;
    /**
     * Removal goes through List.remove, which matches by equals, so this must be the object still
     * held in the discussion list or one equal to it.
     */
    public final DiscussListGsonBean.DataBean bean;

    public CommentDeleteCallback(CommentActivity activity, DiscussListGsonBean.DataBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean isSuccess) {
        if (isSuccess) {
            if (response.getCode() == 200) {
                DefaultGsonBean bean2 = BaseApplication.gson.fromJson(response.getContent(), DefaultGsonBean.class);

                if (bean2.getCode().equals("200")) {
                    // The removal comes before the size is read, so the label counts what is left:
                    // 3 comments become 2, and the label shows 2.
                    CommentActivity.getDiscussList(activity).remove(bean);
                    CommentActivity.getAdapter(activity).notifyDataSetChanged();
                    TestActivity.getInstance().onAudioEvent(CommentActivity.getItemPosition(activity), false, -1);
                    int replyCount = CommentActivity.getDiscussList(activity).size();
                    if (replyCount > 0)
                        activity.tv_replycount.setText(replyCount + "条回复");
                    else
                        activity.tv_replycount.setText("暂无回复");
                }
                // The toast appears for every HTTP 200 reply, including one whose body code is not
                // "200" and where nothing was removed; the "" + turns a null message into the text
                // "null".
                Toast.makeText(MainActivity.activity, "" + bean2.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
