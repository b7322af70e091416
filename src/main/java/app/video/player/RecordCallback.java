/*
 * ExamApi request whose dispatch is empty, so the watch-record upload's response and success flag
 * are ignored.
 */
package app.video.player;

import app.api.ExamApi;
import app.api.HttpRequest;

/**
 * 观看记录上报请求 - 忽略返回结果
 */
public class RecordCallback extends ExamApi {

    public final WatchRecordManager manager;

    public RecordCallback(WatchRecordManager manager) {
        this.manager = manager;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {}
}
