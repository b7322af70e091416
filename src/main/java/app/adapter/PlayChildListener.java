/*
 * Click handler for a child row of an expandable adapter: stores the clicked group and child as
 * the adapter's selection, then reports both to its listener.
 */
package app.adapter;

import android.view.View;

public class PlayChildListener implements View.OnClickListener {
    public final TypesExpandableAdapter adapter;
    public final int groupPosition;
    public final int childPosition;

    public PlayChildListener(TypesExpandableAdapter typesExpandableAdapter, int groupPosition, int childPosition) {
        this.adapter = typesExpandableAdapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedGroup = groupPosition;
        adapter.selectedChild = childPosition;
        adapter.listener.onChildSelected(groupPosition, childPosition);
        // Runs after the selection fields are set, so the rebind draws the new selection.
        adapter.notifyDataSetChanged();
    }
}
