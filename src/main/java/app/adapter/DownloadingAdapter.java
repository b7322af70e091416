/*
 * RecyclerView adapter listing cached downloads; each row shows the name, progress text, a
 * circular progress angle and a start or stop icon. Every bind attaches a DownloadClickListener to
 * the row and a DeleteClickListener2 to its delete icon. Those listeners report back through the
 * ActionListener set with setListener, which must be set before any row is clicked because they
 * call it directly.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belraren.bean.CacheDBBean;
import com.belraren.lctiku.R;
import com.belraren.view.CircleProgress;

import java.util.ArrayList;

public class DownloadingAdapter extends RecyclerView.Adapter<DownloadingAdapter.DownloadViewHolder> {
    public ArrayList<CacheDBBean.MainBean> list;
    public Context context;
    public ActionListener listener;

    public DownloadingAdapter(ArrayList<CacheDBBean.MainBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Static accessor used by the click listeners to reach the adapter's ActionListener; returns
     * null until setListener is called.
     */
    public static ActionListener getListener(DownloadingAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(DownloadViewHolder holder, int position) {
        holder.bind(list.get(position), position, context);
    }

    @Override
    public DownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownloadViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lv_downing, parent, false));
    }

    /**
     * Callbacks for the host: onPlayingChanged gets true when a click pauses a download and false
     * when it resumes one; onItemStateChanged gets the row position with cancel false when
     * deletion is confirmed.
     */
    public interface ActionListener {
        public void onPlayingChanged(boolean stop);
        public void onItemStateChanged(int position,boolean cancel);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    class DownloadViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout container;
        public RelativeLayout percentLayout;
        public TextView title, size;
        public ImageView downstate, delete;
        public CircleProgress progressView;
        public long downloadId = 0;

        public DownloadViewHolder(View itemView) {
            super(itemView);
            itemView.setClickable(true);
            container = itemView.findViewById(R.id.re);
            title = itemView.findViewById(com.aliyun.player.R.id.title);
            size = itemView.findViewById(R.id.progress);
            percentLayout = itemView.findViewById(R.id.re_percent);
            progressView = itemView.findViewById(R.id.pb);
            downstate = itemView.findViewById(R.id.downstate);
            delete = itemView.findViewById(R.id.delete);
        }

        /**
         * 绑定数据
         */
        public void bind(CacheDBBean.MainBean bean, int position, Context context) {
            title.setText(bean.getName());
            size.setText(bean.getProgress());
            // Treats the progress value as a percentage and converts it to degrees with integer
            // division, e.g. 25 gives 90 and 33 gives 118.
            int angel = bean.getProgressInt() * 360 / 100;
            progressView.setmAngel(angel);
            // New listeners are created on each bind so that they capture this bean and this
            // position.
            container.setOnClickListener(new DownloadClickListener(DownloadingAdapter.this, bean, context));
            delete.setOnClickListener(new DeleteClickListener2(DownloadingAdapter.this, context, position));
            if (bean.getDownstate() == 1 || bean.getDownstate() == 2) {
                downstate.setImageResource(R.mipmap.dl_stop);
            } else {
                downstate.setImageResource(R.mipmap.dl_start);
            }
        }
    }
}
