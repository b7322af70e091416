/*
 * Handles taps on the error list. The header row at position 0 opens the filter popup under the
 * header view and logs the popup's width and height; any other row opens TestActivity for that
 * entry.
 */
package app.userfrag.lists;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.common.util.Logger;

import com.belraren.part_test.activity.TestActivity;
import com.belraren.part_userfrag.fragment.ErrorListFragment;

public class ErrorItemClickListener implements AdapterView.OnItemClickListener {
    public final ErrorListFragment fragment;

    public ErrorItemClickListener(ErrorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            fragment.filterPopup.showAsDropDown(fragment.headerView);
            Logger.info(fragment.filterPopup.getWidth() + "," + fragment.filterPopup.getHeight());
            return;
        }
        // Data rows follow the header, so position 1 is list index 0, and taps beyond the data are
        // dropped. The intent carries title and id with mode false, type 3 and range 0.
        int pos = position - 1;
        if (pos >= fragment.list.size()) {
            return;
        }
        Intent intent = new Intent(fragment.activity, TestActivity.class);
        intent.putExtra("name", fragment.list.get(pos).getTitle());
        intent.putExtra("tid", fragment.list.get(pos).getId());
        intent.putExtra("mode", false);
        intent.putExtra("type", 3);
        intent.putExtra("range", 0);
        fragment.activity.startActivity(intent);
    }
}
