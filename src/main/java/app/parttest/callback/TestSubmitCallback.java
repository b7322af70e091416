/*
 * Handles the reply to an answer submission from TestActivity. Whatever the outcome, it first
 * re-enables the submit button, hides loading and dismisses any open dialog. On a body code of
 * "200", flag true saves progress, turns on analysis mode, notifies listeners for TYPE 1 and opens
 * ScoreActivity with the results. Flag false turns on analysis mode and closes the screen.
 */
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

public class TestSubmitCallback extends ExamApi {

    private final TestActivity activity;
    private final boolean flag;

    public TestSubmitCallback(TestActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void dispatch(Response response, boolean success) {
        activity.lin_submit.setEnabled(true);
        LoadingHelper.hideLoading(activity);
        if (activity.alertDialog != null && activity.alertDialog.isShowing()) {
            activity.alertDialog.dismiss();
        }

        if (success) {
            if (response.getCode() == 200) {
                SubExamGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), SubExamGsonBean.class);
                if (bean.getCode().equals("200")) {
                    if (flag) {
                        // Traced example: reCount 20, noSum 3 and soreSum 14 give saveProgress(17,
                        // 14, 20).
                        activity.saveProgress(bean.getData().getReCount() - bean.getData().getNoSum(), bean.getData().getSoreSum(), bean.getData().getReCount());
                    }
                    activity.setAnalysisMode(true);
                    if (flag) {
                        if (activity.TYPE == 1) {
                            // Only TYPE 1 tests pass tid and doneCount to the registered
                            // listeners.
                            ListenerRegistry.notifyListeners(activity.tid, activity.doneCount);
                        }
                        Intent intent = new Intent(activity, ScoreActivity.class);
                        intent.putExtra("title", activity.name);
                        // ScoreActivity offers 返回列表 for 0 and 重做 otherwise; a paper-less
                        // practice (no tid) has nothing to redo.
                        intent.putExtra("type", activity.tid != -1 ? activity.TYPE : 0);
                        // When tid is -1 no "tid" extra is added, so ScoreActivity finds it
                        // absent.
                        if (activity.tid != -1) {
                            intent.putExtra("tid", activity.tid);
                        }
                        intent.putExtra("mid", activity.moduleId);
                        intent.putExtra("mode", activity.doMode);
                        intent.putExtra("userTime", activity.userTime);
                        intent.putExtra("coin", bean.getData().getCoin());
                        // The exam extras are added only when ExamTime is set. The score goes in
                        // as a String, while "right" carries the same soreSum unconverted.
                        if (activity.ExamTime != null) {
                            intent.putExtra("score", String.valueOf(bean.getData().getSoreSum()));
                            intent.putExtra("Result", bean.getData().getResult());
                            intent.putExtra("ExamTime", activity.ExamTime);
                            // ScoreActivity reads the pass mark as a String.
                            intent.putExtra("QualifiedScore", String.valueOf(activity.QualifiedScore));
                        }
                        intent.putExtra("rid", bean.getData().getR_ID());
                        intent.putExtra("right", bean.getData().getSoreSum());
                        intent.putExtra("total", bean.getData().getReCount());
                        intent.putExtra("list", activity.scoreList);
                        activity.startActivity(intent);
                    } else {
                        activity.finish();
                    }
                } else if (bean.getCode().equals("401")) {
                    // A body code of "401" only shows a toast and does not open login, and any
                    // other body code gives no feedback.
                    Toast.makeText(BaseApplication.context, "登录异常，请重新登录", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(activity, "当前无网络", Toast.LENGTH_SHORT).show();
        }
    }
}
