/*
 * Handles the reply to a finished-records page request by parsing the JSON body into exam records
 * and adding them to the fragment's shared list. It works only on the fragment's public state.
 * index is the next page number. total marks a request in flight. canLoadMore gates further pages,
 * and footerView marks the end of the list.
 */
package app.userfrag.lists;

import android.widget.Toast;

import app.api.ExamApi;
import app.api.HttpRequest;
import app.common.util.Logger;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.ExamRecordGsonBean;
import com.belraren.part_userfrag.fragment.FinishListFragment;

public class FinishListRequestCallback extends ExamApi {
    public final FinishListFragment outer;

    public FinishListRequestCallback(FinishListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void dispatch(HttpRequest.Response res, boolean error) {
        if (outer.listener != null) {
            outer.listener.refresh();
        }
        // Resetting total to 0 lets scroll loading request again, since a new page is only
        // requested while total is 0.
        outer.total = 0;
        // Parsing and the view refresh run only when the error flag is true; otherwise only the
        // listener refresh and the total reset happen.
        if (error) {
            if (res.getCode() == 401) {
                outer.activity.finish();
                Toast.makeText(outer.activity, "请重新登录", Toast.LENGTH_SHORT).show();
            } else if (res.getCode() == 200) {
                ExamRecordGsonBean gson = BaseApplication.gson.fromJson(res.getContent(), ExamRecordGsonBean.class);
                if (gson.getCode().equals("200")) {
                    // Page 1 replaces the list. For example, at index 1 a reply with ten records
                    // clears the old rows, adds ten and moves index to 2. An empty reply at index
                    // 2 then adds the footer and leaves index at 2.
                    if (outer.index == 1)
                        outer.list.clear();
                    if (gson.getData() != null && gson.getData().size() > 0) {
                        outer.list.addAll(gson.getData());
                        outer.index++;
                    } else {
                        if (outer.index != 1) {
                            outer.lv.addFooterView(outer.footerView);
                        }
                    }
                } else {
                    // A body code other than "200" stops further loading; the footer is shown only
                    // if earlier pages were loaded.
                    outer.canLoadMore = false;
                    if (outer.index != 1) {
                        outer.lv.addFooterView(outer.footerView);
                        Logger.info("提示到底了");
                    }
                }
            } else {
                Toast.makeText(outer.activity, "请检查您的网络", Toast.LENGTH_SHORT).show();
            }
            outer.refreshViews();
        }
    }
}
