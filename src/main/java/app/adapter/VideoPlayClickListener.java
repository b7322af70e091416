/*
 * Passes the clicked row's video to the VideoListAdapter2 listener's onVideoSelected; if no
 * listener is set the click is ignored, and unlike VideoDownloadClickListener the list is not
 * redrawn.
 */
package app.adapter;

import android.view.View;

public class VideoPlayClickListener implements View.OnClickListener {
    public final VideoListAdapter2 adapter;
    public final int position;

    public VideoPlayClickListener(VideoListAdapter2 adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (VideoListAdapter2.getListener(adapter) != null) {
            VideoListAdapter2.getListener(adapter).onVideoSelected(VideoListAdapter2.getList(adapter).get(position));
        }
    }
}
