/*
 * Supplies Drawables for Html image tags by downloading each source URL on the calling thread.
 * Each image is decoded as RGB_565 and scaled to a fixed width while keeping its aspect ratio. The
 * width is computed once, in the constructor, from the application context.
 */
package app.richtext;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import com.belraren.base.BaseApplication;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 不带 Context 的图片获取器：按应用 context 的屏幕宽度减去两侧 15dp 边距缩放，在调用线程同步下载图片
 */
public class LazyImageGetter implements Html.ImageGetter {
    public final ImageGetterTask task;
    public final int width;

    public LazyImageGetter(ImageGetterTask task) {
        this.task = task;
        // 应用 context 为空时抛出异常，由 ImageGetterTask 捕获
        width = BaseApplication.context.getResources().getDisplayMetrics().widthPixels
                - ImageLoader.dpToPx(BaseApplication.context, 30.0F);
    }

    @Override
    public Drawable getDrawable(String source) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 stores two bytes per pixel instead of four, which halves the memory of the
            // decoded bitmap.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            InputStream in = new URL(source).openStream();
            Bitmap b;
            try {
                b = BitmapFactory.decodeStream(in, null, options);
            } finally {
                // Closing in finally releases the stream even when decoding throws.
                in.close();
            }
            // A stream that cannot be decoded gives a null bitmap, and the image is then left out.
            if (b == null) return null;
            Drawable d = new BitmapDrawable(BaseApplication.context.getResources(), b);
            // The height keeps the aspect ratio: with a width of 1020, a 510x300 bitmap gives 1020
            // / 510 * 300 = 600.
            int height = (int) ((float) width / b.getWidth() * b.getHeight());
            d.setBounds(0, 0, width, height);
            return d;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
