/*
 * Adds a clear icon to the right end of an edit text. The icon is shown only while there is text,
 * and a tap in a 100px strip at the right empties the field and notifies the optional
 * OnClearListener. Every constructor calls init, which saves the left compound drawable so icon
 * updates keep it and adds a DelTextWatcher built around this view.
 */
package com.belraren.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.common.widget.DelTextWatcher;

import com.belraren.lctiku.R;

public class EditTextWithDel extends AppCompatEditText {
    public Drawable[] compoundDrawables;
    public Drawable drawable;
    public Drawable leftDrawable;
    public OnClearListener clearListener;

    public EditTextWithDel(Context context) {
        super(context);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void updateClearIcon(){
        if(length()>0){
            setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, drawable, null);
        }else {
            setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        }
    }

    public void init(){
        drawable=getResources().getDrawable(R.mipmap.login_type_close);
        // setCompoundDrawablesWithIntrinsicBounds sets all four sides, so updateClearIcon keeps
        // only the left drawable and drops any top or bottom ones.
        compoundDrawables=getCompoundDrawables();
        leftDrawable=compoundDrawables[0];
        addTextChangedListener(new DelTextWatcher(this));
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_UP:
                int touchX = (int) event.getRawX();
                int touchY = (int) event.getRawY();
                Rect rect=new Rect();
                getGlobalVisibleRect(rect);

                // The strip ends at the right padding: a visible right edge of 1000 with padding
                // 20 spans x 880 to 980. The test ignores whether the icon shows, so tapping there
                // on an empty field still calls onClear.
                rect.right-=getPaddingRight();
                rect.left=rect.right-100;
                if(rect.contains(touchX,touchY)){
                    setText("");
                    if(clearListener!=null){
                        clearListener.onClear();
                    }
                }
                break;
        }
        // The event always reaches super, so ordinary editing such as cursor placement still
        // happens after a clear.
        return super.onTouchEvent(event);
    }

    public interface OnClearListener{
        void onClear();
    }

    public void setEditDateInterface(OnClearListener onClearListener){
        this.clearListener=onClearListener;
    }
}
