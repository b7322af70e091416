/*
 * Single click handler for every view of a ShareDialog panel. It logs the click, passes the
 * dialog's title, message, link and image to SocialShare for the chosen target, then hides the
 * panel.
 */
package app.base.ui;

import android.view.View;

import com.belraren.lctiku.R;

import app.common.util.Logger;

public class ShareClickListener implements View.OnClickListener {
    public final ShareDialog dialog;

    public ShareClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Logger.info("点击分享");
        // A view id not listed below matches no case, so only the log line runs.
        switch (v.getId()) {
            case R.id.re_share:
            // Tapping the panel background or the cancel text only hides the panel. INVISIBLE
            // keeps its layout space.
            case R.id.tv_cancle:
                ShareDialog.getShareLayout(this.dialog).setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_weixin:
                // Type 1 makes SocialShare send with scene 0. Type 2, in the next case, sends with
                // scene 1. Both pass the thumbnail bitmap.
                SocialShare.shareWebpageToWeChat(1, ShareDialog.getMessage(this.dialog), ShareDialog.getTargetUrl(this.dialog), ShareDialog.getThumbnail(this.dialog), ShareDialog.getTitle(this.dialog), ShareDialog.getContext(this.dialog));
                ShareDialog.getShareLayout(this.dialog).setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_pengyouquan:
                SocialShare.shareWebpageToWeChat(2, ShareDialog.getMessage(this.dialog), ShareDialog.getTargetUrl(this.dialog), ShareDialog.getThumbnail(this.dialog), ShareDialog.getTitle(this.dialog), ShareDialog.getContext(this.dialog));
                ShareDialog.getShareLayout(this.dialog).setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_qq:
                Logger.info("QQ分享:" + ShareDialog.getMessage(this.dialog) + "\n" + ShareDialog.getTargetUrl(this.dialog) + "\n" + ShareDialog.getImageUrl(this.dialog) + "\n" + ShareDialog.getTitle(this.dialog));
                // QQ gets the image URL rather than the bitmap, and the dialog's IUiListener
                // receives QQ's result. The panel is hidden once the call returns.
                SocialShare.shareWebpageToQq(1, ShareDialog.getMessage(this.dialog), ShareDialog.getTargetUrl(this.dialog), ShareDialog.getImageUrl(this.dialog), ShareDialog.getTitle(this.dialog), ShareDialog.getContext(this.dialog), ShareDialog.getQqListener(this.dialog));
                ShareDialog.getShareLayout(this.dialog).setVisibility(View.INVISIBLE);
                break;
        }

    }
}
