package app.datadetail;

import android.view.MotionEvent;
import android.view.View;

import com.belraren.part_data.DataDetailActivity;

// OnTouchListener for checking when DataDetailActivity scrollView is at bottom.
// On ACTION_UP, when child height - scroll height == scrollY, triggers loading more notes.
public class ScrollLoadListener implements View.OnTouchListener {
    public final DataDetailActivity outer;

    public ScrollLoadListener(DataDetailActivity outer) {
        this.outer = outer;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // More notes load only on finger lift at the exact bottom (content 2000 and view 800 means
        // scrollY 1200) and when getMaxHeight is at least 600.
        if (event.getAction() == MotionEvent.ACTION_UP && outer.slv.getChildAt(0).getHeight() - outer.slv.getHeight() == outer.slv.getScrollY() && outer.maxHeight >= 600) {
            outer.loadNotes();
            return false;
        }
        return false;
    }
}
