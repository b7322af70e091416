/*
 * Finishes a note deletion. The note removed from the list is outer.dataBean, the one chosen by
 * the long-press handler, so that field must still refer to it when the response arrives. The
 * count and list change only when the body code is also 200.
 */
package app.datadetail;

import android.widget.Toast;

import app.api.ExamApi;
import app.api.HttpRequest;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.DefaultGsonBean;
import com.belraren.part_data.DataDetailActivity;

// Responds to note delete API: on code=200 parses DefaultGsonBean, removes note from list,
// decrements count, refreshes adapter; on non-200 or failure shows toast.
public class DeleteNoteCallback extends ExamApi {
    public final DataDetailActivity outer;

    public DeleteNoteCallback(DataDetailActivity outer) {
        this.outer = outer;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {
        if (success) {
            if (response.getCode() == 200) {
                DefaultGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), DefaultGsonBean.class);
                // If the body code is anything else, nothing is shown and the list is left as it
                // is.
                if (bean.getCode().equals("200")) {
                    outer.list.remove(outer.dataBean);
                    outer.likeCount--;
                    outer.notenum.setText("(" + outer.likeCount + ")");
                    outer.adapter.notifyDataSetChanged();
                    Toast.makeText(outer, "" + bean.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            // A failed request and a non-200 status show the same network hint.
            Toast.makeText(outer, "请检查您的网络", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(outer, "请检查您的网络", Toast.LENGTH_SHORT).show();
    }
}
