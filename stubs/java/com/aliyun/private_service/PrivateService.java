// Stand-in for the Aliyun VOD player SDK's com.aliyun.private_service.PrivateService, which loads
// the app's encryption key file for encrypted downloads. The stand-in only keeps the
// path.
package com.aliyun.private_service;

import android.content.Context;

public class PrivateService {
    public static String keyFile;

    public static void initService(Context context, String filePath) {
        keyFile = filePath;
    }
}
