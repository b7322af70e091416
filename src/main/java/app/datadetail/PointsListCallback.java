/*
 * Rebuilds the grouped point list of DataActivity from the type list response: each group's points
 * become one child list at the same index as its group, which PointClickListener relies on when it
 * reads childList by group and child position.
 */
package app.datadetail;

import android.view.View;

import app.api.ExamApi;
import app.api.HttpRequest;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.PointsTypeListBean;
import com.belraren.part_data.DataActivity;

import java.util.ArrayList;
import java.util.List;

// ExamApi callback for points type list response in DataActivity.
// Field: outer (DataActivity).
// Parses nested group/child lists, populates them via DataActivity adapter,
// reports total point count to a "已更新N个知识点" UI text, handles refresh end.
public class PointsListCallback extends ExamApi {
    public final DataActivity outer;

    public PointsListCallback(DataActivity outer) {
        this.outer = outer;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {
        // The spinner and the pull-to-refresh indicator stop before any check, so they also end on
        // a failed request and on error codes.
        outer.loading.setVisibility(View.INVISIBLE);
        if (outer.srl.isRefreshing()) {
            outer.srl.setRefreshing(false);
        }
        if (success) {
            if (response.getCode() != 200) {
                if (response.getCode() == 401) {
                    outer.finish();
                }
                return;
            }
            PointsTypeListBean bean = BaseApplication.gson.fromJson(response.getContent(), PointsTypeListBean.class);
            if (bean.getCode().equals("200")) {
                // Both lists are cleared first, so a refresh replaces the entries rather than
                // appending to them.
                outer.groupList.clear();
                outer.childList.clear();
                int i = 0;
                outer.groupList.addAll(bean.getData());
                for (int i2 = 0; i2 < bean.getData().size(); i2++) {
                    List arrayList = new ArrayList();
                    // i sums the points over all groups; e.g. groups of 3 and 2 points give 5 in
                    // the summary text.
                    i += bean.getData().get(i2).getPoints().size();
                    arrayList.addAll(bean.getData().get(i2).getPoints());
                    outer.childList.add(arrayList);
                }
                outer.adapter.notifyDataSetChanged();
                // The summary is written only while Complete is 0.
                if (outer.Complete == 0) {
                    outer.tv.setText("已更新" + i + "个知识点\n正在不断更新中...");
                }
                return;
            }
            return;
        }

    }
}
