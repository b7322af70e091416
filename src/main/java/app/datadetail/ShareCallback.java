/*
 * Share result listener: a completed share calls showAllAndLoad with the activity's id, while
 * errors and cancels do nothing.
 */
package app.datadetail;

import com.belraren.part_data.DataDetailActivity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class ShareCallback implements IUiListener {
    public final DataDetailActivity outer;

    public ShareCallback(DataDetailActivity activity) {
        this.outer = activity;
    }

    @Override
    public void onComplete(Object obj) {
        outer.showAllAndLoad(outer.id);
    }

    @Override
    public void onError(UiError uiError) {
    }

    @Override
    public void onCancel() {
    }
}
