/*
 * Shows an exam's introduction card from values passed in the intent, then starts the exam. The
 * card holds the exam title, duration, total and pass scores, and the current user's name and
 * avatar. initData styles the start button, and loadExamInfo copies the extras into fields and
 * views. A tap on the start button forwards part of those fields to TestActivity and closes this
 * screen.
 */
package com.belraren.part_test.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belraren.base.BaseApplication;
import com.belraren.lctiku.R;

import app.base.BaseActivity;
import app.base.ui.ThemeResources;
import app.common.util.ImageLoader;

//试卷简介（考试简介）
public class IntroduceActivity extends BaseActivity implements View.OnClickListener {

    public ImageView img_back;//返回按钮
    public TextView tv_title;
    public ImageView img_user;
    public TextView tv_name;
    public TextView category;
    public TextView title;
    public TextView time;
    public TextView score;
    public TextView pass;
    public TextView test;//开始考试

    /**
     * These fields keep the intent values so that onClick can forward them.
     */
    public int TotalScore;
    public int QualifiedScore;
    public String name;
    public String ExamTime;
    public int modeId;
    public int tid;



    @Override
    public void initLayout() {
        setContentView(R.layout.activity_zkz);
        ButterKnife.bind(this);

    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        img_back.setOnClickListener(this);
        test.setOnClickListener(this);
    }

    @Override
    public void initData() {
        test.setBackgroundResource(ThemeResources.getSelectRound50Login());
        loadExamInfo();
    }

    //获取考试信息
    public final void loadExamInfo() {
        Intent intent = getIntent();
        // Missing extras fall back to 100 for both scores, -1 for tid and 0 for mid.
        TotalScore = intent.getIntExtra("TotalScore", 100);
        QualifiedScore = intent.getIntExtra("QualifiedScore", 100);
        tid = intent.getIntExtra("tid", -1);
        modeId = intent.getIntExtra("mid", 0);
        name = intent.getStringExtra("name");
        ExamTime = intent.getStringExtra("ExamTime");
        // The title is a fixed string, whatever the intent carries.
        tv_title.setText("月考试卷");
        // The category text comes from BaseApplication.reserved, not from the intent.
        category.setText(BaseApplication.reserved);
        title.setText(name);
        ImageLoader.loadCachedHead(img_user);
        tv_name.setText(BaseApplication.preferences.getString("name"));
        // For example, an ExamTime of "90" shows "90分钟"; a missing extra prints as "null".
        time.setText(ExamTime + "分钟");
        score.setText(TotalScore + "分");
        pass.setText(QualifiedScore + "分");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                this.onBackPressed();
                break;
            case R.id.test:
                // Forwards name, tid, mid, ExamTime and QualifiedScore. TotalScore is shown here
                // but not passed on.
                Intent test = new Intent(IntroduceActivity.this, TestActivity.class);
                test.putExtra("name", name);
                test.putExtra("tid", tid);
                test.putExtra("mid", modeId);
                test.putExtra("ExamTime", ExamTime);
                test.putExtra("QualifiedScore", QualifiedScore);
                startActivity(test);
                // finish takes this screen off the back stack, so leaving the test does not return
                // to the introduction.
                finish();
                break;
        }
    }
}
