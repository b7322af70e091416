/*
 * Toggles the selection flag of a tapped video row, but only when its download state is 0; the
 * activity then refreshes its all-button and the list, and taps on other rows do nothing.
 */
package app.video.down.ui;

import android.view.View;
import android.widget.AdapterView;

import com.belraren.part_video.down.DownActivity;

public class DownItemClickListener implements AdapterView.OnItemClickListener {
  public final DownActivity activity;

  public DownItemClickListener(DownActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (activity.list.get(position).getDownState() == 0) {
      boolean isFlag = !activity.list.get(position).isFlag();
      activity.list.get(position).setFlag(isFlag);
      activity.updateAllButton();
      activity.adapter.notifyDataSetChanged();
    }
  }
}
