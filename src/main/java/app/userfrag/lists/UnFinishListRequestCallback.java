package app.userfrag.lists;

import android.widget.Toast;

import app.api.ExamApi;
import app.api.HttpRequest;
import app.common.util.Logger;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.ExamRecordGsonBean;
import com.belraren.part_userfrag.fragment.UnFinishListFragment;

public class UnFinishListRequestCallback extends ExamApi {
    public final UnFinishListFragment outer;

    public UnFinishListRequestCallback(UnFinishListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void dispatch(HttpRequest.Response res, boolean error) {
        if (UnFinishListFragment.getListener(outer) != null) {
            UnFinishListFragment.getListener(outer).fd();
        }
        UnFinishListFragment.setTotal(outer, 0);
        if (error) {
            if (res.getCode() == 401) {
                UnFinishListFragment.getContextActivity(outer).finish();
                Toast.makeText(UnFinishListFragment.getHostActivity(outer), "请重新登录", Toast.LENGTH_SHORT).show();
            } else if (res.getCode() == 200) {
                ExamRecordGsonBean gson = BaseApplication.gson.fromJson(res.getContent(), ExamRecordGsonBean.class);
                if (gson.getCode().equals("200")) {
                    if (UnFinishListFragment.getIndex(outer) == 1)
                        UnFinishListFragment.getItems(outer).clear();
                    if (gson.getData() != null && gson.getData().size() > 0) {
                        UnFinishListFragment.getItems(outer).addAll(gson.getData());
                        UnFinishListFragment.nextIndex(outer);
                    } else {
                        if (UnFinishListFragment.getIndex(outer) != 1) {
                            outer.lv.addFooterView(UnFinishListFragment.getFooterView(outer));
                        }
                    }
                } else {
                    UnFinishListFragment.setCanLoadMore(outer, false);
                    if (UnFinishListFragment.getIndex(outer) != 1) {
                        outer.lv.addFooterView(UnFinishListFragment.getFooterView(outer));
                        Logger.info("提示到底了");
                    }
                }
            } else {
                Toast.makeText(UnFinishListFragment.getOwnerActivity(outer), "请检查您的网络", Toast.LENGTH_SHORT).show();
            }
            UnFinishListFragment.callRefreshViews(outer);
        }
    }
}
