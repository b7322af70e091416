package app.datadetail;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belraren.part_data.DataDetailActivity;

// WebChromeClient for DataDetailActivity.
// (a) onProgressChanged: shows pb below 100%, hides it at 100%.
// (b) onReceivedTitle: passes the title to the share helper and tv_title.
public class DetailChromeClient extends WebChromeClient {
    public final DataDetailActivity outer;
    public DetailChromeClient(DataDetailActivity outer) { this.outer = outer; }
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            outer.pb.setVisibility(View.GONE);
        } else {
            // 8 is View.GONE. The bar becomes visible again only if an earlier 100% hid it, and
            // then its progress updates.
            if (8 == outer.pb.getVisibility()) {
                outer.pb.setVisibility(View.VISIBLE);
            }
            outer.pb.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }
    @Override
    public void onReceivedTitle(WebView v, String t) {
        super.onReceivedTitle(v, t);
        // The page title becomes both the share title and the header text, and both change
        // whenever a new title arrives.
        outer.shareHelper.setTitle(t);
        outer.tv_title.setText(t);
    }
}
