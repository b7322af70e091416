/*
 * Forwards focus gains on an edit view to the fragment's callback, so the host learns when input
 * starts; focus losses are ignored.
 */
package part.illanalyse.listeners;

import android.view.View;

import com.belraren.part_test.illanalyse.DragFragment;

/**
 * 焦点变化监听。
 */
public class DragFocusListener implements View.OnFocusChangeListener {

    private final DragFragment dragFragment;

    public DragFocusListener(DragFragment dragFragment) {
        this.dragFragment = dragFragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The callback is read from the fragment on every change, so it may be set or cleared
        // after this listener is attached.
        if (hasFocus && dragFragment.callback != null)
            dragFragment.callback.onEditFocused();
    }
}
