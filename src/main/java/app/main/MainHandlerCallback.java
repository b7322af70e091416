/*
 * Handles MainActivity's Handler messages: what 1 clears exitPending, what 2 selects module (1, 1)
 * on the main fragment, and any other code is ignored.
 */
package app.main;

import android.os.Handler;
import android.os.Message;

import com.belraren.part_main.MainActivity;

public class MainHandlerCallback implements Handler.Callback {
    public final MainActivity activity;

    public MainHandlerCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.exitPending = false;
                break;
            case 2:
                activity.mainFragment.onModuleSelected(1, 1);
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
