/*
 * Collects the device model, OS version, network state and Android ID in the constructor. It keeps
 * some of these in fields and writes all of them into the shared BaseApplication.preferences store
 * under fixed keys. getValue reads back the same keys, from the fields or Build where it can and
 * from preferences for any other key.
 */
package app.base.ui;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.belraren.base.BaseApplication;

import app.common.util.Logger;
import app.common.util.NetworkUtil;

public class DeviceInfo {

    public String networkStatus;
    public String deviceId;

    /**
     * Set only to a fixed value in the constructor. Nothing in this class queries the carrier.
     */
    public String Operators;

    public DeviceInfo(Context ctx) {
        this.networkStatus = "没有网络";
        this.deviceId = "0000003982923892827";

        this.Operators = "中国移动";

        BaseApplication.preferences.putString("DeviceModel", Build.DEVICE);
        BaseApplication.preferences.putString("SystemVersion", Build.VERSION.RELEASE);
        BaseApplication.preferences.putString("deviceName", Build.MODEL);
        // Only the first element of the network state array is kept.
        this.networkStatus = NetworkUtil.getNetworkState(ctx)[0];
        // Replaces the placeholder id. getAndroidId itself falls back to the same placeholder when
        // the system id is empty.
        this.deviceId = this.getAndroidId(ctx);
        Logger.info("网络状态：" + this.networkStatus + "?" + this.deviceId + "?" + NetworkUtil.getNetworkDetail(ctx));
        BaseApplication.preferences.putString("Operators", this.Operators);
        BaseApplication.preferences.putString("DeviceId", this.deviceId);
        BaseApplication.preferences.putString("ConnectionType", "" + this.networkStatus);
    }

    /**
     * Returns "" for a null context, but returns the placeholder id when the secure setting is
     * null or empty.
     */
    public final String getAndroidId(Context context) {
        if (context == null) {
            return "";
        } else {
            String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            return TextUtils.isEmpty(androidId) ? "0000003982923892827" : androidId;
        }
    }

    /**
     * The value of one of the keys this class writes into preferences.
     */
    public String getValue(String key) {
        // A null key throws NullPointerException, because a switch on a String calls hashCode.
        // "deviceName" has no case here, so it is read from preferences.
        switch (key) {
            case "DeviceId":
                return this.deviceId;
            case "SystemVersion":
                return Build.VERSION.RELEASE;
            case "DeviceModel":
                return Build.DEVICE;
            case "Operators":
                return this.Operators;
            case "ConnectionType":
                return "" + this.networkStatus;
            default:
                return BaseApplication.preferences.getString(key);
        }
    }
}
