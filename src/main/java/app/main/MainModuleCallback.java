/*
 * Handles the module list response for MainFragment. A body with code "200" replaces moduleList
 * with the returned modules and notifies the adapter. An isLog of false shows a no-network toast.
 */
package app.main;

import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.ModuleGsonBean;
import com.belraren.part_main.MainFragment;
import app.api.ExamApi;
import app.api.HttpRequest.Response;

public class MainModuleCallback extends ExamApi {
    public final MainFragment fragment;

    public MainModuleCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dispatch(Response response, boolean isLog) {
        if (isLog) {
            if (response.getCode() == 200) {
                // fragment.bean is replaced even when the body code isn't "200". In that case
                // moduleList keeps its previous contents.
                fragment.bean = BaseApplication.gson.fromJson(response.getContent(), ModuleGsonBean.class);
                if (fragment.bean.getCode().equals("200")) {
                    // Clearing first makes the list an exact copy of the response rather than an
                    // append.
                    fragment.moduleList.clear();
                    fragment.moduleList.addAll(fragment.bean.getData());
                    fragment.adapter.notifyDataSetChanged();
                }
            }
        } else {
            Toast.makeText(fragment.activity, "当前无网络", Toast.LENGTH_SHORT).show();
        }
    }
}
