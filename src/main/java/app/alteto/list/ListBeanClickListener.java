package app.alteto.list;

import app.adapter.TypesExpandableAdapter;

import com.belraren.bean.gson.TypesGsonBean;
import com.belraren.part_alteto.List1Activity;

import java.util.List;

/**
 * Routes taps on the expandable type list to List1Activity. A tapped group item always goes to
 * triggerRequest; a tapped child may open another screen instead.
 */
public class ListBeanClickListener implements TypesExpandableAdapter.ChildClickListener {
    private final List1Activity activity;

    public ListBeanClickListener(List1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(TypesGsonBean.DataBean.ListBean Bean) {
        activity.triggerRequest(Bean);
    }

    @Override
    public void onChildSelected(int groupposition, int childposition) {
        // The child list holds raw Lists, so the element is cast. Both positions must be in range
        // or get throws.
        TypesGsonBean.DataBean.ListBean Bean = (TypesGsonBean.DataBean.ListBean) ((List) activity.getChildList().get(groupposition)).get(childposition);
        // With tag "2" every child opens the introduce screen, whatever its type. Positions are
        // stored only on the two branches that open a screen.
        if (activity.getTag().equals("2")) {
            activity.setGroupPosition(groupposition);
            activity.setChildPosition(childposition);
            activity.openIntroduceFrom(Bean);
        } else {
            if (Bean.getType().equals("test")) {
                activity.setGroupPosition(groupposition);
                activity.setChildPosition(childposition);
                activity.openModeSelectFrom(Bean);
            } else {
                activity.triggerRequest(Bean);
            }
        }
    }
}
