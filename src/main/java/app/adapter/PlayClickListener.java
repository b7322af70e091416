/*
 * Click handler that looks up the bean at its stored position in the adapter's list and passes it
 * to the listener's onVideoSelected.
 */
package app.adapter;

import android.view.View;

public class PlayClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final int position;

    public PlayClickListener(VideoListAdapter videoListAdapter, int position) {
        this.adapter = videoListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener the click is ignored.
        if (VideoListAdapter.getListener(adapter) != null) {
            VideoListAdapter.getListener(adapter).onVideoSelected(VideoListAdapter.getList(adapter).get(position));
        }
    }
}
