/*
 * Turns the clock-in response into changes on the detail activity: success shows the score and
 * tip, starts the thumb animation held in shareTarget, raises the clock count and may add an
 * avatar to the row. A failed request or a non-200 status re-enables the finish button so the user
 * can try again.
 */
package app.datadetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.api.ExamApi;
import app.api.HttpRequest;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.ClockGsonBean;
import com.belraren.part_data.DataDetailActivity;
import com.belraren.view.RoundImg;

// Handles the clock-in response: shows the earned score, plays the thumb animation, updates
// the count and adds the user's avatar while there are at most 5; on failure re-enables
// the finish button and shows the error.
public class ClockCallback extends ExamApi {
    public final DataDetailActivity outer;

    public ClockCallback(DataDetailActivity obj) {
        this.outer = obj;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {
        if (success) {
            int code = response.getCode();
            // A non-200 status is handled like a failed request: the button comes back and the
            // status and body are shown.
            if (code != 200) {
                outer.finish.setEnabled(true);
                Toast.makeText(outer, response.getCode() + ":" + response.getContent(), Toast.LENGTH_SHORT).show();
                return;
            }
            ClockGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), ClockGsonBean.class);
            if (bean.getCode().equals("200")) {
                outer.score.setText("+" + bean.getData() + "积分");
                outer.tip.setText("恭喜您又学习了一个知识点!\n要坚持哦!");
                outer.re_thumb.setVisibility(View.VISIBLE);
                outer.shareTarget.start();
                outer.commentCount++;
                outer.tvNum.setText("目前已有" + outer.commentCount + "人完成学习");
                // Only the first five clocks get an avatar; from the sixth on, the count text
                // still updates but no view is added.
                if (outer.commentCount > 5) {
                    return;
                }
                RoundImg imageView = new RoundImg(outer);
                LinearLayout.LayoutParams start = new LinearLayout.LayoutParams(outer.width, outer.width);
                // Every avatar after the first gets a negative left margin of padding so the
                // circles overlap; e.g. the second avatar sits padding pixels over the first.
                if (outer.commentCount > 1) {
                    start.leftMargin = -outer.padding;
                }
                com.bumptech.glide.Glide.with(BaseApplication.context).load(BaseApplication.preferences.getString("img")).into(imageView);
                outer.linImg.addView(imageView, start);
                outer.linOther.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(outer, "" + bean.getMessage(), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        outer.finish.setEnabled(true);
        Toast.makeText(outer, response.getCode() + ":" + response.getContent(), Toast.LENGTH_SHORT).show();
    }

}
