/*
 * Handles a tap on a cached item's delete icon by asking for confirmation in a dialog built on the
 * adapter's activity. The confirm button hands this listener, with its adapter and captured
 * positions, to ConfirmDeleteListener; the cancel button only closes the dialog.
 */
package app.adapter;

import android.support.v7.app.AlertDialog;
import android.view.View;

public class DeleteClickListener implements View.OnClickListener {
    /**
     * Final and package-private so ConfirmDeleteListener can read the adapter and the positions
     * fixed when the row was bound.
     */
    final CacheExpandableAdapter adapter;
    final int groupIndex;
    final int childIndex;

    public DeleteClickListener(CacheExpandableAdapter adapter, int groupIndex, int childIndex) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }

    @Override
    public void onClick(View v) {

        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.mContext);
        builder.setTitle("提示");
        builder.setMessage("您确定要删除该视频吗？");
        builder.setPositiveButton("确定", new ConfirmDeleteListener(DeleteClickListener.this));
        builder.setNegativeButton("取消", new DismissClickListener(DeleteClickListener.this));
        builder.create().show();
    }


}
