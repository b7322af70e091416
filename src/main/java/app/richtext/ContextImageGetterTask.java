/*
 * Run by ImageLoader on a new thread, this task builds a UrlImageGetter and hands it to the
 * callback. The getter reads this task's context to size its images.
 */
package app.richtext;

import android.content.Context;

public final class ContextImageGetterTask implements Runnable {
    public final ImageLoader.ImageGetterCallback callback;
    public final Context context;

    public ContextImageGetterTask(Context context, ImageLoader.ImageGetterCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        UrlImageGetter imageGetter = new UrlImageGetter(this);

        callback.onImageGetter(imageGetter);
    }
}
