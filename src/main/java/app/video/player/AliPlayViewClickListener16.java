package app.video.player;

import android.view.View;

import com.belraren.part_video.AliPlayActivity;
import com.belraren.part_video.AliPlayActivity_ViewBinding;

public class AliPlayViewClickListener16 extends c.a.b_2 {

    public final AliPlayActivity_ViewBinding binding;
    public final AliPlayActivity activity;

    public AliPlayViewClickListener16(AliPlayActivity_ViewBinding binding, AliPlayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void ic(View v) {
        // Every click goes to onViewClicked with the view itself, which decides by that view what
        // to do.
        activity.onViewClicked(v);
    }
}
