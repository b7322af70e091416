/*
 * Applies a filter choice: it stores the tapped position as fragment.select and shows that
 * option's name in the rule label. It then redraws the popup so the highlight moves, closes it and
 * passes the position to the callback's update with both other arguments 0.
 */
package app.userfrag.lists;

import android.view.View;
import android.widget.AdapterView;

import com.belraren.part_userfrag.fragment.ErrorListFragment;

public class SelectPopupItemClickListener implements AdapterView.OnItemClickListener {
    public final ErrorListFragment fragment;

    public SelectPopupItemClickListener(ErrorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.select = position;
        fragment.selectedRuleText.setText(fragment.selectOptions.get(position).getName());
        fragment.popupAdapter.notifyDataSetChanged();
        fragment.filterPopup.dismiss();
        if (fragment.callback != null) {
            fragment.callback.update(position, 0, 0);
        }
    }
}
