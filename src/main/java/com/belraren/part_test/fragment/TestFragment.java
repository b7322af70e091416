/*
 * Shows one test question, taken from the serializable "bean" argument, and lets the user view its
 * answer, play its audio and open a correction screen. initViews runs once the bound views exist.
 * It styles the views, then takes one of two paths: questions whose type name contains either of
 * two case labels get one DragFragment tab per ill bean, and the rest get an option list. It then
 * fills the text through setHtmlText, which hands parsed HTML to the handler with a "what" code
 * saying which part it is. The audio state lives in public fields (isPlaying, audioDuration,
 * maxSet, isSeeking) that this class shares with the SeekBarListener it creates, and playback
 * itself runs through the TestActivity singleton.
 */
package com.belraren.part_test.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.adapter.CommonAdapter;
import app.richtext.HtmlTagHandler;
import app.richtext.ImageLoader;
import app.richtext.IntentLauncher;
import app.test.card.TestCardController;
import part.illanalyse.listeners.DragCallback;
import part.test.listeners.HorScrollPageListener;
import part.test.listeners.HtmlParseCallback;
import part.test.listeners.OptionAdapter;
import part.test.listeners.OptionItemClickListener;
import part.test.listeners.SeekBarListener;
import part.test.listeners.TestFragmentHandler;
import part.test.listeners.TextViewContentGetter;
import app.base.ui.ThemeResources;
import app.common.util.DensityUtil;
import app.common.util.Logger;

import com.belraren.base.BaseFragment;
import com.belraren.bean.OptionBean;
import com.belraren.bean.gson.TestDetailGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_test.activity.CorrectionActivity;
import com.belraren.part_test.activity.TestActivity;
import com.belraren.part_test.illanalyse.DragFragment;
import com.belraren.view.DragLayout;
import com.belraren.view.HorScrollView;
import com.belraren.view.MyListView;

import java.util.ArrayList;

/**
 * 做题界面
 */
public class TestFragment extends BaseFragment implements View.OnClickListener, IntentLauncher, DragCallback {

    /**
     * 题型名称
     */
    public TextView tx;
    /**
     * 总题数
     */
    public TextView tv_total;
    /**
     * 当前题号
     */
    public TextView tv_progress;
    /**
     * 这是页面主要的ScrollView
     */
    public ScrollView ssss;
    /**
     * 题干和题目的父布局
     */
    public LinearLayout lin_content;
    /**
     * 题干
     */
    public TextView tv_content;
    /**
     * 题目
     */
    public TextView tv_question;
    /**
     * 这是做题页的几个选项，选择题有几个选项就有几个子项
     */
    public MyListView lv_option;
    /**
     * 显示答案的父布局，这里是为了方便显示和隐藏用的
     */
    public LinearLayout lin_answer;
    /**
     * 瞄一眼功能
     */
    public LinearLayout help;
    public TextView tvhelp1;
    public TextView tvhelp2;
    /**
     * 正确答案
     */
    public TextView tv_right;
    /**
     * 我的选项
     */
    public TextView tv_select;
    /**
     * 答案解析
     */
    public TextView tv_reason;
    /**
     * 题目纠错
     */
    public TextView tv_correction;

    /**
     * 小题目组成的HorScrollView
     */
    public HorScrollView<TextView> hsv;

    //当前题目数据
    public TestDetailGsonBean.DataBean bean;

    /**
     * Two parallel five-entry icon tables, one for the selected state and one for the plain state,
     * one entry per option letter A through E.
     */
    public int[] img_select = {R.mipmap.choice_a_y, R.mipmap.choice_b_y, R.mipmap.choice_c_y, R.mipmap.choice_d_y, R.mipmap.choice_e_y};
    public int[] img = {R.mipmap.choice_a_g, R.mipmap.choice_b_g, R.mipmap.choice_c_g, R.mipmap.choice_d_g, R.mipmap.choice_e_g};
    public boolean isSingleChoice = true;  //单选
    public ArrayList<OptionBean> options = new ArrayList<>();  //选项集合
    public CommonAdapter<OptionBean> optionAdapter;    //选项的适配器
    public String right;   //正确答案

    public DragLayout content_drag;    //拖拽的布局

    /**
     * 接收解析后的HTML文本
     */
    public Handler handler = new Handler(new TestFragmentHandler(this));
    public boolean unusedFlag = false;
    //音频播放的布局
    public LinearLayout lin_audio;
    //音频播放的暂停和继续
    public ImageView audio_play;
    //音频播放的那个时间文本
    public TextView audiotime;
    //进度条
    public SeekBar seek;

    public LinearLayout lin_drag;
    public FragmentManager fragmentManager;
    public HtmlTagHandler presenter;

    public TestCardController.CardListener callback;

    public int progress;//此时做到哪一题了--显示用

    public int total;

    public boolean showAnswer = false; //是否显示答案

    public int pendingCount = 0;

    @Override
    public int getLayout() {
        return R.layout.fragment_test;
    }

    @Override
    public void initViews() {
        // Child fragment manager, so the DragFragment tabs live inside this fragment rather than
        // in the activity.
        fragmentManager = getChildFragmentManager();
        tx.setTextColor(ThemeResources.getColorMain());
        tv_right.setTextColor(ThemeResources.getColorBrand());
        tv_progress.setTextColor(ThemeResources.getColorMain());
        help.setBackgroundResource(ThemeResources.getShapeRound24Green20());
        tvhelp1.setTextColor(ThemeResources.getColorMain());
        tvhelp2.setTextColor(ThemeResources.getColorMain());

        /**
         * 一部分展示的是文字，还有一部分是图文混排，交给解析器处理
         */
        presenter = new HtmlTagHandler(activity);
        //下面这个launcher同时也是当前本类的父接口，有着activity启动跳转的功能
        presenter.setLauncher(this);

        final Bundle arguments = getArguments();
        // Required argument: if "bean" is missing, bean is null and the first call on it below
        // throws.
        bean = (TestDetailGsonBean.DataBean) arguments.getSerializable("bean");  //当前传进来的是哪道题
        //有音频地址才显示音频控件
        updateAudioVisibility();
        reviewMode = arguments.getBoolean("mode", false);
        // "N" is the marker for an unanswered question, so any other non-null selection means it
        // was already answered. At this point optionAdapter is still null, so setShowAnswer only
        // records the flag, and refreshContent later applies it to lin_answer.
        if (!reviewMode && bean.getUserSelect() != null && !bean.getUserSelect().equals("N")) {
            //已作答则显示答案
            setShowAnswer(true);
        }

        // Case-type question: the single question text is hidden and replaced by tabbed
        // sub-questions.
        if (bean.getQt_Name().contains("病史采集") || bean.getQt_Name().contains("病例分析")) {//包含这俩的就是小题目罗
            lin_drag.setVisibility(View.VISIBLE);
            tv_question.setVisibility(View.GONE);

            illTypeViews.clear();
            illFragments.clear();
            ArrayList<String> userAns = new ArrayList<>();
            // Each ill bean gets one tab label and one DragFragment carrying its "tag" and
            // "answer", so both lists share the same index order.
            for (int i = 0; i < bean.getIllBeans().size(); i++) {
                TextView tvIll = new TextView(activity);
                tvIll.setText((bean.getIllBeans().get(i).getIllType())+"");
                illTypeViews.add(tvIll);//向List中添加
                DragFragment dragFragment = new DragFragment();
                Bundle bundle = new Bundle();
                bundle.putString("tag", bean.getIllBeans().get(i).getIllType());
                bundle.putString("answer", bean.getIllBeans().get(i).getIllAnswer());
                dragFragment.setArguments(bundle);
                dragFragment.setCallback(this);

                illFragments.add(dragFragment);
            }

            //HorScrollView初始化
            hsv.setTabs(illTypeViews, new TextViewContentGetter(this));
            hsv.sethScrollInterface(new HorScrollPageListener(this));
            //填充页面
            //让id为lin_illcontent的布局作为Fragment的展示框
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The first sub-question is shown at start, so bean must hold at least one ill bean;
            // an empty list makes get(0) throw IndexOutOfBoundsException.
            transaction.replace(R.id.lin_illcontent, illFragments.get(0));
            transaction.commit();

        } else {//选择类或者填空的题目
            // INVISIBLE rather than GONE, so the drag area keeps its layout space.
            lin_drag.setVisibility(View.INVISIBLE);
            tv_question.setVisibility(View.VISIBLE);
            initOptionList();//初始化选项列表
            // Code 3 carries the tab A HTML to the handler.
            setHtmlText(3, bean.getTab_A());
        }

        setListeners();

        // This runs after setShowAnswer and the branch above, so that it sees the final showAnswer
        // value when it sets lin_answer's visibility.
        refreshContent();

        seek.setOnSeekBarChangeListener(new SeekBarListener(this));
    }

    public final void setListeners() {
        help.setOnClickListener(this);
        tv_correction.setOnClickListener(this);
        audio_play.setOnClickListener(this);
    }

    /**
     * 设置一个 是否成员变量来控制显示所有答案
     */
    public void setShowAnswer(boolean isShow) {
        // The flag is stored before the null check, so a call made before the option list exists
        // still takes effect on the next refreshContent.
        showAnswer = isShow;
        if (optionAdapter == null) return;
        optionAdapter.notifyDataSetChanged();
        if (showAnswer) {
            lin_answer.setVisibility(View.VISIBLE);

        } else {
            lin_answer.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新音频的显示时间和进度
     */
    public void updateAudioProgress(final int audioDuration, final int totalDuration) {
        // Updates are ignored while paused or after the views are unbound. Otherwise, for example,
        // 75 of 200 seconds shows "1:15/3:20".
        if (audiotime == null || !isPlaying) return;
        // The seek bar maximum is set only on the first update after playback starts.
        if (!maxSet) {
            maxSet = true;
            seek.setMax(totalDuration);
        }
        // While the user drags the seek bar, the position and text are left alone, so the player
        // does not overwrite the drag.
        if (!isSeeking) {
            this.audioDuration = audioDuration;//记录秒数
            //显示时间
            audiotime.setText(formatTime(audioDuration) + "/" + formatTime(totalDuration));
            //更新进度条
            seek.setProgress(audioDuration);
        }
    }

    /**
     * 此方法是专门显示答案的
     */
    public void showAnswerAt(int position) {
        //筛选下
        if (progress == position + 1) {
            // position is zero-based and progress is one-based, so position 4 matches question 5;
            // calls for other pages are ignored.
            setShowAnswer(true);
        }
    }

    public void showProgress(int progress, int total) {
        this.progress = progress;
        this.total = total;
        if (tv_progress != null) {
            tv_progress.setText("" + this.progress);
            tv_total.setText("/" + total);
        }
    }

    /**
     * 音频播放时间秒数换算
     */
    public final String formatTime(int time) {
        // Minutes are not padded and seconds are padded to two digits: 65 gives "1:05" and 130
        // gives "2:10".
        int min = time / 60;
        int s = time % 60;
        String str;

        if (s < 10) {
            str = min + ":0" + s;
        } else {
            str = min + ":" + s;
        }
        return str;
    }

    /**
     * 去掉首尾的空白字符
     */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        // Every character at or below ' ' counts as whitespace, control characters included. "
        // ab\n" becomes "ab", and text that needs no trimming is returned as the same instance.
        while (start < end && text.charAt(start) <= ' ') {
            start++;
        }
        while (start < end && text.charAt(end - 1) <= ' ') {
            end--;
        }
        return start > 0 || end < text.length() ? text.subSequence(start, end) : text;
    }

    /**
     * 切换音频播放暂停
     */
    public final void toggleAudio() {
        if (!isPlaying) {
            showStopIcon();
            //播放音频数据，播放哪个
            mediaUrl = bean.getMediaUrl();
            // Playback restarts from audioDuration, the last position recorded, so pausing and
            // playing again resumes where it stopped.
            TestActivity.getInstance().playAudio(mediaUrl, audioDuration);
        } else {
            showPlayIcon();
            TestActivity.getInstance().pauseAudio();
        }
    }

    /**
     * 设置音频的显示播放
     */
    public void showPlayIcon() {
        if (audio_play != null) {
            // isPlaying only changes while audio_play is bound, so after unbind these calls leave
            // the flag alone.
            this.isPlaying = false;
            audio_play.setImageResource(R.mipmap.audio_play);
        }
    }

    /**
     * 设置音频的显示停止
     */
    public void showStopIcon() {
        if (audio_play != null) {
            this.isPlaying = true;
            audio_play.setImageResource(R.mipmap.audio_stop);
        }
    }

    /**
     * 显示或者隐藏 音频播放控件
     */
    public final void updateAudioVisibility() {
        // This is a no-op until the views are bound.
        if (lin_audio == null) return;
        if (bean != null && !TextUtils.isEmpty(bean.getMediaUrl())) {
            Logger.info("音频显示");
            lin_audio.setVisibility(View.VISIBLE);
        } else {
            lin_audio.setVisibility(View.GONE);
            Logger.info("音频隐藏");
        }
    }

    public final void refreshContent() {
        //设置正确答案
        if (bean.getT_Anser() != null) {
            right = bean.getT_Anser();
            tv_right.setText(right);
            //判断是不是多选题
            if (right.trim().length() > 2) {
                isSingleChoice = false;
            } else {
                isSingleChoice = true;  //单选题
            }
        } else {
            isSingleChoice = true;  //默认单选题
            right = "";
        }
        tx.setText(bean.getQt_Name()); //XXX题型
        tv_progress.setText("" + progress);
        tv_total.setText("/" + total);

        if (bean.getTM_QName() == null) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
            // Codes 1 (stem), 2 (question) and 8 (explanation) tell the handler which text each
            // parsed result fills.
            setHtmlText(1, bean.getTM_QName());
        }
        setHtmlText(2, bean.getT_QName());

        // A null selection is treated as unanswered "N". "N" is displayed as blank.
        userSelection = bean.getUserSelect() != null ? bean.getUserSelect() : "N";
        // "N" is the marker for an unanswered question.
        if (userSelection.equals("N"))
            tv_select.setText("");
        else
            tv_select.setText(userSelection);
        if (bean.getT_Parsing() != null) {
            setHtmlText(8, bean.getT_Parsing());
        }

        if (showAnswer) {
            lin_answer.setVisibility(View.VISIBLE);
        } else {
            lin_answer.setVisibility(View.GONE);
        }
    }


    /**
     * 初始化所有的选项，将当前bean中含有的选项加入进去
     */
    public final void initOptionList() {
        options.clear();
        // Options are not added here; the list starts empty and is filled later through addOption.
        optionAdapter = new OptionAdapter(this, options, R.layout.item_lv_test);
        lv_option.setAdapter(optionAdapter);

        lv_option.setOnItemClickListener(new OptionItemClickListener(this));
    }

    /**
     * 解析HTML文本，含图片的交给异步解析，结果都发给handler
     */
    public final void setHtmlText(int what, String html) {
        try {
            // HTML without image tags is parsed at once. Otherwise HtmlParseCallback handles it
            // through ImageLoader, and either way the result arrives on the handler, so it is
            // applied after this method returns. A null html throws here and is only printed.
            if (!html.contains("<img")) {
                Message message = Message.obtain();
                message.what = what;
                message.obj = Html.fromHtml(html);
                handler.sendMessage(message);
            } else {
                ImageLoader.startLoad(new HtmlParseCallback(this, html, what));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArrayList<TextView> illTypeViews = new ArrayList<>();
    public ArrayList<Fragment> illFragments = new ArrayList<>();


    /**
     * 添加选项，注意，当前并不是添加进去就默认选中了，要根据传进来的内容来判断是不是要选中
     */
    public final void addOption(String key, CharSequence word) {
        OptionBean optionBean = new OptionBean(key, word);
        //判断当前是选中还是没选中
        if (userSelection.contains(key)) {
            optionBean.setSelect(true);
        }
        //判断当前答案是对是错
        if (right.contains(key)) {
            optionBean.setRight(true);
        }
        options.add(optionBean);//将当前选项加入到整体的展示集合之中
    }

    @Override
    public void onEditFocused() {
        // DragCallback hook: passes 0 to content_drag's setTranY whenever a sub-question edit
        // gains focus.
        if (content_drag != null) content_drag.setTranY(0);
    }

    @Override
    public void launch(Intent intent) {
        // HtmlTagHandler calls this as its launcher, so intents from rich text start from the
        // hosting activity.
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.audio_play:
                toggleAudio();
                break;
            case R.id.help:
                Logger.info(DensityUtil.getScreenHeight(activity) + ":" + ssss.getHeight() + ":" + lin_content.getHeight() + ":" + lin_answer.getHeight());
                boolean showBnt = false;

                // The button flag is set when 188dp plus the content height minus the answer
                // height is taller than the screen. For example, 564px (at density 3) + 1800 − 400
                // = 1964, which exceeds 1920.
                if (DensityUtil.dp2px(activity, 188.0F) + lin_content.getHeight() - lin_answer.getHeight() > DensityUtil.getScreenHeight(activity)) {
                    showBnt = true;
                }
                // questionContent and parsingText are passed as currently held and stay null until
                // something assigns them.
                if (callback != null) callback.showOptions(questionContent, parsingText, options, showBnt);
                break;
            case R.id.tv_correction:
                Intent intent = new Intent(activity, CorrectionActivity.class);
                // The whole question bean travels as the serializable "bean" extra.
                intent.putExtra("bean", bean);
                activity.startActivity(intent);
                break;
        }
    }


    public void setCallback(TestCardController.CardListener callback) {
        this.callback = callback;
    }

    public String mediaUrl;
    public boolean reviewMode;
    public String userSelection = "N";
    public boolean isPlaying = false;
    public int audioDuration;
    public boolean maxSet = false;  //播放设定滑块总长度
    public boolean isSeeking = false;

    public final int limit = 20;

    public CharSequence questionContent;
    public CharSequence parsingText;
}
