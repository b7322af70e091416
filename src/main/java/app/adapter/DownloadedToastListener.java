/*
 * Shows a short message that the video is already downloaded, using the context read from the
 * given VideoListAdapter2.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

public class DownloadedToastListener implements View.OnClickListener {
    public final VideoListAdapter2 adapter;
    public DownloadedToastListener(VideoListAdapter2 adapter) {

        this.adapter=adapter;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(VideoListAdapter2.getContext(adapter), "该视频已下载", Toast.LENGTH_SHORT).show();
    }
}
