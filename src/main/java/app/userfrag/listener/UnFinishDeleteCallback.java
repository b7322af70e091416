/*
 * Handles a server reply for the unfinished list screen. When the HTTP status is 200 and the JSON
 * body code is "200", the fragment at the activity's currentPage clears all its rows. The server
 * message is shown for every HTTP 200 reply, and failed requests stay silent.
 */
package app.userfrag.listener;

import android.widget.Toast;

import app.api.ExamApi;
import app.api.HttpRequest;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.DefaultGsonBean;
import com.belraren.part_userfrag.activity.UnFinishListActivity;
import com.belraren.part_userfrag.fragment.UnFinishListFragment;

public class UnFinishDeleteCallback extends ExamApi {
    private final UnFinishListActivity activity;

    public UnFinishDeleteCallback(UnFinishListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean isSuccess) {
        if (isSuccess) {

            if (response.getCode() == 200) {
                DefaultGsonBean entity = BaseApplication.gson.fromJson(response.getContent(), DefaultGsonBean.class);
                if (entity.getCode().equals("200")) {
                    // This screen indexes fragments by currentPage rather than tabIndex. The cast
                    // requires an UnFinishListFragment there, and a null entry is skipped.
                    UnFinishListFragment fragment = (UnFinishListFragment) activity.fragments.get(activity.currentPage);
                    if (fragment != null)
                        fragment.clearAll();
                }
                // The toast is outside the code check, so error messages from the server are shown
                // too.
                Toast.makeText(activity, entity.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
