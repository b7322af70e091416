/*
 * Shares one controller that opens and closes an app bar through a callback and switches whether
 * the bar's first child scrolls with content. bind must be called first, because every other
 * method dereferences the stored layout and callback. The locked flag makes collapse and expand do
 * nothing. setLocked(true) closes the bar anyway, and unlocking expands it unless skipCollapse is
 * true.
 */
package app.video.player;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;

/** AppBar控制器 */
public class AppBarController {
    private static AppBarController instance;
    private AppBarCallback callback;
    private AppBarLayout appBarLayout;
    private boolean locked=false;
    public interface AppBarCallback{void open();void close();}
    public static AppBarController getInstance(){
        if(instance==null){synchronized(AppBarController.class){if(instance==null)instance=new AppBarController();}}
        return instance;
    }
    public void bind(AppBarLayout bar,AppBarCallback cb){appBarLayout=bar;callback=cb;}
    public void setLocked(boolean flag,boolean skipCollapse){
        locked=flag;
        if(locked){
            // An offset of 0 puts the bar back at its fully laid-out position before its scroll
            // flags are cleared.
            CoordinatorLayout.Behavior b=((CoordinatorLayout.LayoutParams)appBarLayout.getLayoutParams()).getBehavior();
            if(b instanceof AppBarLayout.Behavior){AppBarLayout.Behavior behavior=(AppBarLayout.Behavior)b;if(behavior.getTopAndBottomOffset()!=0)behavior.setTopAndBottomOffset(0);}
            closeAppBar();
        }else if(!skipCollapse){expand();}
    }
    public void collapse(){
        if(!locked){
            CoordinatorLayout.Behavior b=((CoordinatorLayout.LayoutParams)appBarLayout.getLayoutParams()).getBehavior();
            if(b instanceof AppBarLayout.Behavior){AppBarLayout.Behavior behavior=(AppBarLayout.Behavior)b;if(behavior.getTopAndBottomOffset()!=0)behavior.setTopAndBottomOffset(0);}
            closeAppBar();
        }
    }
    public void expand(){
        if(!locked){
            callback.open();
            ((AppBarLayout.LayoutParams)appBarLayout.getChildAt(0).getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        }
    }
    public final void closeAppBar(){
        // Clearing the flags to 0 stops the first child from scrolling away. expand restores
        // SCROLL_FLAG_SCROLL.
        callback.close();
        ((AppBarLayout.LayoutParams)appBarLayout.getChildAt(0).getLayoutParams()).setScrollFlags(0);
    }
}
