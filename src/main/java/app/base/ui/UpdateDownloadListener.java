package app.base.ui;

import android.view.View;

public class UpdateDownloadListener extends d.g.a.i_2 {

    public final UpdateDialog dialog;

    public UpdateDownloadListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    // Show the progress views and hide the update button
    @Override
    public void b(d.g.a.a_2 task, long soFarBytes, long totalBytes) {
        UpdateDialog.getProgressText(dialog).setVisibility(View.VISIBLE);
        UpdateDialog.getProgressBar(dialog).setVisibility(View.VISIBLE);
        UpdateDialog.getInstallButton(dialog).setVisibility(View.INVISIBLE);
        UpdateDialog.getProgressLayout(dialog).setVisibility(View.VISIBLE);
        UpdateDialog.getUpdateButton(dialog).setVisibility(View.GONE);
    }

    @Override
    public void c(d.g.a.a_2 task, long soFarBytes, long totalBytes) {
        // Multiplying by 100 as a long before dividing keeps the whole percentage exact. For
        // example, 512 of 2048 bytes gives 25.
        int soFar = (int) ((long) 100 * soFarBytes / totalBytes);
        UpdateDialog.getProgressBar(dialog).setProgress(soFar);
        UpdateDialog.getProgressText(dialog).setText(soFar + "%");
    }

    @Override
    public void i(d.g.a.a_2 task) {
    }

    @Override
    public void a(d.g.a.a_2 task, Throwable e) {
    }

    // Download finished: show the install button and install right away
    @Override
    public void g(d.g.a.a_2 task) {
        UpdateDialog.getProgressText(dialog).setVisibility(View.INVISIBLE);
        UpdateDialog.getProgressBar(dialog).setVisibility(View.INVISIBLE);
        UpdateDialog.getInstallButton(dialog).setVisibility(View.VISIBLE);
        // installApkFrom first deletes a file whose signatures do not match the installed app. The
        // file is then missing, so it starts a fresh download.
        UpdateDialog.installApkFrom(dialog,UpdateDialog.getApkPath(dialog));
    }

    @Override
    public void a(d.g.a.a_2 task, long soFarBytes, long totalBytes) {
    }
}
