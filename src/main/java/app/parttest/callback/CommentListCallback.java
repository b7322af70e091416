/*
 * Fills CommentActivity's discussion list from a list-fetch reply, appending each returned item in
 * order and redrawing the adapter once after the loop. It needs both HTTP status 200 and a body
 * code of "200".
 */
package app.parttest.callback;

import app.api.ExamApi;
import app.api.HttpRequest;
import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.DiscussListGsonBean;
import com.belraren.part_test.activity.CommentActivity;

public class CommentListCallback extends ExamApi {
    public final CommentActivity activity;

    public CommentListCallback(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean isSuccess) {
        if (isSuccess && response.getCode() == 200) {
            DiscussListGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), DiscussListGsonBean.class);
            if (bean.getCode().equals("200")) {
                // A null or empty data array leaves the list and adapter untouched, and new items
                // are added after any entries already present rather than replacing them.
                if (bean.getData() != null && bean.getData().size() > 0) {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        CommentActivity.getDiscussList(activity).add(bean.getData().get(i));
                    }
                    CommentActivity.getAdapter(activity).notifyDataSetChanged();
                }
            }
        }
    }
}
