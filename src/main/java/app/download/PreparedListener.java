/*
 * Relays the downloader's prepared event, with its MediaInfo, to the DownloadManager's listener if
 * one is set; unlike the other relays it carries no vid.
 */
package app.download;

import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.player.nativeclass.MediaInfo;

public class PreparedListener implements AliMediaDownloader.OnPreparedListener {
    public final DownloadManager manager;

    public PreparedListener(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPrepared(MediaInfo mediaInfo) {
        if (DownloadManager.getListener(this.manager) != null) {
            DownloadManager.getListener(this.manager).onPrepared(mediaInfo);
        }
    }
}
