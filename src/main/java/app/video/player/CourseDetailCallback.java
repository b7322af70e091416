/*
 * Fills the play screen from the course detail response. It parses the JSON with the application's
 * Gson and stores the course data on the activity. It then drives the detail view, the course
 * cache, the catalogue loading, the price labels and the bottom bar. Nothing happens unless the
 * HTTP status is 200 and the body's own code string is "200".
 */
package app.video.player;

import android.view.View;

import app.api.ExamApi;
import app.api.HttpRequest;
import app.common.util.SpanUtils;
import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.VideoTypeGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_video.AliPlayActivity;

public class CourseDetailCallback extends ExamApi {
    public final AliPlayActivity playActivity;

    public CourseDetailCallback(AliPlayActivity playActivity) {
        this.playActivity = playActivity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {
        if (success) {
            if (response.getCode() == 200) {
                VideoTypeGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), VideoTypeGsonBean.class);
                if (bean.getCode().equals("200")) {
                    AliPlayActivity.setCourseData(playActivity, bean.getData());
                    // fillDetail runs only when no play detail is set yet, so any existing detail
                    // is kept.
                    if (AliPlayActivity.getPlayDetail(playActivity) == null) {
                        playActivity.fillDetail(AliPlayActivity.getCourseData(playActivity));
                    }
                    // The picture value is joined with an empty string, so a null picture is
                    // stored as the text null.
                    AliPlayActivity.getCacheManager(playActivity).setCourseInfo(BaseApplication.reserved, "名师讲题", String.valueOf(BaseApplication.categoryId), AliPlayActivity.getCourseData(playActivity).getPic() + "");
                    AliPlayActivity.getDataManager(playActivity).loadData(bean.getData(), AliPlayActivity.getRecordId(playActivity));
                    playActivity.wholeprice.setText("￥" + bean.getData().getPrice());
                    playActivity.originprice.setText("原价￥" + bean.getData().getOriginalPrice());
                    String lowestPrice = bean.getData().getPackagePriceTitle();
                    // The package title must split on a dash into exactly two parts. For example,
                    // "A-B" passes A and B to the tag span and builds the tv2 and describe texts
                    // around B. A title with no dash or with several dashes leaves these four
                    // views unchanged.
                    String[] tempStr = lowestPrice.split("-");
                    if (tempStr.length == 2) {
                        playActivity.tag.setText(SpanUtils.applyColorSpan(tempStr[0], playActivity.getResources().getColor(R.color.ff695e), tempStr[1] + ""));
                        playActivity.tv2.setText(tempStr[1] + "购买整套课程");
                        playActivity.priceWhole.setText(SpanUtils.applySizeSpan("￥" + bean.getData().getPrice(), 0.66f, "￥"));
                        String describe = "现在购买整套课程，可以享" + tempStr[1] + "优惠哦，购课更优惠！";
                        playActivity.describe.setText(describe);
                    }

                    AliPlayActivity.setOverlayShown(playActivity, bean.getData().isOpen());
                    // This callback only ever makes the bottom bar visible, and only when isOpen
                    // is false; it never hides it.
                    if (!AliPlayActivity.isOverlayShown(playActivity)) {
                        playActivity.reBottom.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
