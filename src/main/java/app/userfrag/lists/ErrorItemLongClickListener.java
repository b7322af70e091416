package app.userfrag.lists;

import android.view.View;
import android.widget.AdapterView;

import com.belraren.part_userfrag.fragment.ErrorListFragment;

public class ErrorItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final ErrorListFragment fragment;

    public ErrorItemLongClickListener(ErrorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The header at position 0 is ignored. Both branches return true, so a long press never
        // also fires a click.
        if (position > 0) {
            if (fragment.callback != null) {
                int pos = position - 1;
                // Stores the index on the fragment before asking the callback to delete by id.
                fragment.selectedPos = pos;
                fragment.callback.delete(fragment.list.get(pos).getId());
            }
            return true;
        }
        return true;
    }
}
