/*
 * Static helpers around the WeChat and QQ SDKs: they start a WeChat login, store the user info
 * that comes back, and send web pages or a local image. Login takes two steps. loginWeChat saves
 * the callback and sends the auth request. handleWxUserInfo later receives the user, adds a sex
 * label, keeps the user in a static field and calls the saved callback.
 */
package app.base.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.belraren.base.BaseApplication;
import com.belraren.bean.tx.WxUserBean;
import com.belraren.lctiku.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;

import java.io.ByteArrayOutputStream;

public class SocialShare {

    /**
     * Replaced by each loginWeChat call and not cleared after use.
     */
    public static WxLoginCallback loginCallback;
    /**
     * Last user passed to handleWxUserInfo. It is null until that first call.
     */
    public static WxUserBean wxUser;

    public SocialShare() {
    }

    public static WxUserBean getWxUser() {
        return wxUser;
    }

    public static void loginWeChat(Context context, WxLoginCallback cb) {
        loginCallback = cb;
        IWXAPI api = WXAPIFactory.createWXAPI(context, BaseApplication.APP_ID);
        api.registerApp(BaseApplication.APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        // Asks for user-info scope. The state string is sent with the request as it is.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_微信登录";
        api.sendReq(req);
    }

    public static void handleWxUserInfo(WxUserBean userInfo) {
        // Maps the numeric sex: 1 to male, 2 to female, and any other value, such as 0, to
        // unknown.
        if (userInfo.getSex() == 1) {
            userInfo.setSexDetail("男");
        } else if (userInfo.getSex() == 2) {
            userInfo.setSexDetail("女");
        } else {
            userInfo.setSexDetail("未知");
        }

        wxUser = userInfo;
        if (loginCallback != null) {
            loginCallback.onUserInfo(userInfo);
        }

    }

    /**
     * Type 1 sets scene 0 and type 2 sets scene 1. Any other type leaves scene at the request's
     * default.
     */
    public static void shareWebpageToWeChat(int type, String message, String targetUrl, Bitmap thumb, String title, Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, BaseApplication.APP_ID);
        api.registerApp(BaseApplication.APP_ID);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = targetUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = message;
        // Falls back to the app icon. The null check that follows covers a decode that returns
        // null.
        if (thumb == null) {
            thumb = BitmapFactory.decodeResource(BaseApplication.context.getResources(), R.mipmap.appicon);
        }

        if (thumb != null) {
            // Scales the thumbnail to 80x80 and PNG-encodes it. compressBitmap recycles the bitmap
            // it is given.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 80, 80, true);
            msg.thumbData = compressBitmap(thumbBmp, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Uses the current time in milliseconds as the transaction id, so two requests made in the
        // same millisecond share one id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Case 1 falls through to the default break, and case 2 is the last case, so each type
        // sets at most one scene.
        switch (type) {
            case 1:
                req.scene = 0;
            default:
                break;
            case 2:
                req.scene = 1;
        }

        api.sendReq(req);
    }

    /**
     * Type 1 goes to shareToQQ and type 2 to shareToQzone, with the same bundle. Any other type
     * sends nothing. context must be an Activity, or the cast throws ClassCastException.
     */
    public static void shareWebpageToQq(int type, String message, String targetUrl, String imageUrl, String title, Context context, IUiListener listener) {
        Bundle params = new Bundle();
        switch (type) {
            case 1:
                params.putString("title", title);
                // imageUrl is left out when it is null. The other keys are always put, even when
                // their values are null.
                if (imageUrl != null) {
                    params.putString("imageUrl", imageUrl);
                }

                params.putString("targetUrl", targetUrl);
                params.putString("summary", message);
                BaseApplication.tencent.shareToQQ((Activity) context, params, listener);
                break;
            case 2:
                params.putString("title", title);
                if (imageUrl != null) {
                    params.putString("imageUrl", imageUrl);
                }

                params.putString("targetUrl", targetUrl);
                params.putString("summary", message);
                BaseApplication.tencent.shareToQzone((Activity) context, params, listener);
        }

    }

    /**
     * path must name an image file that BitmapFactory can decode, because its result is scaled
     * without a null check. Any type other than 2 uses scene 0.
     */
    public static void shareImageToWeChat(int type, Activity activity, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, BaseApplication.APP_ID);
        api.registerApp(BaseApplication.APP_ID);
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(path);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap bmp = BitmapFactory.decodeFile(path);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 80, 80, true);
        // Frees the full-size bitmap once the thumbnail exists. The image itself goes to WeChat by
        // its path.
        bmp.recycle();
        msg.thumbData = compressBitmap(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        if (type == 2) {
            req.scene = 1;
        } else {
            req.scene = 0;
        }

        api.sendReq(req);
    }

    /**
     * PNG is lossless and ignores the quality argument. The stream is closed only after its bytes
     * are copied out.
     */
    public static byte[] compressBitmap(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();

        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Receives the user after handleWxUserInfo has filled in the sex label.
     */
    public interface WxLoginCallback {
        void onUserInfo(WxUserBean userInfo);
    }
}
