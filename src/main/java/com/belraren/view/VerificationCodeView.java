/*
 * Builds a six-box code entry: a row of equal-width TextViews, with a transparent, cursorless
 * number EditText laid over it that takes the real input. Each typed character is moved into the
 * codes buffer, the EditText is cleared, and showCode copies the buffer into the boxes.
 * BackspaceKeyListener is handed this view, and deleteLastCode removes the last stored digit and
 * redraws. What the boxes show comes only from codes.
 */
package com.belraren.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.widget.BackspaceKeyListener;

/**
 * 验证码输入框：一排方格各显示一位，输入由覆盖其上的透明 EditText 接收，删除键删去最后一位
 */
public class VerificationCodeView extends RelativeLayout {
    /**
     * The constructor reads this once to size textViews and add that many boxes, and it also caps
     * codes. It must not change after construction, because showCode loops up to codeCount over
     * that array.
     */
    public int codeCount = 6;
    public TextView[] textViews;
    public EditText editText;
    public StringBuilder codes = new StringBuilder();

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        textViews = new TextView[codeCount];
        for (int i = 0; i < codeCount; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(20);
            tv.setTextColor(Color.parseColor("#333333"));
            GradientDrawable box = new GradientDrawable();
            // Casting density to int gives a border about one dp wide; at density 1.5 it truncates
            // to 1 px.
            box.setStroke((int) density, Color.parseColor("#cccccc"));
            box.setCornerRadius(4 * density);
            tv.setBackground(box);
            // Width 0 with weight 1 splits the row evenly, so each box gets an equal share of the
            // width less its 4 dp side margins, at a height of 44 dp.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (44 * density), 1);
            lp.leftMargin = lp.rightMargin = (int) (4 * density);
            container.addView(tv, lp);
            textViews[i] = tv;
        }
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        // The EditText is added after the row, so in this RelativeLayout it sits on top and
        // receives the taps. Its transparent text and background leave the boxes underneath as the
        // only visible digits.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        // The number input type asks the soft keyboard for digits.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The early return on empty text is what stops the setText("") below from
                // reprocessing when this listener fires again for the cleared text.
                if (s.length() == 0) return;
                // 每次输入的字符移入方格，输入框随即清空
                for (int i = 0; i < s.length() && codes.length() < codeCount; i++) {
                    // Characters beyond codeCount are dropped; with five digits stored and "42"
                    // pasted, only "4" is appended.
                    codes.append(s.charAt(i));
                }
                // Clearing keeps the EditText empty, so its content never builds up and each
                // change holds only the newly typed characters.
                editText.setText("");
                showCode();
            }
        });
        editText.setOnKeyListener(new BackspaceKeyListener(this));
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (44 * density)));
    }

    /**
     * 删除最后一位
     */
    public void deleteLastCode() {
        // When no digit is stored this does nothing, so repeated deletes on empty boxes have no
        // effect.
        if (codes.length() > 0) {
            codes.deleteCharAt(codes.length() - 1);
            showCode();
        }
    }

    public void showCode() {
        for (int i = 0; i < codeCount; i++) {
            // Boxes past the stored length are set to empty text, which is how a deletion clears
            // the last filled box.
            textViews[i].setText(i < codes.length() ? String.valueOf(codes.charAt(i)) : "");
        }
    }
}
