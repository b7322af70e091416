/*
 * Handles a server reply for the unfinished list screen. When both the HTTP status and the JSON
 * body code are 200, it removes the selected row from the fragment at the activity's currentPage.
 */
package app.userfrag.listener;

import android.widget.Toast;

import app.api.ExamApi;
import app.api.HttpRequest;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.DefaultGsonBean;
import com.belraren.part_userfrag.activity.UnFinishListActivity;
import com.belraren.part_userfrag.fragment.UnFinishListFragment;

public class UnFinishRefreshCallback extends ExamApi {
    private final UnFinishListActivity activity;

    public UnFinishRefreshCallback(UnFinishListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean isSuccess) {
        if (isSuccess) {
            if (response.getCode() == 200) {
                DefaultGsonBean entity = BaseApplication.gson.fromJson(response.getContent(), DefaultGsonBean.class);
                if (entity.getCode().equals("200")) {
                    // currentPage, not tabIndex, picks the fragment. The cast requires an
                    // UnFinishListFragment there, and a null entry is skipped.
                    UnFinishListFragment fragment = (UnFinishListFragment) activity.fragments.get(activity.currentPage);
                    if (fragment != null)
                        fragment.removeSelected();
                }
                // Shown for every HTTP 200 reply, whatever the body code.
                Toast.makeText(activity, entity.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
