/*
 * Thin wrapper over android.util.Log that drops all output unless debugEnabled is true.
 */
package app.common.util;

import android.util.Log;

/**
 * 日志记录工具类
 */
public class Logger {
    //是否输出日志
    public static boolean debugEnabled;

    public static void debug(String tag, String info) {
        if (debugEnabled) Log.d(tag, info);
    }

    public static void info(String info) {
        // Always logged under the tag "LogUtil".
        if (debugEnabled) Log.i("LogUtil", info);
    }
}
