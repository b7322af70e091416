package app.video.down.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belraren.part_video.down.CacheActivity;
import com.belraren.part_video.down.CacheDetailActivity;

/**
 * Only level 2 rows react to taps. Level 1 header rows are ignored.
 */
public class CacheItemClickListener implements AdapterView.OnItemClickListener {
  public final CacheActivity activity;

  public CacheItemClickListener(CacheActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (CacheActivity.getList(activity).get(position).getLevel() == 2) {
      if (CacheActivity.isEditMode(activity)) {
        // The selected count and views are updated before the flag is stored, so they follow the
        // new state. The redraw then repaints the check images.
        boolean select = !CacheActivity.getList(activity).get(position).isSelect();
        if (select) {
          CacheActivity.incrementSelectedCount(activity);
          CacheActivity.updateSelectionViewsOf(activity);
        } else {
          CacheActivity.decrementSelectedCount(activity);
          CacheActivity.resetSelectionViewsOf(activity);
        }
        CacheActivity.getList(activity).get(position).setSelect(select);
        CacheActivity.getAdapter(activity).notifyDataSetChanged();
      } else {
        Intent intent = new Intent(activity, CacheDetailActivity.class);
        // The tapped position is stored before the detail screen opens with the row id as "wid"
        // and request code 11.
        CacheActivity.setPosition(activity, position);
        intent.putExtra("wid", CacheActivity.getList(activity).get(position).getId());
        activity.startActivityForResult(intent, 11);
      }
    }
  }
}
