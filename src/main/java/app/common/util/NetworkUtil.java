/*
 * Reports the active network's connection state and a text label for its type. Every method goes
 * through getActiveInfo, so a null context or a missing connectivity service reads as no network.
 * getNetworkState maps mobile subtypes to a generation label, and getNetworkDetail joins the raw
 * fields for logs.
 */
package app.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 网络状态工具类
 */
public class NetworkUtil {

    /**
     * 当前活动网络，没有网络或 context 为空时返回 null
     */
    public static NetworkInfo getActiveInfo(Context context) {
        // A null context and a null ConnectivityManager both return null rather than throwing, so
        // callers see them as no network.
        if (context == null) return null;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * 是否已连接网络
     */
    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * 网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveInfo(context);
        // Stricter than isConnected: the network must also report itself available.
        return info != null && info.isAvailable() && info.isConnected();
    }

    /**
     * 网络是否连接
     */
    public static boolean isNetworkConnected(Context context) {
        // Gives the same result as isConnected.
        return isConnected(context);
    }

    /**
     * 网络状态：[0] 网络类型（WIFI/2G/3G/4G/没有网络），[1] 子类型名称
     */
    public static String[] getNetworkState(Context context) {
        NetworkInfo info = getActiveInfo(context);
        // A network that is present but not connected is reported as no network too, with an empty
        // subtype name.
        if (info == null || !info.isConnected()) {
            return new String[]{"没有网络", ""};
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return new String[]{"WIFI", info.getSubtypeName()};
        }
        // Types other than WIFI and mobile, such as ethernet, return the platform's own type name.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return new String[]{info.getTypeName(), info.getSubtypeName()};
        }
        String type;
        // The listed slower subtypes count as 2G and LTE as 4G; any other mobile subtype,
        // including unknown or newer ones, falls to 3G.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                type = "2G";
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                type = "4G";
                break;
            default:
                type = "3G";
                break;
        }
        return new String[]{type, info.getSubtypeName()};
    }

    /**
     * 网络详情（类型、子类型、附加信息），用于日志
     */
    public static String getNetworkDetail(Context context) {
        NetworkInfo info = getActiveInfo(context);
        if (info == null) return "没有网络";
        // getExtraInfo can return null, which string concatenation writes as the text "null".
        return info.getTypeName() + "," + info.getSubtypeName() + "," + info.getExtraInfo();
    }
}
