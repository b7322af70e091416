/*
 * Passes the bean at its stored position to the listener's onVideoSelected, then refreshes the
 * whole list.
 */
package app.adapter;

import android.view.View;

public class PlayRefreshClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final int position;

    public PlayRefreshClickListener(VideoListAdapter videoListAdapter, int position) {
        this.adapter = videoListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        VideoListAdapter.getListener(adapter).onVideoSelected(VideoListAdapter.getList(adapter).get(position));
        // Every row is rebound from the current list and selectedId.
        adapter.notifyDataSetChanged();
    }
}
