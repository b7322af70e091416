/*
 * Fills MainFragment's daily summary views from the today reply. It acts on transport success,
 * HTTP 200 and code "200". It records whether the exam video is open and sets the video title, the
 * countdown to the written exam, the learning time, the answer count and the correct rate. On any
 * failure nothing is touched, so the views keep their old values.
 */
package app.main;

import android.view.View;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.TodayGsonBean;
import com.belraren.part_main.MainFragment;

import app.api.ExamApi;
import app.api.HttpRequest;
import app.base.ui.ThemeResources;
import app.common.util.Logger;
import app.common.util.SpanUtils;
import app.common.util.TimeFormatUtil;

public class TodayResponseCallback extends ExamApi {
    public final MainFragment fragment;

    public TodayResponseCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {
        if (success) {
            if (response.getCode() == 200) {
                TodayGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), TodayGsonBean.class);
                if (bean.getCode().equals("200")) {
                    fragment.courseOpen = bean.getData().isExamVideo();
                    Logger.info("hasTeach:" + fragment.courseOpen);
                    fragment.test1.setText(bean.getData().getExamVideoTitle());
                    // The countdown shows only when the first exam time has a positive interval. A
                    // null or empty list, or zero or negative days, makes the line INVISIBLE, so
                    // it keeps its space.
                    if (bean.getData().getExamTimes() != null && bean.getData().getExamTimes().size() > 0 && bean.getData().getExamTimes().get(0).getIntervalDays() > 0) {
                        String days = String.valueOf(bean.getData().getExamTimes().get(0).getIntervalDays());
                        String full_text = "距离笔试还有" + days + "天";
                        CharSequence ssb = SpanUtils.applyColorAndBold(full_text, ThemeResources.getColorMain(), days, true);
                        fragment.day.setText(ssb);
                        fragment.day.setVisibility(View.VISIBLE);
                    } else {
                        fragment.day.setVisibility(View.INVISIBLE);
                    }
                    fragment.studyday.setText(SpanUtils.applyHourMinuteSpans(TimeFormatUtil.getTime(bean.getData().getLearnTime()), 1.66f));
                    fragment.testnum.setText(String.valueOf(bean.getData().getAnserSum()));
                    // The rate is multiplied by 100 before it is formatted with one decimal place,
                    // so 0.8532 is passed as 85.32.
                    fragment.percent.setText(SpanUtils.formatDecimal(bean.getData().getRate() * 100.0, 1));
                }
            }
        }
    }
}
