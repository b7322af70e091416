/*
 * Parses a page of unpaid orders and appends it to fragment.list, deciding whether the empty page
 * shows. A null data field or a non-200 body shows the empty page; a failed request changes
 * nothing.
 */
package app.nordetix.callback;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.MyOrderGsonBean;
import com.belraren.nordetix.UnPayFragment;

import app.api.ExamApi;
import app.api.HttpRequest;

/**
 * UnPayFragment 待付款订单列表的请求回调：
 * 拉取待付款订单列表并填充 adapter，无数据时显示空页面。
 */
public class UnPayResponseCallback extends ExamApi {

    public final UnPayFragment fragment;

    public UnPayResponseCallback(UnPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dispatch(HttpRequest.Response data, boolean isSuccess) {
        if (isSuccess && data.getCode() == 200) {
            MyOrderGsonBean parse = BaseApplication.gson.fromJson(data.getContent(), MyOrderGsonBean.class);
            if (parse.getCode().equals("200")) {
                if (parse.getData() != null) {
                    // Computed before addAll: the empty page shows only if nothing was loaded
                    // before and this page is also empty. For example, with 10 rows already shown
                    // and an empty next page, it stays hidden.
                    fragment.setEmptyVisible(fragment.list.isEmpty() && parse.getData().isEmpty());
                    fragment.list.addAll(parse.getData());
                    fragment.adapter.notifyDataSetChanged();
                } else {
                    // The empty page is shown even if earlier pages already filled the list.
                    fragment.setEmptyVisible(true);
                }
            } else {
                fragment.setEmptyVisible(true);
            }
        }
    }
}
