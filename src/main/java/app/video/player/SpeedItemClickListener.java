package app.video.player;

import android.view.View;
import android.widget.AdapterView;

import com.belraren.part_video.VideoActivity;

public class SpeedItemClickListener implements AdapterView.OnItemClickListener {
    public final VideoActivity activity;

    public SpeedItemClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stored first so the highlight matches after notifyDataSetChanged. The position must
        // index speedList in the adapter's row order.
        activity.speedPosition = position;
        activity.rightSide.callOnClick();
        activity.video.setSpeed(activity.speedList.get(position).getSpeed());
        activity.speed.setText(activity.speedList.get(position).getName());
        activity.speedAdapter.notifyDataSetChanged();
    }
}
