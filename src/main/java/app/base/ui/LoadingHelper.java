package app.base.ui;

import android.app.Activity;
import android.view.View;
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

        // INVISIBLE, so the view keeps its layout space.
        loadingView.setVisibility(View.INVISIBLE);
    }

    public static void initLoadingView(Activity ctx) {
        loadingView = ctx.findViewById(R.id.load);
        com.bumptech.glide.Glide.with(BaseApplication.context).load(R.drawable.ylt).into(loadingView);
    }

    public static void showLoading(Activity ctx) {
        if (loadingView == null || ctx.findViewById(R.id.load) != loadingView) {
            initLoadingView(ctx);
        }

        loadingView.setVisibility(View.VISIBLE);
    }
}
