/*
 * Response handler for the update check. On HTTP 200 with a body code of "200", it parses the JSON
 * into UpdateGsonBean. It then fills the UpdateDialog's minimum version, version title, details
 * text and download URL, and calls the listener.
 */
package app.base.ui;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.UpdateGsonBean;

import app.api.ExamApi;
import app.api.HttpRequest;
import app.common.util.Logger;

public class UpgradeCheckCallback extends ExamApi {
    public final UpdateDialog dialog;
    public final UpdateDialog.UpdateCallback upgradeListener;

    public UpgradeCheckCallback(UpdateDialog dialog, UpdateDialog.UpdateCallback upgradeListener) {
        this.dialog = dialog;
        this.upgradeListener = upgradeListener;
    }

    @Override
    public void dispatch(HttpRequest.Response resp, boolean success) {
        // A failed request, another HTTP status or another body code is dropped without any
        // signal, and the listener is not called.
        if (success && resp.getCode() == 200) {
            UpdateGsonBean bean = BaseApplication.gson.fromJson(resp.getContent(), UpdateGsonBean.class);
            if (bean.getCode().equals("200")) {
                // Integer.parseInt throws NumberFormatException if the minimum version is not a
                // plain integer, such as "1.2".
                UpdateDialog.setVersionCode(dialog, Integer.parseInt(bean.getData().getAndroidMinimumVersion()));
                Logger.info("最小值" + UpdateDialog.getVersionCode(dialog));
                UpdateDialog.getTvVersion(dialog).setText("升级到新版本" + bean.getData().getAndroidVersionName());
                UpdateDialog.getTvContent(dialog).setText("" + bean.getData().getAndroidDetails());
                UpdateDialog.setDownloadUrl(dialog, bean.getData().getAndroidDownload());
                // Called last, after the dialog fields are set, so the listener finds them filled.
                upgradeListener.onUpdate(bean);
            }
        }
    }
}
