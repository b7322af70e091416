// Stand-in for the Aliyun VOD player SDK's com.aliyun.downloader.AliMediaDownloader (VOD download
// interface and its listener types). Only the members the app uses; see AliDownloaderFactory.
package com.aliyun.downloader;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.VidAuth;

public interface AliMediaDownloader {

    interface OnPreparedListener {
        void onPrepared(MediaInfo mediaInfo);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnProgressListener {
        void onDownloadingProgress(int percent);

        void onProcessingProgress(int percent);
    }

    void setSaveDir(String dir);

    void prepare(VidAuth vidAuth);

    void selectItem(int index);

    void start();

    void stop();

    void release();

    void deleteFile();

    String getFilePath();

    void setOnPreparedListener(OnPreparedListener l);

    void setOnCompletionListener(OnCompletionListener l);

    void setOnErrorListener(OnErrorListener l);

    void setOnProgressListener(OnProgressListener l);
}
