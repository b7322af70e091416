/*
 * Shows one answer's tag and HTML content, and replaces a placeholder text with an input area when
 * it is tapped. initViews reads "tag" and "answer" from the arguments and calls showHtml. showHtml
 * hands HTML that contains images to ImageLoader with a DragHtmlCallback; other HTML is converted
 * to text and posted as a Message to a Handler driven by DragHandler. An optional DragCallback is
 * told when the input area opens.
 */
package com.belraren.part_test.illanalyse;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belraren.base.BaseFragment;
import com.belraren.lctiku.R;

import app.richtext.HtmlTagHandler;
import app.richtext.ImageLoader;
import part.illanalyse.listeners.DragCallback;
import part.illanalyse.listeners.DragFocusListener;
import part.illanalyse.listeners.DragHandler;
import part.illanalyse.listeners.DragHtmlCallback;

public class DragFragment extends BaseFragment implements View.OnClickListener {
    public TextView tv_tag;
    public TextView tvShow;
    public EditText edit;
    public LinearLayout linKey;
    public TextView illanswer;
    public HtmlTagHandler presenter;
    public DragCallback callback;
    /**
     * Created along with the fragment, so the handler runs DragHandler on the looper of the thread
     * that constructs the fragment.
     */
    public Handler handler = new Handler(new DragHandler(this));
    public void setCallback(DragCallback callback) {
        this.callback = callback;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_show:
                // INVISIBLE keeps tvShow's space in the layout while linKey is shown; the callback
                // may be unset and is then skipped.
                tvShow.setVisibility(View.INVISIBLE);
                linKey.setVisibility(View.VISIBLE);
                if (callback != null) callback.onEditFocused();
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_drag;
    }

    /**
     * 含 <img> 的内容交给 DragHtmlCallback 处理，否则把去掉首尾空白的文本发送给 handler
     */
    public final void showHtml(int i, String answer) {
        // The code i travels with the content on both paths. Any exception, such as one from a
        // null answer, is printed and nothing is sent.
        try {
            if (answer.contains("<img")) {
                ImageLoader.startLoad(new DragHtmlCallback(this, answer, i));
            } else {
                Message message = Message.obtain();
                message.what = i;
                // The converted text can carry line breaks at its ends, and trim removes them
                // before the text is sent.
                message.obj = trim(Html.fromHtml(answer));
                handler.sendMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 去掉首尾不大于空格的字符
     */
    public static CharSequence trim(CharSequence text) {
        // For example, "\n ab \n" keeps only "ab". Text with nothing to trim is returned as the
        // same object, and text made only of blanks gives an empty sequence.
        int st = 0, len = text.length();
        while ((st < len) && (text.charAt(st) <= ' ')) st++;
        while ((st < len) && (text.charAt(len - 1) <= ' ')) len--;
        return (st > 0 || len < text.length()) ? text.subSequence(st, len) : text;
    }

    @Override
    public void initViews() {
        presenter = new HtmlTagHandler(activity);
        Bundle arguments = getArguments();
        // Without arguments, the tag and content stay as the layout defines them, but both
        // listeners are still attached.
        if (arguments != null) {
            String tag = arguments.getString("tag");
            String answer = arguments.getString("answer");
            if (!TextUtils.isEmpty(tag)) tv_tag.setText(tag);
            if (!TextUtils.isEmpty(answer)) showHtml(1, answer);
        }
        tvShow.setOnClickListener(this);
        edit.setOnFocusChangeListener(new DragFocusListener(this));
    }
}
