/*
 * Stateless singleton through which video info is requested by course id. Each call builds a new
 * VodInfoRequest, so concurrent requests each report to their own listener.
 */
package app.download;

import android.app.Activity;

import com.belraren.bean.gson.VodVideoGsonBean;

import app.common.util.Logger;

public class VodInfoManager {
    public static VodInfoManager instance;


    public interface VodInfoListener {
        void onSuccess(VodVideoGsonBean vodVideoGsonBean);

        void fail();
    }

    public static VodInfoManager getInstance() {
        if (instance == null) {
            synchronized (VodInfoManager.class) {
                if (instance == null) {
                    instance = new VodInfoManager();
                }
            }
        }
        return instance;
    }

    /**
     * activity may be null, as DownloadManager passes it; VodInfoRequest then shows a toast
     * instead of using it.
     */
    public void requestVodInfo(int id, Activity activity, VodInfoListener listener) {
        Logger.info("请求id:" + id);
        new VodInfoRequest(this, listener, activity).getVodVideo(id);
    }
}
