// Stand-in for the Aliyun VOD player SDK's com.aliyun.utils.VcPlayerLog (debug log helper).
package com.aliyun.utils;

import android.util.Log;

public class VcPlayerLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
