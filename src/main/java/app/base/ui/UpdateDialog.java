/*
 * Drives the app self-update screen. It fixes a version-specific apk path under external storage,
 * binds the screen's views and one shared click listener, and starts UpgradeCheckCallback. It then
 * downloads the apk with FileDownloader and hands it to the system installer. bindViews must run
 * before any click, download or install, because it stores the activity and the views that
 * UpdateClickListener and UpdateDownloadListener reach through the static accessors. Before
 * installing, the archive must carry this app's package name and signatures; a mismatched or
 * missing file leads to a fresh download.
 */
package app.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.common.util.FileUtil;
import app.common.util.Logger;
import app.base.util.UriUtil;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.UpdateGsonBean;
import com.belraren.lctiku.R;

import java.io.File;
import java.util.Arrays;

public class UpdateDialog {

    public TextView tv_version;
    public TextView tv_content;
    public RelativeLayout reUpdateLayout;
    public TextView updateButton;
    public TextView installButton;
    public RelativeLayout progressLayout;
    public TextView progressText;
    public ProgressBar progressBar;
    public String downloadUrl;
    public String apkPath;
    public Activity activity;
    /**
     * Default until setVersionCode stores another value; compared against
     * BaseApplication.VERSION_CODE when the re-update area is clicked.
     */
    public int versionCode = 100;
    public View.OnClickListener listener = new UpdateClickListener(this);

    /**
     * The apk path is base plus app name plus running version code, so an app named X at version
     * 12 uses base/X12.apk.
     */
    public UpdateDialog(Context context) {
        String name = context.getResources().getString(R.string.app_name);
        String base = Environment.getExternalStorageDirectory().getAbsolutePath()+"/Download/ylt";
        apkPath = base + "/" + name + BaseApplication.VERSION_CODE + ".apk";
        // Clear older downloads when the apk for this version is not there yet
        if (!new File(apkPath).exists()) {
            FileUtil.deleteFile(new File(base));
        }
    }

    public static int getVersionCode(UpdateDialog dialog){
        return dialog.versionCode;
    }

    public static TextView getTvVersion(UpdateDialog dialog){
        return dialog.tv_version;
    }

    public static TextView getInstallButton(UpdateDialog dialog){
        return dialog.installButton;
    }

    public static RelativeLayout getProgressLayout(UpdateDialog dialog){
        return dialog.progressLayout;
    }

    public static TextView getUpdateButton(UpdateDialog dialog){
        return dialog.updateButton;
    }

    public static TextView getTvContent(UpdateDialog dialog){
        return dialog.tv_content;
    }

    public static RelativeLayout getReUpdateLayout(UpdateDialog dialog){
        return dialog.reUpdateLayout;
    }

    public static void startDownload(UpdateDialog dialog){
        dialog.download();
    }

    public static String getApkPath(UpdateDialog dialog){
        return dialog.apkPath;
    }

    public static TextView getProgressText(UpdateDialog dialog){
        return dialog.progressText;
    }

    public static ProgressBar getProgressBar(UpdateDialog dialog){
        return dialog.progressBar;
    }

    public static int setVersionCode(UpdateDialog dialog,int code){
        return dialog.versionCode=code;
    }

    public static String setDownloadUrl(UpdateDialog dialog,String url){
        return dialog.downloadUrl=url;
    }

    public static void installApkFrom(UpdateDialog dialog,String path){
        dialog.installApk(path);
    }

    /**
     * Creates a task for the URL-encoded downloadUrl that writes to apkPath;
     * UpdateDownloadListener updates the views and installs on completion. downloadUrl must have
     * been set through setDownloadUrl.
     */
    public final void download() {
        Logger.info(com.liulishuo.filedownloader.FileDownloader.getImpl().isServiceConnected() + "\n" + downloadUrl + "\n" + apkPath);
        com.liulishuo.filedownloader.BaseDownloadTask task = com.liulishuo.filedownloader.FileDownloader.getImpl()
                .create(FileUtil.urlEncode(downloadUrl));
        task.setPath(apkPath);
        task.setListener(new UpdateDownloadListener(this));
        task.start();
    }

    /**
     * An existing file that fails the signature check is deleted first, so the next check sees it
     * as missing and starts a new download. An existing file whose name does not end in .apk
     * causes no action.
     */
    public final void installApk(String filePath) {
        File file = new File(filePath);
        if (file.exists() && !isSignedAsInstalledApp(file)) {
            FileUtil.deleteFile(file);
        }
        if (file.exists()) {
            if (file.getName().endsWith(".apk")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // From Android N on, file URIs cannot be passed to other apps, so a content URI
                // from UriUtil is used and the installer is granted read access.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri uri = UriUtil.getUriForFile(activity, file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                } else
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                activity.startActivity(intent);
            }
        } else {
            Toast.makeText(BaseApplication.context, "文件丢失，重新下载", Toast.LENGTH_SHORT).show();
            download();
        }
    }

    /**
     * Returns true only when the archive parses, has signatures, carries this app's package name
     * and its signature array equals the installed package's. Any other case, including an
     * installed package that cannot be found, gives false.
     */
    private boolean isSignedAsInstalledApp(File file) {
        PackageManager pm = activity.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null
                || !activity.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Stores the activity used later for installs and package checks, then looks up the views by
     * id and attaches the shared listener. The upgrade check starts last, after the views exist.
     */
    public void bindViews(final UpdateCallback updateCallback,final Activity activity) {
        this.activity=activity;
        tv_version = activity.findViewById(R.id.tv_version);
        tv_content = activity.findViewById(R.id.tv_content);
        reUpdateLayout = activity.findViewById(R.id.re_update);
        updateButton = activity.findViewById(R.id.tv_update);
        progressLayout = activity.findViewById(R.id.re_pb);
        progressText = activity.findViewById(R.id.tv_pb);
        installButton = activity.findViewById(R.id.install);
        progressBar = activity.findViewById(R.id.sb);

        reUpdateLayout.setOnClickListener(listener);
        updateButton.setOnClickListener(listener);
        installButton.setOnClickListener(listener);
        new UpgradeCheckCallback(this,updateCallback).updateModule();
    }

    public interface UpdateCallback {
        void onUpdate(UpdateGsonBean bean);
    }
}
