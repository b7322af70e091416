/*
 * Parses the product list. When data is non-empty it hides the empty page, appends the items to
 * fragment.list and refreshes the adapter; when data is null or empty it shows the empty page. A
 * failed request or a non-200 body leaves the screen unchanged.
 */
package app.nordetix.callback;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.IntegralProductGsonBean;
import com.belraren.nordetix.AssetsFragment;

import app.api.ExamApi;
import app.api.HttpRequest;

/**
 * AssetsFragment 兑换商品列表的请求回调：
 * 兑换商品列表返回后填充 items，无数据时显示空页面。
 */
public class IntegralResponseCallback extends ExamApi {

    public final AssetsFragment fragment;

    public IntegralResponseCallback(AssetsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dispatch(HttpRequest.Response data, boolean isSuccess) {
        if (isSuccess && data.getCode() == 200) {
            IntegralProductGsonBean parse =
                    BaseApplication.gson.fromJson(data.getContent(), IntegralProductGsonBean.class);
            if (parse.getCode().equals("200")) {
                // The null check comes first, so size() is never called on null data.
                if (parse.getData() != null && parse.getData().size() > 0) {
                    fragment.setEmptyVisible(false);
                    // Items are appended; earlier entries in fragment.list are kept.
                    fragment.list.addAll(parse.getData());
                    fragment.adapter.notifyDataSetChanged();
                } else {
                    fragment.setEmptyVisible(true);
                }
            }
        }
    }
}
