/*
 * Handles a test-detail reply for TestActivity. The loading indicator is always hidden first, and
 * status codes count only when isSuccess is true. In that case, a 200 body is parsed and handed to
 * handleDetail, and a 401 sends the user to login and finishes this screen. Any other result ends
 * with nothing beyond the hidden indicator.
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

public class TestDetailSuccessCallback extends ExamApi {
    public final TestActivity activity;

    public TestDetailSuccessCallback(TestActivity activity) {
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
