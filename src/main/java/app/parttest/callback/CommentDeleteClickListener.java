/*
 * Click handler for a row's delete button: passes the bean captured when the row was bound to the
 * activity's deleteDiscussBean.
 */
package app.parttest.callback;

import android.view.View;

import com.belraren.bean.gson.DiscussListGsonBean;
import com.belraren.part_test.activity.CommentActivity;

public class CommentDeleteClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final DiscussListGsonBean.DataBean bean;

    public CommentDeleteClickListener(CommentAdapter commentAdapter, DiscussListGsonBean.DataBean dataBean) {
        this.adapter = commentAdapter;
        this.bean = dataBean;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.deleteDiscussBean(bean);
    }
}
