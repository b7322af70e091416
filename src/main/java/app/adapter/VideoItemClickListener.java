/*
 * Forwards a click on a video row to the VideoListAdapter2 listener as onTabChanged, with the row
 * position captured at construction.
 */
package app.adapter;

import android.view.View;

public class VideoItemClickListener implements View.OnClickListener {
    public final VideoListAdapter2 adapter;
    public final int position;

    public VideoItemClickListener(VideoListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        VideoListAdapter2.getListener(adapter).onTabChanged(position);
    }
}
