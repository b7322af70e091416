package app.userfrag.lists;

import android.widget.Toast;

import app.api.ExamApi;
import app.api.HttpRequest;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.CollectGsonBean;
import com.belraren.part_userfrag.fragment.CollectListFragment;

public class CollectLoadCallback extends ExamApi {
    public final CollectListFragment fragment;

    public CollectLoadCallback(CollectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean isSuccess) {
        // Runs on every response: the refresh callback and the scroll-state reset come first, so
        // another load can start even after failure.
        if (CollectListFragment.getCallback(fragment) != null) {
            CollectListFragment.getCallback(fragment).refresh();
        }
        CollectListFragment.setScrollState(fragment, 0);
        if (isSuccess) {
            // 401 closes the screen and asks for a new login.
            if (response.getCode() == 401) {
                CollectListFragment.getContextActivity(fragment).finish();
                Toast.makeText(CollectListFragment.getActivityForAdapter(fragment), "请重新登录", Toast.LENGTH_SHORT).show();
            } else if (response.getCode() == 200) {
                CollectGsonBean data = BaseApplication.gson.fromJson(response.getContent(), CollectGsonBean.class);
                if (data.getCode().equals("200")) {
                    // Index 1 is the first request, so old items are cleared only then; later
                    // indices append.
                    if (CollectListFragment.getIndex(fragment) == 1) {
                        CollectListFragment.getItems(fragment).clear();
                    }
                    // An empty result after the first index shows the end footer; the index
                    // advances only when data arrives.
                    if (data.getData() == null || data.getData().size() <= 0) {
                        if (CollectListFragment.getIndex(fragment) != 1) {
                            fragment.lv.addFooterView(CollectListFragment.getFooterView(fragment));
                        }
                    } else {
                        CollectListFragment.getItems(fragment).addAll(data.getData());
                        CollectListFragment.nextIndex(fragment);
                    }
                } else {
                    // A body code other than "200" stops further loading.
                    CollectListFragment.setCanLoadMore(fragment, false);
                    if (CollectListFragment.getIndex(fragment) != 1) {
                        fragment.lv.addFooterView(CollectListFragment.getFooterView(fragment));
                    }
                }
            } else {
                Toast.makeText(CollectListFragment.getActivityForListener(fragment), "请检查您的网络", Toast.LENGTH_SHORT).show();
            }
            // The list refreshes only when isSuccess; a failed transport leaves it as it was.
            CollectListFragment.refreshList(fragment);
        }
    }
}
