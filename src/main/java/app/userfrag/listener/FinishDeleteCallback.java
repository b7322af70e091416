/*
 * Handles a server reply for the finished list screen. When the HTTP status is 200 and the JSON
 * body code is "200", the fragment at the activity's current tab index clears all its rows. Every
 * HTTP 200 reply shows the server message, and failed requests give no feedback.
 */
package app.userfrag.listener;

import android.widget.Toast;

import app.api.ExamApi;
import app.api.HttpRequest;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.DefaultGsonBean;
import com.belraren.part_userfrag.activity.FinishListActivity;
import com.belraren.part_userfrag.fragment.FinishListFragment;

public class FinishDeleteCallback extends ExamApi {
    private final FinishListActivity activity;

    public FinishDeleteCallback(FinishListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean isSuccess) {
        if (isSuccess) {
            if (response.getCode() == 200) {
                DefaultGsonBean entity = BaseApplication.gson.fromJson(response.getContent(), DefaultGsonBean.class);
                if (entity.getCode().equals("200")) {
                    // The cast requires the entry at tabIndex to be a FinishListFragment; a null
                    // entry is skipped.
                    FinishListFragment fragment = (FinishListFragment) activity.fragments.get(activity.tabIndex);
                    if (fragment != null)
                        fragment.clearAll();
                }
                // Outside the code check, so server error messages are shown too.
                Toast.makeText(activity, entity.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
