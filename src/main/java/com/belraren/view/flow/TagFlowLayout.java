/*
 * Fills a FlowLayout from a TagAdapter. setAdapter registers this layout as the adapter's change
 * listener and builds the tags at once. Each onChanged call removes all children and asks the
 * adapter for a fresh view per item, attaching a click listener that reports the item's position.
 */
package com.belraren.view.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.widget.TagAdapter;

/**
 * 由 TagAdapter 提供标签的流式布局，点击标签回调 OnTagClickListener
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    public TagAdapter adapter;
    public OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // Registration comes before the first build, and adapter must be non-null because it is
        // dereferenced here.
        adapter.setOnDataChangedListener(this);
        onChanged();
    }

    /**
     * 按适配器数据重建全部标签
     */
    @Override
    public void onChanged() {
        // Rebuilding from scratch means tag views are never reused, so any state set on an old tag
        // view is lost on each change.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            // The final copy lets the click handler capture this iteration's index; the third tag
            // reports 2.
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) {
                        // The boolean result of onTagClick is ignored.
                        onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }
}
