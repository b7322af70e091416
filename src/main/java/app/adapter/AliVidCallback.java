package app.adapter;

import app.cache.CourseCache;

import com.belraren.bean.gson.VideoTypeGsonBean;

public class AliVidCallback implements CourseCache.AliVidListener {
    public final VideoListAdapter2 adapter;
    public final int position;
    public AliVidCallback(VideoListAdapter2 adapter, int position) {

        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onAliVid(String aliVid) {
        // A null aliVid leaves the item unchanged. The item at the stored position is updated
        // without a redraw.
        if (aliVid!=null){
            ((VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean)VideoListAdapter2.getList(adapter).get(position)).setAliVid(aliVid);
        }

    }
}
