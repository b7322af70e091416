/*
 * Runs a full-screen, keep-screen-on player for one cached course item taken from the launching
 * intent under "bean". initLayout binds the views and reads the item. initData then wires the
 * player, gesture, seek bar and click listeners, resolves a local file through loadVideo and
 * registers a connectivity receiver. The helper listeners and tickers each receive this activity
 * and share its public fields such as playing, locked, time and handler. A lost login or lost
 * network pauses playback behind a dialog that cannot be cancelled, and onDestroy saves the
 * position in seconds and interrupts both background threads.
 */
package com.belraren.part_video;

import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;

import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.belraren.aliplayer.AliyunVodPlayerView;
import com.belraren.base.BaseApplication;
import com.belraren.bean.CacheDBBean;
import com.belraren.bean.SelectBean;
import com.belraren.lctiku.R;

import app.adapter.CommonAdapter;
import app.base.BaseActivity;
import app.cache.CourseCache;
import app.common.util.Logger;
import app.download.DownloadManager;
import app.network.NetworkReceiver;
import app.video.player.TouchGestureController;
import app.video.player.GestureOverlay;
import app.video.player.HeartbeatTicker;
import app.video.player.ProgressMessageHandler;
import app.video.player.ProgressTicker;
import app.video.player.SpeedItemClickListener;
import app.video.player.SpeedOptionAdapter;
import app.video.player.FormatUtils;
import app.video.player.VideoErrorLogListener;
import app.video.player.VideoGestureListener;
import app.video.player.VideoNetworkCallback;
import app.video.player.VideoPreparedListener;
import app.video.player.VideoRenderingStartListener;
import app.video.player.VideoSeekCompleteListener;
import app.video.player.VideoSeekListener;
import app.video.player.FinishDialogListener;
import app.video.player.LoginRedirectListener;
import app.video.player.ExitDialogListener;
import app.video.player.NetworkStateListener;

import java.io.File;
import java.util.ArrayList;

public class VideoActivity extends BaseActivity implements View.OnClickListener, GestureOverlay {

    //视频播放
    public AliyunVodPlayerView video;
    //手势区域
    public RelativeLayout reGesture;
    //亮度
    public TextView brightnum;
    public LinearLayout brightness;
    public TextView volumnnum;
    public LinearLayout volumn;
    public TextView progress;
    public TextView duration;
    public LinearLayout center;
    //背景
    public RelativeLayout bg;
    //topDefault返回键
    public ImageView backh;
    //topDefault标题
    public TextView titleh;
    //bottomDefault播放暂停键
    public ImageView playh;
    //bottomDefault时间
    public TextView tvTime;
    //bottomDefault倍速
    public TextView speed;
    //内部壳
    public RelativeLayout reH;
    //bottomDefault
    public RelativeLayout bottomh;
    //bottomDefault时间
    public SeekBar seekh;
    //defaultDefault
    public RelativeLayout defaulth;
    //缓冲条（不一定使用）
    public ProgressBar pb;
    //锁
    public ImageView lockh;
    public ListView lvSpeed;
    public RelativeLayout reSpeed;
    //倍速选择布局
    public RelativeLayout rightSide;
    /**
     * Adapter over speedList, created in initSpeedList.
     */
    public CommonAdapter<SelectBean> speedAdapter;
    /**
     * Starting position read from the cached item in loadVideo; onDestroy writes the position back
     * in seconds.
     */
    public int time = 0;
    public String url;
    /**
     * Toggled by the lock button; while true the default controls stay hidden and disabled, and
     * onResume keeps them that way.
     */
    public boolean locked = false;
    /**
     * Formatted total length, filled in by seekToSecond.
     */
    public String durationText;
    /**
     * Uses the looper of the thread that constructs the activity, and routes its messages to
     * ProgressMessageHandler for this activity.
     */
    public Handler handler = new Handler(new ProgressMessageHandler(this));
    /**
     * Starts true; play, stop and the play button keep it in step with the icon.
     */
    public boolean playing = true;
    public CacheDBBean.MainBean videoBean;
    public int seekProgress;
    //默认选中1.0x
    public int speedPosition = 3;
    public boolean prepared = false;
    /**
     * Created lazily in startProgressThreads and interrupted and nulled in onDestroy, as is
     * speedThread.
     */
    public Thread progressThread;
    public TouchGestureController gestureHelper;
    public Thread speedThread;
    public ArrayList<SelectBean> speedList;
    public NetworkReceiver networkReceiver;
    /**
     * Both dialogs are built once on first need and then reused.
     */
    public AlertDialog networkErrorDialog;
    public AlertDialog loginExpiredDialog;
    /**
     * False between onPause and onResume; neither dialog is shown while it is false.
     */
    public boolean active = true;
    public SeekBar.OnSeekBarChangeListener seekBarListener = new VideoSeekListener(this);
    /**
     * Cleared by showLoginExpired, so the next onResume verifies the login again.
     */
    public boolean canResume = true;
    public boolean dragging = false;

    /**
     * Entries run from fastest to slowest, and speedPosition relies on this order. lvSpeed must
     * already be bound.
     */
    public final void initSpeedList() {
        speedList = new ArrayList<>();
        speedList.add(new SelectBean("1.75x", 1.75f));
        speedList.add(new SelectBean("1.5x", 1.5f));
        speedList.add(new SelectBean("1.25x", 1.25f));
        speedList.add(new SelectBean("1.0x", 1.0f));
        speedList.add(new SelectBean("0.75x", 0.75f));
        speedAdapter = new SpeedOptionAdapter(this, speedList, R.layout.item_lv_speed);
        lvSpeed.setAdapter(speedAdapter);
        lvSpeed.setOnItemClickListener(new SpeedItemClickListener(this));
    }

    /**
     * Registers the prepared, seek-complete, first-frame and error callbacks on the player, each
     * holding this activity.
     */
    public final void setPlayerListeners() {
        video.setOnPreparedListener(new VideoPreparedListener(this));
        video.setOnSeekCompleteListener(new VideoSeekCompleteListener(this));
        video.setOnFirstFrameStartListener(new VideoRenderingStartListener(this));
        video.setOnErrorListener(new VideoErrorLogListener(this));
    }

    /**
     * The controller reports brightness and volume feedback back through showBrightness,
     * showVolume and dismiss on this activity.
     */
    public final void initGestures() {
        gestureHelper = new TouchGestureController(this, video);
        gestureHelper.setOverlay(this);
        gestureHelper.setListener(new VideoGestureListener(this));
    }

    public final void bindClickListeners() {
        backh.setOnClickListener(this);
        playh.setOnClickListener(this);
        speed.setOnClickListener(this);
        lockh.setOnClickListener(this);
        rightSide.setOnClickListener(this);
    }

    /**
     * Each thread is created only once and started only while it is not running. Repeated calls
     * from seekToSecond therefore do not launch a second copy.
     */
    public final void startProgressThreads() {
        if (progressThread == null) {
            progressThread = new Thread(new ProgressTicker(this));
        }
        if (!progressThread.isAlive()) {
            progressThread.start();
        }
        if (speedThread == null) {
            speedThread = new Thread(new HeartbeatTicker(this));
        }
        if (!speedThread.isAlive()) {
            speedThread.start();
        }
    }

    public final void refreshAuth() {
        new VideoNetworkCallback(this).verifyLogin();
    }

    /**
     * Pauses playback and clears canResume even when the activity is inactive. The dialog then
     * waits, and the next onResume checks the login instead.
     */
    public final void showLoginExpired() {
        stop();
        canResume = false;
        if (!active) {
            return;
        }
        if (loginExpiredDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("通知");
            builder.setMessage("登录过期，请重新登录");
            builder.setPositiveButton("确定", new LoginRedirectListener(this));
            builder.setNegativeButton("退出", new FinishDialogListener(this));
            builder.setCancelable(false);
            loginExpiredDialog = builder.create();
        }
        if (!loginExpiredDialog.isShowing()) {
            loginExpiredDialog.show();
        }
    }

    /**
     * Always pauses playback, but shows the dialog only while the activity is active and the
     * dialog is not already up. Repeated connectivity events therefore do not stack dialogs.
     */
    public final void showNetworkError() {
        if (networkErrorDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("通知");
            builder.setMessage("当前无网络，无法播放");
            builder.setPositiveButton("确定", new ExitDialogListener(this));
            builder.setCancelable(false);
            networkErrorDialog = builder.create();
        }
        stop();
        if (!active || networkErrorDialog.isShowing()) {
            return;
        }
        networkErrorDialog.show();
    }

    /**
     * Shows the value as a percentage, for example 40 gives "40%", over the dimmed background;
     * dismiss hides it again.
     */
    @Override
    public void showBrightness(int brightness) {
        brightnum.setText(brightness + "%");
        this.brightness.setVisibility(View.VISIBLE);
        this.bg.setVisibility(View.VISIBLE);
    }

    @Override
    public void showVolume(int volume) {
        volumnnum.setText(volume + "%");
        volumn.setVisibility(View.VISIBLE);
        bg.setVisibility(View.VISIBLE);
    }

    /**
     * Hides every feedback panel, including the centre progress panel and the background.
     */
    @Override
    public void dismiss() {
        volumn.setVisibility(View.INVISIBLE);
        brightness.setVisibility(View.INVISIBLE);
        center.setVisibility(View.INVISIBLE);
        bg.setVisibility(View.INVISIBLE);
    }

    /**
     * Listeners are attached before loadVideo sets the source, so the player callbacks are in
     * place when the source loads. The receiver registered here is unregistered in onDestroy.
     */
    @Override
    public void initData() {
        setPlayerListeners();
        initGestures();
        // Result is discarded; only the call itself happens.
        DownloadManager.getInstance();
        bindClickListeners();
        loadVideo(videoBean);
        initSpeedList();
        seekh.setOnSeekBarChangeListener(seekBarListener);
        networkReceiver = new NetworkReceiver(new NetworkStateListener(this));
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);
    }

    /**
     * Binds the views and reads videoBean. initData depends on both.
     */
    @Override
    public void initLayout() {
        setOrientationSet();
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        videoBean = (CacheDBBean.MainBean) getIntent().getSerializableExtra("bean");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //全屏
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backh:
                onBackPressed();
                break;
            case R.id.lockh:
                // Locking hides and disables the default control layer; unlocking restores it.
                locked = !locked;
                if (locked) {
                    lockh.setImageResource(R.mipmap.live_fullscreen_lock);
                    defaulth.setVisibility(View.INVISIBLE);
                    defaulth.setEnabled(false);
                } else {
                    lockh.setImageResource(R.mipmap.live_fullscreen_lock_open);
                    defaulth.setVisibility(View.VISIBLE);
                    defaulth.setEnabled(true);
                }
                break;
            case R.id.playh:
                // Flipped first, then play or stop sets it again along with the icon.
                playing = !playing;
                if (playing) {
                    play();
                } else {
                    stop();
                }
                break;
            case R.id.speed:
                // Opening the speed picker hides the default controls.
                defaulth.setVisibility(View.INVISIBLE);
                reSpeed.setVisibility(View.VISIBLE);
                rightSide.setVisibility(View.VISIBLE);
                break;
            case com.aliyun.player.R.id.right_side:
                rightSide.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Converts milliseconds to whole seconds, for example 93500 ms gives 93.
        int pos = (int) (video.getCurrentPosition() / 1000);
        if (videoBean != null) {
            CourseCache.getInstance().updateTime(videoBean.getId(), pos);
        }
        // The player is released before the ticker threads are interrupted.
        video.onDestroy();
        if (speedThread != null) {
            speedThread.interrupt();
            speedThread = null;
        }
        if (progressThread != null) {
            progressThread.interrupt();
            progressThread = null;
        }
        unregisterReceiver(networkReceiver);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        active = false;
        stop();
        super.onPause();
    }

    @Override
    public void onResume() {
        active = true;
        // A login expiry happened while away, so the flag is reset and the login is verified once.
        if (!canResume) {
            canResume = true;
            refreshAuth();
        }
        // Restores the default controls according to the lock state.
        defaulth.setVisibility(locked ? View.INVISIBLE : View.VISIBLE);
        super.onResume();
    }

    public final void play() {
        playing = true;
        video.start();
        playh.setImageResource(R.mipmap.live_fullscreen_pause);
    }

    public final void stop() {
        playing = false;
        video.pause();
        playh.setImageResource(R.mipmap.live_fullscreen_play);
    }

    /**
     * Seeks in milliseconds, starts playback, and sizes the seek bar in whole seconds. For
     * example, a duration of 125000 ms with sec 30 gives max 125 and progress 30. It then makes
     * sure the ticker threads are running.
     */
    public void seekToSecond(int sec) {
        Logger.info(video.getDuration() + ":time:" + sec);
        video.seekTo(sec * 1000);
        play();
        String current = FormatUtils.formatTime(sec);
        int durationSec = video.getDuration() / 1000;
        durationText = FormatUtils.formatTime(video.getDuration() / 1000);
        seekh.setMax(durationSec);
        seekh.setProgress(sec);
        tvTime.setText(current + "/" + durationText);
        duration.setText(durationText);
        progress.setText(current);
        startProgressThreads();
    }

    /**
     * With an empty path, it scans the cache directory for the first non-directory file whose name
     * contains the item's aliVid but not ".info". With a non-empty path, the source is set only if
     * that file exists; otherwise nothing is loaded.
     */
    public final void loadVideo(CacheDBBean.MainBean bean) {
        titleh.setText(bean.getName());
        time = bean.getCurrent();
        url = bean.getPath();
        Logger.info("链接:" + url);
        if (url == null || url.equals("")) {
            // listFiles returns null when the directory is missing or unreadable, so the loop is
            // skipped and the "not found" toast follows.
            File[] files = new File(BaseApplication.cacheDir).listFiles();
            boolean found = false;
            for (int i = 0; files != null && i < files.length; i++) {
                Logger.info("文件名A：" + files[i].getName());
                Logger.info("路径A：" + files[i].getAbsolutePath());
                if (!files[i].isDirectory()) {
                    String str = files[i].getName();
                    if (str.contains(bean.getAliVid()) && !str.contains(".info")) {
                        // Joined by plain concatenation, so cacheDir must end with a path
                        // separator.
                        url = BaseApplication.cacheDir + str;
                        if (new File(url).exists()) {
                            Logger.info("路径B： " + url);
                            video.setLocalSource(url);
                            found = true;
                            break;
                        } else {
                            Toast.makeText(this, "链接为空", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                }
            }
            if (!found) {
                Toast.makeText(this, "视频没找到", Toast.LENGTH_SHORT).show();
            }
            // Returns here so the cached-file branch never reaches the direct path check below.
            return;
        }
        if (new File(url).exists())
            video.setLocalSource(url);
    }
}
