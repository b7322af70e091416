/*
 * Completes a resumed download once VodInfoManager returns video metadata. The returned video id
 * is written either to a new cache record built from the list row or to the existing record passed
 * in, and then the list is redrawn. It reads the row through the click listener's adapter and
 * position, so the list must still hold that row when the response arrives.
 */
package app.adapter;

import app.cache.CourseCache;
import app.download.VodInfoManager;

import com.belraren.bean.CacheDBBean;
import com.belraren.bean.gson.VodVideoGsonBean;

public class CachedVodCallback implements VodInfoManager.VodInfoListener {
    public final DownloadStateClickListener stateListener;
    public final CacheDBBean.MainBean cacheBean;
    public CachedVodCallback(DownloadStateClickListener stateListener, CacheDBBean.MainBean cacheBean) {
        this.stateListener=stateListener;
        this.cacheBean=cacheBean;
    }

    @Override
    public void onSuccess(VodVideoGsonBean bean) {
        // No cached record was found, so one is built from the row's title, index, id, parent name
        // and watching time and registered with addDowning; the row also receives the video id.
        if (cacheBean==null){
            CacheDBBean.MainBean newBean=new CacheDBBean.MainBean();
            newBean.setAliVid(bean.getData().getVideoMeta().getVideoId());
            newBean.setName(VideoListAdapter2.getList(stateListener.adapter).get(stateListener.position).getTitle());
            newBean.setSort(VideoListAdapter2.getList(stateListener.adapter).get(stateListener.position).getSelfIndex());
            newBean.setId(VideoListAdapter2.getList(stateListener.adapter).get(stateListener.position).getId());
            newBean.setFather(VideoListAdapter2.getList(stateListener.adapter).get(stateListener.position).getFuName());
            VideoListAdapter2.getList(stateListener.adapter).get(stateListener.position).setAliVid(bean.getData().getVideoMeta().getVideoId());
            newBean.setCurrent(VideoListAdapter2.getList(stateListener.adapter).get(stateListener.position).getWatchingTime());
            CourseCache.getInstance().addDowning(newBean);
            stateListener.adapter.notifyDataSetChanged();
        }else{
            cacheBean.setAliVid(bean.getData().getVideoMeta().getVideoId());
            CourseCache.getInstance().saveCache();
            stateListener.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void fail() {

    }
}
