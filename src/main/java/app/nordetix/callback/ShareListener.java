/*
 * Share result listener for BookDetailActivity whose complete, error and cancel handlers have
 * empty bodies, so every share outcome is ignored.
 */
package app.nordetix.callback;

import com.belraren.nordetix.BookDetailActivity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class ShareListener implements IUiListener {
    private final BookDetailActivity activity;

    public ShareListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Object o) {}

    @Override
    public void onError(UiError uiError) {}

    @Override
    public void onCancel() {}
}
