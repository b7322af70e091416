package app.userfrag.listener;

import android.content.DialogInterface;

import com.belraren.part_userfrag.activity.FinishListActivity;

/**
 * 对话框确认按钮监听器
 */
public class FinishListClickListener implements DialogInterface.OnClickListener {
    public final FinishListActivity activity;

    public FinishListClickListener(FinishListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Confirming deletes the record with the activity's stored delete id; the clicked
        // button index is ignored.
        FinishListActivity.clearAllRecordsFrom(activity, FinishListActivity.getDeleteId(activity));
    }
}
