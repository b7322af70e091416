/*
 * When run, builds a LazyImageGetter and passes it to the callback on the thread running this
 * task. If the constructor throws, the stack trace is printed and the callback receives null.
 */
package app.richtext;

public final class ImageGetterTask implements Runnable {

    public final ImageLoader.ImageGetterCallback callback;

    public ImageGetterTask(ImageLoader.ImageGetterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        LazyImageGetter imageGetter = null;
        try {
            imageGetter = new LazyImageGetter(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        callback.onImageGetter(imageGetter);
    }
}
