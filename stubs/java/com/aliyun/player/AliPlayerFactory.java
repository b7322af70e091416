// Stand-in for the Aliyun VOD player SDK's com.aliyun.player.AliPlayerFactory. The player it makes
// decodes and renders nothing: it keeps the state the app sets (source, position, speed, track) and
// reports prepared / rendering-started / seek-complete on the main looper, so Robolectric tests can
// idle the looper to deliver them. Every prepared video lasts DURATION ms. As nothing plays, no info
// (such as the current position) is reported.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

import java.util.ArrayList;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new StandInPlayer();
    }

    public static final long DURATION = 600000;

    static class StandInPlayer implements AliPlayer {
        final Handler handler = new Handler(Looper.getMainLooper());
        String videoId;
        MediaInfo mediaInfo;
        boolean prepared, rendered;
        long position;
        float speed = 1f;
        int track;
        SurfaceHolder display;
        OnPreparedListener preparedListener;
        /**
         * Neither this nor the error listener below is ever called, so no video ends or fails
         * here; the SDK calls them at playback end and on errors.
         */
        OnCompletionListener completionListener;
        OnErrorListener errorListener;
        OnSeekCompleteListener seekCompleteListener;
        OnRenderingStartListener renderingStartListener;
        OnInfoListener infoListener;

        @Override
        public void setDataSource(VidAuth source) {
            videoId = source.getVid();
        }

        @Override
        public void setDataSource(UrlSource source) {
            videoId = source.getUri();
        }

        @Override
        public void setDisplay(SurfaceHolder holder) {
            display = holder;
        }

        @Override
        public void redraw() {
        }

        @Override
        public void prepare() {
            prepared = false;
            rendered = false;
            position = 0;
            ArrayList<TrackInfo> tracks = new ArrayList<>();
            tracks.add(new TrackInfo(0, "LD", 0));
            mediaInfo = new MediaInfo(videoId, tracks);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    prepared = true;
                    if (preparedListener != null) {
                        preparedListener.onPrepared();
                    }
                }
            });
        }

        @Override
        public void start() {
            if (prepared && !rendered) {
                rendered = true;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (renderingStartListener != null) {
                            renderingStartListener.onRenderingStart();
                        }
                    }
                });
            }
        }

        /**
         * Empty here, unlike the SDK, which halts playback. A later start sends no second
         * rendering-start, since rendered stays set until the next prepare.
         */
        @Override
        public void pause() {
        }

        @Override
        public void stop() {
            prepared = false;
        }

        @Override
        public void release() {
            prepared = false;
            handler.removeCallbacksAndMessages(null);
        }

        @Override
        public void seekTo(long ms) {
            position = ms;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (seekCompleteListener != null) {
                        seekCompleteListener.onSeekComplete();
                    }
                }
            });
        }

        @Override
        public void setSpeed(float s) {
            speed = s;
        }

        @Override
        public long getDuration() {
            return prepared ? DURATION : 0;
        }

        @Override
        public MediaInfo getMediaInfo() {
            return mediaInfo;
        }

        @Override
        public void selectTrack(int index) {
            track = index;
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener l) {
            preparedListener = l;
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener l) {
            completionListener = l;
        }

        @Override
        public void setOnErrorListener(OnErrorListener l) {
            errorListener = l;
        }

        @Override
        public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
            seekCompleteListener = l;
        }

        @Override
        public void setOnRenderingStartListener(OnRenderingStartListener l) {
            renderingStartListener = l;
        }

        @Override
        public void setOnInfoListener(OnInfoListener l) {
            infoListener = l;
        }
    }
}
