/*
 * Receives a video id from CourseCache and stores it on the list row at the captured position; a
 * null id leaves the row unchanged.
 */
package app.adapter;

import app.cache.CourseCache;

public class AliVidCallback implements CourseCache.AliVidListener {
    public final VideoListAdapter2 adapter;
    public final int position;
    public AliVidCallback(VideoListAdapter2 adapter, int position) {

        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onAliVid(String aliVid) {
        if (aliVid!=null){
            VideoListAdapter2.getList(adapter).get(position).setAliVid(aliVid);
        }

    }
}
