/*
 * Drives downloads for the cache detail screen: once media info is ready it picks a track and
 * starts the download, relays progress to the activity, and on completion moves the finished item
 * from the downloading list into the downloaded list. Completion updates both the DownloadManager
 * and CourseCache singletons, then changes the activity's list and adapter in step.
 */
package app.video.down.ui;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.belraren.bean.CacheDBBean;
import com.belraren.part_video.down.CacheDetailActivity;

import app.cache.CourseCache;
import app.video.player.FormatUtils;
import app.download.DownloadManager;
import app.common.util.Logger;

import java.util.List;

public class CacheDetailMediaListener implements DownloadManager.DownloadListener2 {
  public final CacheDetailActivity activity;

  public CacheDetailMediaListener(CacheDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPrepared(MediaInfo info) {
    List<TrackInfo> trackInfos = info.getTrackInfos();
    // index stays -1 and pos stays 0 unless a track with definition "LD" is found, so the fallback
    // below pairs track 0 with its own index; definitions [SD, LD] give pos 1 and track 1's index,
    // while [SD, HD] give pos 0 and track 0's index.
    int index = -1;
    int pos = 0;
    for (int i = 0; i < trackInfos.size(); i++) {
      if (trackInfos.get(i).getVodDefinition().equals("LD")) {
        index = trackInfos.get(i).getIndex();
        pos = i;
        break;
      }
    }
    if (index == -1) {
      index = trackInfos.get(0).getIndex();
    }
    Logger.info("准备好并下载a");
    DownloadManager.getInstance().startDownload(trackInfos.get(pos), info.getVideoId(), index);
  }

  @Override
  public void onProgress(String vid, int percent) {
    activity.updateDownProgress(vid, percent);
  }

  @Override
  public void onCompletion(String vid) {
    // The manager and the cache record are finished first, then the matching row is looked up by
    // Aliyun video id, skipping rows whose id is null.
    DownloadManager.getInstance().finishDownload(vid);
    CourseCache.getInstance().finishDowningByAliVid(vid);
    if (activity.downingList != null) {
      for (int i = 0; i < activity.downingList.size(); i++) {
        if (activity.downingList.get(i).getAliVid() != null
            && activity.downingList.get(i).getAliVid().equals(vid)) {
          Logger.info("进行啊");
          CacheDBBean.MainBean bean = activity.downingList.get(i);
          bean.setTotal(FormatUtils.formatSize(activity.downingList.get(i).getDuration()));
          activity.insertDownedBean(bean);
          // The loop breaks right after remove(i), so the index shift from removal never affects a
          // later iteration.
          activity.downingList.remove(i);
          activity.downingAdapter.notifyDataSetChanged();
          activity.updateEmptyView();
          break;
        }
      }
    }
  }

  @Override
  public void onError(String vid, ErrorInfo info) {

  }
}
