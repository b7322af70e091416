/*
 * Plays a course's videos in an Android activity built around an AliyunVodPlayerView, with a 16:9
 * player and tabs for details and the video list in portrait, and a full-screen overlay in
 * landscape. initData wires everything once: cache counts, the last watch record, app-bar control,
 * window sizing, network and download listeners, player callbacks, tab fragments, the speed,
 * quality and share lists, and the course request. A chosen video goes through playVideo, which
 * either plays a downloaded file through playCachedVideo or requests playback info through
 * loadVideoInfo; switchVideo then makes it currentVideo, and seekAndPlay syncs both seek bars and
 * starts the ticker threads. State lives in public fields that many helper listener objects reach
 * through the activity they are given, through static accessors, and through a static instance
 * reference that exists only between initData and onDestroy.
 */
package com.belraren.part_video;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.aliyun.player.nativeclass.TrackInfo;
import com.belraren.aliplayer.AliyunVodPlayerView;
import com.belraren.base.BaseApplication;
import com.belraren.bean.CacheDBBean;
import com.belraren.bean.PlayDetailBean;
import com.belraren.bean.RecordBean;
import com.belraren.bean.SelectBean;
import com.belraren.bean.gson.VideoTypeGsonBean;
import com.belraren.lctiku.R;
import com.belraren.nordetix.EnsureActivity;
import com.belraren.part_video.down.CacheDetailActivity;
import com.flyco.tablayout.SlidingTabLayout;

import app.adapter.CommonAdapter;
import app.adapter.VideoListAdapter;
import app.base.BaseActivity;
import app.base.ui.ScreenshotTipDialog;
import app.base.ui.ShareDialog;
import app.base.ui.ThemeResources;
import app.cache.CourseCache;
import app.common.util.DensityUtil;
import app.common.util.Logger;
import app.common.util.SpanUtils;
import app.download.DownloadManager;
import app.download.VodInfoManager;
import app.network.NetworkReceiver;
import app.video.player.AliPlayCompletionListener;
import app.video.player.AliPlayErrorListener;
import app.video.player.AppBarController;
import app.video.player.ChapterAdapter;
import app.video.player.CourseDetailCallback;
import app.video.player.DefinitionAdapter;
import app.video.player.GestureOverlay2;
import app.video.player.HeartbeatTicker2;
import app.video.player.LockListener;
import app.video.player.LoginRouter;
import app.video.player.NextEpisodeDialogListener;
import app.video.player.NoOpPlayerListener;
import app.video.player.PlayAuthHandler;
import app.video.player.PlayDialogManager;
import app.video.player.PlayerEventListener;
import app.video.player.PlayerGestureHandler;
import app.video.player.ProgressHandler;
import app.video.player.PlaylistCallback;
import app.video.player.PreparedListener;
import app.video.player.ProgressTicker2;
import app.video.player.RenderingStartListener;
import app.video.player.ReplayDialogListener;
import app.video.player.SeekBarListener;
import app.video.player.SeekCompleteListener;
import app.video.player.ShareItemClickListener;
import app.video.player.SpeedAdapter;
import app.video.player.SpeedItemClickListener2;
import app.video.player.FormatUtils;
import app.video.player.TouchLockListener;
import app.video.player.VideoPurchaseListener;
import app.video.player.VideoListManager;
import app.video.player.VideoSelectListener;
import app.video.player.VideoSwitchClickListener;
import app.video.player.VodDownloadHandler;
import app.video.player.WatchRecordManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AliPlayActivity extends BaseActivity {
    public ImageView sharev;
    public TextView listh;
    /**
     * Flipped by the lockh button; while true, back in landscape does not rotate to portrait and
     * the coordinator layout stays disabled.
     */
    public boolean locked = false;
    /**
     * Id of the watch record loaded in initData; stays -1 when WatchRecordManager has no record.
     */
    public int recordId = -1;
    public RelativeLayout reShareh;
    public AliyunVodPlayerView video;
    public ImageView backh;
    public LinearLayout center;
    public TextView timeh;
    public RelativeLayout reBottom;
    public CardView card;
    public ProgressBar seekpb;
    public ProgressBar pb;
    public ImageView img;
    public AppBarLayout appbar;
    public ImageView expandv;
    public RelativeLayout rev;
    public ImageView backv;
    public TextView tag;
    public TextView title;
    public CoordinatorLayout coord;
    public SeekBar seekv;
    public TextView duration;
    public RelativeLayout reTip;
    public ImageView first;
    public RelativeLayout whole;
    /**
     * Portrait app-bar size computed once in initWindow, and a full-screen match-parent variant;
     * onConfigurationChanged swaps between the two.
     */
    public CoordinatorLayout.LayoutParams portraitAppbarParams;
    public CoordinatorLayout.LayoutParams fullAppbarParams;
    /**
     * Player height in portrait, screen width * 9 / 16 in pixels.
     */
    public int portraitHeight;
    //全屏播放布局
    public RelativeLayout play_reh;
    public LinearLayout lin;
    public RelativeLayout reTab;
    public RelativeLayout main;
    public ViewPager vpg;
    public SlidingTabLayout tab;
    public TextView describe;
    public TextView lineh;
    public TextView titleh;
    public TextView timev;
    public SeekBar seekh;
    public RelativeLayout rightSide;
    public RelativeLayout reClist;
    public RelativeLayout reLineh;
    public RelativeLayout defaulth;
    public RelativeLayout reSpeed;
    public CListFragment listFragment;
    public RelativeLayout bottomh;
    public TextView downnum;
    public LinearLayout volumn;
    public LinearLayout brightness;
    public TextView brightnum;
    public ImageView imgDefault;
    public ImageView downManager;
    public ImageView imgTip;
    public RecyclerView rlvClist;
    public RelativeLayout re_share;
    public TextView volumnnum;
    public GridView gvShare;
    public ImageView shareh;
    public ListView lvSpeed;
    public TextView progress;
    public TextView tv2;
    public TextView priceWhole;
    public TextView originprice;
    public RelativeLayout single;
    public TextView tv1;
    public TextView priceSingle;
    public TextView paywhole;
    public RelativeLayout bg;
    public ImageView playv;
    public ListView lvlineh;
    public TextView speed;
    public CommonAdapter<SelectBean> qualityAdapter;
    public TextView wholeprice;
    public RelativeLayout re_buy;
    public ImageView playh;
    public ImageView nexth;
    public ImageView preh;
    public ShareDialog presenter;
    public ImageView lockh;
    public String durationText;
    public CDetailFragment detailFragment;
    /**
     * Handed to the list fragment in initTabs so its selections come back to this activity.
     */
    public VideoSelectListener fragmentListener = new VideoPurchaseListener(this);
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Set true only by play() and false only by stop(); the play buttons, the app-bar lock and
     * refreshProgress all read it.
     */
    public boolean playing = false;
    public VideoListAdapter adapter;
    /**
     * Cleared by seekAndPlay; other objects set it through setSeeking.
     */
    public boolean seeking = false;
    /**
     * Position in seconds to resume from: playCachedVideo copies the bean's watching time,
     * onQualitySelected the current player position.
     */
    public int seekPosition = 0;
    /**
     * True between onResume and onPause; showFinishDialog only shows its dialog while this is
     * true.
     */
    public boolean resumed = false;
    /**
     * 视频播完提示框
     */
    public AlertDialog finishDialog;
    /**
     * Set by onVideosDeleted when the playing video was deleted; the next seekAndPlay consumes it
     * and pauses instead of playing.
     */
    public boolean delete = false;
    /**
     * Speed applied to the player; seekAndPlay reapplies it, so a chosen speed carries across
     * video switches.
     */
    public float playbackSpeed = 1.0f;
    public TextView tvCancle;
    public TextView tvPengyouquan;
    public TextView tvQq;
    public TextView tvTip;
    public TextView tvWeixin;
    public View v;
    public View vclick;
    /**
     * While true, onResume skips the login dialog.
     */
    public boolean firstLoad = true;
    public TextView alltimev;
    public CourseCache cacheManager;
    /**
     * Messages are handled by ProgressHandler; playVideo posts what 8 ten seconds after loading
     * starts and seekAndPlay sends what 9.
     */
    public Handler handler = new Handler(new ProgressHandler(this));
    public String url;
    /**
     * True while in landscape, as set by onConfigurationChanged; onResume uses it to pick which
     * control bar to show.
     */
    public boolean fullscreen = false;
    /**
     * When true, reBottom stays hidden on return to portrait.
     */
    public boolean overlayShown = false;
    public String[] name;
    /**
     * Created lazily by startPlayThread and interrupted and nulled in onDestroy, together with
     * timeThread.
     */
    public Thread playThread;
    /**
     * Set true by loadVideoInfo; when false, onQualitySelected refuses to switch quality.
     */
    public boolean loadFromServer = true;
    public ArrayList<SelectBean> qualityList;
    public CommonAdapter<SelectBean> speedAdapter;
    /**
     * Static instance set in initData and cleared in onDestroy; null outside that window.
     */
    public static AliPlayActivity activity;
    /**
     * Index into qualityList; the default 1 selects the "SD" entry, and measureQualityList returns
     * that entry's track index.
     */
    public int qualityIndex = 1;
    public float selectedSpeed = 1.0f;
    /**
     * Flat list that next/previous navigation walks by index; only neighbours whose level is 2 are
     * played.
     */
    public ArrayList<VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean> list;
    public PlayDetailBean pdb;
    public PlayDialogManager playManager;
    public VideoTypeGsonBean.DataBean consDataBean;
    public NetworkReceiver networkReceiver;
    public ArrayList<SelectBean> speedList;
    public int singleId;
    public Thread timeThread;
    public VideoListManager consListManager;
    public WatchRecordManager userWatchRecordManager;
    public AppBarController playerUi;
    public GestureOverlay2 screenHelper;
    /**
     * One listener shared by the portrait and landscape seek bars, attached in initWindow.
     */
    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBarListener(this);

    /**
     * Setup runs in a fixed order: it uses views such as downnum, appbar and video, so they must
     * already be bound by initLayout, and the tab fragments are created before loadCourseInfo so
     * that fillDetail has a detailFragment to fill.
     */
    @Override
    public void initData() {
        cacheManager = CourseCache.getInstance();
        activity = this;
        consListManager = new VideoListManager();
        playManager = PlayDialogManager.getInstance();

        userWatchRecordManager = WatchRecordManager.getInstance();
        // The last watch record, if any, supplies recordId; a null record leaves it at -1.
        RecordBean watchRecord = userWatchRecordManager.getRecord();
        if (watchRecord != null) {
            recordId = watchRecord.getId();
            Logger.info("recordId" + recordId);
        }

        //初始化缓存队列
        int workId = cacheManager.setWid(String.valueOf(BaseApplication.categoryId));
        downnum.setText(String.valueOf(workId));
        if (workId > 0) {
            downnum.setVisibility(View.VISIBLE);
        } else {
            downnum.setVisibility(View.INVISIBLE);
        }
        playManager.verifyLogin(this, null);
        //分屏控制初始化
        playerUi = AppBarController.getInstance();
        // The app-bar controller is a singleton and is rebound to this activity's app bar on each
        // start.
        playerUi.bind(appbar, new TouchLockListener(this));

        //屏幕常亮
        initWindow();

        //网络判断
        registerNetworkReceiver();
        // Player callbacks are bound before any video can load, so prepare, error and completion
        // events reach this activity.
        bindPlayerListeners();
        initPriceText();
        loadUserInfo();
        initTabPages();
        // Builds qualityList here, which measureQualityList later depends on.
        initSpeedAndShare();
        loadCourseInfo();
        initPresenter();
    }

    /**
     * Only registers the download-manager listener; its callbacks come back through
     * VodDownloadHandler.
     */
    public final void loadUserInfo() {
        // 监听下载管理器的回调
        DownloadManager.getInstance().setListener(new VodDownloadHandler(this));
    }

    /**
     * seek is in seconds; the player seeks in milliseconds, so seek 90 becomes seekTo(90000), and
     * both seek bars use seconds, so a duration of 600000 ms gives a max of 600. play() is called
     * first so the player is running during the seek; the delete check near the end then decides
     * whether it keeps playing or pauses. It finishes by making sure both ticker threads are
     * running.
     */
    public void seekAndPlay(final int seek) {
        play();
        video.seekTo(seek * 1000);
        imgDefault.setVisibility(View.INVISIBLE);
        pb.setVisibility(View.INVISIBLE);
        seekpb.setVisibility(View.INVISIBLE);
        handler.sendEmptyMessage(9);
        video.setSpeed(playbackSpeed);
        String currentTime = FormatUtils.formatTime(seek);
        int Seconds = video.getDuration() / 1000;
        String durationText = FormatUtils.formatTime(Seconds);
        // Stored on the field because switchVideo saves a watch record only once durationText is
        // non-null.
        AliPlayActivity.this.durationText = durationText;
        Logger.info(seek + "已经到这里为什么" + durationText);
        seekv.setProgress(seek);
        seekv.setMax(Seconds);
        seeking = false;

        seekh.setProgress(seek);
        seekh.setMax(Seconds);

        timev.setText(currentTime);
        alltimev.setText(durationText);
        duration.setText(durationText);
        timeh.setText(currentTime + "/" + durationText);
        // A pending deletion of this video turns this load into a paused state, and the flag is
        // reset so later loads play normally.
        if (delete) {
            delete = false;
            stop();
        } else {
            play();
        }
        startPlayThread();
    }

    /**
     * Speeds are listed fastest first; each SelectBean carries a label and a multiplier that
     * onSpeedSelected applies.
     */
    public final void initSpeedList() {
        speedList = new ArrayList<>();
        speedList.add(new SelectBean("2.0x", 2f));
        speedList.add(new SelectBean("1.5x", 1.5f));
        speedList.add(new SelectBean("1.25x", 1.25f));
        speedList.add(new SelectBean("1.0x", 1f));
        speedList.add(new SelectBean("0.75x", 0.75f));
        speedAdapter = new SpeedAdapter(this, speedList, R.layout.item_lv_speed);
        lvSpeed.setAdapter(speedAdapter);
        lvSpeed.setOnItemClickListener(new SpeedItemClickListener2(this));
    }

    /**
     * The second argument of each entry is the definition code that measureQualityList matches
     * against the player's track list; order matters because qualityIndex indexes this list.
     */
    public final void initQualityList() {
        qualityList = new ArrayList<>();
        qualityList.add(new SelectBean("超清", "HD"));
        qualityList.add(new SelectBean("高清", "SD"));
        qualityList.add(new SelectBean("标清", "LD"));
        qualityAdapter = new DefinitionAdapter(this, qualityList, R.layout.item_lv_line);
        lvlineh.setAdapter(qualityAdapter);
        lvlineh.setOnItemClickListener(new VideoSwitchClickListener(this));
    }

    /**
     * Listens for connectivity changes; onDestroy unregisters this receiver, so it has to be
     * registered before the activity can be destroyed, or unregisterReceiver throws.
     */
    public final void registerNetworkReceiver() {
        networkReceiver = new NetworkReceiver(new LockListener(this));
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);
    }

    /**
     * Fills the two purchase options with fixed labels and prices.
     */
    public final void initPriceText() {
        tv1.setText("仅购买该系统课程");
        priceSingle.setText(SpanUtils.applySizeSpan("￥99.00", 0.66f, "￥"));
        tv2.setText("八折购买整套课程");
        priceWhole.setText(SpanUtils.applySizeSpan("￥1030.00", 0.66f, "￥"));
    }

    /**
     * Keeps the screen on, attaches the brightness, volume and progress gesture overlay, and sizes
     * the portrait layout.
     */
    public final void initWindow() {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //亮度/音量/进度手势
        screenHelper = new GestureOverlay2(this, new PlayerGestureHandler(this));
        int width = DensityUtil.getScreenWidth(BaseApplication.context);
        // 16:9 height from the screen width, in integer maths: a width of 1080 gives 1080 * 9 / 16
        // = 607.
        portraitHeight = width * 9 / 16;
        portraitAppbarParams = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        portraitAppbarParams.width = width;
        // The app bar is the player height plus 44dp, the height left for the bar below the
        // player.
        portraitAppbarParams.height = portraitHeight + DensityUtil.dp2px(BaseApplication.context, 44f);
        // In landscape the app bar fills the screen.
        fullAppbarParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);
        appbar.setLayoutParams(portraitAppbarParams);
        // AppBarLayout.LayoutParams extends LinearLayout.LayoutParams, so the cast result can be
        // held as the parent type.
        LinearLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) main.getLayoutParams();
        layoutParams.height = portraitHeight;
        main.setLayoutParams(layoutParams);
        seekv.setOnSeekBarChangeListener(seekBarListener);
        seekh.setOnSeekBarChangeListener(seekBarListener);
    }


    /**
     * Safe to call repeatedly: each thread is created once and started only while it is not alive.
     */
    public final void startPlayThread() {
        if (playThread == null) {
            playThread = new Thread(new ProgressTicker2(this));
        }
        if (!playThread.isAlive()) {
            playThread.start();
        }
        if (timeThread == null) {
            timeThread = new Thread(new HeartbeatTicker2(this));
        }
        if (!timeThread.isAlive()) {
            timeThread.start();
        }
    }

    /**
     * 初始化分享菜单
     */
    public final void initShareList() {
        // Builds the three share targets; initData reaches this twice, through initSpeedAndShare
        // and initPresenter, and each call replaces the grid's adapter and click listener.
        ArrayList list = new ArrayList<>();
        SelectBean selectBean1 = new SelectBean(R.mipmap.share_wechat, "微信好友");
        SelectBean selectBean2 = new SelectBean(R.mipmap.share_qq, "QQ好友");
        SelectBean selectBean3 = new SelectBean(R.mipmap.share_circle, "朋友圈");
        list.add(selectBean1);
        list.add(selectBean2);
        list.add(selectBean3);
        ChapterAdapter shareAdapter = new ChapterAdapter(this, list, R.layout.item_gv_share);
        gvShare.setAdapter(shareAdapter);
        gvShare.setOnItemClickListener(new ShareItemClickListener(this));
    }

    public final void initSpeedAndShare() {
        //分享
        initShareList();
        //清晰度
        initQualityList();
        //倍速
        initSpeedList();
    }

    /**
     * Clears fragments first so a repeat call does not add duplicate pages; the names array lines
     * up with fragments by index, detail first and list second.
     */
    public final void initTabs() {
        tab.setIndicatorColor(ThemeResources.getColorMain());
        tab.setTextSelectColor(ThemeResources.getColorMain());
        fragments.clear();
        name = new String[2];
        name[0] = "课程详情";
        name[1] = "课程列表";
        detailFragment = new CDetailFragment();
        listFragment = new CListFragment();
        // The list fragment gets its listener and data manager before it is added, so its
        // callbacks reach this activity.
        listFragment.setListeners(fragmentListener, consListManager);
        fragments.add(detailFragment);
        fragments.add(listFragment);
        tab.setViewPager(vpg, name, this, fragments);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (LoginRouter.getInstance().isLandscape(this)) {//切换为横屏
            fullscreen = true;
            // The controller learns the new orientation and whether playback is running.
            playerUi.setLocked(true, playing);
            reTab.setVisibility(View.GONE);
            tab.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) main.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            main.setLayoutParams(layoutParams);
            reBottom.setVisibility(View.GONE);
            defaulth.setVisibility(View.VISIBLE);

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            appbar.setLayoutParams(fullAppbarParams);

            play_reh.setVisibility(View.VISIBLE);
            rev.setVisibility(View.INVISIBLE);
        } else {//切换为竖屏
            fullscreen = false;
            LinearLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) main.getLayoutParams();
            layoutParams.height = portraitHeight;
            main.setLayoutParams(layoutParams);
            playerUi.setLocked(false, playing);
            reTab.setVisibility(View.VISIBLE);
            tab.setVisibility(View.VISIBLE);
            // An overlay still showing keeps the portrait bottom bar hidden.
            if (!overlayShown) {
                reBottom.setVisibility(View.VISIBLE);
            }
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            appbar.setLayoutParams(portraitAppbarParams);
            play_reh.setVisibility(View.INVISIBLE);

            rev.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        if (seekpb != null) {
            seekpb.setVisibility(View.INVISIBLE);
        }

        if (pb.getVisibility() == View.VISIBLE) {
            pb.setVisibility(View.INVISIBLE);
        } else if (reClist.getVisibility() == View.VISIBLE) {
            reClist.setVisibility(View.INVISIBLE);
        } else if (LoginRouter.getInstance().isLandscape(this)) {
            if (!locked) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        // resumed is set before super.onResume so that a finish dialog requested from here on can
        // show.
        resumed = true;
        if (!firstLoad) {
            // Skipped while firstLoad is true.
            playManager.showLoginDialog(this);
        }
        if (fullscreen) {
            defaulth.setVisibility(View.VISIBLE);
        } else {
            rev.setVisibility(View.VISIBLE);
        }
        playManager.setEnabled(true);
        super.onResume();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_aliplay);
        ButterKnife.bind(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 202:
                playManager.verifyLogin(this, null);
                break;
            case 101://购买页面返回
                if (resultCode == 2) {
                    loadCourseInfo();
                } else if (resultCode == 3) {
                    Logger.info("支付失败");
                }
                break;
        }
    }

    @Override
    public void onStart() {
        // -1 refreshes only the download badge and list: the current-video branch of
        // refreshProgress needs an id other than -1 that also equals vid, which -1 cannot meet.
        refreshProgress(-1);
        super.onStart();
    }

    @Override
    public void onDestroy() {
        //记录播放进度
        if (currentVideo != null && video != null) {
            // Position is stored in whole seconds: 125400 ms becomes 125.
            userWatchRecordManager.saveWatchRecord(String.valueOf(BaseApplication.categoryId), currentVideo.getId(), (int) (video.getCurrentPosition() / 1000));
        }
        if (video != null) {
            video.onDestroy();
        }
        //停止线程
        if (timeThread != null) {
            timeThread.interrupt();
            timeThread = null;
        }
        if (playThread != null) {
            playThread.interrupt();
            playThread = null;
        }
        //清除弹窗
        if (playManager != null) {
            playManager.reset();
        }
        //注销网络广播
        unregisterReceiver(networkReceiver);
        activity = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing through stop() also writes the current position to currentVideo's watching time.
        resumed = false;
        stop();
        playManager.setEnabled(false);
        super.onPause();
    }

    /**
     * 下载回调刷新
     * 刷新下载数量，当前视频下载完成时切换为本地播放
     *
     * @param vid
     */
    public void refreshProgress(int vid) {
        int downCount = CourseCache.getInstance().countDowning("" + BaseApplication.categoryId);
        if (downCount > 0) {
            downnum.setText(String.valueOf(downCount));
            downnum.setVisibility(View.VISIBLE);
        } else {
            downnum.setVisibility(View.INVISIBLE);
        }

        if (currentVideo != null && currentVideo.getId() != -1 && currentVideo.getId() == vid && playing) {
            int video = (int) (this.video.getCurrentPosition() / 1000);
            currentVideo.setWatchingTime(video);
            playCachedVideo(currentVideo);
        }
        if (listFragment != null) {
            listFragment.refreshAdapter();
        }
    }

    /**
     * The two back buttons are checked before the loading check so they work while a video loads;
     * every other click is ignored while the spinner pb is visible.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.backv) {
            onBackPressed();
            return;
        }

        if (view.getId() == R.id.backh) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        if (pb.getVisibility() == View.VISIBLE) {
            return;
        }
        switch (view.getId()) {
            case R.id.backh:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case R.id.backv:
                onBackPressed();
                break;
            // Closing the right-side panel hides the share, quality and speed panels together and
            // re-enables the coordinator layout that opening a panel disabled.
            case com.aliyun.player.R.id.right_side:
                reShareh.setVisibility(View.INVISIBLE);
                reLineh.setVisibility(View.INVISIBLE);
                reSpeed.setVisibility(View.INVISIBLE);
                rightSide.setVisibility(View.INVISIBLE);
                coord.setEnabled(true);
                break;
            case R.id.vclick:
                Logger.info("无法播放");
                break;
            case R.id.speed:
                defaulth.setVisibility(View.INVISIBLE);
                reSpeed.setVisibility(View.VISIBLE);
                rightSide.setVisibility(View.VISIBLE);
                coord.setEnabled(false);
                break;
            case R.id.nexth:
                playNextVideo();
                break;
            // Toggles playback; a visible default image means nothing has started yet, so
            // currentVideo is loaded from the start, otherwise the paused player resumes.
            case R.id.playv:
                if (playing){
                    stop();
                }else {
                    if (imgDefault.getVisibility() == View.VISIBLE){
                        if (currentVideo != null){
                            playVideo(currentVideo);
                        }else {
                            Toast.makeText(BaseApplication.context,"请尝试从列表中选择播放",Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Logger.info("点击列表进行播放");
                        play();
                    }
                }
                break;
            case R.id.playh:
                if (playing){
                    stop();
                }else {
                    if (imgDefault.getVisibility() == View.VISIBLE){
                        if (currentVideo != null){
                            playVideo(currentVideo);
                        }else {
                            Toast.makeText(BaseApplication.context,"请尝试从列表中选择播放",Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        play();
                    }
                }
                break;
            case R.id.single:
                // 0 means no single-course id has been set through setSingleCourseId.
                if (singleId!=0){
                    openBuyPage(singleId+"");
                }
                break;
            case R.id.whole:
                if ( consDataBean!=null){
                    openBuyPage(consDataBean.getId()+"");
                }
                break;
            case R.id.preh:
                playPreviousVideo();
                break;
            case R.id.re_buy:
                re_buy.setVisibility(View.INVISIBLE);
                break;
            case R.id.paywhole:
                if ( consDataBean!=null){
                openBuyPage(consDataBean.getId()+"");}

                break;
            case R.id.sharev:
            case R.id.shareh:
                Toast.makeText(this, "暂时没有这功能", Toast.LENGTH_SHORT).show();
                break;
            case R.id.listh:
                defaulth.setVisibility(View.INVISIBLE);
                reClist.setVisibility(View.VISIBLE);
                break;
            case R.id.expandv://切换横竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case R.id.re_clist:
                reClist.setVisibility(View.INVISIBLE);
                break;
            case R.id.lineh:
                defaulth.setVisibility(View.INVISIBLE);
                reLineh.setVisibility(View.VISIBLE);
                rightSide.setVisibility(View.VISIBLE);
                coord.setEnabled(false);
                break;
            // Locking hides the landscape controls and disables the coordinator layout; unlocking
            // restores both. The flag also blocks back rotation in onBackPressed.
            case R.id.lockh://锁定屏幕
                locked = !locked;
                int lockResId;
                if (locked) {
                    lockResId = R.mipmap.live_fullscreen_lock;
                    lockh.setImageResource(lockResId);
                    defaulth.setVisibility(View.INVISIBLE);
                    coord.setEnabled(false);
                } else {
                    lockResId = R.mipmap.live_fullscreen_lock_open;
                    lockh.setImageResource(lockResId);
                    defaulth.setVisibility(View.VISIBLE);
                    coord.setEnabled(true);
                }
                break;
            case R.id.down_manager:
                // The cache is saved before opening the download detail screen; the category id
                // goes along as "wid".
                cacheManager.saveCache();
                Intent intent = new Intent(this, CacheDetailActivity.class);
                intent.putExtra("wid", String.valueOf(BaseApplication.categoryId));
                LoginRouter.getInstance().startAfterLogin(this, intent, null);
                break;
            default:
                break;
        }

    }

    /**
     * Only server playback can change quality. The current position in seconds is kept in
     * seekPosition, the side panel is closed by invoking rightSide's click listener, and the
     * player switches to the track index the entry holds. Returns true when a switch was
     * requested, false for local files.
     */
    public boolean onQualitySelected(SelectBean selectBean) {
        if (loadFromServer) {
            seekPosition  = (int)(video.getCurrentPosition()/1000);
            rightSide.callOnClick();
            lineh.setText(selectBean.getName());
            Logger.info("设置清晰度:" + selectBean.getQulaity());
            video.setCurrentQuality(selectBean.getQulaityId());
            return true;
        } else {
            Toast.makeText(BaseApplication.context, "该视频是缓存视频，无法切换", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * 把各清晰度对应到播放器的轨道序号，返回当前所选清晰度的轨道序号
     */
    public int measureQualityList(List<TrackInfo> mQualities) {
        if (mQualities != null && (mQualities.size() > 0)) {
            for (int i = 0; i < qualityList.size(); i++) {
                boolean contain = false;
                for (int j = 0; j < mQualities.size(); j++) {
                    if (qualityList.get(i).getQulaity().equals(mQualities.get(j).getVodDefinition())) {
                        Logger.info(mQualities.get(j).getIndex() + ":" + qualityList.get(i).getQulaity());
                        qualityList.get(i).setQulaityId(mQualities.get(j).getIndex());
                        contain = true;
                        break;
                    }
                }
                if (!contain) {
                    qualityList.get(i).setQulaityId(mQualities.get(0).getIndex());
                }
            }
        }
        return qualityList.get(qualityIndex).getQulaityId();
    }

    /**
     * Ignored with a toast while a video is loading; tapping the current video toggles play and
     * pause through the play button, any other video starts loading it.
     */
    public final void onVideoItemClick(VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean bean) {
        if (pb.getVisibility() != View.VISIBLE) {
            if (currentVideo != null) {
                if (currentVideo.getId() == bean.getId()) {
                    playv.callOnClick();
                } else {
                    playVideo(bean);
                }
            } else {
                playVideo(bean);
            }
        } else {
            Toast.makeText(this, "数据加载中，请稍候", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Closes the panel, then stores and applies the multiplier; playbackSpeed keeps it for
     * seekAndPlay after later switches.
     */
    public void onSpeedSelected(SelectBean s){
        rightSide.callOnClick();
        playbackSpeed = s.getSpeed();
        video.setSpeed(s.getSpeed());
        speed.setText(s.getName());
    }
    /**
     * If the playing video is among the deleted ids, its position is saved, it is reloaded from
     * the server, and delete is set so the reload ends paused. The adapter is refreshed in all
     * cases.
     */
    public void onVideosDeleted(ArrayList<Integer> vids) {
        if (currentVideo != null && vids.size() != 0) {
            for (int i = 0; i < vids.size(); i++) {
                //如果批量删除有正在播放的，要重置状态
                if (currentVideo.getId() == vids.get(i)) {
                    int video = (int) (this.video.getCurrentPosition() / 1000);
                    currentVideo.setWatchingTime(video);
                    loadVideoInfo(currentVideo);
                    delete = true;
                }
            }
        }
        if (listFragment != null) {
            listFragment.refreshAdapter();
        }
    }

    /**
     * indexOf finds the current bean in list; the next entry plays only if it exists and its level
     * is 2, otherwise this counts as the last one. If currentVideo is not in list, indexOf gives
     * -1 and the first entry is tried.
     */
    public final void playNextVideo() {
        if (currentVideo != null) {
            int name2 = list.indexOf(currentVideo);
            if (name2 < (list.size()-1) && list.get(name2+1).getLevel()==2) {
                playVideo(list.get(name2 + 1));
            } else {
                Toast.makeText(this, "这已经是最后一个", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请从列表选择视频", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Mirror of playNextVideo; a -1 index fails the name2 > 0 check and reports the first video.
     */
    public final void playPreviousVideo() {
        if (currentVideo != null) {
            int name2 = list.indexOf(currentVideo);
            if (name2 > 0 && list.get(name2-1).getLevel()==2) {
                playVideo(list.get(name2 - 1));
            } else {
                Toast.makeText(this, "这已经是第一个", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请从列表选择视频", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * If the player cannot start, currentVideo is reloaded from scratch; the buttons and playing
     * flag switch to the playing state either way, and the app bar collapses.
     */
    public final void play() {
        if (!video.start()) {
            if (currentVideo != null) {
                playVideo(currentVideo);
            } else {
                Toast.makeText(this, "未知原因，请退出重试", Toast.LENGTH_SHORT).show();
            }
        }
        playerUi.collapse();
        playing = true;
        playv.setImageResource(R.mipmap.pause);
        playh.setImageResource(R.mipmap.class_fullscreen_pause);
    }

    /**
     * Besides pausing, stores the position in seconds on currentVideo so a later reload resumes
     * there, and expands the app bar.
     */
    public final void stop() {
        playing = false;
        video.pause();

        //记录时间
        if (currentVideo != null) {
            int video1 = (int) (video.getCurrentPosition() / 1000);
            Logger.info("保存时间" + video1);
            currentVideo.setWatchingTime(video1);
        }
        playv.setImageResource(R.mipmap.live_play);
        playerUi.expand();
        playh.setImageResource(R.mipmap.class_fullscreen_play);
    }


    /**
     * Shows the spinner and schedules message 8 for 10 seconds later; status 4 from setSortById
     * means the video is downloaded, so it plays locally, any other status loads it from the
     * server.
     */
    public final void playVideo(VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean video) {
        if (video != null) {
            pb.setVisibility(View.VISIBLE);
            // Message 8 is posted 10 seconds later for ProgressHandler to handle.
            handler.sendEmptyMessageDelayed(8, 10000);
            int sortId = cacheManager.setSortById(video.getId(), video.getSelfIndex(), null);
            playerUi.collapse();
            if (sortId == 4) {// 4: 已下载
                playCachedVideo(video);
            } else {
                loadVideoInfo(video);
            }
        } else {
            ScreenshotTipDialog.showScreenshotTip(this, "好像有点小问题，请选择其他视频播放试试");
        }
    }



    /**
     * 播放已下载视频
     */
    public final void playCachedVideo( VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean bean) {
        CacheDBBean.MainBean download = cacheManager.findHasById(bean.getId());
        Toast.makeText(this, "播放已下载视频", Toast.LENGTH_SHORT).show();
        if (download!=null){
            url = download.getPath();
            if (!(url == null) && !url.equals("")) {
                File file = new File(url);
                if (file.exists()) {
                    // switchVideo runs before the source is set so currentVideo and the title
                    // already point at this bean when the player reports back.
                    switchVideo(bean);
                    seekPosition = bean.getWatchingTime();
                    video.setLocalSource(url);
                } else {
                    cacheManager.removeHasById(bean.getFuName(), bean.getId());
                    loadVideoInfo(bean);
                }
            } else {
                //路径为空时到缓存目录中按 vid 查找文件
                File sourceFile = new File(BaseApplication.cacheDir);
                boolean find = false;
                if (sourceFile.exists()) {
                    File sf[] = sourceFile.listFiles();
                    for (int i = 0; i < sf.length; i++) {
                        Logger.info("文件名A：" + sf[i].getName());
                        Logger.info("路径A：" + sf[i].getAbsolutePath());
                        if (!sf[i].isDirectory()) {
                            String fileName = sf[i].getName();
                            if (fileName.contains(download.getAliVid()) && !fileName.contains(".info")) {
                                url = BaseApplication.cacheDir + fileName;
                                if (new File(url).exists()) {
                                    Logger.info("路径B： " + url);
                                    switchVideo(bean);
                                    seekPosition = bean.getWatchingTime();
                                    video.setLocalSource(url);
                                    find = true;
                                    break;
                                }
                                // The first name that matches without an existing file stops the
                                // scan, so find stays false and the server fallback below runs.
                                Toast.makeText(this, "链接为空", Toast.LENGTH_SHORT).show();
                                break;
                            }
                        }
                    }
                }
                if (!find) {
                    cacheManager.removeHasById(bean.getFuName(), bean.getId());
                    loadVideoInfo(bean);
                }
            }
        }else {
            loadVideoInfo(bean);
        }
    }

    /**
     * 请求vodInfo
     */
    public final void loadVideoInfo(VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean bean) {
        loadFromServer = true;
        Logger.info("vid:" + bean.getId());
        VodInfoManager.getInstance().requestVodInfo(bean.getId(), this, new PlayAuthHandler(this,bean));
    }

    /**
     * Opens the purchase page for the given id with request code 101, which onActivityResult
     * checks.
     */
    public final void openBuyPage(String fileId) {
        re_buy.setVisibility(View.INVISIBLE);
        Intent intent = new Intent(this, EnsureActivity.class);
        intent.putExtra("id", "" + fileId);
        intent.putExtra("page", 6);
        startActivityForResult(intent, 101);
    }

    /**
     * 切换视频(课程)
     * 保存时间记录
     */
    public void switchVideo(VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean bean) {
        if (currentVideo != null && currentVideo.getId()!=bean.getId() && durationText != null) {//点击了不同的课程
            userWatchRecordManager.saveWatchRecord(String.valueOf(BaseApplication.categoryId), currentVideo.getId(), (int) (video.getCurrentPosition() / 1000));
            consListManager.updateWatchingTime((int) (video.getCurrentPosition() / 1000), video.getDuration() / 1000, currentVideo.getId());
        }
        titleh.setText(bean.getTitle());
        currentVideo = bean;
        adapter.setSelectedId(bean.getId());
        if (listFragment != null) {
            listFragment.updateItem(currentVideo.getId());
        }
    }

    /**
     * Opens the finish dialog once position is within 10 units of duration, in whatever unit the
     * caller uses: with 600 and 595, 595 > 590 shows it. A zero duration is skipped.
     */
    public final void checkNearEnd(int position, int duration) {
        if (duration != 0  && position > duration-10) {
            showFinishDialog(false);
        }
    }

    /**
     * Pauses, then builds the dialog once and reuses it, so the isAutoJump passed on the first
     * call is the one the replay button keeps. The dialog cannot be cancelled, so one of the two
     * buttons has to be chosen, and it shows only while the activity is resumed and not already
     * showing it.
     */
    public final void showFinishDialog(boolean isAutoJump) {
        stop();
        if (finishDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提醒");
            builder.setMessage("该视频已播完");
            builder.setPositiveButton("播放下个视频", new NextEpisodeDialogListener(this));
            builder.setNegativeButton("重新看一遍", new ReplayDialogListener(this,isAutoJump));
            finishDialog = builder.create();
            finishDialog.setCancelable(false);
        }
        if (resumed && !finishDialog.isShowing()) {
            finishDialog.show();
        }
    }


    /**
     * Requests the course for the current category with the stored "sign" value; each call adds
     * another PlaylistCallback to consListManager.
     */
    public final void loadCourseInfo() {
        CourseDetailCallback listener = new CourseDetailCallback(this);
        listener.getVideoType(BaseApplication.categoryId, BaseApplication.preferences.getString("sign"));
        consListManager.addListener(new PlaylistCallback(this));
    }

    /**
     * 初始化 TabLayout 和 ViewPager
     */
    public final void initTabPages() {
        //课程详情，课程列表
        initTabs();
    }

    /**
     * 播放器监听事件（监听完成、拖拽、准备、出错等）
     */
    public final void bindPlayerListeners() {
        video.setOnSeekCompleteListener(new SeekCompleteListener(this));
        video.setOnTimeExpiredErrorListener(new PlayerEventListener(this));
        video.setOnPreparedListener(new PreparedListener(this));
        video.setOnFirstFrameStartListener(new RenderingStartListener(this));
        video.setOnErrorListener(new AliPlayErrorListener(this));
        video.setOnCompletionListener(new AliPlayCompletionListener(this));
    }

    /**
     * Creates the share dialog, then rebuilds the share grid.
     */
    public final void initPresenter() {
        //分享
        presenter = new ShareDialog(this, new NoOpPlayerListener(this));
        initShareList();
    }

    /**
     * Converts course data into the detail fragment's bean; prices get a "￥" prefix, and
     * concatenating the introduction with "" turns a null into the text "null". detailFragment
     * must exist, which initTabs ensures.
     */
    public void fillDetail(VideoTypeGsonBean.DataBean bean){
        pdb = new PlayDetailBean();
        pdb.setIntroduce(bean.getIntroduce()+"");
        pdb.setPrice("￥"+bean.getPrice());
        pdb.setTag(bean.getTag());
        pdb.setTitle(bean.getName());
        pdb.setOriganPrice("￥"+bean.getOriginalPrice());
        detailFragment.addDetail(pdb);
    }
    /**
     * Static accessors take the activity explicitly and read or write its fields directly; each
     * setter returns the value it stored.
     */
    public static ShareDialog getPresenter(AliPlayActivity ac){
        return ac.presenter;
    }
    public static int getQualityIndex(AliPlayActivity ac){
        return ac.qualityIndex;
    }
    public static int setQualityIndex(AliPlayActivity ac,int i){
        ac.qualityIndex = i;
        return i;
    }
public static ArrayList getVideoList(AliPlayActivity ac){
        return ac.list;
}
public static VideoSelectListener getFragmentListener(AliPlayActivity ac){
        return ac.fragmentListener;
}
    public static void selectVideo(AliPlayActivity ac,VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean bean){
        ac.onVideoItemClick(bean);
    }
    public static int setSingleCourseId(AliPlayActivity activity,int i){
        activity.singleId = i;
        return i;
    }
    public static boolean isSeeking(AliPlayActivity activity){
        return activity.seeking;
    }
    public static boolean setSeeking(AliPlayActivity activity,boolean i){
        activity.seeking = i;
        return i;
    }
    public static VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean setCurrentVideo(AliPlayActivity activity, VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean currentVideo)
    {
        activity.currentVideo = currentVideo;
        return currentVideo;
    }
    public static VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean getCurrentVideo(AliPlayActivity activity)
    {
        return activity.currentVideo;
    }
    public static int setSeekPosition(AliPlayActivity activity,int i){activity.seekPosition = i;return i;}
    public static int getSeekPosition(AliPlayActivity activity){
        return activity.seekPosition;
    }
    public static void checkNearEnd(AliPlayActivity activity, int position, int duration) {
        activity.checkNearEnd(position, duration);
    }
    public static void showFinishDialog(AliPlayActivity activity, boolean isAutoJump) {
        activity.showFinishDialog(isAutoJump);
    }


    public static boolean isResumed(AliPlayActivity activity) {
        return activity.resumed;
    }
    /**
     * Null until fillDetail has run.
     */
    public static PlayDetailBean getPlayDetail(AliPlayActivity activity){
        if (activity.pdb!=null){
            return activity.pdb;
        }
        return null;
    }
    /**
     * getInstance and getCurrentActivity return the same static reference, which is null before
     * initData and after onDestroy.
     */
    public static AliPlayActivity getInstance(){
        return activity;
    }
    public static AliPlayActivity getCurrentActivity(){
        return activity;
    }
    public static void startPlayback(AliPlayActivity activity){
        activity.play();
    }
    public static void stopPlayback(AliPlayActivity activity){
        activity.stop();
    }
    public static Handler getHandler(AliPlayActivity activity){
        return activity.handler;
    }
    public static CourseCache getCacheManager(AliPlayActivity activity){
        return activity.cacheManager;
    }
    public static boolean isOverlayShown(AliPlayActivity activity){
        return activity.overlayShown;
    }
    public static PlayDialogManager getPlayManager(AliPlayActivity activity){
        return activity.playManager;
    }
    public static boolean setOverlayShown(AliPlayActivity activity,boolean i){
        activity.overlayShown = i;
        return i;
    }
    public static boolean isPlaying(AliPlayActivity activity){
        return activity.playing;
    }
    public static VideoTypeGsonBean.DataBean getCourseData(AliPlayActivity activity){
        return activity.consDataBean;
    }
    public static VideoListManager getDataManager(AliPlayActivity activity){
        return activity.consListManager;
    }
    public static VideoTypeGsonBean.DataBean setCourseData(AliPlayActivity activity,VideoTypeGsonBean.DataBean i){
        activity.consDataBean = i;
        return i;
    }
    public static float getSelectedSpeed(AliPlayActivity activity){
        return activity.selectedSpeed;
    }
    public static float setSelectedSpeed(AliPlayActivity activity,float i){
        activity.selectedSpeed = i;
        return i;
    }

    public static ArrayList setVideoList(AliPlayActivity activity,ArrayList s){
        activity.list = s;
        return s;
    }
    public static VideoListAdapter setAdapter(AliPlayActivity activity,VideoListAdapter adapter){
        activity.adapter = adapter;
        return adapter;
    }
    public static VideoListAdapter getAdapter(AliPlayActivity activity){
        return activity.adapter;
    }
    public static ArrayList<SelectBean> getSpeedList(AliPlayActivity activity){
        return activity.speedList;
    }
    public static CommonAdapter getQualityAdapter(AliPlayActivity activity){
        return activity.qualityAdapter;
    }
    public static CommonAdapter getSpeedAdapter(AliPlayActivity activity){
        return activity.speedAdapter;
    }
    public static GestureOverlay2 getScreenHelper(AliPlayActivity activity){
        return activity.screenHelper;
    }
    public static boolean isFullscreen(AliPlayActivity activity){
        return activity.fullscreen;
    }
    public static String getDurationText(AliPlayActivity activity){
        return activity.durationText;
    }
    public static int getRecordId(AliPlayActivity activity){
        return activity.recordId;
    }

    /**
     * The video now selected, set by switchVideo or setCurrentVideo; null until one is chosen,
     * which is why most play and record paths check it first.
     */
    public VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean currentVideo;
}
