/*
 * Ends the whole app process through System.exit(0) when the dialog's exit button is clicked,
 * rather than finishing only the activity.
 */
package app.main;

import android.view.View;

import com.belraren.part_main.DialogActivity;

/**
 * 对话框退出按钮
 */
public class DialogExitClickListener implements View.OnClickListener {
    public final DialogActivity activity;

    public DialogExitClickListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        System.exit(0);
    }
}
