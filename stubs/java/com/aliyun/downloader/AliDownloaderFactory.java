// Stand-in for the Aliyun VOD player SDK's com.aliyun.downloader.AliDownloaderFactory. The
// downloader it makes fetches nothing: prepare reports one track (index 0, "LD"); a started download
// takes STEP ms per half: progress 50 after STEP, then it writes a small placeholder file
// "<vid>_<index>.mp4" into the save dir and reports 100 and completion after 2 * STEP. All callbacks
// are posted to the main looper, so Robolectric tests deliver them by idling it / advancing its clock.
package com.aliyun.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class AliDownloaderFactory {
    public static final long STEP = 1000;

    public static AliMediaDownloader create(Context context) {
        return new StandInDownloader();
    }

    static class StandInDownloader implements AliMediaDownloader {
        static final byte[] PLACEHOLDER = "placeholder video".getBytes();
        final Handler handler = new Handler(Looper.getMainLooper());
        String saveDir;
        String vid;
        int item;
        File file;
        OnPreparedListener preparedListener;
        OnCompletionListener completionListener;
        /**
         * This listener is kept but never called, so no download fails through it in this stub;
         * the SDK reports download failures to it.
         */
        OnErrorListener errorListener;
        /**
         * This stub only ever calls onDownloadingProgress and never onProcessingProgress, which
         * the SDK uses for its processing stage.
         */
        OnProgressListener progressListener;

        @Override
        public void setSaveDir(String dir) {
            saveDir = dir;
        }

        @Override
        public void prepare(VidAuth vidAuth) {
            vid = vidAuth.getVid();
            ArrayList<TrackInfo> tracks = new ArrayList<>();
            tracks.add(new TrackInfo(0, "LD", PLACEHOLDER.length));
            final MediaInfo info = new MediaInfo(vid, tracks);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (preparedListener != null) {
                        preparedListener.onPrepared(info);
                    }
                }
            });
        }

        @Override
        public void selectItem(int index) {
            item = index;
        }

        @Override
        public void start() {
            file = new File(saveDir, vid + "_" + item + ".mp4");
            post(50, STEP);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        FileOutputStream out = new FileOutputStream(file);
                        out.write(PLACEHOLDER);
                        out.close();
                    } catch (IOException e) {
                        // A failed placeholder write is only printed here, and progress 100 and
                        // completion still follow at 2 * STEP.
                        e.printStackTrace();
                    }
                }
            }, 2 * STEP);
            post(100, 2 * STEP);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (completionListener != null) {
                        completionListener.onCompletion();
                    }
                }
            }, 2 * STEP);
        }

        void post(final int percent, long delay) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (progressListener != null) {
                        progressListener.onDownloadingProgress(percent);
                    }
                }
            }, delay);
        }

        @Override
        public void stop() {
            handler.removeCallbacksAndMessages(null);
        }

        @Override
        public void release() {
            handler.removeCallbacksAndMessages(null);
        }

        @Override
        public void deleteFile() {
            if (file != null) {
                file.delete();
            }
        }

        @Override
        public String getFilePath() {
            return file == null ? null : file.getAbsolutePath();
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
        public void setOnProgressListener(OnProgressListener l) {
            progressListener = l;
        }
    }
}
