/*
 * Glide target that receives a bitmap loaded at the given width and height and hands it to the
 * data detail screen as its share thumbnail.
 */
package app.datadetail;

import android.graphics.Bitmap;

import com.belraren.part_data.DataDetailActivity;

/**
 * 图片加载目标
 */
public class BitmapTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    
    public final DataDetailActivity activity;

    public BitmapTarget(DataDetailActivity activity, int width, int height) {
        super(width, height);
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        // The bitmap is stored on the activity first, and the helper is then given that same
        // field.
        activity.shareBitmap = bitmap;
        activity.shareHelper.setThumbnail(activity.shareBitmap);
    }
}
