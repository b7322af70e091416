package app.video.player;

import android.view.View;
import android.widget.AdapterView;

import com.belraren.part_video.AliPlayActivity;

/**
 * 分享项点击回调
 */
public class ShareItemClickListener implements AdapterView.OnItemClickListener {

    // 持有外部视频播放活动类的引用
    public final AliPlayActivity activity;

    public ShareItemClickListener(AliPlayActivity activity) {
        this.activity = activity;
    }

    /**
     * 分享项点击回调
     *
     * @param parent   列表控件
     * @param view     被点击的条目
     * @param position 被点击条目的位置
     * @param id       被点击条目的行id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Positions 0, 1 and 2 are 微信好友, QQ好友 and 朋友圈 (initShareList), so they map to share
        // targets 1, 3 and 2. Other positions share nothing and leave the share panel visible, yet
        // rightSide is still clicked for every position.
        switch (position) {
            case 0:
                // Without a presenter the share is skipped, but the panel is still hidden.
                if (AliPlayActivity.getPresenter(activity) != null) {
                    AliPlayActivity.getPresenter(activity).share(1);
                }
                activity.reShareh.setVisibility(View.INVISIBLE);
                break;
            case 1:
                if (AliPlayActivity.getPresenter(activity) != null) {
                    AliPlayActivity.getPresenter(activity).share(3);
                }
                activity.reShareh.setVisibility(View.INVISIBLE);
                break;
            case 2:
                if (AliPlayActivity.getPresenter(activity) != null) {
                    AliPlayActivity.getPresenter(activity).share(2);
                }
                activity.reShareh.setVisibility(View.INVISIBLE);
                break;
        }

        // 触发右侧按钮的点击
        activity.rightSide.callOnClick();
    }
}
