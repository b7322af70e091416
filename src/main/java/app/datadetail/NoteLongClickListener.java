/*
 * Long-pressing a note row opens the delete dialog, but only for notes flagged deletable; the
 * pressed note is saved in dataBean first so the later delete callback knows which one to remove.
 */
package app.datadetail;

import android.view.View;
import android.widget.AdapterView;

import app.common.util.Logger;

import com.belraren.part_data.DataDetailActivity;

public class NoteLongClickListener implements AdapterView.OnItemLongClickListener {
    public final DataDetailActivity outer;

    public NoteLongClickListener(DataDetailActivity outer) {
        this.outer = outer;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Logger.info("长按事件");
        if (outer.list.get(position).isDelete()) {
            outer.dataBean = outer.list.get(position);
            outer.showDeleteDialog();
        }
        // Returning true consumes the press even for notes that cannot be deleted.
        return true;
    }
}
