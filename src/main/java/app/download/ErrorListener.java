/*
 * Passes downloader errors to the DownloadManager's listener together with the vid from the
 * VidAuth it was built with. Nothing happens when no listener is set, and the slot in
 * downloadingIds is not freed here.
 */
package app.download;

import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.VidAuth;

//错误
public class ErrorListener implements AliMediaDownloader.OnErrorListener {
    public final DownloadManager manager;
    public final VidAuth auth;

    public ErrorListener(DownloadManager manager, VidAuth vidAuth) {
        this.manager = manager;
        this.auth = vidAuth;
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        if (DownloadManager.getListener(this.manager) != null) {
            DownloadManager.getListener(this.manager).onError(this.auth.getVid(), errorInfo);
        }
    }
}
