package com.belraren.aliplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

import app.download.SurfaceCallback;

import java.util.List;

/**
 * 阿里云点播播放器控件：一个 SurfaceView 加一个播放器，位置和时长以毫秒计。
 * Plays either a VOD video by vid + play auth, or a local file. The listeners are handed to the
 * player as they are; start() answers false while no source has been given.
 */
public class AliyunVodPlayerView extends FrameLayout {
    public static final String TAG = "AliyunVodPlayerView";

    /**
     * Has no callbacks of its own; kept only so a screen can register for auth expiry.
     */
    public interface PlayerListener {
    }

    public SurfaceView surfaceView;
    public AliPlayer player;
    public PlayerListener timeExpiredListener;
    public boolean hasSource = false;
    /**
     * The last position reported by the player or sought to, in milliseconds.
     */
    public long currentPosition = 0;

    public AliyunVodPlayerView(Context context) {
        super(context);
        init();
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        surfaceView = new SurfaceView(getContext());
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(new SurfaceCallback(this));
        player = AliPlayerFactory.createAliPlayer(getContext().getApplicationContext());
        player.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    currentPosition = infoBean.getExtraValue();
                }
            }
        });
    }

    public static AliPlayer getPlayer(AliyunVodPlayerView view) {
        return view.player;
    }

    public void playWithAuth(String playAuth, String vid) {
        if (player == null) {
            return;
        }
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(vid);
        vidAuth.setPlayAuth(playAuth);
        player.setDataSource(vidAuth);
        prepare();
    }

    public void setLocalSource(String url) {
        if (player == null) {
            return;
        }
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        player.setDataSource(urlSource);
        prepare();
    }

    public final void prepare() {
        hasSource = true;
        currentPosition = 0;
        player.prepare();
    }

    /**
     * Returns false when there is nothing to play, so the caller can load the video again.
     */
    public boolean start() {
        if (player == null || !hasSource) {
            return false;
        }
        player.start();
        return true;
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void seekTo(long position) {
        currentPosition = position;
        if (player != null) {
            player.seekTo(position);
        }
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public int getDuration() {
        return player == null ? 0 : (int) player.getDuration();
    }

    public void setSpeed(float speed) {
        if (player != null) {
            player.setSpeed(speed);
        }
    }

    /**
     * index is a track index from getQualities().
     */
    public void setCurrentQuality(int index) {
        if (player != null) {
            player.selectTrack(index);
        }
    }

    /**
     * The definition tracks of the prepared video, or null before prepare.
     */
    public List<TrackInfo> getQualities() {
        if (player == null || player.getMediaInfo() == null) {
            return null;
        }
        return player.getMediaInfo().getTrackInfos();
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        player.setOnPreparedListener(listener);
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        player.setOnCompletionListener(listener);
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        player.setOnErrorListener(listener);
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener listener) {
        player.setOnSeekCompleteListener(listener);
    }

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener listener) {
        player.setOnRenderingStartListener(listener);
    }

    public void setOnTimeExpiredErrorListener(PlayerListener listener) {
        timeExpiredListener = listener;
    }

    /**
     * Stops and releases the player; afterwards start() returns false and the other calls do
     * nothing.
     */
    public void onDestroy() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }
}
