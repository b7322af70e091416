/*
 * Receives catalogue updates for the play screen and keeps its video list and RecyclerView adapter
 * in step. The first onVideoChanged call creates the adapter, marks the current video and wires up
 * the list view. Later calls, and onRefresh, only tell the existing adapter to redraw.
 */
package app.video.player;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.Toast;

import app.adapter.VideoListAdapter;
import app.common.util.Logger;
import com.belraren.bean.gson.VideoTypeGsonBean;
import com.belraren.part_video.AliPlayActivity;

import java.util.ArrayList;

public class PlaylistCallback implements VideoListManager.VideoListListener {
    public final AliPlayActivity playActivity;

    public PlaylistCallback(AliPlayActivity playActivity) {
        this.playActivity = playActivity;
    }

    @Override
    public void onRefresh() {
        // Before the first onVideoChanged there is no adapter, so a refresh is ignored.
        if (AliPlayActivity.getAdapter(playActivity) != null)
            AliPlayActivity.getAdapter(playActivity).notifyDataSetChanged();
    }

    @Override
    public void onVideoChanged(ArrayList<VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean> videoList, VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean currentVideo) {
        AliPlayActivity.setVideoList(playActivity, videoList);
        // An empty list is still stored and shown; the toast only tells the user that no data
        // arrived.
        if (AliPlayActivity.getVideoList(playActivity).size() == 0) {
            Toast.makeText(playActivity, "没拿到数据", Toast.LENGTH_SHORT).show();
        }
        if (AliPlayActivity.getAdapter(playActivity) == null) {
            AliPlayActivity.setAdapter(playActivity, new VideoListAdapter(playActivity, AliPlayActivity.getVideoList(playActivity), new PlaylistItemListener(this)));
            // currentVideo is applied only when the adapter is first built and is ignored on later
            // calls.
            if (currentVideo != null) {
                AliPlayActivity.setCurrentVideo(playActivity, currentVideo);
                AliPlayActivity.getAdapter(playActivity).setSelectedId(currentVideo.getId());
                Logger.info("拿到的id:" + currentVideo.getId());
            }
            // A one-column vertical staggered grid lays the items out as a plain vertical list.
            playActivity.rlvClist.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
            playActivity.rlvClist.setItemAnimator(new DefaultItemAnimator());
            playActivity.rlvClist.setAdapter(AliPlayActivity.getAdapter(playActivity));
            AliPlayActivity.getAdapter(playActivity).notifyDataSetChanged();
        } else {
            AliPlayActivity.getAdapter(playActivity).notifyDataSetChanged();
        }

    }
}
