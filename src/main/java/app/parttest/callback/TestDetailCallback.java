/*
 * Handles the test-detail reply for TestActivity. The loading indicator is hidden first on every
 * outcome. A 200 status then hands the parsed body to handleDetail, and a 401 opens the login
 * screen and closes the test screen. The isSuccess flag is never read, and any other status does
 * nothing more.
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

public class TestDetailCallback extends ExamApi {
    public final TestActivity activity;

    public TestDetailCallback(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean isSuccess) {
        LoadingHelper.hideLoading(activity);
        if (response.getCode() == 200) {
            TestDetailGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), TestDetailGsonBean.class);
            activity.handleDetail(bean);
        } else if (response.getCode() == 401) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            // finish removes the test screen from the back stack, so leaving the login screen does
            // not return to it.
            activity.finish();
        }
    }
}
