/*
 * Fills RankActivity's header and leaderboard from a high-marks reply. This happens only when the
 * request succeeds, the HTTP status is 200 and the body code is "200". The header shows the rank
 * index, the cached avatar, the stored user name, the accuracy and the time used. The method then
 * replaces the contents of the activity's list and notifies its adapter.
 */
package app.parttest.callback;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.HighMarksGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_test.activity.RankActivity;

import app.api.ExamApi;
import app.api.HttpRequest.Response;
import app.common.util.ImageLoader;
import app.common.util.SpanUtils;
import app.common.util.TimeFormatUtil;

public class RankDetailCallback extends ExamApi {
    private final RankActivity activity;

    public RankDetailCallback(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(Response response, boolean success) {
        if (success && response.getCode() == 200) {
            HighMarksGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), HighMarksGsonBean.class);
            if (bean.getCode().equals("200")) {
                activity.position.setText(bean.getData().getIndex());
                ImageLoader.loadCachedHead(activity.head);
                activity.tv_name.setText(BaseApplication.preferences.getString("name"));
                // getRightRate is a fraction, so it is scaled by 100 and formatted to one decimal
                // place, for example 0.856 becomes 85.6 followed by "%".
                activity.percent.setText("正确率: " + SpanUtils.formatDecimal(bean.getData().getRightRate() * 100.0, 1) + "%");
                String time = "用某时: " + TimeFormatUtil.formatDuration(bean.getData().getUseTime());
                activity.time.setText(SpanUtils.applyColorBetween(time, activity.getResources().getColor(R.color.transparent0), "用", "时"));
                // The list is replaced only when the reply has at least one entry, so an empty
                // ranking leaves the previously shown rows in place.
                if (bean.getData() != null && bean.getData().getHighMarksList().size() > 0) {
                    RankActivity.getList(activity).clear();
                    RankActivity.getList(activity).addAll(bean.getData().getHighMarksList());
                    RankActivity.getAdapter(activity).notifyDataSetChanged();
                }
            }
        }
    }
}
