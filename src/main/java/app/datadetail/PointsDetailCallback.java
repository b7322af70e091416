/*
 * Fills the detail activity from the point detail response and stores the praise, clock and note
 * counts that PraiseCallback, ClockCallback and the note callbacks later read or change. Non-200
 * statuses other than 401 are ignored, as is any body code other than 200.
 */
package app.datadetail;

import android.content.Intent;
import android.view.View;

import app.api.ExamApi;
import app.api.HttpRequest;
import app.common.util.Logger;
import app.common.util.SpanUtils;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.PointsDetailBean;
import com.belraren.lctiku.R;
import com.belraren.part_data.DataDetailActivity;
import com.belraren.user.activity.LoginActivity;

// Fills the detail page from the point detail response; a 401 sends the user to the login screen.
public class PointsDetailCallback extends ExamApi {
    public final DataDetailActivity outer;

    public PointsDetailCallback(DataDetailActivity obj) {
        this.outer = obj;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {
        if (success) {
            int code = response.getCode();
            if (code != 200) {
                if (code != 401) {
                    return;
                }
                // An unauthorized response opens the login screen and finishes this activity so
                // the detail page is not left behind it.
                Intent intent = new Intent(outer, LoginActivity.class);
                outer.startActivity(intent);
                outer.finish();
                return;
            }
            PointsDetailBean dataMap = BaseApplication.gson.fromJson(response.getContent(), PointsDetailBean.class);
            if (!dataMap.getCode().equals("200")) {
                return;
            }
            if (dataMap.getData().isClock()) {
                // A point that is already clocked gets a disabled finish button; ClockCallback
                // turns it back on when a clock request fails.
                outer.finish.setEnabled(false);
            }
            Logger.info("是否购买：" + dataMap.getData().isOpen());
            // The web view is first set to collapsedHeight; showAll is called only when isOpen is
            // true.
            outer.setWebHeight(outer.collapsedHeight);
            if (dataMap.getData().isOpen()) {
                outer.showAll();
            }
            outer.tv2.setText("" + dataMap.getData().getPriceTitle());
            // The price text is prefixed with ￥, and applySizeSpans gets that string, 0.66f and
            // the symbol to match; e.g. a price of 99 gives "￥99".
            outer.price_whole.setText(SpanUtils.applySizeSpans("￥" + dataMap.getData().getPrice(), 0.66f, new String[]{"￥"}));
            outer.goodsId = dataMap.getData().getTypeId();
            outer.describe.setText("" + dataMap.getData().getPriceTip());
            Logger.info("链接:" + dataMap.getData().getShareLink());
            // The share link is the page loaded in the web view; when it finishes loading,
            // DetailWebViewClient calls injectImageListener.
            outer.web.loadUrl(dataMap.getData().getShareLink());
            outer.hasLiked = dataMap.getData().isPraise();
            // The praise total is stored in selectedPosition, the clock count in commentCount
            // and the notes count in likeCount; the reads below use them with that meaning.
            outer.selectedPosition = dataMap.getData().getPraise();
            outer.commentCount = dataMap.getData().getClockNumber();
            outer.likeCount = dataMap.getData().getNotesNumber();
            outer.notenum.setText("(" + outer.likeCount + ")");
            // A praise total of zero hides the number rather than showing 0.
            if (outer.selectedPosition == 0) {
                outer.zannum.setVisibility(View.INVISIBLE);
            } else {
                outer.zannum.setVisibility(View.VISIBLE);
                outer.zannum.setText(String.valueOf(outer.selectedPosition));
            }
            if (outer.hasLiked) {
                outer.thumbs.setImageResource(R.mipmap.thumbups_red);
            } else {
                outer.thumbs.setImageResource(R.mipmap.thumbups_grey);
            }
            // The clock row shows only when fromSource is true and is GONE (8) otherwise. With
            // zero clocks a prompt replaces the avatars.
            if (outer.fromSource) {
                outer.linOther.setVisibility(View.VISIBLE);
                if (outer.commentCount == 0) {
                    outer.tvNum.setText("还没有人打卡哦,成为第一个打卡的人!");
                } else {
                    outer.renderBuyers(dataMap.getData().getClockHeadPortrait(), outer.commentCount);
                }
            } else {
                outer.linOther.setVisibility(View.GONE);
            }
            // applyDetail receives the whole bean last, after every field above is set.
            outer.applyDetail(dataMap);
        }
    }

}
