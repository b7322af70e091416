/*
 * Handles the HTTP reply to a share request by parsing the body and showing a short success toast.
 */
package app.datadetail;

import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.ClockGsonBean;
import com.belraren.part_data.DataDetailActivity;

import app.api.ExamApi;
import app.api.HttpRequest;

/**
 * 分享响应回调
 */
public class ShareResponseCallback extends ExamApi {
    
    public final DataDetailActivity activity;

    public ShareResponseCallback(DataDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean flag) {
        // Both the transport flag and an HTTP 200 are required; a failed or non-200 reply ends
        // silently with no toast.
        if (flag && response.getCode() == 200) {
            ClockGsonBean gsonBean = BaseApplication.gson.fromJson(response.getContent(), ClockGsonBean.class);
            Toast.makeText(activity, "分享成功!", Toast.LENGTH_SHORT).show();
        }
    }
}
