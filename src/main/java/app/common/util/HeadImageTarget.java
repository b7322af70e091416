/*
 * Glide bitmap target that only puts the loaded bitmap into its ImageView, without saving it;
 * ImageLoader uses it when reloading the avatar from the stored URL.
 */
package app.common.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 头像显示目标
 * 加载完成后显示到 ImageView
 */
public final class HeadImageTarget extends SimpleTarget<Bitmap> {

    public final ImageView imageView;

    public HeadImageTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap resource,
                                Transition<? super Bitmap> transition) {
        imageView.setImageBitmap(resource);
    }
}
