/*
 * Forwards list item events from the adapter to the play activity, reached through the owning
 * PlaylistCallback. A tab change toggles that section's expansion in the data manager. A selected
 * video goes to the fragment listener's onVideoClick. A position change opens the download for
 * that position.
 */
package app.video.player;

import com.belraren.bean.gson.VideoTypeGsonBean;
import com.belraren.part_video.AliPlayActivity;

public class PlaylistItemListener implements VideoControlListener {
    public final PlaylistCallback playlistCallback;

    public PlaylistItemListener(PlaylistCallback playlistCallback) {
        this.playlistCallback = playlistCallback;
    }

    @Override
    public void onTabChanged(int position) {
        AliPlayActivity.getDataManager(playlistCallback.playActivity).toggleExpand(position);
    }

    @Override
    public void onVideoSelected(VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean moBean) {
        AliPlayActivity.getFragmentListener(playlistCallback.playActivity).onVideoClick(moBean);
    }

    @Override
    public void onPositionChanged(int position) {
        AliPlayActivity.getDataManager(playlistCallback.playActivity).openDownload(position, playlistCallback.playActivity);
    }
}
