/*
 * Draws each correction-reason string as a tag view in the activity's flow layout. The tag whose
 * index equals the activity's selected position gets the highlighted style, and every other tag
 * gets the grey style. CorrectionTagClickListener updates that selection and asks this adapter to
 * redraw, so the highlight follows the last tapped tag.
 */
package app.parttest.callback;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belraren.lctiku.R;
import com.belraren.part_test.activity.CorrectionActivity;
import com.belraren.view.flow.FlowLayout;

import app.widget.TagAdapter;

public class CorrectionTagAdapter extends TagAdapter<String> {
    private final CorrectionActivity activity;

    public CorrectionTagAdapter(CorrectionActivity activity,String[] strings) {
        super(strings);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Inflating against activity.flow with attachToRoot false takes layout params from that
        // parent but leaves adding the view to the flow layout.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_flow_correct, activity.flow, false);
        TextView tv = view.findViewById(R.id.tv);
        // Only one index can equal the stored selection, so at most one tag is highlighted at a
        // time.
        if (CorrectionActivity.getSelect(activity) == position) {
            tv.setTextColor(Color.WHITE);
            tv.setBackground(activity.getResources().getDrawable(R.drawable.shape_r28_00b395));
        } else {
            tv.setTextColor(activity.getResources().getColor(R.color.blank99));
            tv.setBackground(activity.getResources().getDrawable(R.drawable.shape_r28_f2f2f5));
        }
        tv.setText(s);
        return view;
    }
}
