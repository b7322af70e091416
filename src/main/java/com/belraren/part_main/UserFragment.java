/*
 * Profile tab that shows either the logged-in header or the logged-out header, based on the stored
 * "login" preference. The logged-in header holds the name, the category and a coin request sent
 * through UserCoinCallback. initViews picks the header and then makes this fragment the click
 * listener for the header, the avatar, the login and register links and each menu row. onClick
 * maps each view id to an activity; the collection, error, finished, unfinished, coin and order
 * rows go through LoginManager.startActivityIfLoggedIn, and the remaining rows start directly.
 * onStart refreshes the displayed name from preferences.
 */
package com.belraren.part_main;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belraren.base.BaseApplication;
import com.belraren.base.BaseFragment;
import com.belraren.lctiku.R;
import com.belraren.nordetix.CoinActivity;
import com.belraren.nordetix.OrderActivity;
import com.belraren.part_userfrag.activity.CollectListActivity;
import com.belraren.part_userfrag.activity.ErrorListActivity;
import com.belraren.part_userfrag.activity.FinishListActivity;
import com.belraren.part_userfrag.activity.SettingActivity;
import com.belraren.part_userfrag.activity.UnFinishListActivity;
import com.belraren.part_video.down.CacheActivity;
import com.belraren.tupian.ImageActivity;
import com.belraren.user.activity.LoginActivity;
import com.belraren.user.activity.RegisterActivity;
import com.belraren.view.RoundImg;

import app.main.UserCoinCallback;
import app.common.util.ImageLoader;
import app.common.util.LoginManager;

public class UserFragment extends BaseFragment implements View.OnClickListener {

    public RoundImg img_user;
    /**
     * re_cache is bound to the layout id re_course, which is why onClick handles it under
     * R.id.re_course.
     */
    public RelativeLayout re_user,re_cache,favour,errortest,finish,
            unfinish,coins,order,setting;
    public LinearLayout lin_unlogin,lin_login;
    public TextView tv_login,tv_register,tv_name,tv_category,tv_coin;

    @Override
    public void initViews(){
        if (BaseApplication.preferences.getString("login").equals("true")) {
            showLoginInfo(BaseApplication.preferences.getString("name"),
                    BaseApplication.preferences.getString("type"));

            // In this branch the avatar comes from ImageLoader.loadCachedHead; the logged-out
            // branch sets the default icon instead.
            ImageLoader.loadCachedHead(img_user);

        }else{
            showUnloggedView();
            img_user.setImageResource(R.mipmap.my_unsignup_icon);
        }
        setClickListeners();
    }

    public void showLoginInfo(String name, String type){
        // lin_login is null before binding and after unbind, so the method then does nothing;
        // UserFragment_ViewBinding binds and clears the other views together with lin_login.
        if(lin_login!=null) {
            lin_login.setVisibility(View.VISIBLE);
            lin_unlogin.setVisibility(View.INVISIBLE);
            tv_name.setText(name);
            tv_category.setText(type);
            // Each call to showLoginInfo starts a new coin request.
            getCoin();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_user;
    }

    /**
     * 设置未登录状态下的布局
     */
    public void showUnloggedView() {
        // Same guard as showLoginInfo: nothing changes while the views are unbound.
        if(lin_login!=null) {
            tv_coin.setVisibility(View.INVISIBLE);
            img_user.setImageResource(R.mipmap.my_unsignup_icon);
            lin_login.setVisibility(View.INVISIBLE);
            lin_unlogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Call this only after binding, since it dereferences every field without a null check.
     */
    public final void setClickListeners(){
        re_user.setOnClickListener(this);
        img_user.setOnClickListener(this);
        tv_login.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        re_cache.setOnClickListener(this);
        favour.setOnClickListener(this);
        errortest.setOnClickListener(this);
        finish.setOnClickListener(this);
        unfinish.setOnClickListener(this);
        coins.setOnClickListener(this);
        order.setOnClickListener(this);
        setting.setOnClickListener(this);
    }

    /**
     * 获取用户币
     */
    public final void getCoin(){
        // Sends the stored "sign" preference with a null second argument; UserCoinCallback, which
        // receives this fragment, handles the response.
        new UserCoinCallback(this).getMyCoin(BaseApplication.preferences.getString("sign"),null);
    }

    /**
     * 点击事件监听
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.re_user:
                // While logged out, tapping the header does nothing; SettingActivity opens only in
                // the logged-in state.
                if(BaseApplication.preferences.getString("login").equals("true")) {
                    Intent intent = new Intent(activity, SettingActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.img_user:
                if (!BaseApplication.preferences.getString("login").equals("true")) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                }else{
                    String img=BaseApplication.preferences.getString("img");
                    // When the stored img value is the empty string the tap does nothing;
                    // otherwise the value is passed to ImageActivity as the "url" extra.
                    if(!img.equals("")){
                        Intent imgIntent=new Intent(activity,ImageActivity.class);
                        imgIntent.putExtra("url",img);
                        startActivity(imgIntent);
                    }
                }
                break;
            case R.id.tv_login:
                Intent intent = new Intent(activity, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_register:
                Intent intent3=new Intent(activity, RegisterActivity.class);
                startActivity(intent3);
                break;
            case R.id.re_course:
                Intent intent4=new Intent(activity,CacheActivity.class);
                startActivity(intent4);
                break;
            case R.id.favour:
                Intent intent5=new Intent(activity,CollectListActivity.class);
                // The cast requires the hosting activity to be MainActivity, or this click throws
                // ClassCastException; the same holds for the next three rows.
                intent5.putExtra("bean",((MainActivity)activity).getModuleBean());
                // These rows hand the intent to LoginManager instead of calling startActivity
                // directly, unlike the login, register and setting rows.
                LoginManager.startActivityIfLoggedIn(activity,intent5);
                break;
            case R.id.errortest:
                Intent intent6=new Intent(activity,ErrorListActivity.class);
                intent6.putExtra("bean",((MainActivity)activity).getModuleBean());
                LoginManager.startActivityIfLoggedIn(activity,intent6);
                break;
            case R.id.finish:
                Intent intent7=new Intent(activity,FinishListActivity.class);
                intent7.putExtra("bean",((MainActivity)activity).getModuleBean());
                LoginManager.startActivityIfLoggedIn(activity,intent7);
                break;
            case R.id.unfinish:
                Intent intent8=new Intent(activity,UnFinishListActivity.class);
                intent8.putExtra("bean",((MainActivity)activity).getModuleBean());
                LoginManager.startActivityIfLoggedIn(activity,intent8);
                break;
            case R.id.coins:
                Intent intent9=new Intent(activity, CoinActivity.class);
                // The coin and order rows pass only the intent, with no module bean extra.
                LoginManager.startActivityIfLoggedIn(activity,intent9);
                break;
            case R.id.order:
                Intent intent10=new Intent(activity, OrderActivity.class);
                LoginManager.startActivityIfLoggedIn(activity,intent10);
                break;
            case R.id.setting:
                Intent intent11=new Intent(activity,SettingActivity.class);
                startActivity(intent11);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the name is refreshed here; onStart leaves the category and the avatar unchanged.
        if (BaseApplication.preferences.getString("login").equals("true")) {
            tv_name.setText(BaseApplication.preferences.getString("name"));
        }
    }

    /**
     * Returns the bound avatar view, which is null once the binding has been cleared.
     */
    public ImageView getUserImage() {
        return img_user;
    }
}
