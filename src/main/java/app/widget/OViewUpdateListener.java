/*
 * Turns each animator frame into the OView's arc: the Integer animated value is taken as a
 * percentage, converted to a sweep angle, reported to any progress listener and redrawn.
 */
package app.widget;

import android.animation.ValueAnimator;

import com.belraren.view.OView;

public class OViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final OView oView;

    public OViewUpdateListener(OView oView) {
        this.oView = oView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int progress = (Integer) animation.getAnimatedValue();
        // The integer arithmetic happens before the float cast, e.g. 33 gives 33*360/100 = 118
        // rather than 118.8.
        float angle = (float) (progress * 360 / 100);
        oView.sweepAngle = angle;

        if (oView.progressListener != null) {
            oView.progressListener.onProgress(progress);
        }

        oView.invalidate();
    }
}
