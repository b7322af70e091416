/*
 * Opens the score screen for a tapped finished record, copying that record's fields from the
 * fragment's list into intent extras.
 */
package app.userfrag.lists;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belraren.part_test.activity.ScoreActivity;
import com.belraren.part_userfrag.fragment.FinishListFragment;

/**
 * 记录点击监听
 */
public class FinishRecordClickListener implements AdapterView.OnItemClickListener {
    public final FinishListFragment outer;

    public FinishRecordClickListener(FinishListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows sit one position after their list index, so position 1 is list.get(0); positions
        // past the end of the list, such as a footer, are ignored.
        if (position - 1 >= outer.list.size())
            return;
        Intent i = new Intent(outer.activity, ScoreActivity.class);
        i.putExtra("rid", outer.list.get(position - 1).getR_ID());
        i.putExtra("userTime", outer.list.get(position - 1).getUseTime());
        i.putExtra("coin", outer.list.get(position - 1).getCoin());
        i.putExtra("total", outer.list.get(position - 1).getReCount());
        i.putExtra("right", outer.list.get(position - 1).getSoreSum());
        // The type extra is set to 3 only when the record's type is not the 每日一练 label; otherwise
        // it is left out.
        if (!outer.list.get(position - 1).getType().equals("每日一练"))
            i.putExtra("type", 3);
        i.putExtra("title", outer.list.get(position - 1).getTitle());
        // A T_ID that does not parse as an integer prints the stack trace and omits tid, while the
        // remaining extras are still sent.
        try {
            i.putExtra("tid", Integer.parseInt(outer.list.get(position - 1).getT_ID()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        i.putExtra("mid", outer.list.get(position - 1).getMid());
        // mode is true when ExamMode is null or "do", and false for any other value.
        if (outer.list.get(position - 1).getExamMode() == null) {
            i.putExtra("mode", true);
        } else {
            if (outer.list.get(position - 1).getExamMode().equals("do"))
                i.putExtra("mode", true);
            else
                i.putExtra("mode", false);
        }
        outer.activity.startActivity(i);
    }
}
