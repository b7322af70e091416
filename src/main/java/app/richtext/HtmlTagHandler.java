/*
 * Makes each image in HTML-rendered text tappable. For an img tag, handleTag finds the ImageSpan
 * at the end of the output, reads its source URL and lays a ClickableSpan over the same character.
 * A tap builds an ImageActivity intent carrying the URL under the "url" extra and passes it to the
 * IntentLauncher given through setLauncher, so the owner decides how the activity starts.
 */
package app.richtext;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import app.common.util.Logger;

import com.belraren.base.BaseApplication;
import com.belraren.tupian.ImageActivity;

import java.util.Locale;

import org.xml.sax.XMLReader;

public class HtmlTagHandler implements Html.TagHandler {
    public Context mContext;

    public HtmlTagHandler(Context mContext) {
        // Keeps the application context rather than the one passed in, so spans created later do
        // not hold on to an activity.
        this.mContext = mContext.getApplicationContext();
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.toLowerCase(Locale.getDefault()).equals("img")) {
            int len = output.length();
            // Only the last character is searched: with an output length of 5 the range is 4..5,
            // where the image placeholder just written for this tag sits.
            ImageSpan[] images = output.getSpans(len - 1, len, ImageSpan.class); //这里的ImageSpan 这个类是Android自带的，不必考虑兼容性
            String imgURL = images[0].getSource();
            Logger.info("图片链接:" + imgURL);
            output.setSpan(new ImageSpanLink(mContext, imgURL), len - 1, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

    }

    /**
     * Inner (non-static) class so that onClick can reach the enclosing handler's launcher.
     */
    private class ImageSpanLink extends ClickableSpan {
        public String url;
        public Context context;

        public ImageSpanLink(Context context, String url) {
            Logger.info(url + "?");
            this.context = context;
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(BaseApplication.context, ImageActivity.class);
            intent.putExtra("url", url);
            // setLauncher must have been called before any click, or launcher is null here.
            getLauncher(HtmlTagHandler.this).launch(intent);
        }
    }

    public IntentLauncher launcher;

    public void setLauncher(IntentLauncher launcher) {
        this.launcher = launcher;
    }

    public static IntentLauncher getLauncher(HtmlTagHandler handler) {
        return handler.launcher;
    }
}
