/*
 * Handles changes reported by the downloading list adapter: removing a row deletes it from the
 * cache and the activity's list, and play-state changes relabel the activity's start-all button.
 */
package app.video.down.ui;

import com.belraren.bean.CacheDBBean;
import com.belraren.part_video.down.CacheDetailActivity;

import app.adapter.DownloadingAdapter;
import app.cache.CourseCache;
import app.download.DownloadManager;

public class CacheDetailStateListener implements DownloadingAdapter.ActionListener {
  public final CacheDetailActivity activity;

  public CacheDetailStateListener(CacheDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemStateChanged(int position, boolean isPlaying) {
    CacheDBBean.MainBean bean = activity.downingList.get(position);
    // Only rows whose downId is 0 are also removed from DownloadManager, keyed by the Aliyun video
    // id turned into a string.
    if (bean.getDownId() == 0) {
      DownloadManager.getInstance().removeDownload(bean.getAliVid() + "");
    }
    CourseCache.getInstance().removeDowningById(bean.getId());
    activity.downingList.remove(position);
    activity.downingAdapter.notifyDataSetChanged();
    activity.updateEmptyView();
  }

  @Override
  public void onPlayingChanged(boolean isPlaying) {
    if (isPlaying) {
      activity.start.setText("全部开始");
    } else {
      // When not playing, the button shows the pause-all label only if no row has downstate 3; a
      // single row in state 3 makes it show the start-all label.
      boolean b = true;
      for (int i = 0; i < activity.downingList.size(); i++) {
        if (activity.downingList.get(i).getDownstate() == 3) {
          b = false;
          break;
        }
      }
      if (b) {
        activity.start.setText("全部暂停");
      } else {
        activity.start.setText("全部开始");
      }
    }
  }
}
