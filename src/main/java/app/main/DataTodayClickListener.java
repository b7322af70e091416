/*
 * Opens the data detail screen for today's item when it is clicked. The intent is tagged
 * "from"="main" and carries today's title and id once the fragment holds a parsed bean; it is then
 * handed to LoginManager.startActivityIfLoggedIn.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.belraren.part_data.DataDetailActivity;
import com.belraren.part_main.DataFragment;
import app.common.util.LoginManager;

/** 今日数据点击 → 跳转详情 */
public class DataTodayClickListener implements View.OnClickListener {
    public final DataFragment f;
    public DataTodayClickListener(DataFragment f) { this.f = f; }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(f.activity, DataDetailActivity.class);
        intent.putExtra("from", "main");
        // Without a bean, only the "from" extra is sent.
        if (f.bean != null) {
            intent.putExtra("title", f.bean.getData().getTodayTitle());
            intent.putExtra("id", f.bean.getData().getTodayId());
        }
        LoginManager.startActivityIfLoggedIn(f.activity, intent);
    }
}
