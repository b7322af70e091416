/*
 * Share dialog callback that reloads the detail screen for the activity's current id.
 */
package app.datadetail;

import app.base.ui.ShareDialog;
import com.belraren.part_data.DataDetailActivity;

/**
 * 分享操作监听器
 */
public class ShareActionListener implements ShareDialog.ShareCallback {
    
    public final DataDetailActivity activity;

    public ShareActionListener(DataDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare(int type) {
        // Only type 1 acts; every other share type is ignored.
        if (type == 1) {
            activity.showAllAndLoad(activity.id);
        }
    }
}
