/*
 * Switches playback quality from a tapped row: with no network, or with imgDefault still visible,
 * it only shows a toast; otherwise it asks the activity to apply the quality.
 */
package app.video.player;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.belraren.part_video.AliPlayActivity;
import app.common.util.NetworkUtil;

/**
 * 分辨率切换回调
 */
public class VideoSwitchClickListener implements AdapterView.OnItemClickListener {

    // 持有外部视频播放活动类的引用
    public final AliPlayActivity activity;

    public VideoSwitchClickListener(AliPlayActivity activity) {
        this.activity = activity;
    }

    /**
     * 分辨率切换回调
     *
     * @param parent   列表控件
     * @param view     被点击的条目
     * @param position 被点击条目的位置
     * @param id       被点击条目的行id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (NetworkUtil.isConnected(AliPlayActivity.getCurrentActivity())) {
            if (activity.imgDefault.getVisibility() == View.VISIBLE) {
                Toast.makeText(BaseApplication.context, "请选择视频后切换", Toast.LENGTH_SHORT).show();
            } else {
                // The index and highlight move only when onQualitySelected returns true, so a
                // refused switch leaves the previous row marked; position indexes qualityList
                // directly.
                if (activity.onQualitySelected(activity.qualityList.get(position))) {
                    AliPlayActivity.setQualityIndex(activity, position);
                    AliPlayActivity.getQualityAdapter(activity).notifyDataSetChanged();
                }
            }
        } else {
            Toast.makeText(BaseApplication.context, "当前无网络，无法切换", Toast.LENGTH_SHORT).show();
        }
    }
}
