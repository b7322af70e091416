/*
 * Toggles a cached download between paused and running when its row is clicked. It updates the
 * in-memory bean, the CourseCache record with the same id, the DownloadManager and the adapter's
 * ActionListener, then redraws the list.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.common.util.NetworkUtil;
import app.cache.CourseCache;
import app.download.DownloadManager;

import com.belraren.base.BaseApplication;
import com.belraren.bean.CacheDBBean;

public class DownloadClickListener implements View.OnClickListener {

    public final DownloadingAdapter adapter;
    public final CacheDBBean.MainBean bean;
    public final Context context;

    public DownloadClickListener(DownloadingAdapter adapter, CacheDBBean.MainBean bean, Context context) {

        this.adapter = adapter;
        this.bean = bean;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // States 1 and 2 both take the pause branch and become 3; every other state, including 3,
        // tries to restart the download and becomes 1.
        if (bean.getDownstate() == 1 || bean.getDownstate() == 2) {
            bean.getDownId();
            bean.setDownstate(3);
            DownloadingAdapter.getListener(adapter).onPlayingChanged(true);
            CourseCache.getInstance().setDownstateById(bean.getId(), 3);
            DownloadManager.getInstance().pause(bean.getAliVid() + "");
        } else {
            if (NetworkUtil.isNetworkAvailable(context)) {
                BaseApplication.initialized = true;
                DownloadManager.getInstance().requestDownload(bean.getId(), null);
                bean.setDownstate(1);
                DownloadingAdapter.getListener(adapter).onPlayingChanged(false);
                CourseCache.getInstance().setDownstateById(bean.getId(), 1);
            } else {
                // Without a network nothing changes except this message, though the list is still
                // redrawn below.
                Toast.makeText(context, "当前无网络", Toast.LENGTH_SHORT).show();
            }
        }
        adapter.notifyDataSetChanged();
    }
}
