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
        // Runs on every response: the refresh callback and the scroll-state reset come first, so
        // another load can start even after failure.
        if (ErrorListFragment.getCallback(fragment) != null) {
            ErrorListFragment.getCallback(fragment).refresh();
        }
        ErrorListFragment.setScrollState(fragment, 0);
        if (isSuccess) {
            // 401 closes the screen and asks for a new login.
            if (response.getCode() == 401) {
                ErrorListFragment.getActivityForAdapter(fragment).finish();
                Toast.makeText(ErrorListFragment.getActivityForPopup(fragment), "请重新登录", Toast.LENGTH_SHORT).show();
            } else if (response.getCode() == 200) {
                ErrorListGsonBean data = BaseApplication.gson.fromJson(response.getContent(), ErrorListGsonBean.class);
                if (data.getCode().equals("200")) {
                    // Index 1 is the first request, so old items are cleared only then; later
                    // indices append.
                    if (ErrorListFragment.getIndex(fragment) == 1) {
                        ErrorListFragment.getItems(fragment).clear();
                    }
                    // An empty result after the first index shows the end footer; the index
                    // advances only when data arrives.
                    if (data.getData() == null || data.getData().size() <= 0) {
                        if (ErrorListFragment.getIndex(fragment) != 1) {
                            fragment.lv.addFooterView(ErrorListFragment.getFooterView(fragment));
                        }
                    } else {
                        ErrorListFragment.getItems(fragment).addAll(data.getData());
                        ErrorListFragment.nextIndex(fragment);
                    }
                } else {
                    // A body code other than "200" stops further loading.
                    ErrorListFragment.setCanLoadMore(fragment, false);
                    if (ErrorListFragment.getIndex(fragment) != 1) {
                        fragment.lv.addFooterView(ErrorListFragment.getFooterView(fragment));
                    }
                }
            } else {
                Toast.makeText(ErrorListFragment.getActivityForListener(fragment), "请检查您的网络", Toast.LENGTH_SHORT).show();
            }
            // The list refreshes only when isSuccess; a failed transport leaves it as it was.
            ErrorListFragment.refreshList(fragment);
        }
    }
}
