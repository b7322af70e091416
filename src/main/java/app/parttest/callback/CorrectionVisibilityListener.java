/*
 * Hides the correction screen's lin view while the soft keyboard is shown and shows it again once
 * the keyboard goes away.
 */
package app.parttest.callback;

import android.view.View;

import app.common.util.KeyboardVisibility;
import com.belraren.part_test.activity.CorrectionActivity;

public class CorrectionVisibilityListener implements KeyboardVisibility.KeyboardCallback {
    public final CorrectionActivity activity;

    public CorrectionVisibilityListener(CorrectionActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onKeyboardChanged(boolean isVisible) {
        if (isVisible) {
            // GONE rather than INVISIBLE, so the view gives up its layout space while the user
            // types.
            activity.lin.setVisibility(View.GONE);
        } else {
            activity.lin.setVisibility(View.VISIBLE);
        }
    }
}
