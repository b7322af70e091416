package app.parttest.callback;

import android.content.Intent;
import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.SubExamGsonBean;
import com.belraren.part_test.activity.ScoreActivity;
import com.belraren.part_test.activity.TestActivity;

import app.api.ExamApi;
import app.api.HttpRequest.Response;
import app.base.ListenerRegistry;
import app.base.ui.LoadingHelper;

/**
 * Handles the exam submit reply. When flag is true, progress is saved and the score screen opens.
 * When flag is false, the test screen just closes.
 */
public class TestSubmitCallback extends ExamApi {

    private final TestActivity activity;
    private final boolean flag;

    public TestSubmitCallback(TestActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void dispatch(Response response, boolean success) {
        // UI is reset before the result is checked, so the button, loading view and popup recover
        // on every outcome, including failures.
        activity.lin_submit.setEnabled(true);
        LoadingHelper.hideLoading(activity);
        if (TestActivity.getPopupDialog(activity) != null && TestActivity.getPopupDialog(activity).isShowing()) {
            TestActivity.getPopupDialog(activity).dismiss();
        }

        if (success) {
            if (response.getCode() == 200) {
                SubExamGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), SubExamGsonBean.class);
                if (bean.getCode().equals("200")) {
                    if (flag) {
                        // The first value is reCount minus noSum, so reCount 20 and noSum 3 give
                        // 17.
                        TestActivity.saveProgress(activity, bean.getData().getReCount() - bean.getData().getNoSum(), bean.getData().getSoreSum(), bean.getData().getReCount());
                    }
                    // Marked submitted for both flag values, before any navigation.
                    TestActivity.markSubmitted(activity, true);
                    if (flag) {
                        if (TestActivity.getExamType(activity) == 1) {
                            // Listeners are notified only for exam type 1.
                            ListenerRegistry.notifyListeners(TestActivity.getTid(activity), TestActivity.getDoneCount(activity));
                        }
                        Intent intent = new Intent(activity, ScoreActivity.class);
                        intent.putExtra("title", TestActivity.getName(activity));
                        // -1 means no tid, so the extra is left out.
                        if (TestActivity.getTid(activity) != -1) {
                            intent.putExtra("tid", TestActivity.getTid(activity));
                        }
                        intent.putExtra("mid", TestActivity.getModuleId(activity));
                        intent.putExtra("mode", TestActivity.isDoMode(activity));
                        intent.putExtra("userTime", TestActivity.getUserTime(activity));
                        intent.putExtra("coin", bean.getData().getCoin());
                        // Score, result, exam time and pass mark are sent only for timed exams,
                        // where exam time is non-null.
                        if (TestActivity.getExamTime(activity) != null) {
                            intent.putExtra("score", String.valueOf(bean.getData().getSoreSum()));
                            intent.putExtra("Result", bean.getData().getResult());
                            intent.putExtra("ExamTime", TestActivity.getExamTime(activity));
                            intent.putExtra("QualifiedScore", TestActivity.getQualifiedScore(activity));
                        }
                        intent.putExtra("rid", bean.getData().getR_ID());
                        intent.putExtra("right", bean.getData().getSoreSum());
                        intent.putExtra("total", bean.getData().getReCount());
                        intent.putExtra("list", TestActivity.getScoreList(activity));
                        activity.startActivity(intent);
                    } else {
                        activity.finish();
                    }
                } else if (bean.getCode().equals("401")) {
                    // A "401" body only shows a toast. The test screen stays open.
                    Toast.makeText(BaseApplication.context, "登录异常，请重新登录", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(activity, "当前无网络", Toast.LENGTH_SHORT).show();
        }
    }
}
