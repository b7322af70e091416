/*
 * Holds a content view, its second child, shifted down by a vertical translation and draggable
 * through a DragTouchListener on that child's v1 view. On the first non-zero measure, maxTranY
 * becomes the height minus an 80dp header, and the content is moved down by that amount. setTranY
 * bounds every later translation. Static accessors expose hitRect and headerHeight and let outside
 * code replace maxTranY.
 */
package com.belraren.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.common.util.DensityUtil;
import app.widget.DragTouchListener;

import com.belraren.lctiku.R;

public class DragLayout extends RelativeLayout{
    public View contentView;
    //默认显示的头部高度
    public int headerHeight = 0;
    //滚动的最大值，为控件总高度-headerView的高度
    public int maxTranY = 0;
    public int mHeight = 0;
    public Rect hitRect = new Rect();
    public boolean flag = false;
    public int dragOffset = 0;

    public DragLayout(Context context) {
        this(context,null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        this.headerHeight= DensityUtil.dp2px(context,80.0F);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // At least two children are required; with fewer, inflation throws.
        if (getChildCount() > 1){
            contentView = getChildAt(1);
            if (contentView!=null) {
                // This applies only if measurement finished before inflation did; otherwise
                // onMeasure applies the first translation.
                if(mHeight != 0 && maxTranY != 0){
                    setTranY(maxTranY);
                }
                contentView.findViewById(R.id.v1).setOnTouchListener(new DragTouchListener(this));
            }
        } else {
            throw new IllegalArgumentException("it must have innerView");
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the first non-zero measurement is kept, so later size changes leave mHeight and
        // maxTranY as they were. For example, 1000px tall with an 80dp header at density 3 (240px)
        // gives 760.
        if (mHeight == 0 && getMeasuredHeight() != 0){
            mHeight = getMeasuredHeight();
            maxTranY = mHeight - headerHeight;
            if (contentView!=null){
                setTranY(maxTranY);
            }
        }
    }

    public void setTranY(int tranY){
        // Negative values become 0. The upper clamp applies only when maxTranY exceeds 100: with
        // 760, a request of 900 becomes 760, but with 50 it passes through unchanged.
        if (tranY < 0){
            tranY = 0 ;
        }
        if (maxTranY > 100) {
            int newTrany = tranY > maxTranY ? maxTranY : tranY;
            contentView.setTranslationY(newTrany);
        } else {
            contentView.setTranslationY(tranY);
        }
    }

    public static Rect getHitRect(DragLayout layout) {
        return layout.hitRect;
    }

    public static int getHeaderHeight(DragLayout layout) {
        return layout.headerHeight;
    }

    public static int setMaxTranY(DragLayout layout, int maxTranY) {
        layout.maxTranY = maxTranY;
        return maxTranY;
    }

}
