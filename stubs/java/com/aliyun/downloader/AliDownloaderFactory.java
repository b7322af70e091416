// Stand-in for the Aliyun VOD player SDK's com.aliyun.downloader.AliDownloaderFactory. The
// downloader it makes fetches nothing: prepare reports one track (index 0, "LD"); start writes a
// small placeholder file "<vid>_<index>.mp4" into the save dir and reports progress 50, 100 and then
// completion. All callbacks are posted to the main looper, so Robolectric tests can idle it.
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
        OnErrorListener errorListener;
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
            try {
                FileOutputStream out = new FileOutputStream(file);
                out.write(PLACEHOLDER);
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            post(50);
            post(100);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (completionListener != null) {
                        completionListener.onCompletion();
                    }
                }
            });
        }

        void post(final int percent) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (progressListener != null) {
                        progressListener.onDownloadingProgress(percent);
                    }
                }
            });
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
