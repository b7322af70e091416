/*
 * Downloads an image from a URL for Html rendering and scales it to the screen width less a
 * margin, keeping its aspect ratio. The stream read blocks whichever thread calls getDrawable. The
 * ContextImageGetterTask it is built from supplies the Context for the screen metrics.
 */
package app.richtext;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import app.common.util.DensityUtil;
import app.common.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class UrlImageGetter implements Html.ImageGetter {
    public final ContextImageGetterTask task;

    public UrlImageGetter(ContextImageGetterTask task) {
        this.task = task;
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable d = null;
        try {
            URL url = new URL(source);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 stores two bytes per pixel instead of four and drops alpha, which halves the
            // memory a large picture needs.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap b;
            InputStream in = url.openStream();
            try {
                b = BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
            if (b == null) {
                // A stream that BitmapFactory cannot decode yields null, so no drawable is
                // returned.
                return null;
            }
            d = new BitmapDrawable(b);
            // 图片宽度为屏幕宽度减去两侧边距，高度按比例缩放
            int i = DensityUtil.getScreenWidth(task.context) - DensityUtil.dp2px(task.context, 30.0F);
            // k is the scale from the natural width to the target width. For example, a target of
            // 990 px and a 330x200 image give k = 3.0 and a height of 600.
            float k = (float) i / (float) d.getMinimumWidth();
            int height = (int) (k * (float) d.getMinimumHeight());
            Logger.info(d.getMinimumWidth() + "?" + i + "?" + b.getWidth() + options.outWidth);
            d.setBounds(0, 0, i, height);
            return d;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after a malformed URL or an I/O error, and d is still null at that point.
        return d;
    }
}
