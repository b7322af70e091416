/*
 * Applies one page of error-list data from the server. It ends the callback's refresh and resets
 * scrollState to 0 so ErrorScrollListener may ask again, then branches on the HTTP code and the
 * body's code, appending each non-empty page and advancing index.
 */
package app.userfrag.lists;

import android.widget.Toast;

import app.api.ExamApi;
import app.api.HttpRequest;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.ErrorListGsonBean;
import com.belraren.part_userfrag.fragment.ErrorListFragment;

public class ErrorLoadCallback extends ExamApi {
    public final ErrorListFragment fragment;

    public ErrorLoadCallback(ErrorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean isSuccess) {
        if (fragment.callback != null) {
            fragment.callback.refresh();
        }
        fragment.scrollState = 0;
        if (isSuccess) {
            // A 401 closes the hosting activity and asks the user to log in again.
            if (response.getCode() == 401) {
                fragment.activity.finish();
                Toast.makeText(fragment.activity, "请重新登录", Toast.LENGTH_SHORT).show();
            } else if (response.getCode() == 200) {
                ErrorListGsonBean data = BaseApplication.gson.fromJson(response.getContent(), ErrorListGsonBean.class);
                if (data.getCode().equals("200")) {
                    // The first page replaces the list so a reload does not stack old entries.
                    if (fragment.index == 1) {
                        fragment.list.clear();
                    }
                    // An empty later page means the end was reached and the footer row is added;
                    // an empty first page leaves the list empty.
                    if (data.getData() == null || data.getData().size() <= 0) {
                        if (fragment.index != 1) {
                            fragment.lv.addFooterView(fragment.footerView);
                        }
                    } else {
                        fragment.list.addAll(data.getData());
                        fragment.index++;
                    }
                } else {
                    // A body code other than "200" turns paging off through canLoadMore.
                    fragment.canLoadMore = false;
                    if (fragment.index != 1) {
                        fragment.lv.addFooterView(fragment.footerView);
                    }
                }
            } else {
                Toast.makeText(fragment.activity, "请检查您的网络", Toast.LENGTH_SHORT).show();
            }
            fragment.updateEmptyView();
        }
    }
}
