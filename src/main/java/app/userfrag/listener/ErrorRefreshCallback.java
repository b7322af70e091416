/*
 * Handles a server reply for the error list screen. When both the HTTP status and the JSON body
 * code are 200, it removes only the selected row from the fragment at the current tab index.
 */
package app.userfrag.listener;

import android.widget.Toast;

import app.api.ExamApi;
import app.api.HttpRequest;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.DefaultGsonBean;
import com.belraren.part_userfrag.activity.ErrorListActivity;
import com.belraren.part_userfrag.fragment.ErrorListFragment;

public class ErrorRefreshCallback extends ExamApi {
    private final ErrorListActivity activity;

    public ErrorRefreshCallback(ErrorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean isSuccess) {
        if (isSuccess) {
            if (response.getCode() == 200) {
                DefaultGsonBean entity = BaseApplication.gson.fromJson(response.getContent(), DefaultGsonBean.class);
                if (entity.getCode().equals("200")) {
                    // The cast requires the entry at tabIndex to be an ErrorListFragment; a null
                    // entry is skipped, but the toast below still shows.
                    ErrorListFragment fragment = (ErrorListFragment) activity.fragments.get(activity.tabIndex);
                    if (fragment != null)
                        fragment.removeSelectedItem();
                }
                // Shown for every HTTP 200 reply, including ones whose body code is not "200".
                Toast.makeText(activity, entity.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
