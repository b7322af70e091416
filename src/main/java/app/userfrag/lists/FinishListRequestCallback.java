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
        if (FinishListFragment.getListener(outer) != null) {
            FinishListFragment.getListener(outer).fd();
        }
        FinishListFragment.setTotal(outer, 0);
        if (error) {
            if (res.getCode() == 401) {
                FinishListFragment.getFragmentActivity(outer).finish();
                Toast.makeText(FinishListFragment.getContextActivity(outer), "请重新登录", Toast.LENGTH_SHORT).show();
            } else if (res.getCode() == 200) {
                ExamRecordGsonBean gson = BaseApplication.gson.fromJson(res.getContent(), ExamRecordGsonBean.class);
                if (gson.getCode().equals("200")) {
                    if (FinishListFragment.getIndex(outer) == 1)
                        FinishListFragment.getItems(outer).clear();
                    if (gson.getData() != null && gson.getData().size() > 0) {
                        FinishListFragment.getItems(outer).addAll(gson.getData());
                        FinishListFragment.nextIndex(outer);
                    } else {
                        if (FinishListFragment.getIndex(outer) != 1) {
                            outer.lv.addFooterView(FinishListFragment.getFooterView(outer));
                        }
                    }
                } else {
                    FinishListFragment.setCanLoadMore(outer, false);
                    if (FinishListFragment.getIndex(outer) != 1) {
                        outer.lv.addFooterView(FinishListFragment.getFooterView(outer));
                        Logger.info("提示到底了");
                    }
                }
            } else {
                Toast.makeText(FinishListFragment.getHostActivity(outer), "请检查您的网络", Toast.LENGTH_SHORT).show();
            }
            FinishListFragment.callRefreshViews(outer);
        }
    }
}
