/*
 * Handles the category list reply during launch. It parses the list into the activity, settles
 * which category id BaseApplication holds, and persists that id with the raw JSON when it changes.
 * It then shows the choice dialog and schedules the delayed screen switch. The firstLaunch flag it
 * sets is read later by FirstActivityHandler.
 */
package app.first;

import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.CategroyGsonBean;
import com.belraren.part_first.FirstActivity;

import app.api.ExamApi;
import app.api.HttpRequest;

public class CategoryResponseCallback extends ExamApi {
    
    public final FirstActivity activity;

    public CategoryResponseCallback(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {
        if (success) {
            if (response.getCode() == 200) {
                activity.bean = BaseApplication.gson.fromJson(response.getContent(), CategroyGsonBean.class);
                
                // -1 marks that no category id is held; any other value was restored earlier and
                // is checked against the fresh list.
                if (BaseApplication.categoryId != -1) {
                    activity.firstLaunch = true;
                    // 已保存的分类不在列表中时，回退到第一个分类
                    boolean exists = false;
                    // Linear scan by id: saved 7 with ids [3, 7] keeps 7 and rewrites nothing,
                    // while ids [3, 5] resets to 3 and stores the new JSON.
                    for (int i = 0; i < activity.bean.getData().size(); i++) {
                        if (activity.bean.getData().get(i).getId() == BaseApplication.categoryId) {
                            exists = true;
                            break;
                        }
                    }
                    
                    if (!exists) {
                        BaseApplication.categoryId = activity.bean.getData().get(0).getId();
                        BaseApplication.preferences.putString("categoryId", String.valueOf(activity.bean.getData().get(0).getId()));
                        BaseApplication.preferences.putString("cateBean", response.getContent());
                    }
                    
                } else {
                    // With no saved id the first category is taken and stored; both fallback paths
                    // read get(0), so the list must hold at least one entry.
                    activity.firstLaunch = false;
                    BaseApplication.categoryId = activity.bean.getData().get(0).getId();
                    BaseApplication.preferences.putString("categoryId", String.valueOf(activity.bean.getData().get(0).getId()));
                    BaseApplication.preferences.putString("cateBean", response.getContent());
                }
                
                activity.showChoiceDialog(BaseApplication.categoryId, 0);
                // Message 1 arrives after 1000 ms at FirstActivityHandler, which uses firstLaunch
                // to pick the next screen.
                activity.handler.sendEmptyMessageDelayed(1, 1000);
            } else {
                Toast.makeText(activity, "错误信息", Toast.LENGTH_SHORT).show();
            }
        } else {
            // success false means the request itself failed, which is reported as no network.
            Toast.makeText(activity, "当前无网络", Toast.LENGTH_SHORT).show();
        }
    }
}
