/*
 * Drives a two-level expandable list of groups and their items, drawing each item as one of two
 * row kinds. Items whose type is "test" use the end layout with count and rate text, and all
 * others use the start layout. Headers and rows are tinted with the ThemeResources main colour,
 * and the selected group and child positions decide which row's name is highlighted. The inner
 * SelectChildListener and PlayChildListener report taps through the ChildClickListener passed to
 * the constructor.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.ui.ThemeResources;

import com.belraren.bean.gson.TypesGsonBean;
import com.belraren.lctiku.R;

import java.util.ArrayList;
import java.util.List;

public class TypesExpandableAdapter extends BaseExpandableListAdapter {
    private ArrayList<TypesGsonBean.DataBean> groups;
    /**
     * Package-private, like the selection fields and listener, so other classes in app.adapter can
     * read and change them.
     */
    ArrayList<List<TypesGsonBean.DataBean.ListBean>> childLists;
    private Activity mContext;
    /**
     * Positions start at 0, so -1 matches no row. A row is highlighted only when both fields equal
     * its group and child positions.
     */
    int selectedGroup = -1;
    int selectedChild = -1;
    ChildClickListener listener;
    public TypesExpandableAdapter(ArrayList<TypesGsonBean.DataBean> groups, ArrayList<List<TypesGsonBean.DataBean.ListBean>> childLists,
                                  Activity mContext,ChildClickListener listener) {
        this.groups = groups;
        this.childLists = childLists;
        this.mContext = mContext;
        this.listener=listener;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group index beyond childLists yields 0 rows instead of an out-of-range exception.
        if (groupPosition < childLists.size()) {
            return childLists.get(groupPosition).size();
        } else {
            return 0;
        }
    }

    // Start and end items use different layouts, so recycled views must match the item's kind
    @Override
    public int getChildTypeCount() {
        return 2;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Must agree with the isStart test in getChildView. "test" gives type 1 (end layout) and
        // anything else gives type 0 (start layout), so the list hands back only recycled views of
        // the same kind. getType must not return null, since equals is called on it.
        return childLists.get(groupPosition).get(childPosition).getType().equals("test") ? 1 : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childLists.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions; hasStableIds returning false tells the list not to treat them as tied
        // to items.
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
            // A header is inflated and its views looked up only once; recycled headers reuse the
            // holder from their tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_elvg_list, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.setTitle(convertView.findViewById(R.id.title));
            groupViewHolder.setImage(convertView.findViewById(R.id.img));
            groupViewHolder.setLine(convertView.findViewById(R.id.view_line));
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.getTitle().setText(groups.get(groupPosition).getName());

        // Colours are reapplied on every bind, so headers use whatever ThemeResources returns at
        // bind time.
        groupViewHolder.getTitle().setTextColor(ThemeResources.getColorMain());
        groupViewHolder.getLine().setBackgroundColor(ThemeResources.getColorMain());
        // Expanded headers show the test_list_delet icon and the line. Collapsed ones show
        // test_list_plus and hide the line, with INVISIBLE keeping its space.
        if (isExpanded) {
            groupViewHolder.getImage().setImageResource(R.mipmap.test_list_delet);
            groupViewHolder.getLine().setVisibility(View.VISIBLE);
        } else {
            groupViewHolder.getImage().setImageResource(R.mipmap.test_list_plus);
            groupViewHolder.getLine().setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        StartViewHolder startViewHolder = null;
        EndViewHolder endViewHolder = null;
        // The same type test as getChildType, so a recycled convertView always comes from this
        // kind's layout.
        boolean isStart = (!childLists.get(groupPosition).get(childPosition).getType().equals("test"));
        // A fresh row inflates the layout for its kind and stores the matching holder in its tag.
        if (convertView == null) {
            if (isStart) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_elvi_startlist, parent, false);
                startViewHolder = new StartViewHolder();
                startViewHolder.setRoot(convertView.findViewById(R.id.re));
                startViewHolder.setName(convertView.findViewById(R.id.name));
                startViewHolder.setType(convertView.findViewById(R.id.type));
                startViewHolder.setBottomLine(convertView.findViewById(R.id.viewbottom));
                startViewHolder.setTopLine(convertView.findViewById(R.id.viewtop));
                startViewHolder.setDot(convertView.findViewById(R.id.dot));
                convertView.setTag(startViewHolder);
            }else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_elvi_endlist, parent, false);
                endViewHolder = new EndViewHolder();
                endViewHolder.setRoot(convertView.findViewById(R.id.re));
                endViewHolder.setName(convertView.findViewById(R.id.name));
                endViewHolder.setTestNum(convertView.findViewById(R.id.testnum));
                endViewHolder.setPercent(convertView.findViewById(R.id.percent));
                endViewHolder.setBottomLine(convertView.findViewById(R.id.viewbottom));
                endViewHolder.setTopLine(convertView.findViewById(R.id.viewtop));
                endViewHolder.setDot(convertView.findViewById(R.id.dot));
                convertView.setTag(endViewHolder);
            }
        } else {
            // The cast relies on getChildType keeping recycled views within one kind; a start row
            // never receives an end row's view.
            if(isStart) {
                startViewHolder = (StartViewHolder) convertView.getTag();
            }else {
                endViewHolder = (EndViewHolder) convertView.getTag();
            }
        }
        if (isStart){
            // The holder is null only if a recycled view carried no tag; the row is then returned
            // without being bound.
            if(startViewHolder != null) {
                // The fully qualified name picks the top-level app.adapter class, not the inner
                // SelectChildListener, and passes this adapter with both positions. A new listener
                // per bind replaces the one a recycled row carried.
                startViewHolder.getRoot().setOnClickListener(new app.adapter.SelectChildListener(this, groupPosition, childPosition));

                // Both branches set a colour because a recycled row may still show the previous
                // highlight.
                if (selectedGroup == groupPosition && selectedChild == childPosition) {
                    startViewHolder.getName().setTextColor(ThemeResources.getColorMain());
                } else {
                    startViewHolder.getName().setTextColor(mContext.getResources().getColor(R.color.blank1e));
                }
                startViewHolder.getName().setText(childLists.get(groupPosition).get(childPosition).getName());
                // Line and dot colours are reapplied on each bind so they follow the current
                // ThemeResources values.
                startViewHolder.getBottomLine().setBackgroundColor(ThemeResources.getColorMain());
                startViewHolder.getTopLine().setBackgroundColor(ThemeResources.getColorMain());
                startViewHolder.getDot().setBackgroundResource(ThemeResources.getDotLeftTeal());
                // Hides the bottom line on a group's last row. With 3 items only position 2 hides
                // it, and the top line's visibility is not changed here.
                if (childPosition == childLists.get(groupPosition).size() - 1) {
                    startViewHolder.getBottomLine().setVisibility(View.INVISIBLE);
                } else {
                    startViewHolder.getBottomLine().setVisibility(View.VISIBLE);
                }
            }
        }else {
            if (endViewHolder != null) {
                // Same highlight rule as start rows: both positions must match the selected pair.
                if (selectedGroup == groupPosition && selectedChild == childPosition) {
                endViewHolder.getName().setTextColor(ThemeResources.getColorMain());
                } else {
                endViewHolder.getName().setTextColor(mContext.getResources().getColor(R.color.blank1e));
                }
                endViewHolder.getTopLine().setBackgroundColor(ThemeResources.getColorMain());
                endViewHolder.getBottomLine().setBackgroundColor(ThemeResources.getColorMain());
                endViewHolder.getDot().setBackgroundResource(ThemeResources.getDotLeftTeal());
                // A paper row opens the paper: its positions go to onChildSelected (a folder row
                // goes to onItemSelected).
                endViewHolder.getRoot().setOnClickListener(new app.adapter.PlayChildListener(this, groupPosition, childPosition));
                endViewHolder.getName().setText(childLists.get(groupPosition).get(childPosition).getName());
                // Count and rate follow fixed label prefixes, with their values taken straight
                // from getProgress and getRate.
                endViewHolder.getTestNum().setText("题量: " + childLists.get(groupPosition).get(childPosition).getProgress());
                endViewHolder.getPercent().setText("正确率: " + childLists.get(groupPosition).get(childPosition).getRate());
                // As for start rows, only the last item of the group hides its bottom line.
                if (childPosition == childLists.get(groupPosition).size() - 1) {
                    endViewHolder.getBottomLine().setVisibility(View.INVISIBLE);
                } else {
                    endViewHolder.getBottomLine().setVisibility(View.VISIBLE);
                }
            }
        }
        return convertView;
    }


    /**
     * Records the tapped positions as the selection and reports them through onChildSelected. It
     * does not call notifyDataSetChanged, so the highlight shows when rows are next bound.
     */
    class SelectChildListener implements View.OnClickListener {
        int group;
        int child;
        SelectChildListener(int group, int child) {
            this.group = group;
            this.child = child;
        }

        @Override
        public void onClick(View v) {
            selectedGroup = group;
            selectedChild = child;
            listener.onChildSelected(group, child);

        }
    }
    /**
     * Looks the item up when the row is tapped, so it uses childLists as they are then, and passes
     * the bean itself to onItemSelected.
     */
    class PlayChildListener implements View.OnClickListener {
        int group;
        int child;
        PlayChildListener(int group, int child) {
            this.group = group;
            this.child = child;
        }

        @Override
        public void onClick(View v) {
            listener.onItemSelected(childLists.get(group).get(child));
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private static class GroupViewHolder {
        private TextView title;
        private ImageView image;
        private View line;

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

        public View getLine() {
            return line;
        }

        public void setLine(View line) {
            this.line = line;
        }
    }
    /**
     * Views of the start-row layout, found once per inflated row and stored in its tag.
     */
    private static class StartViewHolder {
        private RelativeLayout root;
        private TextView name;
        private ImageView type;
        private View topLine;
        private View bottomLine;
        private View dot;

        public View getTopLine() {
            return topLine;
        }

        public void setTopLine(View topLine) {
            this.topLine = topLine;
        }

        public View getBottomLine() {
            return bottomLine;
        }

        public void setBottomLine(View bottomLine) {
            this.bottomLine = bottomLine;
        }

        public View getDot() {
            return dot;
        }

        public void setDot(View dot) {
            this.dot = dot;
        }

        public RelativeLayout getRoot() {
            return root;
        }

        public void setRoot(RelativeLayout root) {
            this.root = root;
        }

        public TextView getName() {
            return name;
        }

        public void setName(TextView name) {
            this.name = name;
        }

        public ImageView getType() {
            return type;
        }

        public void setType(ImageView type) {
            this.type = type;
        }
    }
    /**
     * Views of the end-row layout, which adds the count and rate text views to the start row's
     * set.
     */
    private static class EndViewHolder {
        private RelativeLayout root;
        private TextView name;
        private TextView testNum;
        private TextView percent;
        private View topLine;
        private View bottomLine;
        private View dot;

        public View getTopLine() {
            return topLine;
        }

        public View getBottomLine() {
            return bottomLine;
        }

        public void setTopLine(View topLine) {
            this.topLine = topLine;
        }

        public void setBottomLine(View bottomLine) {
            this.bottomLine = bottomLine;
        }

        public View getDot() {
            return dot;
        }

        public void setDot(View dot) {
            this.dot = dot;
        }

        public RelativeLayout getRoot() {
            return root;
        }

        public void setRoot(RelativeLayout root) {
            this.root = root;
        }

        public TextView getName() {
            return name;
        }

        public void setName(TextView name) {
            this.name = name;
        }

        public TextView getTestNum() {
            return testNum;
        }

        public void setTestNum(TextView testNum) {
            this.testNum = testNum;
        }

        public TextView getPercent() {
            return percent;
        }

        public void setPercent(TextView percent) {
            this.percent = percent;
        }
    }
    /**
     * Callback for row taps: onItemSelected receives the item itself, and onChildSelected receives
     * its group and child positions.
     */
    public interface ChildClickListener {
        void onItemSelected(TypesGsonBean.DataBean.ListBean bean);
        void onChildSelected(int groupPosition, int childPosition);

    }
}
