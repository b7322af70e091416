/*
 * Glide target that requests the book cover at the given width and height and stores the bitmap in
 * the activity's thumbnail field once it is ready. Until then, thumbnail keeps its previous value.
 */
package app.nordetix.callback;

import android.graphics.Bitmap;

import com.belraren.nordetix.BookDetailActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class BookCoverTarget extends SimpleTarget<Bitmap> {
    private final BookDetailActivity activity;

    public BookCoverTarget(BookDetailActivity activity, int width, int height) {
        super(width, height);
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        activity.thumbnail = resource;
    }
}
