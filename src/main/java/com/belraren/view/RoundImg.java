/*
 * Draws an ImageView clipped to the largest circle centred in the view, so any image shows round.
 */
package com.belraren.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片（头像）：按控件内切圆裁剪后绘制
 */
public class RoundImg extends ImageView {
    public Path path = new Path();

    public RoundImg(Context context) {
        this(context, null);
    }

    public RoundImg(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        path.reset();
        // The radius is half the smaller side: a 200×120 view gets a circle of radius 60 centred
        // at (100, 60). The path is rebuilt on every draw, so it follows size changes.
        path.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        canvas.save();
        // The save and restore calls bracket the clip, so it affects only this view's own drawing
        // and not whatever is drawn after it.
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
