/*
 * Lets the keyboard's Done action submit the address form by calling the activity's submit().
 */
package app.nordetix.callback;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belraren.nordetix.AddAddrActivity;

public class AddrEditorActionListener implements TextView.OnEditorActionListener {
    private final AddAddrActivity activity;

    public AddrEditorActionListener(AddAddrActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.submit();
        }
        // Returning false leaves the event unconsumed, so the platform's default Done handling
        // still runs after submit().
        return false;
    }
}
