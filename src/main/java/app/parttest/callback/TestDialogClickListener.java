package app.parttest.callback;

import android.content.DialogInterface;

import com.belraren.part_test.activity.TestActivity;

/**
 * 保存: sends the answers so far as an unfinished record (Complete false); the reply closes the screen.
 */
public class TestDialogClickListener implements DialogInterface.OnClickListener {
    private final TestActivity activity;

    public TestDialogClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.submitExam(false);
    }
}
