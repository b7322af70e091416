/*
 * Receives the HTTP result of a video info request and turns it into at most one call on the
 * VodInfoListener. A 200 response whose body code is "200" goes to onSuccess. Other body codes and
 * non-200 HTTP statuses go to fail, plus a user-facing reaction that depends on whether an
 * activity was supplied.
 */
package app.download;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.VodVideoGsonBean;
import com.belraren.user.activity.LoginActivity;

import app.api.ExamApi;
import app.api.HttpRequest;
import app.base.ui.VideoPlayNavigator;

public class VodInfoRequest extends ExamApi {
    public final VodInfoManager manager;
    public final Activity activity;
    public final VodInfoManager.VodInfoListener listener;

    public VodInfoRequest(VodInfoManager manager, VodInfoManager.VodInfoListener vodInfoListener, Activity activity) {
        this.manager = manager;
        this.listener = vodInfoListener;
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response res, boolean success) {
        // When success is false nothing runs, so the listener gets neither onSuccess nor fail.
        if (success) {
            if (res.getCode() == 200) {
                VodVideoGsonBean bean = BaseApplication.gson.fromJson(res.getContent(), VodVideoGsonBean.class);
                if (bean.getCode().equals("200")) {
                    if (this.listener != null) {
                        this.listener.onSuccess(bean);
                    }
                } else {
                    if (this.listener != null) {
                        this.listener.fail();
                    }
                    // Body code 400 releases the video player of the supplied activity. Without an
                    // activity, as with downloads started by DownloadManager, the server message
                    // is shown in a toast like any other code.
                    if (bean.getCode().equals("400")) {
                        if (this.activity != null) {
                            VideoPlayNavigator.getInstance().releaseVideoPlayer(this.activity);
                        } else {
                            Toast.makeText(BaseApplication.context, "" + bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(BaseApplication.context, "" + bean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // HTTP 401 opens LoginActivity for a result with request code 202, but only when
                // an activity is present. fail is reported in every non-200 case.
                if (res.getCode() == 401) {
                    if (this.activity != null) {
                        this.activity.startActivityForResult(new Intent(this.activity, LoginActivity.class), 202);
                    }
                }
                if (this.listener != null) {
                    this.listener.fail();
                }
            }
        }
    }
}
