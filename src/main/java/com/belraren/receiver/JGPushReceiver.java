/*
 * Receives JPush broadcasts and dispatches on the intent action. Registration, custom messages and
 * received notifications are only logged, and an opened notification drives navigation. On open,
 * the EXTRA JSON is parsed into jgBean with the application's Gson, unless a bean is already held.
 * If MainActivity has no instance, it is started with an optional PointsId extra. Otherwise a
 * "Points" view opens DataDetailActivity directly.
 */
package com.belraren.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.belraren.base.BaseApplication;
import com.belraren.bean.JGBean;
import com.belraren.part_data.DataDetailActivity;
import com.belraren.part_main.MainActivity;

import app.common.util.Logger;

/**
 * 1.自定义接受极光的消息和通知内容
 * 2.将内容（信息类型，信息值）传递给应用
 * 3.根据应用获取的数据跳转相应界面
 */
public class JGPushReceiver extends BroadcastReceiver {
    public boolean handled = false;
    public NotificationManager notificationManager;
    /**
     * Set on the first opened notification and reused afterwards by this receiver instance, since
     * parsing happens only while it is null.
     */
    public JGBean jgBean;

    /**
     * Reads the standard JPush title, alert and extra keys from the bundle and logs each one.
     */
    public final void logNotificationExtras(Context context, Bundle b) {
        String title = b.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        String message = b.getString("cn.jpush.android.ALERT");
        String extras = b.getString("cn.jpush.android.EXTRA");
        Logger.debug("MyReceiver", " title : " + title);
        Logger.debug("MyReceiver", "message : " + message);
        Logger.debug("MyReceiver", "extras : " + extras);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // The system service is fetched once and cached on the instance.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Logger.debug("MyReceiver", "JPush用户注册成功");

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Logger.debug("MyReceiver", "接受到推送下来的自定义消息");

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Logger.debug("MyReceiver", "接受到推送下来的通知");
            logNotificationExtras(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            if (jgBean == null) {
                /*
                如果没有获取到返回值，为其初始化为对应对象
                 */
                String extras = bundle.getString("cn.jpush.android.EXTRA");
                Logger.info("extras:" + extras);
                Log.i("zx", "为什么是空" + extras);
                // Gson returns null for a null JSON string, so jgBean can remain null here. The
                // null checks below then skip any Points navigation.
                jgBean = BaseApplication.gson.fromJson(extras, JGBean.class);
            }
            if(MainActivity.getInstance()==null){
                /*
                如果未打开应用，需要重新加载主界面
                 */
                Intent intent1 = new Intent(BaseApplication.context, MainActivity.class);
                // NEW_TASK is required because the activity is started from a receiver context.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Only the "Points" view carries an id onward. Any other view just opens the main
                // screen.
                if(jgBean != null && jgBean.getView().equals("Points")){
                    intent1.putExtra("PointsId",jgBean.getValue().getId());
                }
                context.startActivity(intent1);
            }else {
                // The app is already running, so the detail screen is opened directly with the id
                // and an empty "from" value.
                if (jgBean != null && jgBean.getView().equals("Points")) {
                    Intent intent1 = new Intent(context, DataDetailActivity.class);
                    intent1.putExtra("id", jgBean.getValue().getId());
                    intent1.putExtra("from", "");
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                }
            }
            Logger.debug("MyReceiver", "用户点击打开了通知" + (jgBean == null ? null : jgBean.getView()));
        } else {
            // Actions not listed above are only logged, with their action string.
            Logger.debug("MyReceiver", "Unhandled intent - " + intent.getAction());
        }
    }
}
