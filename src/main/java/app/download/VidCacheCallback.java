/*
 * Listener used by DownloadManager.startNext that records the resolved vid on the waiting cache
 * entry it was created for. A failed lookup leaves the entry unchanged.
 */
package app.download;

import com.belraren.bean.CacheDBBean;
import com.belraren.bean.gson.VodVideoGsonBean;

//获取Vid并缓存
public class VidCacheCallback implements VodInfoManager.VodInfoListener {
    public final DownloadManager manager;
    public final CacheDBBean.MainBean bean;

    public VidCacheCallback(DownloadManager manager, CacheDBBean.MainBean mainBean) {
        this.manager = manager;
        this.bean = mainBean;
    }

    @Override
    public void onSuccess(VodVideoGsonBean callback) {
        this.bean.setAliVid(callback.getData().getVideoMeta().getVideoId());
    }

    @Override
    public void fail() {
    }
}
