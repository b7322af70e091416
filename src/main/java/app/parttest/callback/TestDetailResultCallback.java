/*
 * Handles a test-detail reply for TestActivity. The loading indicator is hidden before anything
 * else. The status code is examined only when isSuccess is true: 200 passes the parsed body to
 * handleDetail, and 401 opens the login screen and finishes the test screen. A failed request, or
 * any other status, just leaves the indicator hidden.
 */
package app.parttest.callback;

import android.content.Intent;

import app.api.ExamApi;
import app.api.HttpRequest;
import app.base.ui.LoadingHelper;
import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.TestDetailGsonBean;
import com.belraren.part_test.activity.TestActivity;
import com.belraren.user.activity.LoginActivity;

public class TestDetailResultCallback extends ExamApi {
    public final TestActivity activity;

    public TestDetailResultCallback(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean isSuccess) {
        LoadingHelper.hideLoading(activity);
        if (isSuccess) {
            if (response.getCode() == 200) {
                TestDetailGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), TestDetailGsonBean.class);
                activity.handleDetail(bean);
            } else if (response.getCode() == 401) {
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }
}
