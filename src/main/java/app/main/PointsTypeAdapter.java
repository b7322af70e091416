/*
 * Binds each knowledge-point type row of DataFragment: name, picture, a count label built from the
 * total, and a pay-state badge. The badge's text, color and rounded background depend on whether
 * the type is bought.
 */
package app.main;

import com.belraren.bean.gson.PointsTypeGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_main.DataFragment;
import app.adapter.CommonAdapter;

import java.util.ArrayList;

/** 知识点类型列表适配器 */
public class PointsTypeAdapter extends CommonAdapter<PointsTypeGsonBean.DataBean.PointsTypesBean> {
    public final DataFragment f;
    public PointsTypeAdapter(DataFragment f, ArrayList m, int layout) {
        super(m, layout);
        this.f = f;
    }

    @Override
    public void convert(ViewHolder h, PointsTypeGsonBean.DataBean.PointsTypesBean s) {
        h.setText(R.id.name, s.getName());
        h.loadImage(R.id.img, s.getPic());
        // For a total of 12, the label reads "12篇知识点".
        h.setText(R.id.num, s.getTotal() + "篇知识点");
        // Bought rows use b2b2b2 text on shape_r16_20b2, and unpaid rows use ff695e on
        // shape_r16_20red. Both branches set all three properties, so a recycled row keeps no
        // style from its previous item.
        if (s.isBuy()) {
            h.setText(R.id.paystate, "已购买");
            h.setTextColor(R.id.paystate, f.getResources().getColor(R.color.b2b2b2));
            h.setBackgroundRes(R.id.paystate, R.drawable.shape_r16_20b2);
        } else {
            h.setText(R.id.paystate, "付费");
            h.setTextColor(R.id.paystate, f.getResources().getColor(R.color.ff695e));
            h.setBackgroundRes(R.id.paystate, R.drawable.shape_r16_20red);
        }
    }
}
