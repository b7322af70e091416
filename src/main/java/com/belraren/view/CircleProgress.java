/*
 * Draws a ring progress indicator: a full circle in bgColor, overlaid with an arc in centerColor
 * whose sweep in degrees is angle. setmAngel stores the sweep and requests a redraw. Each onDraw
 * rebuilds both paints and the arc bounds from the current size. Colours and stroke widths come
 * from the CircleProgress styleable.
 */
package com.belraren.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.common.res.Styleables;

public class CircleProgress extends View {

    /**
     * 画布宽度、高度
     */
    public int width, height;

    public Paint bgPaint,centerPaint;

    /**
     * 圆环画笔宽度
     */
    public float ringWidth = 16f;
    public float centerStrokeWidth = 12f;
    /**
     * 大小圆环颜色
     */
    public int bgColor = Color.parseColor("#ffcccccc"), centerColor = Color.parseColor("#ff00b395");
    /**
     * 圆环半径
     */
    public int radius;
    /**
     * 圆弧的外接圆
     */
    public RectF arcRect;
    public float inset;
    public double angle=0;
    public int max=100;

    public void setMax(int max) {
        this.max = max;
    }

    public void setmAngel(double mAngel) {
        angle =mAngel;
        invalidate();
    }

    public CircleProgress(Context context) {
        this(context,null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 2 is the ring colour, 3 the arc colour, 1 the ring width and 0 the arc width; each
        // falls back to the same default as its field.
        TypedArray typedArray=context.obtainStyledAttributes(attrs, Styleables.CircleProgress);
        bgColor=typedArray.getColor(2,Color.parseColor("#ffcccccc"));
        centerColor=typedArray.getColor(3,centerColor);
        ringWidth=typedArray.getDimension(1,16f);
        centerStrokeWidth=typedArray.getDimension(0,12f);
        typedArray.recycle();
        // A stroke is centred on its path, so insetting the bounds by half the ring width keeps
        // the ring inside the view. The arc uses the same bounds and stays centred on the ring.
        inset=ringWidth/2;
    }

    @Override
    public void onDraw(Canvas canvas) {

        width = getWidth();
        height = getHeight();
        radius = (width - (int) ringWidth) / 2;
        bgPaint=new Paint();
        bgPaint.setColor(bgColor);
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStrokeWidth(ringWidth);
        bgPaint.setStyle(Paint.Style.STROKE);

        centerPaint=new Paint();
        centerPaint.setAntiAlias(true);
        centerPaint.setColor(centerColor);
        centerPaint.setStrokeCap(Paint.Cap.ROUND);
        centerPaint.setStrokeWidth(centerStrokeWidth);
        centerPaint.setStyle(Paint.Style.STROKE);

        arcRect = new RectF(inset, inset, width - inset, height - inset);
        canvas.drawArc(arcRect,0,360, false, bgPaint);
        // Canvas angles run clockwise from 3 o'clock, so 270 is 12 o'clock. An angle of 90 draws a
        // quarter arc from the top to the right side.
        if(angle!=0){
            canvas.drawArc(arcRect, 270, (float) angle, false, centerPaint);
        }
    }
}
