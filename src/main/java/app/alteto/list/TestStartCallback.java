/*
 * Handles the server reply to a test-list request made for one tapped type item. On HTTP 200 with
 * a JSON body code of "200", the parsed TestsGsonBean is passed whole to List2Activity. It goes
 * with the item's name as title and the activity's module id. Any other body code shows the server
 * message, and a failed request shows a no-network toast.
 */
package app.alteto.list;

import android.content.Intent;
import android.widget.Toast;

import app.api.ExamApi;
import app.api.HttpRequest;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.TestsGsonBean;
import com.belraren.bean.gson.TypesGsonBean;
import com.belraren.part_alteto.List1Activity;
import com.belraren.part_alteto.List2Activity;

public class TestStartCallback extends ExamApi {
    private final List1Activity activity;
    private final TypesGsonBean.DataBean.ListBean bean;

    /**
     * bean is kept only for its name, which becomes the next screen's title.
     */
    public TestStartCallback(List1Activity activity, TypesGsonBean.DataBean.ListBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean isSuccess) {
        if (isSuccess) {
            // A successful request with any HTTP status other than 200 produces neither a toast
            // nor navigation.
            if (response.getCode() == 200) {
                TestsGsonBean entity = BaseApplication.gson.fromJson(response.getContent(), TestsGsonBean.class);
                if (entity.getCode().equals("200")) {
                    Intent intent = new Intent(activity, List2Activity.class);
                    // putExtra only accepts the entity because TestsGsonBean is Serializable or
                    // Parcelable.
                    intent.putExtra("bean", entity);
                    intent.putExtra("title", bean.getName());
                    intent.putExtra("mid", activity.moduleId);
                    activity.startActivity(intent);
                } else {
                    // Appending "" turns a null message into the text "null" rather than passing
                    // null.
                    Toast.makeText(activity, entity.getMessage() + "", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Any failed request is reported as no network, whatever the actual cause.
            Toast.makeText(activity, "当前无网络", Toast.LENGTH_SHORT).show();
        }
    }
}
