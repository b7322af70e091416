/*
 * Shows cached videos in an expandable list. Each name in groupNames pairs with the child list at
 * the same index in childLists, and each child row shows a cached item's name, its total and a
 * delete icon. On every bind the delete icon gets a new DeleteClickListener holding the row's
 * positions. After the user confirms, ConfirmDeleteListener edits these same two lists and calls
 * back into the activity, so the lists have to stay index-aligned.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belraren.bean.CacheDBBean;
import com.belraren.lctiku.R;
import com.belraren.part_video.down.CacheDetailActivity;

import java.util.ArrayList;

public class CacheExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Package-private, like childLists and mContext, so ConfirmDeleteListener can remove entries
     * and call updateEmptyView on the activity.
     */
    ArrayList<String> groupNames;
    ArrayList<ArrayList<CacheDBBean.MainBean>> childLists;
    CacheDetailActivity mContext;


    public CacheExpandableAdapter(ArrayList<String> groupNames, ArrayList<ArrayList<CacheDBBean.MainBean>> childLists, CacheDetailActivity mContext) {
        this.groupNames = groupNames;
        this.childLists = childLists;
        this.mContext = mContext;
    }

    @Override
    public int getGroupCount() {
        return groupNames.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with no child list at its index counts as empty instead of throwing: with three
        // names and two child lists, group 2 reports 0 children.
        if (groupPosition < childLists.size()) {
            return childLists.get(groupPosition).size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupNames.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childLists.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which shift when a deletion removes an entry; hasStableIds
        // returning false tells the list not to rely on them.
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
        CacheGroupViewHolder cacheGroupViewHolder;
        // Only a fresh row is inflated and given a holder. A recycled row reuses the holder stored
        // in its tag, so findViewById runs once per row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_elvg_down, parent, false);
            cacheGroupViewHolder = new CacheGroupViewHolder();
            cacheGroupViewHolder.setFather(convertView.findViewById(R.id.father));
            convertView.setTag(cacheGroupViewHolder);
        } else {
            cacheGroupViewHolder = (CacheGroupViewHolder) convertView.getTag();
        }
        cacheGroupViewHolder.getFather().setText(groupNames.get(groupPosition));
        // Marking the row clickable makes the row view take taps itself rather than pass them to
        // the list's group click handling.
        convertView.setClickable(true);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CacheChildViewHolder cacheChildViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_elvi_down, parent, false);
            cacheChildViewHolder = new CacheChildViewHolder();
            cacheChildViewHolder.setTitle(convertView.findViewById(R.id.title));
            cacheChildViewHolder.setSize(convertView.findViewById(R.id.progress));
            cacheChildViewHolder.setDelete(convertView.findViewById(R.id.delete));
            convertView.setTag(cacheChildViewHolder);
        } else {
            cacheChildViewHolder = (CacheChildViewHolder) convertView.getTag();
        }
        // The child is looked up again on each bind, so the text always reflects the current list
        // contents after deletions.
        cacheChildViewHolder.getTitle().setText(childLists.get(groupPosition).get(childPosition).getName());
        // Concatenating with an empty string turns the total into text. If getTotal returns an
        // int, passing it to setText directly would be read as a string resource id.
        cacheChildViewHolder.getSize().setText(childLists.get(groupPosition).get(childPosition).getTotal() + "");
        // A new listener is attached on every bind and replaces the one a recycled row carried, so
        // its captured positions match the item now shown.
        cacheChildViewHolder.getDelete().setOnClickListener(new DeleteClickListener(CacheExpandableAdapter.this, groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private static class CacheChildViewHolder {
        private TextView title, size;
        private ImageView delete;

        public TextView getTitle() {
            return title;
        }

        public void setTitle(TextView title) {
            this.title = title;
        }

        public TextView getSize() {
            return size;
        }

        public void setSize(TextView size) {
            this.size = size;
        }

        public ImageView getDelete() {
            return delete;
        }

        public void setDelete(ImageView delete) {
            this.delete = delete;
        }
    }

    private static class CacheGroupViewHolder {
        private TextView father;

        public TextView getFather() {
            return father;
        }

        public void setFather(TextView father) {
            this.father = father;
        }
    }
}
