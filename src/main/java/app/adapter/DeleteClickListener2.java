/*
 * Opens a confirmation dialog when a downloading row's delete button is clicked. The positive
 * button goes to ConfirmDialogListener and the negative button to CancelDialogListener, and both
 * read this object's adapter and position.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;

public class DeleteClickListener2 implements View.OnClickListener {

    public final DownloadingAdapter adapter;
    public final Context context;
    /**
     * Position is captured when the row is bound, so it refers to the list as it was at that bind.
     */
    public final int position;

    public DeleteClickListener2(DownloadingAdapter adapter, Context context, int position) {

        this.adapter = adapter;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提醒");
        builder.setMessage("你要删除该视频吗");
        // "确定"按钮
        builder.setPositiveButton("确定", new ConfirmDialogListener(this));

        builder.setNegativeButton("取消", new CancelDialogListener(this));
        AlertDialog di = builder.create();
        di.show();
    }
}
