/*
 * Opens the book detail screen when the DataFragment's ad is clicked. It passes the ad URL from
 * the fragment's parsed bean as the "wid" extra and hands the intent to
 * LoginManager.startActivityIfLoggedIn.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.belraren.nordetix.BookDetailActivity;
import com.belraren.part_main.DataFragment;
import app.common.util.LoginManager;

/** 广告点击 → 跳转书籍详情 */
public class DataAdClickListener implements View.OnClickListener {
    public final DataFragment f;
    public DataAdClickListener(DataFragment f) { this.f = f; }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(f.activity, BookDetailActivity.class);
        // If bean is null because no response has been parsed, the intent goes out with no "wid"
        // extra. When bean is set, the "" concatenation turns a null ad URL into the text "null".
        if (f.bean != null) {
            intent.putExtra("wid", "" + f.bean.getData().getAdUrl());
        }
        LoginManager.startActivityIfLoggedIn(f.activity, intent);
    }
}
