/*
 * Resumes an unfinished record by starting the test screen with the record's title, ids, elapsed
 * time and mode as intent extras.
 */
package app.userfrag.lists;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belraren.part_test.activity.TestActivity;
import com.belraren.part_userfrag.fragment.UnFinishListFragment;

import app.common.util.Logger;

/**
 * 记录点击监听
 */
public class UnFinishRecordClickListener implements AdapterView.OnItemClickListener {
    public final UnFinishListFragment outer;

    public UnFinishRecordClickListener(UnFinishListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 1 is list.get(0). Positions at or past the list size, such as a footer, do
        // nothing.
        if (position - 1 >= outer.list.size())
            return;
        Intent i = new Intent(outer.activity, TestActivity.class);
        i.putExtra("name", outer.list.get(position - 1).getTitle());
        try {
            // If T_ID is not numeric, the stack trace is printed and tid is left out, but the
            // activity still starts.
            i.putExtra("tid", Integer.parseInt(outer.list.get(position - 1).getT_ID()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        i.putExtra("rid", outer.list.get(position - 1).getR_ID());
        i.putExtra("mid", outer.list.get(position - 1).getMid());
        Logger.info("未完成练习时间：" + outer.list.get(position - 1).getUseTime());

        i.putExtra("userTime", outer.list.get(position - 1).getUseTime());
        // Unlike the finished list, which sends type 3 only for some records, this screen always
        // sends type 1 and an empty keep extra.
        i.putExtra("type", 1);
        i.putExtra("keep", "");
        // mode is true for a null ExamMode or "do", and false for any other value.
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
