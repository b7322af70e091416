/*
 * Dialog click handler that forwards a press to the activity's deleteSelectedNote without checking
 * which button was pressed.
 */
package app.datadetail;

import android.content.DialogInterface;

import com.belraren.part_data.DataDetailActivity;

public class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final DataDetailActivity outer;

    public ConfirmDeleteListener(DataDetailActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        outer.deleteSelectedNote();
    }
}
