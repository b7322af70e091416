package app.nordetix.callback;

import android.graphics.Bitmap;

import com.belraren.nordetix.BookDetailActivity;

import d.b.a.g.a.f_2;
import d.b.a.g.b.b_2;

public class BookCoverTarget extends f_2<Bitmap> {
    private final BookDetailActivity activity;

    public BookCoverTarget(BookDetailActivity activity, int width, int height) {
        super(width, height);
        this.activity = activity;
    }

    /**
     * Stores the loaded bitmap in activity.thumbnail. Until this runs, the field keeps its
     * previous value.
     */
    @Override
    public void a(Bitmap resource, b_2<? super Bitmap> transition) {
        activity.thumbnail = resource;
    }
}
