/*
 * Opens DataActivity for a tapped knowledge-point type. It passes the parent id from the
 * fragment's bean and the type's name, id, colors, counts and images as extras, all through
 * LoginManager.startActivityIfLoggedIn.
 */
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the fragment's list directly, so that list must match the adapter's rows.
        // Types with a total of zero show a coming-soon toast instead.
        if (f.list.get(position).getTotal() > 0) {
            Intent intent = new Intent(f.activity, DataActivity.class);
            // mainId is read from f.bean, so a bean must have been stored; the rows in f.list are
            // filled from that same bean by DataFragmentCallback.
            intent.putExtra("mainId", f.bean.getData().getId());
            intent.putExtra("title", f.list.get(position).getName());
            intent.putExtra("id", f.list.get(position).getId());
            intent.putExtra("topTextColor", f.list.get(position).getFontColor());
            intent.putExtra("topBgColor", f.list.get(position).getHeadColor());
            // The total is sent as updateNum, e.g. a type with total 12 gives updateNum 12, next
            // to its Complete value.
            intent.putExtra("updateNum", f.list.get(position).getTotal());
            intent.putExtra("Complete", f.list.get(position).getComplete());
            intent.putExtra("topImgUrl", f.list.get(position).getPic());
            intent.putExtra("topBgUrl", f.list.get(position).getBigPic());
            LoginManager.startActivityIfLoggedIn(f.activity, intent);
        } else {
            // The toast uses the application context, so it doesn't need the fragment's activity.
            Toast.makeText(BaseApplication.context, "敬请期待", Toast.LENGTH_SHORT).show();
        }
    }
}
