/*
 * Handles a dialog button by only dismissing the dialog, leaving the cache and the activity's
 * lists unchanged.
 */
package app.video.down.ui;

import android.content.DialogInterface;

import com.belraren.part_video.down.CacheDetailActivity;

public class CacheDetailDismissListener implements DialogInterface.OnClickListener {
  public final CacheDetailActivity activity;

  public CacheDetailDismissListener(CacheDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
