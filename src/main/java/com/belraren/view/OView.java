/*
 * Draws a ring chart: a full background circle in bgColor, then an arc from the top, swept
 * clockwise through sweepAngle, in centerColor. setAngel starts a one-second ValueAnimator from 0
 * to the percent. Its updates go to an OViewUpdateListener, and when it ends it posts message 0 to
 * the OViewHandler. setCenterColor posts message 1 to the same handler. Nothing in this class
 * assigns sweepAngle after its declaration, so any visible progress has to come through those
 * helpers.
 */
package com.belraren.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import app.widget.OViewHandler;
import app.widget.OViewUpdateListener;

/**
 * 正确率圆环：setAngel 以动画把圆弧从 0 转到百分比对应的角度，并把进度回调给 ProgressListener
 */
public class OView extends View {
    public int centerColor = Color.parseColor("#ff00b395");
    public int bgColor = Color.parseColor("#ffeeeeee");
    public float sweepAngle = 0;
    public float ringWidth;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF rect = new RectF();
    public ValueAnimator animator;
    public ProgressListener progressListener;
    public Handler handler = new OViewHandler(this);

    public OView(Context context) {
        this(context, null);
    }

    public OView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This converts 8 dp to pixels; at density 3.0 it gives 24 px. The value is used as the
        // stroke width and to inset the drawing oval.
        ringWidth = 8 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        // Round caps give the coloured arc rounded ends; they do not change how the full circle
        // looks.
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public interface ProgressListener {
        void onProgress(int progress);
    }

    public void setPercentInterface(ProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * 圆弧颜色
     */
    public void setCenterColor(int color) {
        this.centerColor = color;
        handler.sendEmptyMessage(1);
    }

    /**
     * 以动画显示百分比 percent（0-100）
     */
    public void setAngel(int percent) {
        // Cancelling the old animator stops two animators feeding updates when setAngel is called
        // again quickly. ValueAnimator.cancel also fires onAnimationEnd, so the old animator posts
        // message 0 as well.
        if (animator != null) {
            animator.cancel();
        }
        // The animated values are ints from 0 to percent, not degrees; for percent 75 the last
        // value is 75, and any conversion to an arc (75% of 360 is 270°) happens outside this
        // method.
        animator = ValueAnimator.ofInt(0, percent);
        animator.setDuration(1000);
        animator.addUpdateListener(new OViewUpdateListener(this));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                handler.sendEmptyMessage(0);
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so the oval is inset by half the stroke width to keep
        // the ring inside the view; with a 24 px stroke the oval starts 12 px in.
        float inset = ringWidth / 2;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setStrokeWidth(ringWidth);
        paint.setColor(bgColor);
        canvas.drawArc(rect, 0, 360, false, paint);
        paint.setColor(centerColor);
        // The angle -90 starts the arc at twelve o'clock, and a positive sweep draws clockwise.
        canvas.drawArc(rect, -90, sweepAngle, false, paint);
    }
}
