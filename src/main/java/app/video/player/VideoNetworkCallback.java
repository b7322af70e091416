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
            // 201 sets dragging and returns early; every other successful code clears it first.
            if (response.getCode() == 201) {
                VideoActivity.setDragging(activity, true);
                return;
            }
            VideoActivity.setDragging(activity, false);
            if (response.getCode() == 200) {
                // Resumes only if the network error dialog is showing, so a routine 200 changes
                // nothing.
                if (VideoActivity.getNetworkErrorDialog(activity) != null && VideoActivity.getNetworkErrorDialog(activity).isShowing()) {
                    VideoActivity.getNetworkErrorDialog(activity).dismiss();
                    VideoActivity.callPlay(activity);
                }
            } else if (response.getCode() == 401) {
                VideoActivity.callShowLoginExpired(activity);
            }
        } else if (!NetworkUtil.isNetworkAvailable(activity) && !VideoActivity.getDragging(activity)) {
            VideoActivity.callShowNetworkError(activity);
        }
    }
}
