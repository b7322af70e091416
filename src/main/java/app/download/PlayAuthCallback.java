/*
 * Handles the play-auth response for a course id requested by DownloadManager.requestDownload. It
 * marks the cached entry as downloading, stores the returned vid on it and passes the response on
 * to the caller's listener. If a slot is still free, it builds a VidAuth and has the manager
 * prepare a downloader.
 */
package app.download;

import com.aliyun.player.source.VidAuth;
import com.belraren.bean.CacheDBBean;
import com.belraren.bean.gson.VodVideoGsonBean;

import app.cache.CourseCache;

public class PlayAuthCallback implements VodInfoManager.VodInfoListener {
    public final DownloadManager manager;
    public final int id;
    public final VodInfoManager.VodInfoListener listener;

    public PlayAuthCallback(DownloadManager manager, int i, VodInfoManager.VodInfoListener vodInfoListener) {
        this.manager = manager;
        this.id = i;
        this.listener = vodInfoListener;
    }

    @Override
    public void onSuccess(VodVideoGsonBean callback) {
        CacheDBBean.MainBean bean = CourseCache.getInstance().startDowningById(this.id);
        if (bean != null) {
            bean.setAliVid(callback.getData().getVideoMeta().getVideoId());
        }
        if (this.listener != null) {
            this.listener.onSuccess(callback);
        }
        // The slot count is checked again because other downloads may have started while this
        // request was in flight. If all three slots are taken, the entry is already marked
        // downloading but no downloader is prepared.
        if (DownloadManager.getDownloadingIds(this.manager).size() < 3) {
            String playAuth = callback.getData().getPlayAuth();
            String aliVid = callback.getData().getVideoMeta().getVideoId();
            VidAuth vidAuth = new VidAuth();
            vidAuth.setPlayAuth(playAuth);
            vidAuth.setVid(aliVid);
            DownloadManager.prepareWithAuth(this.manager, vidAuth);
        }
    }

    @Override
    public void fail() {
        if (this.listener != null) {
            this.listener.fail();
        }
    }
}
