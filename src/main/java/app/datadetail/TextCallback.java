package app.datadetail;

import com.belraren.part_data.DataDetailActivity;

import app.widget.EditDialog;

// EditDialog callback that passes the typed note text to the activity.
public class TextCallback implements EditDialog.EditDialogCallback {
    public final DataDetailActivity outer;

    public TextCallback(DataDetailActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onSubmit(String text) {
        // The dialog's text goes to invokeSaveNote unchanged; nothing is checked here.
        outer.addNote(text);
    }
}
