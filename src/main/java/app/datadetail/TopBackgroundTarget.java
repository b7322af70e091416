package app.datadetail;

import android.graphics.drawable.Drawable;

import com.belraren.part_data.DataActivity;

// Image target for the DataActivity top-area background.
// Field: outer (DataActivity) — receives the loaded drawable and sets it as re_top background.
public class TopBackgroundTarget extends com.bumptech.glide.request.target.SimpleTarget<Drawable> {
    public final DataActivity outer;

    public TopBackgroundTarget(DataActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onResourceReady(Drawable drawable, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        // The transition argument is ignored, so the drawable replaces the re_top background as
        // soon as it arrives.
        outer.re_top.setBackground(drawable);
    }
}
