package app.datadetail;

import app.common.util.Logger;

import com.belraren.part_data.DataDetailActivity;
import com.belraren.view.web.MyWebView;

// MyWebView.OnOverScrollListener for DataDetailActivity.
// Field: outer — notifies outer activity of web content height changes via setWebHeight.
public class WebHeightListener implements MyWebView.OnOverScrollListener {
    public final DataDetailActivity outer;

    public WebHeightListener(DataDetailActivity outer) {
        this.outer = outer;
    }

    @Override
    public void setHeight(int newHeight) {
        Logger.info("setHeight:" + outer.expanded + "_" + newHeight);
        // Height changes are ignored while collapsed, so the collapsed height set from the detail
        // response stays until expansion.
        if (outer.expanded) {
            outer.setWebHeight(newHeight);
        }
    }
}
