/*
 * Delivers VideoListManager's handler messages to its listeners on the handler's thread: what 1
 * passes the list and current video to each onVideoChanged, what 3 calls each onRefresh, and other
 * codes do nothing.
 */
package app.video.player;

import android.os.Handler;
import android.os.Message;

/**
 * 消息回调处理
 */
public class HandlerCallback implements Handler.Callback {

    public final VideoListManager manager;

    public HandlerCallback(VideoListManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {

            case 1: // 数据加载完成 - 通知监听者视频已切换

                // Messages sent before loadData sets finish are dropped, not queued for later.
                if (VideoListManager.isFinished(manager)) {

                    for (int i = 0; i < VideoListManager.getListeners(manager).size(); i++) {

                        VideoListManager.getListeners(manager).get(i)
                                .onVideoChanged(VideoListManager.getList(manager),
                                        VideoListManager.getCurrentVideo(manager));
                    }
                }
                break;

            case 3: // 列表内容变化 - 通知监听者刷新

                if (VideoListManager.isFinished(manager)) {

                    for (int i = 0; i < VideoListManager.getListeners(manager).size(); i++) {

                        VideoListManager.getListeners(manager).get(i).onRefresh();
                    }
                }
                break;
        }

        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
