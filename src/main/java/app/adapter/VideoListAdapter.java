/*
 * Shows a flat list of video beans in a RecyclerView, mixing group header rows and video rows,
 * with each bean's level choosing the row type. Group rows show a title, an expand arrow and a pay
 * view. Video rows show a title, watch progress, a playing marker for selectedId, and a lock or
 * watched marker. Clicks go to small listener classes, which call back through getListener and
 * getList and so read the adapter's listener and list when the click happens.
 */
package app.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belraren.bean.gson.VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean;
import com.belraren.lctiku.R;

import app.video.player.VideoControlListener;
import app.video.player.FormatUtils;

import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter {
    /**
     * Id of the video shown as playing; onBindViewHolder compares it with each bean's getId.
     */
    public int selectedId;
    public Activity context;
    /**
     * The caller's list is stored as is, and rows are positions in it, so changes to it show only
     * after a notify call.
     */
    public ArrayList<VideoListBean> list;

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        // Every row is rebound, since both the old and the new selected rows change how they look.
        notifyDataSetChanged();
    }

    public VideoControlListener listener;

    public VideoListAdapter(Activity context, ArrayList<VideoListBean> list, VideoControlListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    /**
     * Static accessors that the click listener classes use to reach the listener and list.
     */
    public static VideoControlListener getListener(VideoListAdapter adapter) {
        return adapter.listener;
    }

    public static ArrayList<VideoListBean> getList(VideoListAdapter adapter) {
        return adapter.list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Level 1 means a group header; every other level gets the video row layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_rlv_m3, parent, false);
            return new GroupViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_rlv_m4, parent, false);
            return new VideoViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's level is the view type, which onCreateViewHolder maps to a layout.
        return list.get(position).getLevel();
    }

    /**
     * 填充布局
     * group 展开视图布局
     * child 播放视频布局
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder type picks the branch; it matches the bean because both come from
        // getItemViewType.
        if (holder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            groupViewHolder.getTitleView().setText(list.get(position).getTitle());
            if (list.get(position).isExpand()) {
                groupViewHolder.getExpandIcon().setImageResource(R.mipmap.classlist_up);
            } else {
                groupViewHolder.getExpandIcon().setImageResource(R.mipmap.classlist_down);
            }
            // A paid group hides its pay view but keeps its space (INVISIBLE); an unpaid group
            // shows it.
            if (list.get(position).isPay()) {
                groupViewHolder.getPayView().setVisibility(View.INVISIBLE);
            } else {
                groupViewHolder.getPayView().setVisibility(View.VISIBLE);
            }
            // New listeners are made on each bind so they carry the row's current position;
            // tapping the pay view plays the group's own bean.
            groupViewHolder.getContainer().setOnClickListener(new ExpandClickListener(this, position));
            groupViewHolder.getPayView().setOnClickListener(new PlayClickListener(this, position));
        } else {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            videoViewHolder.getTitleView().setText(list.get(position).getTitle());
            videoViewHolder.getContainer().setOnClickListener(new PlayRefreshClickListener(this, position));
            // A watching time of 0 hides the progress text. Otherwise, with video 600 and watched
            // 580 the gap is under 30, so the row shows as finished; with 600 and 300 it shows the
            // watched point formatted by FormatUtils.
            if (list.get(position).getWatchingTime() == 0) {
                videoViewHolder.getProgressView().setVisibility(View.GONE);
            } else {
                if (list.get(position).getVideoTime() - list.get(position).getWatchingTime() < 30) {
                    videoViewHolder.getProgressView().setVisibility(View.VISIBLE);
                    videoViewHolder.getProgressView().setText("已播完");
                } else {
                    videoViewHolder.getProgressView().setVisibility(View.VISIBLE);
                    videoViewHolder.getProgressView().setText("观看至" + FormatUtils.formatTime(list.get(position).getWatchingTime()));
                }
            }
            // Both branches set color and icon, because recycled holders keep whatever the
            // previous bind set.
            if (list.get(position).getId() == selectedId) {
                videoViewHolder.getTitleView().setTextColor(context.getResources().getColor(R.color.LC_MAIN));
                videoViewHolder.getImg().setImageResource(R.mipmap.class_playing);
            } else {
                videoViewHolder.getTitleView().setTextColor(context.getResources().getColor(R.color.white));
                videoViewHolder.getImg().setImageResource(R.mipmap.class_unplay);
            }
            // Paid beans hide both markers; unpaid beans show the lock if they cannot be seen, and
            // the watched marker otherwise.
            if (list.get(position).isPay()) {
                videoViewHolder.getWatchedView().setVisibility(View.INVISIBLE);
                videoViewHolder.getLockIcon().setVisibility(View.INVISIBLE);
            } else {
                if (!list.get(position).isCanSee()) {
                    videoViewHolder.getWatchedView().setVisibility(View.INVISIBLE);
                    videoViewHolder.getLockIcon().setVisibility(View.VISIBLE);
                } else {
                    videoViewHolder.getLockIcon().setVisibility(View.INVISIBLE);
                    videoViewHolder.getWatchedView().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Looks up the video row's child views once, when the holder is created, so binding avoids
     * repeated findViewById calls.
     */
    private class VideoViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public ImageView img;
        public TextView titleView;
        public TextView progress;
        public TextView state;
        public TextView watchedView;
        public ImageView lockIcon;

        public VideoViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.re);
            img = itemView.findViewById(R.id.img);
            titleView = itemView.findViewById(R.id.tv4);
            progress = itemView.findViewById(R.id.progress);
            state = itemView.findViewById(R.id.state);
            watchedView = itemView.findViewById(R.id.shi);
            lockIcon = itemView.findViewById(R.id.suo);
        }

        public TextView getWatchedView() {
            return watchedView;
        }

        public ImageView getLockIcon() {
            return lockIcon;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public RelativeLayout getContainer() {
            return container;
        }

        public TextView getProgressView() {
            return progress;
        }

        public ImageView getImg() {
            return img;
        }
    }

    /**
     * Looks up the group row's child views once, when the holder is created.
     */
    private class GroupViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public TextView titleView;
        public ImageView expand;
        public TextView pay;

        public GroupViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.re);
            titleView = itemView.findViewById(R.id.tv3);
            expand = itemView.findViewById(R.id.expand);
            pay = itemView.findViewById(R.id.pay);
        }

        public TextView getTitleView() {
            return titleView;
        }

        public ImageView getExpandIcon() {
            return expand;
        }

        public TextView getPayView() {
            return pay;
        }

        public RelativeLayout getContainer() {
            return container;
        }

    }
}
