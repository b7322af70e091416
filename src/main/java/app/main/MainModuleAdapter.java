/*
 * Binds each module entry of MainFragment's list to a row layout through the ViewHolder. It sets
 * the tv text to the module name and loads the module picture into img.
 */
package app.main;

import com.belraren.bean.gson.ModuleGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_main.MainFragment;
import app.adapter.CommonAdapter;

import java.util.ArrayList;

public class MainModuleAdapter extends CommonAdapter<ModuleGsonBean.DataBean> {
    public final MainFragment fragment;

    /**
     * The ArrayList is taken untyped, so its items must be ModuleGsonBean.DataBean for convert to
     * receive them.
     */
    public MainModuleAdapter(MainFragment fragment, ArrayList mList, int mLayout) {
        super(mList, mLayout);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder h, ModuleGsonBean.DataBean s) {
        h.setText(R.id.tv, s.getName());
        h.loadImage(R.id.img, s.getPic());
    }
}
