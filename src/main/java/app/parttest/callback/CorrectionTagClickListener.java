/*
 * Stores the tapped tag's index as the activity's selection, then has the tag adapter rebuild its
 * views so CorrectionTagAdapter restyles both the old and the new selection.
 */
package app.parttest.callback;

import android.view.View;

import com.belraren.part_test.activity.CorrectionActivity;
import com.belraren.view.flow.FlowLayout;
import com.belraren.view.flow.TagFlowLayout;

public class CorrectionTagClickListener implements TagFlowLayout.OnTagClickListener {
    private final CorrectionActivity activity;

    public CorrectionTagClickListener(CorrectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        CorrectionActivity.setSelect(activity, position);
        CorrectionActivity.getAdapter(activity).notifyDataChanged();
        return false;
    }
}
