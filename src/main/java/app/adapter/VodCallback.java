/*
 * Receives video metadata requested for a new download and writes its video id onto the list row
 * at the clicked position, so later pause or resume clicks can use it; a failed request changes
 * nothing.
 */
package app.adapter;

import app.download.VodInfoManager;

import com.belraren.bean.gson.VodVideoGsonBean;

public class VodCallback implements VodInfoManager.VodInfoListener {
    public final DownloadStateClickListener stateListener;
    public VodCallback(DownloadStateClickListener stateListener) {

        this.stateListener=stateListener;
    }

    @Override
    public void onSuccess(VodVideoGsonBean bean) {
        VideoListAdapter2.getList(stateListener.adapter).get(stateListener.position).setAliVid(bean.getData().getVideoMeta().getVideoId());
    }

    @Override
    public void fail() {

    }
}
