/*
 * Dispatches clicks from the update screen's three bound views by view id. The re-update area is
 * hidden only when the running version code exceeds the dialog's versionCode. The update button
 * shows a toast and starts the download, and the install button installs from the dialog's apk
 * path.
 */
package app.base.ui;

import android.view.View;
import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.belraren.lctiku.R;

public class UpdateClickListener implements View.OnClickListener {

    public final UpdateDialog dialog;

    public UpdateClickListener(UpdateDialog dialog){
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_update:
                if (BaseApplication.VERSION_CODE > UpdateDialog.getVersionCode(dialog)) {
                    UpdateDialog.getReUpdateLayout(dialog).setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.tv_update:
                Toast.makeText(BaseApplication.context,"开始下载",Toast.LENGTH_SHORT).show();
                UpdateDialog.startDownload(dialog);
                break;
            case R.id.install:
                UpdateDialog.installApkFrom(dialog,UpdateDialog.getApkPath(dialog));
                break;
        }
    }
}
