/*
 * Clickable span in the permission notice text that opens the permission page through WebNavigator
 * and draws without an underline on a white background.
 */
package app.first;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.belraren.lctiku.R;
import com.belraren.part_first.FirstActivity;

import app.base.ui.WebNavigator;

public class PermissionNoticeSpan extends ClickableSpan {
    
    public final FirstActivity firstActivity;
    public final Activity activity;

    public PermissionNoticeSpan(FirstActivity firstActivity, Activity activity) {
        this.firstActivity = firstActivity;
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // The page is opened with the span's own activity; firstActivity plays no part in the
        // click.
        WebNavigator.openWebPage(activity, "https://terms.example/permission.html");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the default link styling first, and the next two lines then drop the
        // underline and set a white background behind the text.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.bgColor = android.support.v4.content.ContextCompat.getColor(activity, R.color.white);
    }
}
