package app.userfrag.listener;

import android.content.DialogInterface;

import com.belraren.part_userfrag.activity.UnFinishListActivity;

public class UnFinishRetryListener implements DialogInterface.OnClickListener {
    private final UnFinishListActivity activity;

    public UnFinishRetryListener(UnFinishListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Sends the delete again for the stored delete id, then closes the dialog.
        activity.requestDelete(activity.deleteId);
        dialog.dismiss();
    }
}
