/*
 * Forwards a click on a bound view to AliPlayActivity.onViewClicked with the clicked view. The
 * binding is stored next to the activity.
 */
package app.video.player;

import android.view.View;

import com.belraren.part_video.AliPlayActivity;
import com.belraren.part_video.AliPlayActivity_ViewBinding;

public class AliPlayViewClickListener03 extends butterknife.internal.DebouncingOnClickListener {

    public final AliPlayActivity_ViewBinding binding;
    public final AliPlayActivity activity;

    public AliPlayViewClickListener03(AliPlayActivity_ViewBinding binding, AliPlayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Butterknife's DebouncingOnClickListener calls doClick from onClick after filtering repeated
     * clicks.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
