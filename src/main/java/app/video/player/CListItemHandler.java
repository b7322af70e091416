/*
 * Relays item events from the video list to its CListFragment. Tab changes toggle expansion in the
 * presenter, selections go to the view callback, and position changes open a download with the
 * fragment's activity.
 */
package app.video.player;

import com.belraren.bean.gson.VideoTypeGsonBean;
import com.belraren.part_video.CListFragment;

public class CListItemHandler implements VideoControlListener {
    private final CListFragment owner;
    public CListItemHandler(CListFragment f){owner=f;}
    @Override public void onTabChanged(int p){owner.presenter.toggleExpand(p);}
    @Override public void onVideoSelected(VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean v){owner.viewCallback.onVideoClick(v);}
    @Override public void onPositionChanged(int p){owner.presenter.openDownload(p,owner.activity);}
}
