/*
 * Binds the carousel page indicators, giving the item at the activity's selected position one
 * round background and every other item another.
 */
package app.first;

import com.belraren.bean.SelectBean;
import com.belraren.lctiku.R;
import com.belraren.part_first.CarouselActivity;

import app.adapter.CommonAdapter;
import app.base.ui.ThemeResources;

import java.util.ArrayList;

/**
 * 引导页指示器适配器
 */
public class CarouselAdapter extends CommonAdapter<SelectBean> {
    
    public final CarouselActivity activity;

    public CarouselAdapter(CarouselActivity activity, ArrayList<SelectBean> data, int itemLayoutRes) {
        super(data, itemLayoutRes);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, SelectBean bean) {
        // activity.select is written by CarouselPageListener just before it calls
        // notifyDataSetChanged, so each rebind picks the shape for the current page.
        if (holder.getPosition() == activity.select) {
            holder.setBackgroundRes(R.id.v, ThemeResources.getShapeRound4Green());
        } else {
            holder.setBackgroundRes(R.id.v, ThemeResources.getShapeRound4Green20());
        }
    }
}
