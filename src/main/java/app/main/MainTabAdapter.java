/*
 * Draws MainActivity's tab bar. Each SelectBean gets its name and icon. The row whose position
 * equals activity.select uses the theme's main color and the selected image, and every other row
 * uses the b2b2b2 color and the unselected image.
 */
package app.main;

import com.belraren.bean.SelectBean;
import com.belraren.lctiku.R;
import com.belraren.part_main.MainActivity;
import app.adapter.CommonAdapter;
import app.base.ui.ThemeResources;

import java.util.ArrayList;

/**
 * 标签栏适配器
 */
public class MainTabAdapter extends CommonAdapter<SelectBean> {
    public final MainActivity activity;

    public MainTabAdapter(MainActivity activity, ArrayList mList, int mLayout) {
        super(mList, mLayout);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder h, SelectBean s) {
        h.setText(R.id.tv, s.getName());
        // The highlight is worked out from activity.select on every bind. After select changes,
        // the adapter must be notified, as MainTabClickListener does.
        if (h.getPosition() == activity.select) {
            h.setTextColor(R.id.tv, ThemeResources.getColorMain());
            h.setBackgroundOrImage(R.id.img, s.getImg_select());
        } else {
            h.setTextColor(R.id.tv, activity.getResources().getColor(R.color.b2b2b2));
            h.setBackgroundOrImage(R.id.img, s.getImg_unSelect());
        }
    }
}
