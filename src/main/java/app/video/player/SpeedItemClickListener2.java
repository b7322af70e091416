/*
 * Applies a tapped speed row, or only shows a toast while imgDefault is visible, which the toast
 * text ties to no video being chosen yet.
 */
package app.video.player;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.belraren.part_video.AliPlayActivity;

/**
 * 播放速度列表子项点击事件 - 切换播放倍数
 */
public class SpeedItemClickListener2 implements AdapterView.OnItemClickListener {

    // 持有外部视频播放活动类的引用
    public final AliPlayActivity activity;

    public SpeedItemClickListener2(AliPlayActivity activity) {
        this.activity = activity;
    }

    /**
     * 切换播放倍数回调
     *
     * @param parent   播放倍数列表父控件
     * @param view     播放倍数列表子项控件
     * @param position 被点击条目的位置
     * @param id       被点击条目的行id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.imgDefault.getVisibility() == View.VISIBLE) {
            Toast.makeText(BaseApplication.context, "请选择视频后切换速度", Toast.LENGTH_SHORT).show();
        } else {
            // position indexes the speed list directly, so its order must match the adapter's
            // rows; the speed is applied first, then recorded as selected, then the adapter
            // repaints to move the highlight.
            activity.onSpeedSelected(AliPlayActivity.getSpeedList(activity).get(position));
            AliPlayActivity.setSelectedSpeed(activity, AliPlayActivity.getSpeedList(activity).get(position).getSpeed());
            AliPlayActivity.getSpeedAdapter(activity).notifyDataSetChanged();
        }
    }
}
