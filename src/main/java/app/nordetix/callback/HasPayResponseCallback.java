/*
 * Appends one page of paid orders to the fragment's shared list, redraws the adapter and decides
 * whether to show the empty view. An HTTP 401 sends the user to LoginActivity and closes the host
 * activity, while other HTTP codes and failed requests change nothing.
 */
package app.nordetix.callback;

import android.content.Intent;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.MyOrderGsonBean;
import com.belraren.nordetix.HasPayFragment;
import com.belraren.user.activity.LoginActivity;

import app.api.ExamApi;
import app.api.HttpRequest;

public class HasPayResponseCallback extends ExamApi {
    private final HasPayFragment fragment;

    public HasPayResponseCallback(HasPayFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean ok) {
        if (ok) {
            if (response.getCode() == 200) {
                MyOrderGsonBean orders = BaseApplication.gson.fromJson(response.getContent(), MyOrderGsonBean.class);
                if (orders.getCode().equals("200")) {
                    if (orders.getData() != null) {
                        // This is evaluated before appending, so the empty view shows only when
                        // both the current list and the new page are empty. For example, 10 loaded
                        // orders plus an empty page keep it hidden.
                        fragment.setEmptyVisible(fragment.list.isEmpty() && orders.getData().isEmpty());
                        fragment.list.addAll(orders.getData());
                        fragment.adapter.notifyDataSetChanged();
                    } else {
                        // Null data, or a body code other than "200" below, shows the empty view
                        // even if earlier pages are on screen.
                        fragment.setEmptyVisible(true);
                    }
                } else {
                    fragment.setEmptyVisible(true);
                }
            } else if (response.getCode() == 401) {
                // Not authorized: open the login screen and close the host activity
                Intent intent = new Intent(fragment.activity, LoginActivity.class);
                fragment.startActivity(intent);
                fragment.activity.finish();
            }
        }
    }
}
