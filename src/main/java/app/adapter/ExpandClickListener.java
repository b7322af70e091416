/*
 * Click handler for a group row: reports the row's stored position to the adapter's listener
 * through onTabChanged and does nothing else itself.
 */
package app.adapter;

import android.view.View;

public class ExpandClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final int position;

    public ExpandClickListener(VideoListAdapter videoListAdapter, int position) {
        this.adapter = videoListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        VideoListAdapter.getListener(adapter).onTabChanged(position);
    }
}
