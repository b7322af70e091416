/*
 * Shows the result report of a finished practice. initData applies theme colors and then calls
 * initData2, which reads the score and exam extras from the launching Intent, computes an integer
 * percentage and picks one of three color, icon and message bands from it. oview receives the
 * percentage, and this activity is its progress listener, so onProgress rewrites the central
 * number. onClick routes the report's buttons to dialing, coins, ranking, answer review,
 * wrong-question retry, or going back; review, retry and redo each start TestActivity with extras
 * built from the fields filled in initData2.
 */
package com.belraren.part_test.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.belraren.lctiku.R;
import com.belraren.nordetix.CoinActivity;
import com.belraren.view.OView;

import app.base.BaseActivity;
import app.base.ui.ThemeResources;
import app.parttest.callback.ScoreExitListener;
import app.common.util.Logger;
import app.common.util.TimeFormatUtil;

/**
 * 成绩页
 */
public class ScoreActivity extends BaseActivity implements View.OnClickListener, OView.ProgressListener {
    public RelativeLayout tab_bg;
    public ImageView img_back;
    public TextView tv_title;


    public TextView name;//试卷名称
    public OView oview;//旋转图标
    public TextView tv_percent;//旋转图中央正确率
    public TextView bfb;//百分比
    public TextView zql;//正确率
    public ImageView img;//空心笑脸
    public TextView tv;//加油
    public TextView count;//总数
    public TextView right;//正确数
    public TextView time;//用时
    public RelativeLayout consult;//拨打咨询电话
    public RelativeLayout coins;//领取金币
    public TextView tv_coin;//领取金币内容
    public RelativeLayout rank;//查看排名
    public TextView tv_rank;//查看排名内容
    public LinearLayout analyse;//答案解析
    public LinearLayout errortest;//错题重练
    public LinearLayout goback;//返回列表或重做
    public ImageView img_end;//结束图标
    public TextView tv_end;//结束文字
    /**
     * Taken from the "type" extra; besides the goback label, it decides in onClick whether goback
     * closes the test flow or restarts the test.
     */
    public int TYPE = 0;//0显示返回列表，非0显示重做
    public String title;//试卷名称
    /**
     * Test id from the "tid" extra, -1 when the extra is absent; onClick treats -1 as having no
     * ranking and leaves it out of the review Intents.
     */
    public int tid;
    public boolean modeFlag = false;
    /**
     * Defaults to -1 when the "rid" extra is missing, and is forwarded unchanged as "rid" to the
     * review and retry screens.
     */
    public int recordId;//记录id
    public int userTime;//用时
    public int coinCount;//积分
    public String ExamTime;//考试时间
    public String QualifiedScore;//及格分数
    public int rightCount = 0;//正确数量
    /**
     * Overwritten in initData2, where it is kept at least 1 so the percentage division cannot
     * divide by zero.
     */
    public int totalCount = 10;//总题数
    /**
     * Integer percentage computed in initData2; onClick compares it with 100 to detect a run with
     * no wrong answers.
     */
    public int percent = 0;//正确率
    public int moduleId;

    @Override
    public void onInitComplete() {
        // This activity is the single click handler for every button; onClick tells them apart by
        // view id.
        img_back.setOnClickListener(this);
        consult.setOnClickListener(this);
        coins.setOnClickListener(this);
        rank.setOnClickListener(this);
        analyse.setOnClickListener(this);
        errortest.setOnClickListener(this);
        goback.setOnClickListener(this);
    }

    /**
     * Writes into the bound views right after reading the extras, so it must run after binding;
     * initData calls it last so its score-based colors override the theme colors set just before.
     */
    public final void initData2() {
        title = getIntent().getStringExtra("title");
        TYPE = getIntent().getIntExtra("type", 0);
        tid = getIntent().getIntExtra("tid", -1);
        modeFlag = getIntent().getBooleanExtra("mode", modeFlag);
        recordId = getIntent().getIntExtra("rid", -1);
        userTime = getIntent().getIntExtra("userTime", 0);
        coinCount = getIntent().getIntExtra("coin", 0);
        ExamTime = getIntent().getStringExtra("ExamTime");
        QualifiedScore = getIntent().getStringExtra("QualifiedScore");
        moduleId = getIntent().getIntExtra("mid", 0);
        // A missing "total" defaults to 1, and an explicit 0 is bumped to 1 below, so the percent
        // division never sees zero.
        totalCount = getIntent().getIntExtra("total", 1);
        if (totalCount == 0)
            totalCount = 1;
        rightCount = getIntent().getIntExtra("right", 0);

        name.setText(title);
        // Shows the points from the "coin" extra, 0 when it is absent.
        tv_coin.setText("获得" + coinCount + "积分");
        time.setText(TimeFormatUtil.formatDuration(userTime));
        if (TYPE == 0) {
            img_end.setImageResource(R.mipmap.report_back_list);
            tv_end.setText("返回列表");
        } else {
            img_end.setImageResource(R.mipmap.report_check_redo);
            tv_end.setText("重做");
        }
        count.setText(totalCount + "题");
        right.setText(rightCount + "题");
        // Multiplying before dividing keeps precision under integer division: 7 right of 9 gives
        // 700 / 9 = 77, which lands in the 60 to 84 band below, whereas 7 / 9 * 100 would give 0.
        percent = rightCount * 100 / totalCount;
        tv_percent.setText(percent + "");
        // Three bands: below 60 uses the red color and sad icon, 60 to 84 the main color and smile
        // icon, 85 and up the main color and thumbs-up icon; each band recolors the oview center,
        // the percentage texts and the message line.
        if (percent < 60) {
            oview.setCenterColor(getResources().getColor(R.color.ff695e));
            img.setImageResource(R.mipmap.report_sad);
            tv_percent.setTextColor(getResources().getColor(R.color.ff695e));
            bfb.setTextColor(getResources().getColor(R.color.ff695e));
            zql.setTextColor(Color.parseColor("#ffb8b2"));
            tv.setTextColor(getResources().getColor(R.color.ff695e));
            tv.setText("还要继续努力哦！");
        } else if (percent < 85) {
            oview.setCenterColor(getResources().getColor(R.color.LC_MAIN));
            img.setImageResource(R.mipmap.report_smile);
            tv_percent.setTextColor(getResources().getColor(R.color.LC_MAIN));
            bfb.setTextColor(getResources().getColor(R.color.LC_MAIN));
            zql.setTextColor(Color.parseColor("#9adbd0"));
            tv.setTextColor(getResources().getColor(R.color.LC_MAIN));
            tv.setText("加油，您还能更好！");
        } else {
            oview.setCenterColor(getResources().getColor(R.color.LC_MAIN));
            img.setImageResource(R.mipmap.report_thumbsup);
            tv_percent.setTextColor(getResources().getColor(R.color.LC_MAIN));
            bfb.setTextColor(getResources().getColor(R.color.LC_MAIN));
            zql.setTextColor(Color.parseColor("#9adbd0"));
            tv.setTextColor(getResources().getColor(R.color.LC_MAIN));
            tv.setText("学霸，请继续保持！");
        }
        // oview was given this activity as its listener in initData, so any progress it reports
        // lands in onProgress.
        oview.setAngel(percent);
    }

    @Override
    public void onProgress(int progress) {
        tv_percent.setText(String.valueOf(progress));

    }

    @Override
    public void initData() {
        // Theme colors and rounded backgrounds go on first; initData2, called last, overrides
        // several of these colors according to the score.
        tab_bg.setBackgroundColor(ThemeResources.getColorMain());
        oview.setCenterColor(ThemeResources.getColorMain());
        tv_percent.setTextColor(ThemeResources.getColorMain());
        bfb.setTextColor(ThemeResources.getColorMain());
        zql.setTextColor(ThemeResources.getColorMain());
        tv.setTextColor(ThemeResources.getColorMain());
        coins.setBackgroundResource(ThemeResources.getShapeRound40Green20());
        tv_coin.setTextColor(ThemeResources.getColorMain());
        rank.setBackgroundResource(ThemeResources.getShapeRound40Green20());
        tv_rank.setTextColor(ThemeResources.getColorMain());
        // Registered before initData2 hands oview the percentage, so the listener is in place by
        // then.
        oview.setPercentInterface(this);
        tv_title.setText("练习报告");
        initData2();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_score);
        // Fills the public view fields through ScoreActivity_ViewBinding; it must follow
        // setContentView so the views exist to be found.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // While a TestActivity instance is alive, back shows a dialog whose only button, handled
        // by ScoreExitListener, is the way out; otherwise back behaves as usual.
        if (TestActivity.getInstance() != null) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage("在退出前不看下解析吗？");
            dialog.setPositiveButton("直接退出", new ScoreExitListener(this));
            AlertDialog log = dialog.create();
            log.show();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.img_back:
                // The header back icon goes through the same path as the system back key, dialog
                // included.
                onBackPressed();
                break;
            case R.id.consult://拨打咨询电话
                intent = new Intent(Intent.ACTION_DIAL);
                String phone = "tel:" + "4000000000";//电话号
                intent.setData(Uri.parse(phone));
                startActivity(intent);
                break;
            case R.id.coins://领金币
                startActivity(new Intent(this, CoinActivity.class));
                break;
            case R.id.rank://排行榜
                // A missing "tid" extra leaves -1 here, which the toast text treats as a daily
                // practice without a leaderboard, so no ranking screen is opened.
                if (tid != -1) {
                    intent = new Intent(this, RankActivity.class);
                    intent.putExtra("tid", tid);
                    startActivity(intent);
                } else
                    Toast.makeText(this, "每日一练无榜单排名哦。", Toast.LENGTH_SHORT).show();

                break;
            case R.id.analyse://答案分析
                // Opens TestActivity with type 1 and jx true for record recordId; tid is added
                // only when known, so the receiver sees it absent rather than as -1.
                intent = new Intent(this, TestActivity.class);
                intent.putExtra("name", title);
                intent.putExtra("rid", recordId);
                if (tid != -1) {
                    intent.putExtra("tid", tid);
                }
                intent.putExtra("mid", moduleId);
                intent.putExtra("type", 1);
                intent.putExtra("jx", true);
                startActivity(intent);
                break;
            case R.id.errortest://错题重练
                Logger.info("点击错误");
                // A 100 percent score has no wrong questions, so only a toast is shown and no
                // retry screen opens.
                if (percent == 100) {
                    Toast.makeText(this, "真棒，并没有错题！", Toast.LENGTH_SHORT).show();
                    break;
                }
                intent = new Intent(this, TestActivity.class);
                intent.putExtra("name", title);
                intent.putExtra("rid", recordId);
                if (tid != -1) {
                    intent.putExtra("tid", tid);
                }
                intent.putExtra("mid", moduleId);
                intent.putExtra("type", 1);
                // Same extras as the analysis launch plus range 0, which is what separates this
                // retry launch from the plain review.
                intent.putExtra("range", 0);
                intent.putExtra("jx", true);
                startActivity(intent);
                break;
            case R.id.goback://根据flag选择返回列表还是重新做题
                // TYPE 0 closes both this report and the running TestActivity instance; any other
                // TYPE starts a fresh TestActivity for the same test and module, then closes this
                // report.
                if (TYPE == 0) {
                    if (TestActivity.getInstance() != null) {
                        TestActivity.getInstance().finish();
                    }
                    finish();
                } else {
                    intent = new Intent(this, TestActivity.class);
                    intent.putExtra("name", title);
                    // Unlike the review launches, tid is sent here even when it is -1.
                    intent.putExtra("tid", tid);
                    intent.putExtra("mid", moduleId);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }
}
