/*
 * Closes the delete confirmation dialog without changing any data.
 */
package app.adapter;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    private final DeleteClickListener owner;

    public DismissClickListener(DeleteClickListener deleteClickListener) {
        owner = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
