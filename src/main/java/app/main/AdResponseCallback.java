/*
 * Handles the reply to the ad request for a MainFragment. It first stops the fragment's
 * pull-to-refresh spinner, whether or not the request succeeded. It then parses the JSON body and,
 * when the code is "200", stores the ad link and loads the ad picture into the fragment's image
 * view.
 */
package app.main;

import android.view.View;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.AdGsonBean;
import com.belraren.part_main.MainFragment;

import app.api.ExamApi;
import app.api.HttpRequest;

public class AdResponseCallback extends ExamApi {
    public final MainFragment fragment;

    public AdResponseCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {
        if (fragment.srl.isRefreshing()) {
            fragment.srl.setRefreshing(false);
        }
        // A failed request stops here, after the spinner is already stopped, so the ad view keeps
        // its current state.
        if (!success) return;
        AdGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), AdGsonBean.class);
        // Only a non-"200" code hides the ad view; a "200" reply with a null or empty picture
        // leaves visibility unchanged.
        if (bean.getCode().equals("200")) {
            fragment.url = bean.getData().getAdUrl();
            if (bean.getData().getAdPic() != null && !bean.getData().getAdPic().equals("")) {
                fragment.ad.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(BaseApplication.context)
                        .load(bean.getData().getAdPic())
                        .into(fragment.ad);
            }
        } else {
            fragment.ad.setVisibility(View.GONE);
        }
    }
}
