/*
 * Tapping a product row builds an intent for BookDetailActivity carrying that product's id as
 * "wid", and hands the launch to LoginManager.startActivityIfLoggedIn.
 */
package app.nordetix.callback;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belraren.bean.gson.IntegralProductGsonBean;
import com.belraren.nordetix.AssetsFragment;
import com.belraren.nordetix.BookDetailActivity;

import app.common.util.LoginManager;

/**
 * AssetsFragment 兑换商品列表的 OnItemClickListener；点击进入图书详情。
 */
public class IntegralItemClickListener implements AdapterView.OnItemClickListener {

    public final AssetsFragment fragment;

    public IntegralItemClickListener(AssetsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.activity, BookDetailActivity.class);
        // position indexes fragment.list directly, so rows must map one-to-one onto that list (for
        // example, no header views). The id is sent as a string, e.g. 7 becomes "7".
        intent.putExtra("wid", "" + fragment.list.get(position).getId());
        LoginManager.startActivityIfLoggedIn(fragment.activity, intent);
    }
}
