/*
 * Grid adapter for registration categories that writes each type name and colors it with
 * ThemeResources' main color when it equals the category field's text, otherwise with blank33.
 */
package app.user.login;

import app.adapter.CommonAdapter;
import app.base.ui.ThemeResources;
import com.belraren.bean.gson.CategoryGsonBean;
import com.belraren.lctiku.R;
import com.belraren.user.activity.RegisterActivity;

import java.util.ArrayList;

/**
 * 注册页类别选择适配器
 * 当前选中的类别以主题色显示
 */
public class RegisterCategoryAdapter extends CommonAdapter<CategoryGsonBean.DataBean> {

    public final RegisterActivity activity;

    public RegisterCategoryAdapter(RegisterActivity activity, ArrayList<CategoryGsonBean.DataBean> list, int layoutId) {
        super(list, layoutId);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder viewHolder, CategoryGsonBean.DataBean dataBean) {
        // Matching is by exact text, so two items with the same type name are both highlighted.
        if (activity.category.getText().toString().equals(dataBean.getType())) {
            viewHolder.setTextColor(R.id.tv_gv, ThemeResources.getColorMain());
        } else {
            viewHolder.setTextColor(R.id.tv_gv, activity.getResources().getColor(R.color.blank33));
        }
        //类别名称
        viewHolder.setText(R.id.tv_gv, dataBean.getType());
    }
}
