/*
 * Handles the question-detail reply for TestActivity without the redirect case. Every HTTP 200
 * body goes to handleDetail whatever its body code, and HTTP 401 opens login and closes the test.
 * Other HTTP codes and failed requests give no feedback.
 */
package app.parttest.callback;

import android.content.Intent;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.TestDetailGsonBean;
import com.belraren.part_test.activity.TestActivity;
import com.belraren.user.activity.LoginActivity;

import app.api.ExamApi;
import app.api.HttpRequest.Response;
import app.base.ui.LoadingHelper;

public class TestDetailLoadCallback extends ExamApi {

    private final TestActivity activity;

    public TestDetailLoadCallback(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(final Response response, boolean success) {
        // The indicator is hidden before any branch, so it clears even when the request failed.
        LoadingHelper.hideLoading(activity);
        if (success) {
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
