/*
 * Moves a DragLayout vertically with the finger. On action 0 (down) it records the layout's
 * on-screen rect. On action 2 (move) it sets the translation to the raw touch Y minus that rect's
 * top; the first move also caches the height and sets the maximum translation to height minus
 * header height.
 */
package app.widget;

import android.view.MotionEvent;
import android.view.View;

import com.belraren.view.DragLayout;

public class DragTouchListener implements View.OnTouchListener {
    public final DragLayout dragLayout;

    public DragTouchListener(DragLayout dragLayout) {
        this.dragLayout = dragLayout;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch(event.getActionMasked()) {
            case 0:
                dragLayout.getGlobalVisibleRect(DragLayout.getHitRect(dragLayout));
                break;
            case 1:
            default:
                break;
            case 2:
                if (dragLayout.mHeight == 0) {
                    dragLayout.mHeight = dragLayout.getHeight();
                    DragLayout.setMaxTranY(dragLayout, dragLayout.mHeight - DragLayout.getHeaderHeight(dragLayout));
                }

                // e.g. a rect top of 400 and a finger at raw Y 550 give a translation of 150.
                int translationDelta = (int)(event.getRawY() - DragLayout.getHitRect(dragLayout).top);
                dragLayout.setTranY(translationDelta);
        }
        // Consuming every event keeps the move events coming to this listener.
        return true;
    }
}
