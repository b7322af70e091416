/*
 * On a tap in the category grid, puts the chosen type into the category field, hides re_leibie,
 * and redraws the grid so RegisterCategoryAdapter moves the highlight.
 */
package app.user.login;

import android.view.View;
import android.widget.AdapterView;

import com.belraren.user.activity.RegisterActivity;

/**
 * 注册页类别选择点击监听器
 */
public class CategorySelectListener implements AdapterView.OnItemClickListener {

    public final RegisterActivity activity;

    public CategorySelectListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.category.setText(RegisterActivity.getCategories(activity).get(position).getType());
        activity.re_leibie.setVisibility(View.INVISIBLE);
        // The redraw is what moves the highlight, since the adapter compares each item with the
        // category text.
        RegisterActivity.getCategoryAdapter(activity).notifyDataSetChanged();
    }
}
