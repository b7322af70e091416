package app.datadetail;

import android.view.MotionEvent;
import android.view.View;

import app.common.util.Logger;

import com.belraren.lctiku.R;
import com.belraren.part_data.DataActivity;

// OnTouchListener that detects scroll position of DataActivity scrollView and updates
// the tab bar background transparency based on whether scroll is at top (0) or not.
public class TabScrollTouchListener implements View.OnTouchListener {
    public final DataActivity outer;

    public TabScrollTouchListener(DataActivity outer) {
        this.outer = outer;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Logger.info("滚动:" + outer.slv.getScrollY());
        // The touching flag limits the colour change to once per move away from the top, not every
        // touch event.
        if (outer.slv.getScrollY() != 0) {
            if (!outer.touching) {
                outer.touching = true;
                outer.tab_bg.setBackgroundColor(outer.topBgColor);
            }
            return false;
        }
        // At scroll position 0 the bar turns transparent again and the flag resets.
        outer.touching = false;
        outer.tab_bg.setBackgroundResource(R.color.transparent0);
        return false;
    }
}
