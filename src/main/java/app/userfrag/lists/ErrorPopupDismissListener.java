/*
 * Receives the dismissal of the error list's filter popup; onDismiss does nothing, so closing the
 * popup changes no fragment state.
 */
package app.userfrag.lists;

import android.widget.PopupWindow;

import com.belraren.part_userfrag.fragment.ErrorListFragment;

public class ErrorPopupDismissListener implements PopupWindow.OnDismissListener {
    public final ErrorListFragment fragment;

    public ErrorPopupDismissListener(ErrorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
    }
}
