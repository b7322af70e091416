// Stand-in for the QQ open SDK's com.tencent.tauth.Tencent (not served here). There is no QQ app
// to hand a share to, so every share reports that QQ is not installed, and no activity result
// ever comes from QQ. A share made without a listener (the web page's panel) reports to nobody.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    public static final int ERROR_NOT_INSTALLED = -6;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) listener.onError(new UiError(ERROR_NOT_INSTALLED, "没有安装QQ", "QQ is not installed"));
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) listener.onError(new UiError(ERROR_NOT_INSTALLED, "没有安装QQ", "QQ is not installed"));
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
