/*
 * Opens the in-app web page activity for a URL passed as the "url" extra. It uses
 * startActivityForResult with request code 66, so the result comes back to the calling Activity's
 * onActivityResult under that code.
 */
package app.base.ui;

import android.app.Activity;
import android.content.Intent;

import com.belraren.part_main.WebActivity;

public class WebNavigator {
    public WebNavigator() {
    }

    public static void openWebPage(Activity context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivityForResult(intent, 66);
    }
}
