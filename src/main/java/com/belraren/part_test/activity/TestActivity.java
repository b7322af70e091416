/*
 * Runs a paged quiz screen. initData reads the launching Intent and picks one of five loaders, and
 * handleDetail turns a parsed detail response into questionList, the ViewPager adapter, the card
 * controller data and the timer. Answers come back through showQuestion, which stores the choice,
 * marks it right or wrong, and records correct ids in examinationList for uploadErrorList to send
 * on destroy. Nearly all state sits in public fields that the helper listener and callback classes
 * are handed through this activity. A static reference and one ExoPlayer instance live from
 * initLayout and initData until onDestroy clears them.
 */
package com.belraren.part_test.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.belraren.base.BaseApplication;
import com.belraren.bean.OptionBean;
import com.belraren.bean.TestAnalyseBean;
import com.belraren.bean.TestScoreBean;
import com.belraren.bean.UpdateListBean;
import com.belraren.bean.gson.TestDetailGsonBean;
import com.belraren.bean.json.ExaminationData;
import com.belraren.bean.json.SubExamJson;
import com.belraren.lctiku.R;
import com.belraren.part_test.fragment.TestFragment;

import app.adapter.TestPagerAdapter;
import app.base.BaseActivity;
import app.base.ListenerRegistry;
import app.test.card.TestCardController;
import app.parttest.callback.TestAnalyseTypeToken;
import app.parttest.callback.TestClockCallback;
import app.parttest.callback.TestCollectCancelListener;
import app.parttest.callback.TestCollectConfirmListener;
import app.parttest.callback.TestDetailCallback;
import app.parttest.callback.TestDetailCallback2;
import app.parttest.callback.TestDetailLoadCallback;
import app.parttest.callback.TestDetailResultCallback;
import app.parttest.callback.TestDetailSuccessCallback;
import app.parttest.callback.TestDialogClickListener;
import app.parttest.callback.TestDismissNoopListener;
import app.parttest.callback.TestFinishClickListener;
import app.parttest.callback.TestFinishDialogListener;
import app.parttest.callback.TestDialogDismissListener;
import app.parttest.callback.TestMessageListener;
import app.parttest.callback.TestOptionAdapter;
import app.parttest.callback.TestPageChangeListener;
import app.parttest.callback.TestPageListener;
import app.parttest.callback.TestPlayerListener;
import app.parttest.callback.TestSilentStringCallback;
import app.parttest.callback.TestSubmitCallback;
import app.parttest.callback.TestSubmitConfirmListener;
import app.parttest.callback.TestTimerHandler;
import app.parttest.callback.TestTimerTask;
import app.base.ui.LoadingHelper;
import app.base.ui.ThemeResources;
import app.common.util.DensityUtil;
import app.common.util.ImageLoader;
import app.common.util.Logger;
import app.common.util.SpanUtils;
import app.common.util.TimeFormatUtil;
import app.widget.ReplyDialog;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the single click listener for every control registered in onInitComplete; onClick
 * dispatches on the view id.
 */
public class TestActivity extends BaseActivity implements View.OnClickListener, TestCardController.CardListener {

    /**
     * Set in initLayout and cleared in onDestroy, so getInstance returns null before layout or
     * after destroy; it also serves as the Context for several toasts and for the audio data
     * source.
     */
    public static TestActivity activity;
    public TestCardController presenter;
    /**
     * Index of the shown page in questionList; img_pre, next and handleDetail change it and then
     * push it to viewPager.setCurrentItem.
     */
    public int position = 0;
    public ImageView img_back;
    public ImageView img_star;
    public TextView tv_title;
    public TextView testcount;
    public TextView testtime;
    public RelativeLayout help;
    public ImageView img_help;
    /**
     * Exam length in minutes as a string from the Intent; when non-null, time counts down from
     * ExamTime * 60 seconds, for example "45" gives 2700.
     */
    public String ExamTime;
    public int QualifiedScore;
    public LinearLayout lin_bottom;
    public ImageView img_pre;
    public LinearLayout lin_card;
    public LinearLayout lin_answer;
    public LinearLayout lin_submit;
    public ImageView img_next;
    public RelativeLayout re_card;
    public RelativeLayout cardcontent;
    public GridView gv_card;
    public TextView tv_edit;
    public TextView cancel;
    public TextView share;
    public View helpView;
    public RelativeLayout helpTop;
    public TextView helpTitle;
    public TextView tv_content;
    public TextView tv_question;
    public ListView lv_option;
    public RelativeLayout bottom;
    public Bitmap helpBitmap;
    public ReplyDialog dialog;
    public AlertDialog alertDialog;
    /**
     * Chooses the loader in initData (0 question set, 1 exam record, 2 loadAnalyseRecord, 3 wrong
     * questions, 4 module test); onDestroy and onBackPressed also branch on 2 and 3.
     */
    public int TYPE = 0;
    /**
     * When true, answers are shown, the submit and answer buttons are hidden and no timer is
     * started.
     */
    public boolean analysisMode = false;//解析模式
    /**
     * -1 means no id was passed: the star is hidden and submitExam leaves tid out of the request.
     */
    public int tid;
    public int recordId = -1;
    public String name;
    public String keepValue;
    public String againValue;
    public int moduleId;
    /**
     * Defaults to 1; onNewIntent with 0 rebuilds the adapter and calls presenter.loadErrors, and
     * the value is also handed to markCorrect, setData and getAnswerCard.
     */
    public int range = 1;
    public TestPagerAdapter adapter;
    public ViewPager viewPager;
    /**
     * Set to questionList.size() in handleDetail; 0 means nothing is loaded, which blocks
     * starring, submitting and the save-on-exit dialog.
     */
    public int total = 0;
    /**
     * Turned on in handleDetail when any row's Qt_Name contains either of the two case-type names;
     * it hides answer and submit and forces an exit confirmation on back.
     */
    public boolean illMode = false;
    public RelativeLayout reGuide;
    /**
     * True between onResume and onPause.
     */
    public boolean resumed = true;
    /**
     * Built on the thread that constructs the activity, with TestTimerHandler as its callback;
     * showQuestion posts delayed message 3 here, and playAudio routes player events through it.
     */
    public Handler handler = new Handler(new TestTimerHandler(this));

    /**
     * Created once by startTimer and interrupted in onDestroy if it is still alive.
     */
    public Thread timerThread;

    /**
     * Only set for TYPE 2, where it equals total and is passed to ListenerRegistry on destroy.
     */
    public int doneCount = 0;
    public int extraCount = 0, extraIndex = 0;
    /**
     * Seconds: remaining time when ExamTime is set, elapsed time otherwise; setAnalysisMode stores
     * -1.
     */
    public int time;
    /**
     * Seconds already used, read from the Intent when resuming a record and recomputed in
     * submitExam.
     */
    public int userTime = 0;

    /**
     * Practice mode ("do") versus "remember" mode; it decides auto-advance in showQuestion, the
     * answer button's visibility and the exam mode sent on submit.
     */
    public boolean doMode = true;

    /**
     * Makes sure only the first unanswered row in handleDetail may move position.
     */
    public boolean jumped = false;
    public boolean collected = false;
    /**
     * One entry per page; for case-type questions, several response rows that share a TS_QID are
     * folded into one entry's IllBeans.
     */
    public List<TestDetailGsonBean.DataBean> questionList = new ArrayList<>();
    public int illIndex = 0;
    /**
     * When above zero, replaying the same audio that sits exactly at this second restarts it from
     * 0.
     */
    public int audioRepeatSecond;
    /**
     * Key/value pairs parsed from the response's ext field; a key found inside Qt_Name selects a
     * comma-separated list of labels for the grouped case rows.
     */
    public List<TestAnalyseBean> tList = new ArrayList<>();
    public int extraOffset = 0;
    public ArrayList<TestScoreBean> scoreList;
    /**
     * Gets one entry per correct answer in showQuestion, so answering the same question correctly
     * twice adds two entries.
     */
    public ArrayList<ExaminationData> examinationList = new ArrayList<>();

    public static TestActivity getInstance() {
        return activity;
    }

    /**
     * Only seeks when the player exists and the requested URL is the one already loaded,
     * converting seconds to milliseconds (12 becomes 12000) and then resuming; a different URL
     * only shows a toast asking the user to press play.
     */
    public void seekAudio(int second, String audioUrl) {
        if (audioPlayer != null) {
            if (this.audioUrl.equals(audioUrl)) {
                audioPlayer.seekTo(second * 1000);
                resumeAudio();
            } else {
                Toast.makeText(activity, "请点击播放按钮", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Moves forward unless already on the last page; for example with total 5 and position 4 it
     * stays put, and a null msg suppresses the end-of-list toast.
     */
    public void next(String msg) {
        if (position < total - 1) {
            position++;
            viewPager.setCurrentItem(position);
        } else if (msg != null) {
            Toast.makeText(BaseApplication.context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stops playback without releasing it and swaps the icon on the fragment of the current page;
     * the cast assumes every adapter item is a TestFragment.
     */
    public void pauseAudio() {
        if (audioPlayer != null) {
            audioPlaying = false;
            audioPlayer.setPlayWhenReady(audioPlaying);
            ((TestFragment) adapter.getItem(viewPager.getCurrentItem())).showPlayIcon();
        }
    }

    /**
     * Mirror of pauseAudio: sets playWhenReady back to true and shows the stop icon on the current
     * page.
     */
    public final void resumeAudio() {
        if (audioPlayer != null) {
            audioPlaying = true;
            audioPlayer.setPlayWhenReady(audioPlaying);
            ((TestFragment) adapter.getItem(viewPager.getCurrentItem())).showStopIcon();
        }
    }


    @Override
    public void initLayout() {
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
        LoadingHelper.initLoadingView(this);
        activity = this;
    }


    /**
     * 显示计时
     */
    public final void showTime(int time) {
        // Splits seconds into hours, minutes and seconds, each passed through padTwoDigits; for
        // example 3725 gives 1, 2 and 5, and hours are not wrapped, so 90000 gives 25 hours.
        int hour = time / (60 * 60);
        int minute = (time / 60) % 60;
        int second = time % 60;
        StringBuilder result = new StringBuilder();
        result.append(TimeFormatUtil.padTwoDigits(hour));
        result.append(":");
        result.append(TimeFormatUtil.padTwoDigits(minute));
        result.append(":");
        result.append(TimeFormatUtil.padTwoDigits(second));
        testtime.setText(result.toString());
    }


    /**
     * Only switching on has effects beyond the flag: the clock is hidden, time becomes -1 and the
     * adapter starts showing answers; switching off leaves the views as they are.
     */
    public final void setAnalysisMode(boolean on) {
        analysisMode = on;
        if (on) {
            time = -1;
            testtime.setVisibility(View.INVISIBLE);
            tv_title.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.setShowAnswer(on);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        range = intent.getIntExtra("range", 1);
        if (range == 0) {
            adapter = new TestPagerAdapter(getSupportFragmentManager(), questionList, doMode, this);
            viewPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            presenter.loadErrors(questionList);
        }
        lin_submit.setVisibility(View.GONE);
        lin_answer.setVisibility(View.GONE);
        presenter.markCorrect(range);
        viewPager.setCurrentItem(0);
        setAnalysisMode(true);
    }


    public final void submitExam(boolean isExit) {
        // Submit is disabled before the request is built so another tap cannot send a second
        // submission while this one runs.
        lin_submit.setEnabled(false);
        // For a timed exam the used time is total minus remaining; for example ExamTime "60" with
        // 1500 seconds left gives 3600 - 1500 = 2100, and time is zeroed; untimed runs already
        // count elapsed seconds.
        if (ExamTime != null) {
            userTime = Integer.parseInt(ExamTime) * 60 - time;
            time = 0;
        } else {
            userTime = time;
        }
        List<SubExamJson.AnswerDataBean> bs = new ArrayList<>();
        // Every question gets an entry, including unanswered ones whose selection is "N" or null.
        for (int i = 0; i < questionList.size(); i++) {
            SubExamJson.AnswerDataBean b = new SubExamJson.AnswerDataBean();
            b.setQid(questionList.get(i).getT_QID());
            b.setRightOption(questionList.get(i).getT_Anser());
            b.setUserSelect(questionList.get(i).getUserSelect());
            bs.add(b);
        }
        SubExamJson exam = new SubExamJson();
        exam.setRid(recordId);
        exam.setUseTime(userTime);
        exam.setUid(BaseApplication.preferences.getString("uid"));
        if (tid != -1) {
            exam.setTid(String.valueOf(tid));
        }
        exam.setMid(moduleId);
        exam.setEid(0);
        exam.setType("");
        exam.setModuleTypeId(BaseApplication.categoryId);
        exam.setSign(BaseApplication.preferences.getString("sign"));
        exam.setAnswerData(bs);
        // isExit is true for a final hand-in and false when saving progress to continue later.
        exam.setComplete(isExit);
        if (doMode) {
            exam.setExamMode("do");
        } else {
            exam.setExamMode("remember");
        }
        // The request is serialized with the shared Gson and sent by TestSubmitCallback while the
        // loading view covers the screen.
        String examBean = BaseApplication.gson.toJson(exam);
        LoadingHelper.showLoading(this);
        new TestSubmitCallback(this, isExit).subExamination(examBean, this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            // Passes the current position to the adapter's notifyPageSelected, which lets the
            // answer be revealed on demand.
            case R.id.lin_answer:
                if (adapter != null) {
                    adapter.notifyPageSelected(position);
                }
                break;
            // The card overlay is refreshed through the presenter before it is shown; tapping
            // R.id.card hides it again.
            case R.id.lin_card:
                presenter.refreshAdapter();
                re_card.setVisibility(View.VISIBLE);
                break;
            case R.id.img_star:
                // The total guard keeps questionList.get from running on an empty list; the
                // current question's collect flag decides whether this adds or cancels a
                // collection.
                if (total > 0) {
                    if (questionList.get(position).iScollect()) {
                        presenter.cancelCollect(questionList.get(position).getT_QID(), new TestCollectCancelListener(this));
                    } else {
                        presenter.addCollect(questionList.get(position).getT_QID(), tid, new TestCollectConfirmListener(this));
                    }
                } else {
                    Toast.makeText(activity, "无法收藏", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.img_pre:
                if (position > 0) {
                    position--;
                    viewPager.setCurrentItem(position);
                } else {
                    Toast.makeText(BaseApplication.context, "这已经是第一题", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.lin_submit:
                // Only outside analysis mode; a null or "N" selection counts as unanswered,
                // matching the "N" that handleDetail writes for questions that have no answer yet.
                if (questionList != null && total > 0) {
                    if (!analysisMode) {
                        // 所有题目都已作答才直接交卷
                        boolean allDone = true;
                        for (int i = 0; i < questionList.size(); i++) {
                            if (questionList.get(i).getUserSelect() == null
                                    || questionList.get(i).getUserSelect().equals("N")) {
                                allDone = false;
                                break;
                            }
                        }

                        if (allDone) {
                            submitExam(true);
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("提示");
                            builder.setMessage("您还有题未做，打算现在直接交卷吗？");
                            // Confirming runs TestSubmitConfirmListener, while cancel only
                            // dismisses the dialog.
                            builder.setPositiveButton("确定", new TestSubmitConfirmListener(this));
                            builder.setNegativeButton("取消", new TestDialogDismissListener(this));
                            builder.create().show();
                        }

                    } else {
                        Toast.makeText(this, "这是解析模式，无法交卷", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.img_next:
                next("这已经是最后一题");
                break;
            case R.id.tv_edit:
                dialog.show();
                break;
            case R.id.card:
                re_card.setVisibility(View.INVISIBLE);
                break;
            case R.id.help:
                help.setVisibility(View.INVISIBLE);
                break;
            case R.id.cancel:
                help.setVisibility(View.INVISIBLE);
                break;
            case R.id.share:
                // Saves the bitmap last rendered by showHelpImage; the share button sits on that
                // help overlay.
                ImageLoader.saveDefaultImage(helpBitmap, new TestMessageListener(this));
                break;
            case R.id.re_guide:
                reGuide.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onInitComplete() {
        img_back.setOnClickListener(this);
        img_star.setOnClickListener(this);
        img_pre.setOnClickListener(this);
        lin_card.setOnClickListener(this);
        lin_answer.setOnClickListener(this);
        lin_submit.setOnClickListener(this);
        img_next.setOnClickListener(this);
        tv_edit.setOnClickListener(this);
        re_card.setOnClickListener(this);
        cardcontent.setOnClickListener(this);
        help.setOnClickListener(this);
        cancel.setOnClickListener(this);
        share.setOnClickListener(this);
        reGuide.setOnClickListener(this);
    }

    @Override
    public void setCurrentItem(int pos) {
    }

    /**
     * Maps the errorListRule preference 1, 2 and 3 to 1, 3 and 5; 0 or any other value sends
     * nothing.
     */
    public final void uploadErrorList() {
        int result = 0;
        switch (BaseApplication.preferences.getInt("errorListRule")) {
            case 0:
                break;
            case 1:
                result = 1;
                break;
            case 2:
                result = 3;
                break;
            case 3:
                result = 5;
                break;
        }
        if (result != 0) {
            // Uploads only when questions were loaded and at least one correct answer was
            // recorded, sending examinationList as JSON together with tid and the stored sign.
            if (questionList != null && questionList.size() > 0) {
                if (examinationList.size() > 0) {
                    String json = BaseApplication.gson.toJson(examinationList);
                    new TestClockCallback(this).submitWrongExam(tid, result, json, BaseApplication.preferences.getString("sign"));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (TYPE == 2) {
            ListenerRegistry.notifyListeners(tid, doneCount);
        } else if (TYPE == 3) {
            uploadErrorList();
        }
        if (timerThread != null && timerThread.isAlive()) {
            timerThread.interrupt();
        }
        activity = null;

        if (audioPlayer != null) {
            audioPlayer.release();
            audioPlayer = null;
        }
    }


    /**
     * Measures with UNSPECIFIED specs, so the result is the view's natural size with no width
     * limit; showOptions calls it twice, re-measuring each time.
     */
    public int[] measureView(View view) {
        int[] outSize = new int[2];
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        outSize[0] = view.getMeasuredWidth();
        outSize[1] = view.getMeasuredHeight();
        return outSize;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onBackPressed() {
        if (illMode) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("您要退出了吗？");
            builder.setPositiveButton("确定", new TestFinishClickListener(this));
            builder.create().show();
        } else {
            if (analysisMode || total <= 0 || TYPE == 3) {
                super.onBackPressed();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("您还没有交卷,要选择保存后下次继续做题吗");
                builder.setPositiveButton("保存", new TestDialogClickListener(this));
                builder.setNegativeButton("直接退出", new TestFinishDialogListener(this));
                builder.create().show();
            }
        }
    }

    @Override
    public void initData() {
        LoadingHelper.showLoading(this);
        presenter = new TestCardController(this);
        audioPlayer = com.google.android.exoplayer2.ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector());
        initDialog();
        Intent in = getIntent();
        analysisMode = in.getBooleanExtra("jx", false);
        TYPE = in.getIntExtra("type", 0);
        tid = in.getIntExtra("tid", -1);
        moduleId = in.getIntExtra("mid", 0);
        doMode = in.getBooleanExtra("mode", doMode);
        name = in.getStringExtra("name");
        keepValue = in.getStringExtra("keep");
        againValue = in.getStringExtra("again");
        recordId = in.getIntExtra("rid", -1);
        range = in.getIntExtra("range", 1);
        ExamTime = in.getStringExtra("ExamTime");
        userTime = in.getIntExtra("userTime", 0);
        // Defaults to 96 when the Intent has no value.
        QualifiedScore = in.getIntExtra("QualifiedScore", 96);
        // Collecting needs a set id, so the star is shown only when tid was passed.
        if (tid != -1) {
            img_star.setVisibility(View.VISIBLE);
        } else {
            img_star.setVisibility(View.INVISIBLE);
        }
        tv_title.setVisibility(View.VISIBLE);
        if (analysisMode) {
            lin_answer.setVisibility(View.GONE);
            lin_submit.setVisibility(View.GONE);
            testtime.setVisibility(View.INVISIBLE);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            // A timed exam hides the answer button and counts down; an untimed one starts from 0
            // and shows the answer button only in remember mode.
            if (ExamTime != null) {
                time = Integer.parseInt(ExamTime) * 60;
                lin_answer.setVisibility(View.GONE);
            } else {
                time = 0;
                if (doMode) {
                    lin_answer.setVisibility(View.GONE);
                } else {
                    lin_answer.setVisibility(View.VISIBLE);
                }
            }
        }
        tv_title.setText(name);
        switch (TYPE) {
            case 0:
                // The testSet preference string "true" asks for the test variant (isTest 1);
                // anything else loads with 0.
                if (BaseApplication.preferences.getString("testSet").equals("true")) {
                    loadQuestions(tid, 1);
                } else {
                    loadQuestions(tid, 0);
                }
                break;
            case 1:
                loadExamRecord();
                break;
            case 2:
                loadAnalyseRecord();
                break;
            case 3:
                loadAnswerMode();
                break;
            case 4:
                loadModuleAnswer();
                break;
            default:
                break;
        }

    }

    public final void loadQuestions(int tid, int isTest) {
        new TestDetailCallback2(this).logAndGetTestDetails(BaseApplication.preferences.getString("uid"), tid, isTest);
    }

    public final void loadAnalyseRecord() {
        new TestDetailLoadCallback(this).getCollectionDetails(BaseApplication.preferences.getString("uid"), tid);
    }


    public final void loadExamRecord() {
        // range 0 shows the answer button (unless analysing) and hides submit; otherwise a saved
        // userTime restores the clock, for example a 60-minute exam with 600 seconds used resumes
        // at 3000 remaining, while untimed runs continue from userTime.
        if (range == 0) {
            if (!analysisMode) {
                lin_answer.setVisibility(View.VISIBLE);
            }
            lin_submit.setVisibility(View.GONE);
        } else {
            if (userTime != 0 && !analysisMode) {
                if (ExamTime != null) {
                    time = Integer.parseInt(ExamTime) * 60 - userTime;
                } else {
                    Logger.info("开始时间" + userTime);
                    time = userTime;
                }
            }
        }
        new TestDetailSuccessCallback(this).getAnswerCard(BaseApplication.preferences.getString("uid"), recordId, range);
    }

    /**
     * Wrong-question mode always shows the answer button and never offers submit.
     */
    public final void loadAnswerMode() {
        lin_answer.setVisibility(View.VISIBLE);
        lin_submit.setVisibility(View.GONE);
        new TestDetailResultCallback(this).getWrongQuestionDetails(tid,
                BaseApplication.preferences.getString("sign"));
    }

    public final void loadModuleAnswer() {
        new TestDetailCallback(this).smartTest(BaseApplication.categoryId, null);
    }

    public final void initDialog() {
        // The reply dialog is built once here and shown from the tv_edit click.
        dialog = new ReplyDialog(this, R.style.dialog, new TestSilentStringCallback(this));
        dialog.setOnDismissListener(new TestDismissNoopListener(this));
    }

    public final void startTimer() {
        // The thread object is created only once, and the isAlive check keeps start from being
        // called while it is already running.
        if (timerThread == null)
            timerThread = new Thread(new TestTimerTask(this));
        if (!timerThread.isAlive())
            timerThread.start();
    }

    public final void handleDetail(TestDetailGsonBean bean) {
        // Any code other than "200" only shows the server message; on success the list is cleared
        // first so a reload replaces the old questions.
        if (bean.getCode().equals("200")) {
            questionList.clear();
            if (bean.getExt() != null) {
                // A parse failure of ext is printed and tList keeps its previous value.
                try {
                    Type type2 = new TestAnalyseTypeToken(this).getType();
                    tList = BaseApplication.gson.fromJson(bean.getExt(), type2);
                    Logger.info("tab:" + bean.getExt());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (bean.getData() != null && bean.getData().size() > 0) {
                // The star state is taken from the first row only.
                collected = bean.getData().get(0).iScollect();
                if (collected) {
                    img_star.setImageResource(R.mipmap.star_yellow);
                } else {
                    img_star.setImageResource(R.mipmap.star_grey);
                }
                for (int i = 0; i < bean.getData().size(); i++) {
                    TestDetailGsonBean.DataBean r = bean.getData().get(i);
                    // Rows sharing a TS_QID are grouped: the first becomes a page and each later
                    // row adds an IllBean labelled by its position; with labels "A,B,C", rows get
                    // A, B and C, and a fourth row is dropped because index 3 is not below length
                    // 3.
                    if (r.getQt_Name().contains("病史采集") || r.getQt_Name().contains("病例分析")) {
                        lin_answer.setVisibility(View.GONE);
                        lin_submit.setVisibility(View.GONE);
                        illMode = true;
                        doMode = false;
                        boolean find = false;
                        for (int a = 0; a < questionList.size(); a++) {
                            if (questionList.get(a).getTS_QID() == r.getTS_QID()) {
                                illIndex = a;
                                find = true;
                                break;
                            }
                        }
                        // Stays empty when no tList key appears in Qt_Name, so the first grouped
                        // row gets no label; if several keys match, the last one wins.
                        String[] ts = new String[0];
                        for (int a = 0; a < tList.size(); a++) {
                            if (r.getQt_Name().contains(tList.get(a).getK())) {
                                ts = tList.get(a).getV().split(",");
                            }
                        }
                        if (find) {
                            int index = questionList.get(illIndex).getIllBeans().size();
                            TestDetailGsonBean.DataBean.IllBean b = new TestDetailGsonBean.DataBean.IllBean();
                            b.setIllAnswer(r.getT_Parsing());
                            if (index < ts.length) {
                                b.setIllType(ts[index]);
                                questionList.get(illIndex).getIllBeans().add(b);
                            }
                        } else {
                            questionList.add(r);
                            List<TestDetailGsonBean.DataBean.IllBean> illBeans = new ArrayList<>();
                            TestDetailGsonBean.DataBean.IllBean b = new TestDetailGsonBean.DataBean.IllBean();
                            if (ts.length != 0) {
                                b.setIllType(ts[0]);
                            }
                            b.setIllAnswer(r.getT_Parsing());
                            illBeans.add(b);

                            // Grouped pages start as unanswered.
                            questionList.get(questionList.size() - 1).setUserSelect("N");
                            questionList.get(questionList.size() - 1).setIllBeans(illBeans);
                        }
                    } else {
                        // With againValue set every answer is reset to "N"; otherwise existing
                        // answers are kept, except in TYPE 3 where they are all reset, and the
                        // first unanswered row moves position when keepValue is set.
                        if (againValue == null) {
                            if (bean.getData().get(i).getUserSelect() != null && TYPE != 3) {
                                if (bean.getData().get(i).getUserSelect().equals("N") && !jumped) {
                                    jumped = true;
                                    if (keepValue != null) {
                                        position = i;
                                    }
                                }
                            } else {
                                if (!jumped) {
                                    jumped = true;
                                    if (keepValue != null) {
                                        position = i;
                                    }
                                }
                                bean.getData().get(i).setUserSelect("N");
                            }
                        } else {
                            bean.getData().get(i).setUserSelect("N");
                        }
                        questionList.add(bean.getData().get(i));
                    }
                }
                if (illMode) {
                    // The guide is shown only while the illGuide preference is empty and is marked
                    // seen right away, so it appears once.
                    if (TextUtils.isEmpty(BaseApplication.preferences.getString("illGuide"))) {
                        reGuide.setVisibility(View.VISIBLE);
                        BaseApplication.preferences.save("illGuide", "true");
                    }
                }
                total = questionList.size();
                if (TYPE == 2) {
                    doneCount = total;
                }
                // Arrows get their disabled images at either end; with one question both are
                // disabled.
                if (total == 1) {
                    img_pre.setImageResource(R.mipmap.ti_leftarrow_dis);
                    img_next.setImageResource(R.mipmap.ti_rightarrow_dis);
                } else {
                    if (position == 0) {
                        img_pre.setImageResource(R.mipmap.ti_leftarrow_dis);
                        img_next.setImageResource(R.mipmap.ti_rightarrow);
                    } else if (position == total - 1) {
                        img_next.setImageResource(R.mipmap.ti_rightarrow_dis);
                        img_pre.setImageResource(R.mipmap.ti_leftarrow);
                    } else {
                        img_pre.setImageResource(R.mipmap.ti_leftarrow);
                        img_next.setImageResource(R.mipmap.ti_rightarrow);
                    }
                }
                // The presenter gets the list before a new adapter is set, and analysis mode turns
                // answers on before the saved position is selected.
                presenter.setData(questionList, analysisMode, doMode, range);
                adapter = new TestPagerAdapter(getSupportFragmentManager(), questionList, doMode, this);
                viewPager.setAdapter(adapter);
                viewPager.addOnPageChangeListener(new TestPageChangeListener(this));
                if (analysisMode) {
                    adapter.setShowAnswer(true);
                }
                viewPager.setCurrentItem(position);
            }
            // A countdown starts only while time is above zero, so a resumed exam with no time
            // left shows the clock without running it; untimed runs always start, with the clock
            // shown only in do mode.
            if (!analysisMode) {
                if (ExamTime != null) {
                    if (time > 0) {
                        startTimer();
                    }
                    testtime.setVisibility(View.VISIBLE);
                    tv_title.setVisibility(View.INVISIBLE);
                } else {
                    startTimer();
                    if (doMode) {
                        testtime.setVisibility(View.VISIBLE);
                        tv_title.setVisibility(View.INVISIBLE);
                    } else {
                        testtime.setVisibility(View.INVISIBLE);
                        tv_title.setVisibility(View.VISIBLE);
                    }
                }
            }
            // TestPageListener gets the whole response.
            viewPager.addOnPageChangeListener(new TestPageListener(this, bean));
        } else {
            Toast.makeText(this, "" + bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showOptions(CharSequence content, CharSequence question, final ArrayList<OptionBean> list, boolean isOptionList) {
        if(isOptionList){
            helpView = LayoutInflater.from(this).inflate(R.layout.help, null);
        }else{
            helpView = LayoutInflater.from(this).inflate(R.layout.help1, null);
        }
        helpTop = helpView.findViewById(R.id.helptop);
        helpTitle = helpView.findViewById(R.id.tv_title);
        tv_content = helpView.findViewById(R.id.tv_content);
        tv_question = helpView.findViewById(R.id.tv_question);
        lv_option = helpView.findViewById(R.id.lv_option);
        bottom = helpView.findViewById(R.id.bottom);
        helpTop.setBackgroundColor(ThemeResources.getColorMain());
        bottom.setBackgroundColor(ThemeResources.getColorMain());
        helpTitle.setText(BaseApplication.reserved);
        // A null content hides its text view instead of showing empty text.
        if (content == null) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(content);
        }
        tv_question.setText(question);
        // This local adapter shadows the pager adapter field and only feeds the option list inside
        // the help view.
        TestOptionAdapter adapter = new TestOptionAdapter(TestActivity.this, list, R.layout.item_lv_test);
        lv_option.setAdapter(adapter);
        if(isOptionList){
            showHelpImage(helpView, measureView(helpView)[0], measureView(helpView)[1]);
        }else{
            layoutHelpView(helpView, DensityUtil.getScreenWidth(TestActivity.this), DensityUtil.getScreenHeight(TestActivity.this));
        }

    }

    @Override
    public void showQuestion(int position, String answer, boolean nextPage) {
        // An answer is right only when it equals the trimmed stored answer exactly; the stored
        // answer is trimmed but the given one is not.
        questionList.get(position).setUserSelect(answer);
        boolean result;
        result = questionList.get(position).getT_Anser().trim().equals(answer);
        questionList.get(position).setRight(result);
        // In do mode the pager advances after 500 ms whatever the result; in remember mode it
        // advances only on a right answer.
        if (nextPage) {
            if (doMode) {
                handler.sendEmptyMessageDelayed(3, 500);
            } else {
                if (result) {
                    handler.sendEmptyMessageDelayed(3, 500);
                }
            }
        }
        if (result) {
            ExaminationData data = new ExaminationData();
            data.setQid(questionList.get(position).getT_QID());
            examinationList.add(data);
        }

    }


    public final void showHelpImage(View parent, int width, int height) {
        // Renders the help view into a bitmap, shows it in the overlay and keeps it in helpBitmap
        // for the share button.
        parent.setDrawingCacheEnabled(true);
        parent.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        parent.setDrawingCacheBackgroundColor(Color.WHITE);
        Bitmap mBitmap1 = createBitmap(parent, width, height);
        img_help.setImageBitmap(mBitmap1);
        helpBitmap = mBitmap1;
        help.setVisibility(View.VISIBLE);

    }

    public void layoutHelpView(View helpview, int width, int height) {
        // Lays out, measures at exact width and at most the given height, then lays out again at
        // the measured size, though showHelpImage still renders at the full width and height
        // passed in.
        helpview.layout(0,0, width, height );
        helpview.measure( View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        helpview.layout(0, 0, helpview.getMeasuredWidth(), helpview.getMeasuredHeight());
        showHelpImage(helpview, width,height);
    }

    public Bitmap createBitmap(View v, int width, int height) {
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 x 1920 bitmap takes about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, width, height);
        v.draw(canvas);
        return bitmap;
    }

    public final void saveProgress(int doNum, int trueNum, int total) {
        // The total guard avoids dividing by zero; for example 7 right out of 9 passes 77.77… with
        // 2 to formatDecimal and appends "%", and the result overwrites the updateList preference.
        if (total > 0) {
            UpdateListBean bean = new UpdateListBean();
            bean.setDoNum(doNum);
            bean.setTotal(total);
            bean.setTid(tid);
            bean.setRate(SpanUtils.formatDecimal((double) trueNum * 100 / total, 2) + "%");
            String str = BaseApplication.gson.toJson(bean);
            BaseApplication.preferences.save("updateList", str);
        }
    }

    /**
     * Created in initData and released and set to null in onDestroy; most callers check for null
     * first.
     */
    public SimpleExoPlayer audioPlayer;
    public boolean audioPlaying = false;
    public MediaSource mediaSource;

    /**
     * Starts empty so the first real URL goes through playAudio; seekAudio and playAudioAt compare
     * against it to tell a resume from a new track.
     */
    public String audioUrl = "";

    public void playAudioAt(String url, int pos) {
        // An empty URL is ignored; the same URL resumes, restarting from 0 when playback is
        // exactly at audioRepeatSecond (with 30, a position of 30500 ms gives second 30 and seeks
        // to 0); a new URL is handed to playAudio.
        if (!TextUtils.isEmpty(url)) {
            if (audioUrl.equals(url)) {
                if (audioPlayer != null) {
                    audioPlaying = true;
                    int second = (int) (audioPlayer.getCurrentPosition() / 1000);
                    if (audioRepeatSecond > 0) {
                        if (second == audioRepeatSecond) {
                            audioPlayer.seekTo(0);
                        }
                    }
                    audioPlayer.setPlayWhenReady(audioPlaying);
                } else {
                    Toast.makeText(activity, "播放器没有初始化", Toast.LENGTH_SHORT).show();
                }
            } else {
                playAudio(url, pos);
            }
        }
    }

    public final void playAudio(String url, final int pos) {
        // The URL is recorded first so the next playAudioAt with it resumes instead of reloading;
        // prepare does not set playWhenReady here, and TestPlayerListener receives the page
        // position through the handler.
        audioUrl = url;
        com.google.android.exoplayer2.upstream.DefaultDataSourceFactory source = new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(activity, "audio/mpeg");
        mediaSource = new ExtractorMediaSource.Factory(source).createMediaSource(Uri.parse(url));
        mediaSource.addEventListener(handler, new TestPlayerListener(this, pos));
        audioPlayer.prepare(mediaSource);
    }


    public void onAudioEvent(String audioUrl, boolean start, int pos) {

    }
}
