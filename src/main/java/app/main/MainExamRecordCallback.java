/*
 * Handles the exam record response for MainActivity. On HTTP 200 with a body code of "200", the
 * first record in the returned list is kept on the activity, its title is shown in testname, and
 * the history view is made visible.
 */
package app.main;

import android.view.View;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.ExamRecordGsonBean;
import com.belraren.part_main.MainActivity;
import app.api.ExamApi;
import app.api.HttpRequest.Response;

public class MainExamRecordCallback extends ExamApi {
    public final MainActivity activity;

    public MainExamRecordCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(Response response, boolean isLog) {
        if (isLog) {
            if (response.getCode() == 200) {
                ExamRecordGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), ExamRecordGsonBean.class);
                if (bean.getCode().equals("200")) {
                    // A null or empty record list leaves the history view as it was, so this
                    // handler reveals it only when at least one record exists. The + "" turns a
                    // null title into the text "null".
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        activity.examRecord = bean.getData().get(0);
                        activity.testname.setText(bean.getData().get(0).getTitle() + "");
                        activity.history.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
