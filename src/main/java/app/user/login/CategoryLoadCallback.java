package app.user.login;

import android.widget.Toast;

import app.api.ExamApi;
import app.api.HttpRequest;
import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.CategoryGsonBean;
import com.belraren.user.activity.RegisterActivity;

/**
 * Handles the category-list response for RegisterActivity: on HTTP 200 with a body code of "200"
 * it appends the categories to the activity's list and refreshes the adapter; when the network is
 * unavailable it shows a toast.
 */
public class CategoryLoadCallback extends ExamApi {

    public final RegisterActivity activity;

    public CategoryLoadCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean networkOk) {
        if (networkOk) {
            if (response.getCode() == 200) {
                CategoryGsonBean categoryGsonBean = BaseApplication.gson.fromJson(response.getContent(), CategoryGsonBean.class);
                // The body carries its own code string; a non-"200" code, or an HTTP status other
                // than 200, is ignored without a message.
                if (categoryGsonBean.getCode().equals("200")) {
                    // addAll appends, so a repeated load adds duplicates to the items already
                    // listed.
                    RegisterActivity.getCategories(activity)
                            .addAll(categoryGsonBean.getData());
                    // Needed for the grid to show the appended items.
                    RegisterActivity.getCategoryAdapter(activity)
                            .notifyDataSetChanged();
                }
            }
        } else {
            // 网络不可用
            Toast.makeText(BaseApplication.context, "无网络", Toast.LENGTH_SHORT).show();
        }
    }
}
