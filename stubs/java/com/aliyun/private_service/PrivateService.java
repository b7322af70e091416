// Stand-in for the Aliyun VOD player SDK's com.aliyun.private_service.PrivateService, which loads
// the app's encryption key file for encrypted downloads. The stand-in downloads nothing encrypted, so
// it loads nothing.
package com.aliyun.private_service;

import android.content.Context;

public class PrivateService {
    public static void initService(Context context, String filePath) {
    }
}
