package com.belraren.base;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.belraren.bean.json.SignJson;
import com.belraren.receiver.AlarmReceiver;
import com.google.gson.Gson;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.tauth.Tencent;

import app.base.ui.AesEncryptor;
import app.base.ui.DeviceInfo;
import app.base.ui.PreferenceStore;
import app.base.ui.ThemeResources;
import app.common.util.Logger;

/**
 * The app's Application. Holds the app-wide state every screen reads statically.
 */
public class BaseApplication extends Application {

    public static Context context;
    public static Gson gson;
    public static PreferenceStore preferences;
    // Set by FirstActivity once the permissions are granted.
    public static DeviceInfo deviceInfo;

    // Selected exam category; -1 until one is chosen (preference "categoryId").
    public static int categoryId = -1;
    // Name of the selected category.
    public static String reserved;
    // The app's own category on the server, the {dc} segment of ModuleType/Update/Login URLs.
    public static final String defaultCategory = "exam";

    public static String VERSION_NAME;
    public static int VERSION_CODE;

    // Placeholder: the WeChat open platform app id and secret are issued by WeChat.
    public static final String APP_ID = "wx0000000000000000";
    public static final String appSecret = "00000000000000000000000000000000";
    // Placeholder: the QQ connect app id is issued by Tencent.
    public static final String QQ_APP_ID = "100000000";
    public static Tencent tencent;

    // Distribution channel, sent as "Source" at login.
    public static String channel = "official";
    public static String logTag = "exam";
    // Login token (preference "ylt"), sent as "Authorization: Ylt <token>".
    public static String yltValue;
    // Set once a video download has been started in this process.
    public static boolean initialized;
    // Folder of the downloaded videos, ends with a separator.
    public static String cacheDir;

    // Key and IV (16 chars each) of the AES used for the "sign" parameter.
    public static final String SIGN_KEY = "sign-key-16chars";
    public static final String SIGN_IV = "sign-iv-16-chars";

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        gson = new Gson();
        preferences = new PreferenceStore(this);
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            VERSION_NAME = info.versionName;
            VERSION_CODE = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String savedCategory = preferences.getString("categoryId");
        categoryId = savedCategory.equals("") ? -1 : Integer.parseInt(savedCategory);
        yltValue = preferences.getString("ylt");
        cacheDir = getFilesDir().getPath() + "/video/";
        tencent = Tencent.createInstance(QQ_APP_ID, this);
        FileDownloader.setup(this);
        ThemeResources.initResources(this);
        // The daily study reminder (AlarmReceiver), first due one day after the start.
        PendingIntent reminder = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, reminder);
    }

    /**
     * Writes the preference "sign": the device data of SignJson as JSON, AES-encrypted by
     * AesEncryptor with SIGN_KEY/SIGN_IV.
     */
    public static void buildSign() {
        SignJson json = new SignJson();
        json.setAppVersion(VERSION_NAME);
        json.setConnectionType(deviceInfo.getValue("ConnectionType"));
        json.setDeviceId(deviceInfo.getValue("DeviceId"));
        json.setDeviceModel(deviceInfo.getValue("DeviceModel"));
        json.setOperators(deviceInfo.getValue("Operators"));
        json.setSystemType("android");
        json.setSystemVersion(deviceInfo.getValue("SystemVersion"));
        json.setStiem(String.valueOf(System.currentTimeMillis()));
        try {
            preferences.putString("sign", AesEncryptor.encrypt(gson.toJson(json), SIGN_KEY, SIGN_IV));
        } catch (Exception e) {
            Logger.info("sign: " + e);
        }
    }
}
