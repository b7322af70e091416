/*
 * Blocks on Glide's submit(...).get() to fetch a bitmap, so it must run off the main thread. It
 * loads the first URL at 80×80 and hands the result to the WebActivity loader as its thumbnail.
 */
package app.main;

import android.graphics.Bitmap;

import com.belraren.base.BaseApplication;
import com.belraren.part_main.WebActivity;

import java.util.concurrent.ExecutionException;

/**
 * 后台线程加载 Bitmap
 */
public class WebBitmapLoadTask implements Runnable {
    public final String[] urls;
    public final WebActivity.ImageInterface imageInterface;

    public WebBitmapLoadTask(WebActivity.ImageInterface imageInterface, String[] urls) {
        this.imageInterface = imageInterface;
        this.urls = urls;
    }

    @Override
    public void run() {
        try {
            com.bumptech.glide.RequestBuilder<Bitmap> image = com.bumptech.glide.Glide.with(BaseApplication.context).asBitmap();
            // Only urls[0] is loaded; any other entries are ignored.
            image.load(urls[0]);
            // get() waits for the load to finish. On interruption or a load failure the exception
            // is printed and no thumbnail is set. imageInterface.context must be a WebActivity,
            // because it is cast to reach loader.
            Bitmap mBitmap = image.submit(80, 80).get();
            ((WebActivity) imageInterface.context).loader.setThumbnail(mBitmap);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }
}
