/*
 * Touch listener that only writes a log line for each event; returning false leaves the event
 * unconsumed, so the view's own scrolling and clicks still work.
 */
package app.datadetail;

import android.view.MotionEvent;
import android.view.View;

import app.common.util.Logger;

import com.belraren.part_data.DataDetailActivity;

// OnTouchListener in DataDetailActivity that only logs the touch.
public class DetailTouchListener implements View.OnTouchListener {
    public final DataDetailActivity outer;

    public DetailTouchListener(DataDetailActivity outer) {
        this.outer = outer;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Logger.info("motionEvent");
        return false;
    }
}
