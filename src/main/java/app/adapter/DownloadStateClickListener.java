/*
 * Drives the download button of a course video row according to its current down state. State 0
 * starts a new download and registers a cache record, 1 or 2 pauses it, and 3 resumes it, with the
 * cache updated by the row's id. Video ids that are not yet known are filled in later by
 * VodCallback or CachedVodCallback, which read this object's adapter and position.
 */
package app.adapter;

import android.view.View;

import app.cache.CourseCache;
import app.download.DownloadManager;

import com.belraren.base.BaseApplication;
import com.belraren.bean.CacheDBBean;

public class DownloadStateClickListener implements View.OnClickListener {
    public final VideoListAdapter2 adapter;
    public final int position;

    public DownloadStateClickListener(VideoListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (VideoListAdapter2.getList(adapter).get(position).getDownState() == 0) {
            BaseApplication.initialized = true;
            // The cache record is built from the row before the download's video id is known;
            // VodCallback later writes that id onto the row only, not onto this record.
            CacheDBBean.MainBean bean = new CacheDBBean.MainBean();
            bean.setName(VideoListAdapter2.getList(adapter).get(position).getTitle());
            bean.setSort(VideoListAdapter2.getList(adapter).get(position).getSelfIndex());
            bean.setId(VideoListAdapter2.getList(adapter).get(position).getId());
            bean.setFather(VideoListAdapter2.getList(adapter).get(position).getFuName());
            bean.setCurrent(VideoListAdapter2.getList(adapter).get(position).getWatchingTime());

            DownloadManager.getInstance().requestDownload(VideoListAdapter2.getList(adapter).get(position).getId(), new VodCallback(this));
            CourseCache.getInstance().addDowning(bean);
            adapter.notifyDataSetChanged();
        } else if (VideoListAdapter2.getList(adapter).get(position).getDownState() == 1 || VideoListAdapter2.getList(adapter).get(position).getDownState() == 2) {
            // Pausing is keyed by the row's video id as text, while the cache update is keyed by
            // the row's id.
            DownloadManager.getInstance().pause(VideoListAdapter2.getList(adapter).get(position).getAliVid() + "");
            CourseCache.getInstance().setDownstateById(VideoListAdapter2.getList(adapter).get(position).getId(), 3);
        }  else if (VideoListAdapter2.getList(adapter).get(position).getDownState() == 3) {
            // A row without a video id has it fetched again, and CachedVodCallback copies the id
            // onto the cached record found by id, or builds a record if none is found.
            if (VideoListAdapter2.getList(adapter).get(position).getAliVid() != null) {
                DownloadManager.getInstance().requestDownload(VideoListAdapter2.getList(adapter).get(position).getId(), null);
            } else {
                CacheDBBean.MainBean bean = CourseCache.getInstance().findDowningById(VideoListAdapter2.getList(adapter).get(position).getId());
                DownloadManager.getInstance().requestDownload(VideoListAdapter2.getList(adapter).get(position).getId(), new CachedVodCallback(this, bean));
            }

            CourseCache.getInstance().setDownstateById(VideoListAdapter2.getList(adapter).get(position).getId(), 1);
        }
        adapter.notifyDataSetChanged();
    }
}
