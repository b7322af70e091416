/*
 * Lets an expandable list sit inside a scrolling parent: the list is measured with a very large
 * AT_MOST height, so it takes the full height of its groups and children instead of a clipped,
 * scrollable one.
 */
package com.belraren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 放在滚动容器中使用的 ExpandableListView：按全部内容的高度测量，不再自身滚动
 */
public class MyExpandableListView extends ExpandableListView {

    public MyExpandableListView(Context context) {
        super(context);
    }

    public MyExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The right shift by 2 keeps the size inside the 30 bits a MeasureSpec leaves for size,
        // because the top 2 bits hold the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
