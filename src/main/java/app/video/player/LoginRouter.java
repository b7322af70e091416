/*
 * Lazily creates one instance on the application context. It starts an intent only when the stored
 * login preference equals "true", and it tells landscape from portrait using display metrics.
 */
package app.video.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Display;

import com.belraren.base.BaseApplication;
import com.belraren.user.activity.LoginActivity;

public class LoginRouter {
    private Context context;
    private static LoginRouter instance;
    public LoginRouter(Context ctx){context=ctx;}
    public static LoginRouter getInstance(){
        if(instance==null){synchronized(LoginRouter.class){if(instance==null)instance=new LoginRouter(BaseApplication.context);}}
        return instance;
    }
    public void startAfterLogin(Context ctx,Intent target,String from){
        Intent loginIntent=new Intent(ctx,LoginActivity.class);
        if(from!=null)loginIntent.putExtra("from",from);
        // When not logged in, only the login screen opens, carrying the optional from extra. The
        // target intent is not passed along.
        if(!BaseApplication.preferences.getString("login").equals("true"))ctx.startActivity(loginIntent);
        else ctx.startActivity(target);
    }
    public boolean isLandscape(Activity act){
        DisplayMetrics dm=new DisplayMetrics();
        Display display=act.getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        int w=dm.widthPixels;int h=dm.heightPixels;
        // A square display counts as landscape: 1080 by 1080 returns true, while 1080 wide by 1920
        // high returns false.
        return h<=w;
    }
}
