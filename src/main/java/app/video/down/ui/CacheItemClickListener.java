/*
 * Handles taps on the cache list: only level-2 rows react, toggling their selection in selection
 * mode or opening the detail screen otherwise.
 */
package app.video.down.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belraren.part_video.down.CacheActivity;
import com.belraren.part_video.down.CacheDetailActivity;

public class CacheItemClickListener implements AdapterView.OnItemClickListener {
  public final CacheActivity activity;

  public CacheItemClickListener(CacheActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (activity.list.get(position).getLevel() == 2) {
      if (activity.isSelect) {
        boolean select = !activity.list.get(position).isSelect();
        // selectedCount moves by one per toggle and the matching view refresh runs before the
        // item's flag is written; two selects then one deselect leave the count at 1.
        if (select) {
          activity.selectedCount++;
          activity.updateSelectionViews();
        } else {
          activity.selectedCount--;
          activity.resetSelectionViews();
        }
        activity.list.get(position).setSelect(select);
        activity.adapter.notifyDataSetChanged();
      } else {
        Intent intent = new Intent(activity, CacheDetailActivity.class);
        // The tapped position is kept on the activity and the row id is sent as the "wid" extra,
        // with request code 11 for the result.
        activity.position = position;
        intent.putExtra("wid", activity.list.get(position).getId());
        activity.startActivityForResult(intent, 11);
      }
    }
  }
}
