/*
 * Binds a share panel inside the given Activity's layout to one ShareClickListener; the panel's
 * views are found by id. It also keeps the content to share: title, message, link, image URL,
 * thumbnail and QQ listener. Panel clicks reach SocialShare through the static getters, and
 * share(int) offers the same targets from code without touching the panel.
 */
package app.base.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belraren.lctiku.R;
import com.tencent.tauth.IUiListener;

public class ShareDialog {

    public String title;
    public String message;
    public String targetUrl;
    public String imageUrl;
    public Bitmap thumbnail;

    public IUiListener qqListener;

    public Activity context;

    /**
     * Static, and every constructor overwrites it. notifyCallback therefore reaches the callback
     * of the most recently built instance, whichever panel the share came from.
     */
    public static ShareCallback callback;

    public RelativeLayout shareLayout;

    /**
     * Created during field initialization, before either constructor body runs. It only reads this
     * dialog's fields when a click happens, so later setter calls still take effect.
     */
    public View.OnClickListener listener = new ShareClickListener(this);

    /**
     * The Activity must already contain re_share and the four text views. Otherwise findViewById
     * returns null and setOnClickListener throws NullPointerException.
     */
    public ShareDialog(String title, String message, String targetUrl, String imageUrl, Bitmap thumbnail, IUiListener listener, Activity ctx, ShareCallback shareCallback) {
        callback = shareCallback;
        this.title = title;
        this.message = message;
        this.targetUrl = targetUrl;
        this.imageUrl = imageUrl;
        this.thumbnail = thumbnail;
        this.qqListener = listener;
        this.context = ctx;
        this.shareLayout = ctx.findViewById(R.id.re_share);
        TextView tvWeixin = ctx.findViewById(R.id.tv_weixin);
        TextView tvPengyouquan = ctx.findViewById(R.id.tv_pengyouquan);
        TextView tvQQ = ctx.findViewById(R.id.tv_qq);
        TextView tvCancle = ctx.findViewById(R.id.tv_cancle);
        this.shareLayout.setOnClickListener(this.listener);
        tvWeixin.setOnClickListener(this.listener);
        tvPengyouquan.setOnClickListener(this.listener);
        tvQQ.setOnClickListener(this.listener);
        tvCancle.setOnClickListener(this.listener);
    }

    /**
     * Leaves the title, message, links, thumbnail and QQ listener null until the setters fill
     * them. A click before that passes nulls to SocialShare.
     */
    public ShareDialog(Activity ctx, ShareCallback shareCallback) {
        this.context = ctx;
        callback = shareCallback;
        this.shareLayout = ctx.findViewById(R.id.re_share);
        TextView tvWeixin = ctx.findViewById(R.id.tv_weixin);
        TextView tvPengyouquan = ctx.findViewById(R.id.tv_pengyouquan);
        TextView tvQQ = ctx.findViewById(R.id.tv_qq);
        TextView tvCancle = ctx.findViewById(R.id.tv_cancle);
        this.shareLayout.setOnClickListener(this.listener);
        tvWeixin.setOnClickListener(this.listener);
        tvPengyouquan.setOnClickListener(this.listener);
        tvQQ.setOnClickListener(this.listener);
        tvCancle.setOnClickListener(this.listener);
    }

    /**
     * Does nothing when no callback has been set.
     */
    public static void notifyCallback(int shared) {
        if (callback != null) {
            callback.onShare(shared);
        }
    }

    /**
     * Static accessors that take the instance, used by ShareClickListener.
     */
    public static RelativeLayout getShareLayout(ShareDialog ctx) {
        return ctx.shareLayout;
    }

    public static String getMessage(ShareDialog ctx) {
        return ctx.message;
    }

    public static String getTargetUrl(ShareDialog ctx) {
        return ctx.targetUrl;
    }

    public static Bitmap getThumbnail(ShareDialog ctx) {
        return ctx.thumbnail;
    }

    public static String getTitle(ShareDialog ctx) {
        return ctx.title;
    }

    public static Activity getContext(ShareDialog ctx) {
        return ctx.context;
    }

    public static String getImageUrl(ShareDialog ctx) {
        return ctx.imageUrl;
    }

    public static IUiListener getQqListener(ShareDialog ctx) {
        return ctx.qqListener;
    }

    /**
     * 1 and 2 share to WeChat with types 1 and 2, and 3 shares to QQ with type 1. Any other value
     * does nothing.
     */
    public void share(int platform) {
        switch (platform) {
            case 1:
                SocialShare.shareWebpageToWeChat(1, this.message, this.targetUrl, this.thumbnail, this.title, this.context);
                break;
            case 2:
                SocialShare.shareWebpageToWeChat(2, this.message, this.targetUrl, this.thumbnail, this.title, this.context);
                break;
            case 3:
                SocialShare.shareWebpageToQq(1, this.message, this.targetUrl, this.imageUrl, this.title, this.context, this.qqListener);
        }

    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public interface ShareCallback {
        void onShare(int shared);
    }
}
