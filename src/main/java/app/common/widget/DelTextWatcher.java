/*
 * Refreshes the clear icon of an EditTextWithDel after each edit; only afterTextChanged acts, so
 * the icon follows the final text of every change.
 */
package app.common.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.belraren.view.EditTextWithDel;

/**
 * 文本变化时刷新 EditTextWithDel 右侧的清除图标
 */
public class DelTextWatcher implements TextWatcher {

    public final EditTextWithDel editText;

    public DelTextWatcher(EditTextWithDel editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        editText.updateClearIcon();
    }
}
