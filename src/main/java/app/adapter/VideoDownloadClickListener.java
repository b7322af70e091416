/*
 * Passes the clicked row's video to the VideoListAdapter2 listener's onVideoSelected and redraws
 * the list; the listener must already be set because it is called directly.
 */
package app.adapter;

import android.view.View;

public class VideoDownloadClickListener implements View.OnClickListener {
    public final VideoListAdapter2 adapter;
    public final int position;

    public VideoDownloadClickListener(VideoListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        VideoListAdapter2.getListener(adapter).onVideoSelected(VideoListAdapter2.getList(adapter).get(position));
        adapter.notifyDataSetChanged();
    }
}
