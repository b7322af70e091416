/*
 * Dialog click handler that just closes the dialog on any button; the activity reference is kept
 * but not used here.
 */
package app.datadetail;

import android.content.DialogInterface;

import com.belraren.part_data.DataDetailActivity;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public final DataDetailActivity outer;

    public DismissClickListener(DataDetailActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
