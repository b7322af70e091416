/*
 * Fills the home header with a countdown to one exam from the server's list. It picks the entry at
 * a fixed index and shows its title in a styled sentence and its remaining days in an asset font.
 * When there is nothing to show, it hides the row instead.
 */
package app.first;

import android.graphics.Typeface;
import android.view.View;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.TodayGsonBean;
import com.belraren.part_first.FirstActivity;

import app.api.ExamApi;
import app.api.HttpRequest;
import app.common.util.SpanUtils;
import app.base.ui.ThemeResources;

public class ExamCountdownCallback extends ExamApi {
    
    public final FirstActivity activity;
    /**
     * Zero-based position in the examTimes list that this callback displays.
     */
    public final int index;

    public ExamCountdownCallback(FirstActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {
        // Two checks apply, the HTTP status here and the body's own code string below; failing
        // either leaves every view unchanged.
        if (success && response.getCode() == 200) {
            TodayGsonBean gsonBean = BaseApplication.gson.fromJson(response.getContent(), TodayGsonBean.class);
            if (gsonBean.getCode().equals("200")) {
                // A null or too-short list hides the row, e.g. index 1 with a one-item list fails
                // because size 1 <= 1.
                if (gsonBean.getData().getExamTimes() == null || gsonBean.getData().getExamTimes().size() <= index) {
                    activity.lin.setVisibility(View.INVISIBLE);
                } else {
                    String examName = "距离" + gsonBean.getData().getExamTimes().get(index).getTitle() + "考试还有";
                    CharSequence styledExamName = SpanUtils.applyColorAndBold(examName, ThemeResources.getColorMain(), gsonBean.getData().getExamTimes().get(index).getTitle(), true);
                    activity.title.setText(styledExamName);
                    
                    // Only a positive day count is shown; 0 or negative days hide the row, though
                    // the title text was already set above.
                    if (gsonBean.getData().getExamTimes().get(index).getIntervalDays() > 0) {
                        String daysStr = String.valueOf(gsonBean.getData().getExamTimes().get(index).getIntervalDays());
                        activity.day.setText(daysStr);
                        // The font is loaded from assets again on each reply that reaches this
                        // branch.
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "zt.ttf");
                        activity.day.setTypeface(typeface);
                        activity.lin.setVisibility(View.VISIBLE);
                    } else {
                        activity.lin.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }
}
