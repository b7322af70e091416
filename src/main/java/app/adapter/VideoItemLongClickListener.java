/*
 * Forwards a click to the VideoListAdapter2 listener's onPositionChanged, passing the row position
 * fixed when this listener was created.
 */
package app.adapter;

import android.view.View;

public class VideoItemLongClickListener implements View.OnClickListener {
    public final VideoListAdapter2 adapter;
    public final int position;
    public VideoItemLongClickListener(VideoListAdapter2 adapter, int position) {
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        VideoListAdapter2.getListener(adapter).onPositionChanged(position);
    }
}
