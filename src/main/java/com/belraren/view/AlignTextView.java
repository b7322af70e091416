/*
 * Spreads a short line of text across the view's full width, drawing from its own text field
 * rather than the TextView's text. Each character is placed as if it were textSize wide, with
 * equal gaps. With a non-zero alignMode, the last character is instead pinned to the right edge,
 * using a width measured from a sample glyph. When the text is empty or cannot fit at that width,
 * drawing falls back to the plain TextView.
 */
package com.belraren.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import app.common.res.Styleables;

public class AlignTextView extends TextView {
    public String text;
    public int alignMode;
    public Context context;
    public String lastChar;

    public AlignTextView(Context context) {
        this(context,null);
    }

    public AlignTextView(Context context, AttributeSet attrs ) {
        this(context,attrs,0);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
        // Index 1 gives the initial text and index 0 the mode, defaulting to 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.AlignTextView);
        text = typedArray.getString(1);
        alignMode = typedArray.getInt(0, 0);
        typedArray.recycle();
    }

    /**
     * Because this overload takes a String, String arguments resolve here. It only stores the text
     * for onDraw; the TextView's own text changes only in the fallback branch of onDraw.
     */
    public void setText(String text){
        this.text=text;
        invalidate();
    }

    /**
     * The width comes from a sample glyph chosen by mode, not from drawText. Mode 1 measures a
     * Chinese character and mode 2 a Latin letter; mode 0, any other mode, or empty text yields 0.
     */
    public final int measureCharWidth(Paint paint,String drawText,int alignMode){
        if(TextUtils.isEmpty(drawText)||alignMode == 0){
            return 0;
        }
        Rect rect = new Rect();
        switch (alignMode) {
            case 1:
                paint.getTextBounds("啊", 0, 1, rect);
                break;
            case 2:
                paint.getTextBounds("a", 0, 1, rect);
                break;
        }
        return rect.width();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint paint=new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(getTextSize());
        paint.setColor(getTextColors().getDefaultColor());

        Rect rectBg=new Rect(0,0,getWidth(),getHeight());
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Centres the glyphs vertically: a 100px view with font top -40 and bottom 10 gives (100 +
        // 0 - 10 + 40) / 2 = 65.
        int baseline = (rectBg.bottom + rectBg.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;

        float textSize=getTextSize();
        int viewWidth=getWidth();
        int length;
        int space;


        // The text is copied into the TextView only when it differs, so a fallback draw does not
        // set it again on every pass.
        if(TextUtils.isEmpty(text)||(viewWidth-(text.toCharArray()).length*textSize)<0){
            if(!TextUtils.equals(text == null ? "" : text, getText())){
                super.setText(text);
            }
            super.onDraw(canvas);
            return;
        }
        //把背景绘制成白色
        Paint paintWhite=new Paint();
        paintWhite.setColor(Color.WHITE);
        paintWhite.setStyle(Paint.Style.FILL);
        canvas.drawRect(0,0,getWidth(),getHeight(),paintWhite);
        super.onDraw(canvas);

        if(alignMode==0){
            char[] stringChar = text.toCharArray();
            length=stringChar.length;

            // For width 300, textSize 40 and three characters, space = (300 - 120) / 2 = 90,
            // giving x = 0, 130, 260. With one character the gap divides by zero in float
            // arithmetic, but only index 0 is drawn, at x 0.
            space=(int) ((viewWidth-length*textSize)/(length-1));
            for (int i = 0; i < stringChar.length; i++) {
                if(i==0){
                    canvas.drawText(String.valueOf(stringChar[i]), i * textSize, baseline, paint);
                }else {
                    canvas.drawText(String.valueOf(stringChar[i]), i * (space + textSize), baseline, paint);
                }
            }
        }else {
            int lastCharWidth;
            lastChar = text.substring(text.length() - 1, text.length());
            lastCharWidth=measureCharWidth(paint, lastChar,alignMode);

            char[] stringChar = text.substring(0, text.length() - 1).toCharArray();
            length=stringChar.length;

            // For width 300, textSize 40, last-glyph width 40 and three leading characters, space
            // = (300 - 120 - 40) / 2 = 70. This gives x = 0, 110, 220, with the last character at
            // 260.
            space=(int) ((viewWidth-length*textSize-lastCharWidth)/(length-1));
            for (int i = 0; i < stringChar.length; i++) {
                if(i==0){
                    canvas.drawText(String.valueOf(stringChar[i]), i * textSize, baseline, paint);
                }else {
                    canvas.drawText(String.valueOf(stringChar[i]), i * (space + textSize), baseline, paint);
                }
            }
            canvas.drawText(lastChar, viewWidth-lastCharWidth, baseline, paint);
        }
    }

    public void setAlignText(String text) {
        this.text=text;
        invalidate();
    }
}
