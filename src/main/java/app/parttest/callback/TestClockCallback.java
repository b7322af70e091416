/*
 * On a successful HTTP 200 reply, parses a clock payload and passes its data to the listeners
 * registered in ListenerRegistry under the activity's tid. The body's own code field is not
 * checked, so whatever data it carries is forwarded.
 */
package app.parttest.callback;

import app.api.ExamApi;
import app.api.HttpRequest;
import app.base.ListenerRegistry;
import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.ClockGsonBean;
import com.belraren.part_test.activity.TestActivity;

public class TestClockCallback extends ExamApi {
    public final TestActivity activity;

    public TestClockCallback(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean isSuccess) {
        if (isSuccess && response.getCode() == 200) {
            ClockGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), ClockGsonBean.class);
            ListenerRegistry.notifyListeners(activity.tid, bean.getData());
        }
    }
}
