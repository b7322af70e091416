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
        Intent i = new Intent(UnFinishListFragment.getParentActivity(outer), TestActivity.class);
        i.putExtra("name", UnFinishListFragment.getItems(outer).get(position - 1).getTitle());
        try {
            i.putExtra("tid", Integer.parseInt(UnFinishListFragment.getItems(outer).get(position - 1).getT_ID()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        i.putExtra("rid", UnFinishListFragment.getItems(outer).get(position - 1).getR_ID());
        i.putExtra("mid", UnFinishListFragment.getItems(outer).get(position - 1).getMid());
        Logger.info("未完成练习时间：" + UnFinishListFragment.getItems(outer).get(position - 1).getUseTime());

        i.putExtra("userTime", UnFinishListFragment.getItems(outer).get(position - 1).getUseTime());
        i.putExtra("type", 1);
        i.putExtra("keep", "");
        if (UnFinishListFragment.getItems(outer).get(position - 1).getExamMode() == null) {
            i.putExtra("mode", true);
        } else {
            if (UnFinishListFragment.getItems(outer).get(position - 1).getExamMode().equals("do"))
                i.putExtra("mode", true);
            else
                i.putExtra("mode", false);
        }


        UnFinishListFragment.getFragmentActivity(outer).startActivity(i);
    }
}
