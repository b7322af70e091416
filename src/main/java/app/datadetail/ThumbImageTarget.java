package app.datadetail;

import android.graphics.drawable.Drawable;

import com.belraren.part_data.DataDetailActivity;

// Image target for the thumb image in DataDetailActivity.
// Only an animated drawable is used: it is stored on the activity, set up with setLoopCount(1)
// and shown in the thumb ImageView.
public class ThumbImageTarget extends com.bumptech.glide.request.target.SimpleTarget<Drawable> {
    public final DataDetailActivity outer;

    public ThumbImageTarget(DataDetailActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onResourceReady(Drawable drawable, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        // Any other drawable type is dropped, and the thumb view and stored target keep their old
        // values.
        if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
            outer.shareTarget = (com.bumptech.glide.load.resource.gif.GifDrawable) drawable;
            // ClockCallback later calls start() on the object stored here.
            outer.shareTarget.setLoopCount(1);
            outer.thumb.setImageDrawable(drawable);
        }
    }
}
