/*
 * Handles the response of DataFragment's data request. It stops the refresh spinner, parses the
 * JSON into a PointsTypeGsonBean kept on the fragment, and, when the body code is "200", fills
 * today's title, type, text and ad image and refills the points-type list behind the fragment's
 * adapter. The ad, today-item and list-row click listeners later read that stored bean.
 */
package app.main;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.PointsTypeGsonBean;
import com.belraren.part_main.DataFragment;
import app.api.ExamApi;
import app.api.HttpRequest.Response;

public class DataFragmentCallback extends ExamApi {
    public final DataFragment dataFragment;
    public DataFragmentCallback(DataFragment dataFragment) { this.dataFragment = dataFragment; }

    @Override
    public void dispatch(Response response, boolean isLog) {
        // The spinner is stopped first and on every dispatch, so a failed or offline response
        // still ends a pull-to-refresh.
        if (dataFragment.srl.isRefreshing()) {
            dataFragment.srl.setRefreshing(false);
        }
        // When isLog is false, only the spinner is touched.
        if (isLog) {
            if (response.getCode() == 200) {
                String json = response.getContent();
                // The bean is stored before its code is checked, so a body with a code other than
                // "200" still replaces fragment.bean, and the click listeners then read that bean.
                dataFragment.bean = BaseApplication.gson.fromJson(json, PointsTypeGsonBean.class);
                if (dataFragment.bean.getCode().equals("200")) {
                    dataFragment.name.setText(dataFragment.bean.getData().getTodayTitle());
                    dataFragment.parent.setText(dataFragment.bean.getData().getTodayType());
                    com.bumptech.glide.Glide.with(BaseApplication.context).load(dataFragment.bean.getData().getAdPic()).into(dataFragment.bottom);
                    // Clearing before refilling keeps repeated refreshes from duplicating rows. A
                    // null points-type list leaves the list empty, and the adapter is notified in
                    // both cases.
                    dataFragment.list.clear();
                    dataFragment.data.setText(dataFragment.bean.getData().getToday());
                    if (dataFragment.bean.getData().getPointsTypes() != null) {
                        dataFragment.list.addAll(dataFragment.bean.getData().getPointsTypes());
                    }
                    dataFragment.adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
