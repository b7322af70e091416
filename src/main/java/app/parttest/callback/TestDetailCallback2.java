/*
 * Handles the question-detail reply for TestActivity and hides the loading indicator first. An
 * HTTP 200 body with code "301" redirects the load: it clears keepValue, takes new paper and
 * module ids from ext, and reloads the questions. Any other body code goes to handleDetail. HTTP
 * 401 opens login and closes the test, and a failed request toasts a no-network message.
 */
package app.parttest.callback;

import android.content.Intent;
import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.TestDetailGsonBean;
import com.belraren.part_test.activity.TestActivity;
import com.belraren.user.activity.LoginActivity;

import app.api.ExamApi;
import app.api.HttpRequest.Response;
import app.base.ui.LoadingHelper;

public class TestDetailCallback2 extends ExamApi {

    private final TestActivity activity;

    public TestDetailCallback2(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(final Response response, boolean success) {
        LoadingHelper.hideLoading(activity);
        if (success) {
            if (response.getCode() == 200) {
                TestDetailGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), TestDetailGsonBean.class);
                if (bean.getCode().equals("301")) {
                    // ext holds "tid-moduleId"; reload with those ids
                    LoadingHelper.showLoading(activity);
                    activity.keepValue = "";
                    // For example, ext "12-5" gives tid 12 and moduleId 5.
                    String[] ids = bean.getExt().split("-");
                    activity.tid = Integer.parseInt(ids[0]);
                    activity.moduleId = Integer.parseInt(ids[1]);
                    // The second argument is 1 only when the stored "testSet" preference equals
                    // "true", otherwise 0.
                    activity.loadQuestions(activity.tid, BaseApplication.preferences.getString("testSet").equals("true") ? 1 : 0);
                } else {
                    activity.handleDetail(bean);
                }
            } else if (response.getCode() == 401) {
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        } else {
            Toast.makeText(activity, "当前无网络", Toast.LENGTH_SHORT).show();
        }
    }
}
