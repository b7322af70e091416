/*
 * Maps FileDownloader callbacks for the update apk onto UpdateDialog's views. Progress becomes a
 * percentage on the bar and label. An error restores the update button, and completion shows the
 * install button and installs at once. warn and paused do nothing.
 */
package app.base.ui;

import android.view.View;

public class UpdateDownloadListener extends com.liulishuo.filedownloader.FileDownloadLargeFileListener {

    public final UpdateDialog dialog;

    public UpdateDownloadListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    // Show the progress views and hide the update button
    @Override
    public void pending(com.liulishuo.filedownloader.BaseDownloadTask task, long soFarBytes, long totalBytes) {
        UpdateDialog.getProgressText(dialog).setVisibility(View.VISIBLE);
        UpdateDialog.getProgressBar(dialog).setVisibility(View.VISIBLE);
        UpdateDialog.getInstallButton(dialog).setVisibility(View.INVISIBLE);
        UpdateDialog.getProgressLayout(dialog).setVisibility(View.VISIBLE);
        // GONE removes the update button from the layout, so a second download cannot be started
        // while this one runs.
        UpdateDialog.getUpdateButton(dialog).setVisibility(View.GONE);
    }

    @Override
    public void progress(com.liulishuo.filedownloader.BaseDownloadTask task, long soFarBytes, long totalBytes) {
        // Multiplying as long before dividing keeps the percentage exact and avoids int overflow:
        // 5,000,000 of 20,000,000 bytes gives 500,000,000 / 20,000,000 = 25.
        int soFar = (int) ((long) 100 * soFarBytes / totalBytes);
        UpdateDialog.getProgressBar(dialog).setProgress(soFar);
        UpdateDialog.getProgressText(dialog).setText(soFar + "%");
    }

    @Override
    public void warn(com.liulishuo.filedownloader.BaseDownloadTask task) {
    }

    @Override
    public void error(com.liulishuo.filedownloader.BaseDownloadTask task, Throwable e) {
        // Only the label and bar are hidden; bringing back the update button lets a click start a
        // new download.
        UpdateDialog.getProgressText(dialog).setVisibility(View.INVISIBLE);
        UpdateDialog.getProgressBar(dialog).setVisibility(View.INVISIBLE);
        UpdateDialog.getUpdateButton(dialog).setVisibility(View.VISIBLE);
    }

    // Download finished: show the install button and install right away
    @Override
    public void completed(com.liulishuo.filedownloader.BaseDownloadTask task) {
        // Installing right away still goes through the signature check in installApk, which may
        // delete the file and download again.
        UpdateDialog.getProgressText(dialog).setVisibility(View.INVISIBLE);
        UpdateDialog.getProgressBar(dialog).setVisibility(View.INVISIBLE);
        UpdateDialog.getInstallButton(dialog).setVisibility(View.VISIBLE);
        UpdateDialog.installApkFrom(dialog,UpdateDialog.getApkPath(dialog));
    }

    @Override
    public void paused(com.liulishuo.filedownloader.BaseDownloadTask task, long soFarBytes, long totalBytes) {
    }
}
