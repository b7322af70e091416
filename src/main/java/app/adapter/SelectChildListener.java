/*
 * Click handler for a child row of an expandable adapter: stores the clicked group and child as
 * the selection, then passes that child's item to onItemSelected.
 */
package app.adapter;

import android.view.View;

public class SelectChildListener implements View.OnClickListener {
    public final TypesExpandableAdapter adapter;
    public final int groupPosition;
    public final int childPosition;

    public SelectChildListener(TypesExpandableAdapter typesExpandableAdapter, int groupPosition, int childPosition) {
        this.adapter = typesExpandableAdapter;
        this.groupPosition = groupPosition;
        this.childPosition= childPosition;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedGroup = groupPosition;
        adapter.selectedChild = childPosition;
        // childLists is indexed first by group, then by child.
        adapter.listener.onItemSelected(adapter.childLists.get(groupPosition).get(childPosition));
        // Rebinds every row so the new selection shows.
        adapter.notifyDataSetChanged();
    }
}
