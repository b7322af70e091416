package app.base.ui;

import android.app.Activity;
import android.widget.ImageView;

import com.belraren.base.BaseApplication;
import com.belraren.lctiku.R;

public class LoadingHelper {

    /**
     * Bound to R.id.load of the Activity most recently passed in; rebound when a call passes an
     * activity whose view differs.
     */
    public static ImageView loadingView;

    public LoadingHelper() {
    }

    public static void hideLoading(Activity ctx) {
        if (loadingView == null || ctx.findViewById(R.id.load) != loadingView) {
            initLoadingView(ctx);
        }

        // 4 is View.INVISIBLE, so the view keeps its layout space.
        loadingView.setVisibility(4);
    }

    public static void initLoadingView(Activity ctx) {
        loadingView = ctx.findViewById(R.id.load);
        com.bumptech.glide.Glide.with(BaseApplication.context).load(R.drawable.ylt).into(loadingView);
    }

    public static void showLoading(Activity ctx) {
        if (loadingView == null || ctx.findViewById(R.id.load) != loadingView) {
            initLoadingView(ctx);
        }

        loadingView.setVisibility(0);
    }
}
