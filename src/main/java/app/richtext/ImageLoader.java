/*
 * Static helpers for rich text. The two start methods each run a getter task on a new thread, so
 * onImageGetter is called on that background thread and not on the caller's thread.
 */
package app.richtext;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;

public class ImageLoader {

    public static int dpToPx(Context context, float dipValue) {
        int b = 0;
        try {
            // The int cast truncates, so 1.5 dp at density 1.0 gives 1 px. If the lookup throws, b
            // stays 0.
            b = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    public interface ImageGetterCallback {
        void onImageGetter(Html.ImageGetter imageGetter);
    }

    public static void startLoad(ImageGetterCallback callback) {
        Thread t = new Thread(new ImageGetterTask(callback));
        t.start();
    }

    public static void startLoadWithContext(Context context, ImageGetterCallback callback) {
        Thread t = new Thread(new ContextImageGetterTask(context, callback));
        t.start();
    }
}
