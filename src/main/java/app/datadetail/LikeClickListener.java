/*
 * Like handler that NoteAdapter attaches to each note row.
 */
package app.datadetail;

import android.view.View;

import com.belraren.bean.gson.PointsNoteGsonBean;
import com.belraren.part_data.DataDetailActivity;

// OnClickListener for like (zan) button tap on a note item.
public class LikeClickListener implements View.OnClickListener {
    public final NoteAdapter adapter;
    public final PointsNoteGsonBean.DataBean bean;

    public LikeClickListener(NoteAdapter adapter, PointsNoteGsonBean.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // A note can be liked only once here; the flag and count change locally before
        // applyNoteAction is called with the note id, and the adapter redraw then shows the red
        // icon and new count.
        if (!bean.isIsPraise()) {
            bean.setIsPraise(true);
            bean.setPraise(bean.getPraise() + 1);
            adapter.outer.applyNoteAction(bean.getId());
            adapter.notifyDataSetChanged();
        }
    }
}
