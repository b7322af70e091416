/*
 * Handles the reply to a module-type request made from MainFragment. On success with code "200" it
 * builds an intent for List1Activity carrying the tapped module's name and id, the parsed bean and
 * the tag as a string, and hands it to the login check. Another code shows the server message, and
 * a transport failure shows a no-network toast.
 */
package app.main;

import android.content.Intent;
import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.TypesGsonBean;
import com.belraren.part_main.MainFragment;
import com.belraren.part_alteto.List1Activity;

import app.api.ExamApi;
import app.api.HttpRequest;
import app.common.util.LoginManager;

public class ModuleResponseCallback extends ExamApi {
    public final MainFragment fragment;
    public final int position;
    public final int tag;

    public ModuleResponseCallback(MainFragment fragment, int position, int tag) {
        this.fragment = fragment;
        this.position = position;
        this.tag = tag;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {
        if (success) {
            if (response.getCode() == 200) {
                TypesGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), TypesGsonBean.class);
                if (bean.getCode().equals("200")) {
                    Intent intent = new Intent(fragment.activity, List1Activity.class);
                    // position must still index moduleList when the reply arrives, because the
                    // list is read here and not when the request was made.
                    intent.putExtra("title", fragment.moduleList.get(position).getName());
                    intent.putExtra("bean", bean);
                    intent.putExtra("tag", String.valueOf(tag));
                    intent.putExtra("mid", fragment.moduleList.get(position).getId());
                    LoginManager.startActivityIfLoggedIn(fragment.activity, intent);
                } else {
                    // The "" + prefix turns a null message into the text "null" rather than
                    // failing.
                    Toast.makeText(fragment.activity, "" + bean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(fragment.activity, "当前无网络", Toast.LENGTH_SHORT).show();
        }
    }
}
