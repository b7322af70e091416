/*
 * Glide bitmap target that shows the loaded image in its ImageView and then writes it to head.png
 * in the app's internal files directory, the same file ImageLoader.loadCachedHead reads back.
 */
package app.common.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belraren.base.BaseApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 头像保存目标
 * 加载完成后显示到 ImageView，并保存为 head.png
 */
public final class HeadImageSaveTarget extends SimpleTarget<Bitmap> {

    public final ImageView imageView;

    public HeadImageSaveTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap resource,
                                Transition<? super Bitmap> transition) {
        imageView.setImageBitmap(resource);
        // Each completed load overwrites the previous head.png.
        File file = new File(BaseApplication.context.getFilesDir().getPath() + "/head.png");
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            resource.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } catch (IOException e) {
            // A write failure is only printed; the bitmap already set on the ImageView stays
            // displayed.
            e.printStackTrace();
        }
    }
}
