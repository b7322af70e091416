/*
 * Draws the same styled background ring as a progress ring, plus a 270-degree arc starting at
 * startAngle, shown only while isRunning. start and stop set the flag and send messages 1 and 2 to
 * a handler whose callback is a DownViewHandler built around this view. Static accessors let
 * outside code read the flag and handler and read or change startAngle; the next onDraw draws the
 * arc at that angle.
 */
package com.belraren.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import app.common.res.Styleables;
import app.widget.DownViewHandler;

public class DownView extends View {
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
    public int startAngle=270;
    public boolean isRunning=false;

    public DownView(Context context) {
        this(context,null);
    }

    /**
     * new Handler(Callback) binds to the looper of the thread that constructs the view.
     */
    public Handler handler=new Handler(new DownViewHandler(this));

    public void start(){
        // While a run is active, a second start posts no further delayed message. Each fresh start
        // puts the arc back at 12 o'clock.
        if (!isRunning) {
            isRunning=true;
            startAngle=270;
            handler.sendEmptyMessageDelayed(1, 100);
        }
    }

    public void stop(){
        // The flag is cleared before message 2 is sent, so any redraw from then on shows only the
        // background ring.
        isRunning=false;
        handler.sendEmptyMessage(2);
    }

    public DownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Uses the CircleProgress styleable with the same indices, so both views take the same XML
        // attributes.
        TypedArray typedArray=context.obtainStyledAttributes(attrs, Styleables.CircleProgress);
        bgColor=typedArray.getColor(2,Color.parseColor("#ffcccccc"));
        centerColor=typedArray.getColor(3,centerColor);
        ringWidth=typedArray.getDimension(1,16f);
        centerStrokeWidth=typedArray.getDimension(0,12f);
        typedArray.recycle();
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
        if (isRunning) {
            // The sweep is fixed at 270 degrees, which leaves a 90-degree gap that moves with
            // startAngle.
            canvas.drawArc(arcRect, startAngle, 270, false, centerPaint);
        }
    }

    public static boolean isRunning(DownView view) {
        return view.isRunning;
    }

    public static int getStartAngle(DownView view) {
        return view.startAngle;
    }

    public static Handler getHandler(DownView view) {
        return view.handler;
    }

    public static int setStartAngle(DownView view, int startAngle) {
        view.startAngle = startAngle;
        return startAngle;
    }
}
