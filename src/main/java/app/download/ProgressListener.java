/*
 * Relays download progress, tagged with the vid from its VidAuth, to the DownloadManager's
 * listener and logs each update.
 */
package app.download;

import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.player.source.VidAuth;

import app.common.util.Logger;

//下载进度
public class ProgressListener implements AliMediaDownloader.OnProgressListener {
    public final DownloadManager manager;
    public final VidAuth auth;

    public ProgressListener(DownloadManager manager, VidAuth vidAuth) {
        this.manager = manager;
        this.auth = vidAuth;
    }

    @Override
    public void onDownloadingProgress(int progress) {
        if (DownloadManager.getListener(this.manager) != null) {
            DownloadManager.getListener(this.manager).onProgress(this.auth.getVid(), progress);
        }
        // Logging runs whether or not a listener is set.
        Logger.info(this.auth.getVid() + ":" + progress);
    }

    @Override
    public void onProcessingProgress(int progress) {
    }
}
