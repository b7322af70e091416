/*
 * Routes taps in an expandable list of typed items to the hosting List1Activity. A whole-item tap
 * hands the item straight to requestTestItem. A child tap looks the item up in activity.childList
 * by group and child position. Depending on activity.tag and the item's type, it either stores the
 * tapped positions on the activity and opens a follow-up screen, or requests the item directly.
 */
package app.alteto.list;

import app.adapter.TypesExpandableAdapter;

import com.belraren.bean.gson.TypesGsonBean;
import com.belraren.part_alteto.List1Activity;


public class ListBeanClickListener implements TypesExpandableAdapter.ChildClickListener {
    private final List1Activity activity;

    public ListBeanClickListener(List1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(TypesGsonBean.DataBean.ListBean item) {
        // No positions are stored on this path, so groupPosition and childPosition keep their
        // earlier values.
        activity.requestTestItem(item);
    }

    @Override
    public void onChildSelected(int groupposition, int childposition) {
        // Both positions must be in range or get throws.
        TypesGsonBean.DataBean.ListBean item = activity.childList.get(groupposition).get(childposition);
        // tag must be non-null because equals is called on it. When tag is "2", every child opens
        // the introduce screen whatever its type.
        if (activity.tag.equals("2")) {
            activity.groupPosition = groupposition;
            activity.childPosition = childposition;
            activity.openIntroduce(item);
        } else {
            // For any other tag, only items whose type is "test" store positions and open mode
            // selection. Every other type goes to requestTestItem with the stored positions left
            // untouched.
            if (item.getType().equals("test")) {
                activity.groupPosition = groupposition;
                activity.childPosition = childposition;
                activity.openModeSelect(item);
            } else {
                activity.requestTestItem(item);
            }
        }
    }
}
