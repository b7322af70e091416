/*
 * Abstract activity base that runs a fixed startup sequence from onCreate. The subclass builds its
 * layout first. The screen is then locked to portrait unless the subclass opted out, the status
 * bar turns black on Lollipop and later, and data loading and a completion hook run last, in that
 * order.
 */
package app.base;

import android.support.v7.app.AppCompatActivity;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Starts false. When true, init leaves the requested orientation unchanged.
     */
    public boolean orientationSet;

    public BaseActivity() {
        this.orientationSet = false;
    }

    public final void init() {
        this.initLayout();
        // initLayout has already run at this point, so a subclass that wants its own orientation
        // must call setOrientationSet inside initLayout or earlier.
        if (!this.orientationSet) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().setStatusBarColor(Color.BLACK);
        }

        // Runs after the layout exists, so initData can look up views.
        this.initData();
        this.onInitComplete();
    }

    public void setOrientationSet() {
        this.orientationSet = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.init();
    }

    public abstract void initLayout();

    public abstract void initData();

    public void onInitComplete() {
    }
}
