package app.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.belraren.part_data.DataActivity;
import com.belraren.part_main.DataFragment;
import app.common.util.LoginManager;

/** 知识点 item 点击 → 跳转 DataActivity */
public class PointsTypeItemClickListener implements AdapterView.OnItemClickListener {
    public final DataFragment f;
    public PointsTypeItemClickListener(DataFragment f) { this.f = f; }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // arg2 indexes the fragment's list directly, so that list must match the adapter's rows.
        // Types with a total of zero show a coming-soon toast instead.
        if (f.list.get(arg2).getTotal() > 0) {
            Intent intent = new Intent(f.activity, DataActivity.class);
            // The bean must already be loaded, since mainId is read from it.
            intent.putExtra("mainId", f.bean.getData().getId());
            intent.putExtra("title", f.list.get(arg2).getName());
            intent.putExtra("id", f.list.get(arg2).getId());
            intent.putExtra("topTextColor", f.list.get(arg2).getFontColor());
            intent.putExtra("topBgColor", f.list.get(arg2).getHeadColor());
            // updateNum repeats the total checked above, so the next screen always gets a count of
            // at least 1.
            intent.putExtra("updateNum", f.list.get(arg2).getTotal());
            intent.putExtra("Complete", f.list.get(arg2).getComplete());
            intent.putExtra("topImgUrl", f.list.get(arg2).getPic());
            intent.putExtra("topBgUrl", f.list.get(arg2).getBigPic());
            LoginManager.startActivityIfLoggedIn(f.activity, intent);
        } else {
            Toast.makeText(BaseApplication.context, "敬请期待", Toast.LENGTH_SHORT).show();
        }
    }
}
