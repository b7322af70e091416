/*
 * Reacts to a finished share from ShareDialog. For share types 1 and 2 alike it calls handleState
 * with the activity's shareId and true, but only once the activity's loaded flag is set; any other
 * type is ignored.
 */
package app.nordetix.callback;

import app.base.ui.ShareDialog;

import com.belraren.nordetix.BookDetailActivity;

public class BookDetailStateListener implements ShareDialog.ShareCallback {
    private final BookDetailActivity activity;

    public BookDetailStateListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare(int type) {
        switch (type) {
            case 1:
                if (activity.loaded) {
                    activity.handleState(activity.shareId, true);
                }
                break;
            case 2:
                if (activity.loaded) {
                    activity.handleState(activity.shareId, true);
                }
                break;
        }
    }
}
