/*
 * Keeps the dialog's character counter in step with its input: on each text change it writes the
 * current length over 160, e.g. "12/160", into EditDialog's testnum view and logs the change
 * offsets.
 */
package app.widget;

import android.text.Editable;
import android.text.TextWatcher;

import app.common.util.Logger;

public class CountTextWatcher implements TextWatcher {
    public final EditDialog editDialog;

    public CountTextWatcher(EditDialog editDialog) {
        this.editDialog = editDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Logs start, before and count, the range the edit replaced.
        Logger.info(start+":"+before+":"+count);
        EditDialog.getTestNum(editDialog).setText(s.length()+"/160");
    }

    @Override
    public void afterTextChanged(Editable s) {
        Logger.info("afterTextChanged");
    }
}
