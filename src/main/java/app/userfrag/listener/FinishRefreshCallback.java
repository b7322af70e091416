/*
 * Handles a server reply for the finished list screen. When both the HTTP status and the JSON body
 * code are 200, it removes the selected row from the fragment at the current tab index.
 */
package app.userfrag.listener;

import android.widget.Toast;

import app.api.ExamApi;
import app.api.HttpRequest;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.DefaultGsonBean;
import com.belraren.part_userfrag.activity.FinishListActivity;
import com.belraren.part_userfrag.fragment.FinishListFragment;

public class FinishRefreshCallback extends ExamApi {
    private final FinishListActivity activity;

    public FinishRefreshCallback(FinishListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean isSuccess) {
        if (isSuccess) {
            if (response.getCode() == 200) {
                DefaultGsonBean entity = BaseApplication.gson.fromJson(response.getContent(), DefaultGsonBean.class);
                if (entity.getCode().equals("200")) {
                    // The cast requires the entry at tabIndex to be a FinishListFragment; a null
                    // entry is skipped, but the toast still shows.
                    FinishListFragment fragment = (FinishListFragment) activity.fragments.get(activity.tabIndex);
                    if (fragment != null)
                        fragment.removeSelected();
                }
                // Shown for every HTTP 200 reply, whatever the body code.
                Toast.makeText(activity, entity.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
