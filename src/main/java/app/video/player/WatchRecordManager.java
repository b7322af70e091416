/*
 * Keeps a single lazily created instance. saveWatchRecord stores the last course wid and video id
 * as JSON under "record", reports the play time to the server when logged in, and updates
 * CourseCache; getRecord reads the stored JSON back. A play time of 0 skips all three steps.
 */
package app.video.player;

import com.belraren.base.BaseApplication;
import com.belraren.bean.RecordBean;
import com.belraren.bean.json.WatchRecordJson;
import app.cache.CourseCache;
import app.common.util.Logger;

/**
 * 观看记录管理器 - 负责记录观看进度
 * 通过 getInstance 获取共享实例
 *
 * 职责：
 * - 保存和读取观看记录
 * - 上报观看进度到服务器
 * - 同步观看进度到本地缓存
 */
public class WatchRecordManager {

    public static WatchRecordManager instance;

    /**
     * 获取单例实例（双重检查锁定）
     */
    public static WatchRecordManager getInstance() {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two instances.
        if (instance == null) {
            synchronized (WatchRecordManager.class) {
                if (instance == null) {
                    instance = new WatchRecordManager();
                }
            }
        }
        return instance;
    }

    /**
     * 读取观看记录
     *
     * @return RecordBean 或 null
     */
    public RecordBean getRecord() {
        String recordStr = BaseApplication.preferences.getString("record");
        // An empty stored string means no record and gives null.
        if (!recordStr.equals("")) {
            return BaseApplication.gson.fromJson(recordStr, RecordBean.class);
        }
        return null;
    }

    /**
     * 上报观看记录到服务器
     */
    public final void reportWatchRecord(int id, int playTime) {

        // Login is stored as the string "true"; logged-out users and zero play time send nothing.
        if (BaseApplication.preferences.getString("login").equals("true") && playTime != 0) {
            WatchRecordJson json = new WatchRecordJson();
            json.setId(id);
            json.setPlayTime(playTime);

            RecordCallback callback = new RecordCallback(this);
            callback.updateWatchRecord(BaseApplication.gson.toJson(json));
        }
    }

    /**
     * 保存观看记录到本地和服务器
     *
     * @param wid       课程wid
     * @param id        当前视频id
     * @param playTime  播放时长
     */
    public void saveWatchRecord(String wid, int id, int playTime) {

        Logger.info("wid:" + wid + "id:" + id + "time:" + playTime);

        if (playTime != 0) {
            // 保存本地记录
            RecordBean recordBean = new RecordBean();
            recordBean.setWid(wid);
            recordBean.setId(id);
            String recordStr = BaseApplication.gson.toJson(recordBean);
            Logger.info("记录：" + recordStr);
            // Overwrites any earlier record, so only the latest wid and id are kept; playTime is
            // not stored here.
            BaseApplication.preferences.putString("record", recordStr);

            // 上报服务器
            reportWatchRecord(id, playTime);

            // 同步到本地缓存
            CourseCache.getInstance().updateTime(id, playTime);
        }
    }
}
