/*
 * Shows a horizontally scrolling row of tabs built from a list of items, highlights the selected
 * one and scrolls it toward the screen centre. The scroll view holds a FrameLayout, which holds a
 * LinearLayout with one inflated view per tab. A TabItem records each view and its left offset.
 * setTabs rebuilds the row with the first tab selected. selectTab computes offsets when needed,
 * moves the highlight and scrolls. Each scroll change updates whichever arrow views are set, and
 * each tab view gets a HorScrollClickListener with its index.
 */
package com.belraren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.ui.ThemeResources;
import app.common.util.DensityUtil;
import app.widget.HorScrollClickListener;

import com.belraren.lctiku.R;

import java.util.ArrayList;

public class HorScrollView<T> extends HorizontalScrollView {
    public Context context;
    public LinearLayout tabLayout;

    public FrameLayout container;
    public ImageView leftArrow, rightArrow;

    //手机屏幕宽度、高度
    public int screenWidth = 0, screenHeight = 0;

    // tab选中标签、
    // 点击选中标签
    public int selectedIndex = 0, lastIndex = 0;
    //tab过半的标签索引
    public int centerIndex = 0;

    public ItemClickListener itemClickListener;

    /**
     * Holds one entry per tab, in the same order as the views in tabLayout, so one index addresses
     * both.
     */
    public ArrayList<HorScrollView<T>.TabItem> tabItems = new ArrayList<>();
    public HorScrollView(Context context) {
        this(context,null);
    }

    public HorScrollView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public HorScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context,attrs,defStyle);
        init(context);
    }

    public final void init(Context context){
        this.context=context;
        container = new FrameLayout(getContext());
        // A FrameLayout is the scroll view's single child, and it holds the row of tabs.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        container.setLayoutParams(lp);
        addView(container);

        tabLayout = new LinearLayout(getContext());
        container.addView(tabLayout);
    }

    public final void initScreenSize(){
        // selectTab and computeTabOffsets centre against the screen width, not the view's width.
        screenWidth = DensityUtil.getScreenWidth(context);
        screenHeight = DensityUtil.getScreenHeight(context);
    }

    public final void updateArrows(){
        // measuredWid is the right edge of the visible part. With extent 400 and range 1000:
        // offset 0 hides the left arrow and shows the right; offset 300 (edge 700) shows both;
        // offset 600 (edge 1000) hides the right.
        int x = computeHorizontalScrollOffset();
        int w = computeHorizontalScrollExtent();
        int measuredWid = x+w;
        int width = computeHorizontalScrollRange();
        if(measuredWid>w&&measuredWid<width){
            if(leftArrow!=null)
                leftArrow.setVisibility(VISIBLE);
            if(rightArrow!=null)
                rightArrow.setVisibility(VISIBLE);
        }else if(measuredWid==w){
            if(leftArrow!=null)
                leftArrow.setVisibility(INVISIBLE);
            if(rightArrow!=null&&measuredWid<width)
                rightArrow.setVisibility(VISIBLE);
        }else if(measuredWid>=width){
            if(rightArrow!=null)
                rightArrow.setVisibility(INVISIBLE);
        }
    }
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateArrows();
    }

    public void setTabs(ArrayList<T> items,LabelProvider<T> labelProvider) {
        // On the early return below the old tabs and their indices stay in place.
        if(items == null || items.size() < 1||labelProvider==null){
            return;
        }
        // Resetting centerIndex makes the next selectTab recompute offsets for the new tabs.
        selectedIndex = 0;
        centerIndex = 0;
        if(screenWidth == 0 || screenHeight == 0){
            initScreenSize();
        }
        tabLayout.removeAllViews();//先移除所有View
        tabItems.clear();
        for (int i = 0; i < items.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_tab_spot, null);
            TextView textView = view.findViewById(R.id.tv);
            textView.setText(labelProvider.getLabel(items.get(i)));
            if(i == selectedIndex){
                textView.setTextColor(context.getResources().getColor(R.color.white));
                textView.setBackgroundColor(ThemeResources.getColorBrand());
            }else{
                textView.setTextColor(context.getResources().getColor(R.color.blank33));
                textView.setBackground(getResources().getDrawable(R.drawable.shape_r0l_e5e5));
            }
            TabItem tabItem = new TabItem();
            tabItem.setPosition(i);
            tabItem.setView(view);
            tabItems.add(tabItem);
            view.setOnClickListener(new HorScrollClickListener(this,i));
            tabLayout.addView(view);
        }
    }

    public void selectTab(int index) {
        // Offsets must be filled in before the scroll below reads getOffset.
        computeTabOffsets();
        // Reselecting the current tab skips the restyle but still recentres it. An index outside
        // the list throws from ArrayList.get.
        if (selectedIndex != index) {
            TextView selectedTV=tabItems.get(index).getView().findViewById(R.id.tv);
            selectedTV.setTextColor(context.getResources().getColor(R.color.white));
            selectedTV.setBackgroundColor(ThemeResources.getColorBrand());

            TextView lastSelTV=tabItems.get(selectedIndex).getView().findViewById(R.id.tv);
            lastSelTV.setTextColor(context.getResources().getColor(R.color.blank33));
            lastSelTV.setBackground(getResources().getDrawable(R.drawable.shape_r0l_e5e5));
            selectedIndex = index;
        }

        int wid = tabItems.get(index).getView().getWidth();
        //left 值
        int value = (screenWidth - wid) / 2;
        scrollTo(tabItems.get(index).getOffset() - value, 0);
    }

    //计算各tab标签的偏移位置
    public final void computeTabOffsets() {
        // This runs only while centerIndex is 0, so offsets taken before layout, when every width
        // is 0, are computed again on a later call. With 200px tabs and half-width 540, the
        // offsets are 0, 200, 400 and so on, and centerIndex becomes 2.
        if (centerIndex == 0) {
            int half = screenWidth / 2;
            int widthSum = 0;
            for (int i = 0; i < tabItems.size(); i++) {
                int width = tabItems.get(i).getView().getWidth();
                tabItems.get(i).setOffset(widthSum);
                widthSum = widthSum + width;
                // Only the first tab whose right edge passes the half-width is recorded. If that
                // is tab 0, centerIndex stays 0 and the offsets are recomputed on every call.
                if (centerIndex == 0 && widthSum > half) {
                    centerIndex = i;
                }
            }
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void sethScrollInterface(TabSelectListener scrollListener){
        this.scrollListener=scrollListener;
    }

    public static TabSelectListener getScrollListener(HorScrollView view) {
        return view.scrollListener;
    }

    /**
     * As an inner class, each TabItem belongs to one HorScrollView; offset is the tab's left x
     * within the row.
     */
    public class TabItem{
        public int position;
        public int offset;
        public View view;

        public void setPosition(int position) {
            this.position = position;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public void setView(View view) {
            this.view = view;
        }

        public int getOffset() {
            return offset;
        }

        public View getView() {
            return view;
        }
    }

    public TabSelectListener scrollListener;

    public interface LabelProvider<T>{
        String getLabel(T item);
    }

    public interface TabSelectListener{
        void onTabSelected(int position);
    }


    public interface ItemClickListener{

    }
}
