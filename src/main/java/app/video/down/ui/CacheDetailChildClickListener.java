/*
 * Opens the video player for a tapped child row of the downloaded list, looking the row up by id
 * in the course cache and passing the cached record as the "bean" extra.
 */
package app.video.down.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.belraren.bean.CacheDBBean;
import com.belraren.part_video.VideoActivity;
import com.belraren.part_video.down.CacheDetailActivity;

import app.cache.CourseCache;

public class CacheDetailChildClickListener implements ExpandableListView.OnChildClickListener {
  public final CacheDetailActivity activity;

  public CacheDetailChildClickListener(CacheDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
    Intent intent = new Intent(activity, VideoActivity.class);
    // The id is read from activity.hasdownChildren at the group and child indices the list
    // reports, so that nested list has to follow the same order the adapter shows.
    CacheDBBean.MainBean bean =
        CourseCache.getInstance().findHasById(activity.hasdownChildren.get(groupPosition).get(childPosition).getId());
    // A null result means the cache holds no record for this id, and the player is not started; a
    // short toast asks the user to delete the video and download it again.
    if (bean != null) {
      intent.putExtra("bean", bean);
      activity.startActivity(intent);
    } else {
      Toast.makeText(activity, "这个视频请删除重新下载", Toast.LENGTH_SHORT).show();
    }
    // Returning false leaves the click unconsumed, so the list view's own child-click handling
    // still runs.
    return false;
  }
}
