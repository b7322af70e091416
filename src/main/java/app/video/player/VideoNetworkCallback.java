/*
 * Handles a request's result on the video screen. On success, 201 sets dragging and stops. Any
 * other success clears dragging, and then 200 closes an open network error dialog and resumes
 * play, while 401 shows login expired. A failed request shows the network error only when offline
 * and not dragging.
 */
package app.video.player;

import app.api.ExamApi;
import app.api.HttpRequest;
import app.common.util.NetworkUtil;
import com.belraren.part_video.VideoActivity;

public class VideoNetworkCallback extends ExamApi {
    public final VideoActivity activity;

    public VideoNetworkCallback(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {
        if (success) {
            if (response.getCode() == 201) {
                activity.dragging = true;
                return;
            }
            activity.dragging = false;
            if (response.getCode() == 200) {
                if (activity.networkErrorDialog != null && activity.networkErrorDialog.isShowing()) {
                    activity.networkErrorDialog.dismiss();
                    activity.play();
                }
            } else if (response.getCode() == 401) {
                activity.showLoginExpired();
            }
        } else if (!NetworkUtil.isNetworkAvailable(activity) && !activity.dragging) {
            activity.showNetworkError();
        }
    }
}
