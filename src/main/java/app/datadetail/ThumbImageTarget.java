package app.datadetail;

import android.graphics.drawable.Drawable;

import com.belraren.part_data.DataDetailActivity;

// Image target for the thumb image in DataDetailActivity.
// Only an animated drawable is used: it is stored on the activity, set up with za(1)
// and shown in the thumb ImageView.
public class ThumbImageTarget extends d.b.a.g.a.f_2<Drawable> {
    public final DataDetailActivity outer;

    public ThumbImageTarget(DataDetailActivity outer) {
        this.outer = outer;
    }

    @Override
    public void a(Drawable drawable, d.b.a.g.b.b_2<? super Drawable> transition) {
        // Any other drawable type is dropped, and the thumb view and stored target keep their old
        // values.
        if (drawable instanceof d.b.a.c.d.e.c_2) {
            DataDetailActivity.setShareTarget(outer, (d.b.a.c.d.e.c_2) drawable);
            // ClockCallback later calls start() on the object stored here.
            DataDetailActivity.getShareTarget(outer).za(1);
            outer.thumb.setImageDrawable(drawable);
        }
    }
}
