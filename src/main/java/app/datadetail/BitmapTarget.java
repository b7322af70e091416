package app.datadetail;

import android.graphics.Bitmap;

import com.belraren.part_data.DataDetailActivity;

/**
 * 图片加载目标
 */
public class BitmapTarget extends d.b.a.g.a.f_2<Bitmap> {
    
    public final DataDetailActivity activity;

    public BitmapTarget(DataDetailActivity activity, int width, int height) {
        super(width, height);
        this.activity = activity;
    }

    /**
     * Keeps the loaded bitmap on the activity, then gives that same reference to the share helper
     * as its thumbnail.
     */
    @Override
    public void a(Bitmap bitmap, d.b.a.g.b.b_2<? super Bitmap> transition) {
        activity.shareBitmap = bitmap;
        DataDetailActivity.getShareHelper(activity).setThumbnail(activity.shareBitmap);
    }
}
