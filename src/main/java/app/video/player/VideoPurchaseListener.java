/*
 * Decides what a tapped list item does on the player screen, by its level. Level 1 items show the
 * buy panel with their own price. Level 2 items play when paid for or viewable. Otherwise the buy
 * panel offers the parent course found through parentIndex, and a toast says purchase is needed.
 * Other levels do nothing.
 */
package app.video.player;

import android.view.View;
import android.widget.Toast;

import app.common.util.SpanUtils;
import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.VideoTypeGsonBean;
import com.belraren.part_video.AliPlayActivity;

public class VideoPurchaseListener implements VideoSelectListener {
    private final AliPlayActivity activity;
    public VideoPurchaseListener(AliPlayActivity a){activity=a;}
    @Override
    public void onVideoClick(VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean item){
        if(item.getLevel()==1){
            AliPlayActivity.setSingleCourseId(activity,item.getId());
            // The price gets a ￥ prefix, and ￥ is also passed with a 0.66 factor to
            // SpanUtils.applySizeSpan.
            activity.priceSingle.setText(SpanUtils.applySizeSpan("￥"+item.getPrice(),0.66f,"￥"));
            activity.re_buy.setVisibility(View.VISIBLE);
        }else if(item.getLevel()==2){
            if(item.isPay())AliPlayActivity.selectVideo(activity,item);
            else if(item.isCanSee())AliPlayActivity.selectVideo(activity,item);
            else{
                VideoTypeGsonBean.DataBean.VideoTypeBean parent=AliPlayActivity.getCourseData(activity).getVideoType().get(item.getParentIndex());
                AliPlayActivity.setSingleCourseId(activity,parent.getId());
                activity.priceSingle.setText(SpanUtils.applySizeSpan("￥"+parent.getPrice(),0.66f,"￥"));
                activity.re_buy.setVisibility(View.VISIBLE);
                Toast.makeText(BaseApplication.context,"该课程是付费内容，请购买后观看",Toast.LENGTH_SHORT).show();
            }
        }
    }
}
