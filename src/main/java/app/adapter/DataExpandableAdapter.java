/*
 * Shows points grouped by type in an expandable list. groups supplies each header's name and open
 * flag, and children holds, at the same index, that group's points. Headers show the name, a point
 * count and an up or down arrow that follows the expansion state. Child rows show a read or lock
 * icon taken from their group's open flag, and highlight the one position pair set through
 * setSelection, which then redraws the list.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.ui.ThemeResources;

import com.belraren.bean.gson.PointsTypeListBean;
import com.belraren.lctiku.R;
import com.belraren.part_data.DataActivity;

import java.util.ArrayList;
import java.util.List;

public class DataExpandableAdapter extends BaseExpandableListAdapter {
    private ArrayList<PointsTypeListBean.DataBean> groups;
    private ArrayList<List<PointsTypeListBean.DataBean.PointsBean>> children;
    private Activity mContext;

    public DataExpandableAdapter(ArrayList<PointsTypeListBean.DataBean> groups, ArrayList<List<PointsTypeListBean.DataBean.PointsBean>> children,
                                 DataActivity mContext) {
        this.groups = groups;
        this.children = children;
        this.mContext = mContext;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group index beyond children yields 0 rows instead of an out-of-range exception.
        if (groupPosition < children.size()) {
            return children.get(groupPosition).size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            // Views are looked up once per inflated row and kept in its tag; recycled rows reuse
            // them.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_elvg_data, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.setTitle(convertView.findViewById(R.id.title));
            groupViewHolder.setImage(convertView.findViewById(R.id.img));
            groupViewHolder.setNum(convertView.findViewById(R.id.num));
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.getTitle().setText(groups.get(groupPosition).getName());
        // The count is read from children directly, so children must hold a list for every group
        // index. A group with 4 points shows 4 followed by the label suffix.
        groupViewHolder.getNum().setText(children.get(groupPosition).size() + "个知识点");
        // The icon is set in both branches because a recycled header would otherwise keep the
        // arrow of the group it showed before.
        if (isExpanded) {
            groupViewHolder.getImage().setImageResource(R.mipmap.yl_list_up);
        } else {
            groupViewHolder.getImage().setImageResource(R.mipmap.yl_list_down);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_elvi_data, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.setTitle(convertView.findViewById(R.id.title));
            childViewHolder.setImage(convertView.findViewById(R.id.img));
            childViewHolder.setView(convertView.findViewById(R.id.view));
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Lock state comes from the parent group, so every child of one group shows the same icon.
        if (groups.get(groupPosition).isOpen()) {
            childViewHolder.getImage().setImageResource(R.mipmap.yl_list_read);
        } else {
            childViewHolder.getImage().setImageResource(R.mipmap.yl_lock);
        }
        // Both indices must match. The -1 defaults match no row, so nothing is highlighted until
        // setSelection is called. Both branches set a colour because a recycled row may still
        // carry the highlight.
        if (selectedGroup == groupPosition && childPosition == selectedChild) {
            childViewHolder.getTitle().setTextColor(ThemeResources.getColorMain());
        } else {
            childViewHolder.getTitle().setTextColor(mContext.getResources().getColor(R.color.blank33));
        }
        childViewHolder.getTitle().setText(children.get(groupPosition).get(childPosition).getName());
        // The separator is hidden only under a group's last child. INVISIBLE, unlike GONE, keeps
        // its space, so the last row keeps the same layout as the others.
        if (isLastChild) {
            childViewHolder.getView().setVisibility(View.INVISIBLE);
        } else {
            childViewHolder.getView().setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    /**
     * Positions start at 0, so -1 in either field means no row is selected.
     */
    private int selectedGroup = -1;
    private int selectedChild = -1;

    /**
     * Stores the pair and calls notifyDataSetChanged so visible rows rebind. setSelection(1, 2)
     * highlights only child 2 of group 1, and setSelection(-1, -1) clears the highlight.
     */
    public void setSelection(int group, int child) {
        selectedGroup = group;
        selectedChild = child;
        notifyDataSetChanged();
    }

    private static class GroupViewHolder {
        private TextView title;
        private TextView num;
        private ImageView image;

        public TextView getTitle() {
            return title;
        }

        public void setTitle(TextView title) {
            this.title = title;
        }

        public TextView getNum() {
            return num;
        }

        public void setNum(TextView num) {
            this.num = num;
        }

        public ImageView getImage() {
            return image;
        }

        public void setImage(ImageView image) {
            this.image = image;
        }
    }

    private static class ChildViewHolder {
        private TextView title;
        private ImageView image;
        private View view;

        public TextView getTitle() {
            return title;
        }

        public void setTitle(TextView title) {
            this.title = title;
        }

        public ImageView getImage() {
            return image;
        }

        public void setImage(ImageView image) {
            this.image = image;
        }

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }
    }

}
