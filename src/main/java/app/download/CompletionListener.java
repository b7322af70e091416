/*
 * Forwards the downloader's completion event to the DownloadManager's listener, tagging it with
 * the vid of the VidAuth it was created with, since the downloader callback itself carries no id.
 */
package app.download;

import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.player.source.VidAuth;

//下载成功
public class CompletionListener implements AliMediaDownloader.OnCompletionListener {
    public final DownloadManager manager;
    public final VidAuth auth;

    public CompletionListener(DownloadManager manager, VidAuth vidAuth) {
        this.manager = manager;
        this.auth = vidAuth;
    }

    @Override
    public void onCompletion() {
        if (DownloadManager.getListener(this.manager) != null) {
            DownloadManager.getListener(this.manager).onCompletion(this.auth.getVid());
        }
    }
}
