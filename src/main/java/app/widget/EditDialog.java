/*
 * A full-screen, bottom-anchored dialog for entering text, with a live length counter. onCreate
 * inflates dialog_edit, finds its views, attaches CountTextWatcher and sizes the window, and
 * onStart focuses the input and raises the keyboard each time the dialog shows. The background or
 * cancel closes it. Submit passes the trimmed text to the callback and closes, while blank text
 * shows a toast and keeps the dialog open. Views are assigned only in onCreate, so getTestNum and
 * onClick depend on it having run.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belraren.lctiku.R;

public class EditDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public EditDialogCallback callback;

    public WindowManager.LayoutParams layoutParams;
    public RelativeLayout reLayout;
    public TextView submitView;
    public TextView cancelView;
    public EditText editText;
    public TextView testnum;

    public interface EditDialogCallback {
        void onSubmit(String content);
    }

    public EditDialog(Context context, int theme, EditDialogCallback callback) {
        super(context, theme);
        this.context = context;
        this.callback = callback;
    }

    /**
     * Static accessor that CountTextWatcher uses to reach the counter view; it returns null until
     * onCreate has run.
     */
    public static TextView getTestNum(EditDialog dialog) {
        return dialog.testnum;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must come before setContentView, or the framework throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_edit, null);
        setContentView(view);
        // Colour 0 is fully transparent, so the inflated layout shows instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawable((new ColorDrawable(0)));
        reLayout = view.findViewById(R.id.re);
        submitView = view.findViewById(R.id.submit);
        cancelView = view.findViewById(R.id.cancel);
        editText = view.findViewById(R.id.edit_dialog);
        testnum=view.findViewById(R.id.testnum);
        // Added after testnum is found, because the watcher writes into it on each change.
        editText.addTextChangedListener(new CountTextWatcher(this));
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // MATCH_PARENT in both directions with BOTTOM gravity makes the window span the screen,
        // with content anchored at the bottom.
        layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        bindClicks();
        // The back key and outside touches no longer dismiss it; the re area, cancel or a
        // successful submit still close it.
        setCancelable(false);
    }


    @Override
    public void onStart() {
        //一进入界面就自动弹出输入法
		editText.setFocusable(true);
		editText.setFocusableInTouchMode(true);
		editText.requestFocus();
		// Asks for the keyboard as the window gains focus, on every show rather than only the
		// first.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        super.onStart();
    }

    public final void bindClicks() {
        reLayout.setOnClickListener(this);
        submitView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.re:
            case R.id.cancel:
                dismiss();
                break;
            case R.id.submit:
                if (callback != null) {
                    // "  hi " reaches the callback as "hi", while "   " trims to "" and raises the
                    // toast; with no callback, the check is skipped and the dialog still clears
                    // and closes.
                    if (!editText.getText().toString().trim().equals("")) {
                        callback.onSubmit(editText.getText().toString().trim());
                    } else {
                        Toast.makeText(context, "输入内容不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Clearing before dismiss makes a reused dialog open empty, and the watcher resets
                // the counter to 0/160.
                editText.setText("");
                dismiss();
                break;
        }
    }
}
