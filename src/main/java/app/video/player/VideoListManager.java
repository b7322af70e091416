/*
 * Flattens the category data into one list for the chapter view: a synthesized level-1 header row
 * per category, followed, when expanded, by that category's own level-2 video objects. loadData
 * fills the list, marks which videos are watchable, picks the current video and expands its group;
 * toggleExpand inserts or removes a group's videos; updateWatchingTime edits a listed row.
 * Listeners hear of changes only through the Handler, message 1 for the current video and 3 for a
 * refresh, and HandlerCallback ignores both until finish is set.
 */
package app.video.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.VideoTypeGsonBean;
import com.belraren.part_video.down.DownActivity;
import app.common.util.Logger;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 视频列表管理器 - 负责构建和管理混合章节列表
 *
 * 职责：
 * - 根据分类及其子视频列表构建混合章节列表
 * - 管理监听者列表和更新状态
 * - 处理视频切换、展开/收起等操作
 */
public class VideoListManager {

    // 混合章节列表（分组项与视频项）
    public ArrayList<VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean> list = new ArrayList<>();

    // 当前组名
    public String groupTitle;

    // 当前视频对象
    public VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean currentVideo;

    // 如果未指定当前播放视频，则以第一条视频进行播放
    public VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean firstVideo;

    // 数据源总数据
    public VideoTypeGsonBean.DataBean videoData;

    // 数据更新监听器列表
    public ArrayList<VideoListListener> listeners = new ArrayList<>();

    // 当前分类是否已付费
    public boolean isPay;

    // 数据是否已更新完成
    public boolean finish = false;

    // 处理消息切换数据更新以及刷新列表
    public Handler handler;

    /**
     * 构造函数
     */
    public VideoListManager() {
        // new Handler(callback) binds to the calling thread's Looper, so the manager must be built
        // on a thread that has one, such as the main thread.
        handler = new Handler(new HandlerCallback(this));
    }

    public static boolean isFinished(VideoListManager manager) {
        return manager.finish;
    }

    public static ArrayList<VideoListListener> getListeners(VideoListManager manager) {
        return manager.listeners;
    }

    public static ArrayList<VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean> getList(VideoListManager manager) {
        return manager.list;
    }

    public static VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean getCurrentVideo(VideoListManager manager) {
        return manager.currentVideo;
    }

    /**
     * 加载视频列表数据
     *
     * @param videoData 视频类型数据源
     * @param currentId 当前播放的视频id，-1表示没有指定
     */
    public void loadData(VideoTypeGsonBean.DataBean videoData, int currentId) {

        // 初始化数据
        this.videoData = videoData;
        // Only the list is cleared; currentVideo and firstVideo keep values from an earlier call,
        // and firstVideo is only filled while null.
        list.clear();

        // 遍历所有分类
        for (int i = 0; i < videoData.getVideoType().size(); i++) {

            // 添加组
            VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean temp = new VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean();
            // String concatenation turns a null name into the text "null".
            groupTitle = videoData.getVideoType().get(i).getName() + "";
            temp.setLevel(1);
            temp.setSelfIndex(i);
            temp.setId(videoData.getVideoType().get(i).getId());
            temp.setTitle(videoData.getVideoType().get(i).getName());
            temp.setPrice(videoData.getVideoType().get(i).getPrice());
            temp.setPay(videoData.getVideoType().get(i).isOpen());
            // isPay holds the current category's open flag for its child videos below.
            isPay = videoData.getVideoType().get(i).isOpen();
            list.add(temp);

            // 设置子项目属性
            for (int j = 0; j < videoData.getVideoType().get(i).getVideoList().size(); j++) {

                VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean video =
                        videoData.getVideoType().get(i).getVideoList().get(j);
                video.setLevel(2);
                video.setParentIndex(i);
                video.setSelfIndex(j);
                video.setFuName(groupTitle);
                video.setPay(isPay);

                // 判断是否可以观看
                if (isPay) {
                    video.setCanSee(true);
                } else if (j >= videoData.getDemo()) {
                    // Unpaid categories allow only the first getDemo() videos: with a demo of 2, j
                    // 0 and 1 are watchable and j 2 onward is locked; open categories allow all.
                    video.setCanSee(false);
                } else {
                    video.setCanSee(true);
                }

                // 记录第一个视频
                if (firstVideo == null) {
                    // Ends up as the first video of the first non-empty category.
                    firstVideo = video;
                }

                // 检查是否是指定的播放视频
                if (currentId != -1 && video.getId() == currentId) {
                    currentVideo = video;
                    videoData.getVideoType().get(i).setExpand(true);
                    // Clearing currentId makes the first matching id win; the category's own
                    // expand flag is set here, separate from the header row's flag.
                    currentId = -1;
                }
            }
        }

        Logger.info("list个数：" + list.size());

        // 如果没有指定当前视频，使用第一个视频
        if (currentVideo == null) {
            // Falls back to the first video; stays null only when no load so far has had any
            // videos.
            currentVideo = firstVideo;
        }

        // 展开包含当前视频的组
        if (currentVideo != null) {
            // The list holds only headers at this point, so the current group's videos go right
            // after its header: with three groups and the current video in group 1 holding four
            // videos, the list becomes H0, H1, v0-v3, H2, seven rows.
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getLevel() == 1 &&
                        list.get(j).getSelfIndex() == currentVideo.getParentIndex()) {
                    list.get(j).setExpand(true);
                    list.addAll(j + 1, videoData.getVideoType()
                            .get(currentVideo.getParentIndex()).getVideoList());
                    break;
                }
            }
        }

        // 刷新列表
        finish = true;
        // finish must be set before posting, or HandlerCallback would drop the message.
        handler.sendEmptyMessage(1);
    }

    /**
     * 添加数据更新监听器
     */
    public void addListener(VideoListListener listener) {
        listeners.add(listener);
        // Message 1 re-notifies every registered listener, not just the new one, and is dropped
        // before loadData finishes.
        handler.sendEmptyMessage(1);
    }

    /**
     * 切换展开/收起状态
     *
     * @param index 项目索引
     */
    public void toggleExpand(int index) {

        // Taps on video rows do nothing; only header rows expand or collapse.
        if (list.get(index).getLevel() == 1) {

            Logger.info("expand:" + list.get(index).isExpand());

            if (!list.get(index).isExpand()) {
                // 展开：添加子项目到列表
                for (int j = 0; j < list.size(); j++) {
                    // The insertion point is the first row with an equal title, found by scanning
                    // rather than by index, so two headers with the same title send the videos
                    // after the earlier one.
                    if (list.get(index).getTitle().equals(list.get(j).getTitle())) {
                        list.addAll(j + 1, videoData.getVideoType()
                                .get(list.get(index).getSelfIndex()).getVideoList());
                        break;
                    }
                }
                list.get(index).setExpand(true);
            } else {
                // 收起：从列表中移除子项目
                Logger.info(list.size() + "移除" + list.get(index).getSelfIndex());
                // Removes every row equal to one of this category's video objects, wherever it
                // sits.
                list.removeAll(videoData.getVideoType()
                        .get(list.get(index).getSelfIndex()).getVideoList());
                list.get(index).setExpand(false);
            }

            // 刷新列表
            handler.sendEmptyMessage(3);
        }
    }

    /**
     * 更新观看进度
     *
     * @param watchedTime 已观看时长
     * @param totalTime   未使用
     * @param videoId     视频id
     */
    public void updateWatchingTime(int watchedTime, int totalTime, int videoId) {

        // Only rows in the list are searched, so videos of a collapsed category keep their old
        // watching time.
        for (int i = 0; i < list.size(); i++) {
            // Only level-2 items are updated. The first match ends the search and posts a refresh.
            // totalTime is not read.
            if (list.get(i).getLevel() == 2 && list.get(i).getId() == videoId) {
                list.get(i).setWatchingTime(watchedTime);
                handler.sendEmptyMessage(3);
                break;
            }
        }
    }

    /**
     * 打开下载列表活动
     *
     * @param position 分组项索引
     * @param activity 当前活动上下文
     */
    public void openDownload(int position, Activity activity) {
        // Positions of video rows are ignored.
        if (!(list.get(position).getLevel() == 1)) return;

        Intent intent = new Intent(activity, DownActivity.class);
        intent.putExtra("title", list.get(position).getTitle());
        intent.putExtra("wid", BaseApplication.categoryId + "");
        // The extra is the category's full video list whether or not it is expanded, and the cast
        // needs that list object to be Serializable.
        intent.putExtra("list", (Serializable) videoData.getVideoType().get(list.get(position).getSelfIndex()).getVideoList());
        activity.startActivity(intent);
    }

    /**
     * 视频列表更新监听接口
     */
    public interface VideoListListener {
        /**
         * 视频切换回调
         *
         * @param list    视频列表
         * @param current 当前视频
         */
        void onVideoChanged(ArrayList<VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean> list,
                            VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean current);

        /**
         * 列表刷新回调
         */
        void onRefresh();
    }
}
