/*
 * Binds a flat list of course entries to a RecyclerView in which each entry's level picks its row
 * type: level 1 becomes a collapsible group header, and any other level becomes a playable video
 * row. Video rows show watch progress and a highlight for the entry whose id equals selectedId.
 * For paid entries they also show a download indicator driven by the state that CourseCache
 * reports for that entry. Taps on each row's views go to listener objects built from this adapter
 * and the bound position. Static accessors expose the activity, list and VideoControlListener to
 * code that holds only an adapter reference.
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

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.VideoTypeGsonBean;
import com.belraren.lctiku.R;
import com.belraren.view.DownView;

import app.cache.CourseCache;
import app.video.player.FormatUtils;
import app.video.player.VideoControlListener;

import java.util.ArrayList;

public class VideoListAdapter2 extends RecyclerView.Adapter {
    public Activity context;
    /**
     * Flat display list in which group headers and videos are interleaved. getItemCount,
     * getItemViewType and every bind index straight into it, so a change to it must be followed by
     * a notify call on the adapter.
     */
    public ArrayList<VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean> list;

    /**
     * Id of the video drawn as currently playing, compared with each video's getId() during bind.
     * It starts at 0, so no row is highlighted unless a video has id 0.
     */
    public int selectedId;
    public VideoControlListener listener;

    public VideoListAdapter2(Activity context, ArrayList<VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean> list, VideoControlListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    /**
     * Static accessors give classes that hold only an adapter reference access to these fields.
     */
    public static Activity getContext(VideoListAdapter2 adapter) {
        return adapter.context;
    }

    public static VideoControlListener getListener(VideoListAdapter2 adapter) {
        return adapter.listener;
    }

    public static ArrayList<VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean> getList(VideoListAdapter2 adapter) {
        return adapter.list;
    }

    /**
     * Rebinds every row, not only the old and new selections, so the previous highlight is cleared
     * without tracking which row held it.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
            // The view type is the entry's level from getItemViewType. Only 1 maps to the group
            // layout, so level 0, 2 or any other value gets a video row.
            if (viewType == 1) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_rlv_p3, parent, false);
                holder = new GroupViewHolder(itemView);

            } else {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_rlv_p4, parent, false);
                holder = new VideoViewHolder(itemView);
            }

        return holder;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getLevel();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class, chosen in onCreateViewHolder from the level, decides which half of the
        // binding runs.
        if (holder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            //标题
            groupViewHolder.titleText.setText(list.get(position).getTitle());
            //箭头
            if (list.get(position).isExpand()) {
                // The arrow points up while the group is expanded and down while it is collapsed.
                groupViewHolder.expand.setImageResource(R.mipmap.classlist_up);
            } else {
                groupViewHolder.expand.setImageResource(R.mipmap.classlist_down);
            }
            //文件夹锁小icon
            if (list.get(position).isPay()) {
                // For groups the paid flag works both ways: a paid group hides the lock label and
                // shows the download icon below, and an unpaid group shows the lock and hides the
                // icon.
                groupViewHolder.needpay.setVisibility(View.INVISIBLE);
            } else {
                groupViewHolder.needpay.setVisibility(View.VISIBLE);
            }
            // Listeners are re-created on each bind with the current position, so a recycled
            // holder never keeps a handler for the row it showed before.
            groupViewHolder.container.setOnClickListener(new VideoItemClickListener(this, position));
            //大文件夹显示小图标下载
            if (list.get(position).isPay()) {
                groupViewHolder.downloadIcon.setVisibility(View.VISIBLE);
            } else {
                groupViewHolder.downloadIcon.setVisibility(View.INVISIBLE);
            }
            // The download icon and the lock label each get their own position-keyed handler.
            // These are set even while the view is invisible, in which case it receives no taps.
            groupViewHolder.downloadIcon.setOnClickListener(new VideoItemLongClickListener(this, position));
            groupViewHolder.needpay.setOnClickListener(new VideoPlayClickListener(this, position));

        } else {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            videoViewHolder.titleText.setText(list.get(position).getTitle());
            //点击条目
            videoViewHolder.container.setOnClickListener(new VideoDownloadClickListener(this, position));

            //展示已经观看到第几分钟或者播放完了
            if (list.get(position).getWatchingTime() == 0){
                // A watching time of 0 counts as never watched and hides the label.
                videoViewHolder.progress.setVisibility(View.GONE);
            }else if ((list.get(position).getVideoTime() - list.get(position).getWatchingTime()) < 30){
                // A video within 30 units of its end counts as finished: videoTime 600 and
                // watchingTime 580 leave 20, so the row reads 已播完 instead of a position.
                videoViewHolder.progress.setVisibility(View.VISIBLE);
                videoViewHolder.progress.setText("已播完");
            }else{
                // Otherwise the label shows the watched position formatted by
                // FormatUtils.formatTime, e.g. watchingTime 120 with videoTime 600 leaves 480,
                // well over 30.
                videoViewHolder.progress.setVisibility(View.VISIBLE);
                videoViewHolder.progress.setText("观看至"+ FormatUtils.formatTime(list.get(position).getWatchingTime()));
            }


            //当前播放的高亮
            if (list.get(position).getId()==selectedId){
                // The playing row gets the main colour and the playing icon. The else branch must
                // reset both because holders are recycled from other rows.
                videoViewHolder.titleText.setTextColor(context.getResources().getColor(R.color.LC_MAIN));
                videoViewHolder.img.setImageResource(R.mipmap.class_playing);
            }else {
                videoViewHolder.titleText.setTextColor(context.getResources().getColor(R.color.blank33));
                videoViewHolder.img.setImageResource(R.mipmap.class_unplay);
            }

            //文件夹中是否为支付（购买）课程
            if (list.get(position).isPay()) {
                //播放时长和小锁隐藏
                videoViewHolder.timeText.setVisibility(View.INVISIBLE);
                videoViewHolder.lockIcon.setVisibility(View.INVISIBLE);
                //下载动画，图标类
                int downState = CourseCache.getInstance().setSortById(list.get(position).getId(), list.get(position).getSelfIndex(), new AliVidCallback(this, position));
                // setSortById returns the cached download state and takes an AliVidCallback bound
                // to this position. The state is stored on the bean as well as used for drawing
                // below.
                list.get(position).setDownState(downState);
                if (downState == 0) { //预备
                    videoViewHolder.animView.stop();
                    videoViewHolder.down.setVisibility(View.VISIBLE);
                    videoViewHolder.state.setVisibility(View.INVISIBLE);
                    videoViewHolder.downloadIcon.setImageResource(R.mipmap.classlist_dl_grey);
                } else if (downState == 1 || downState == 2) { //下载中或等待中
                    videoViewHolder.down.setVisibility(View.VISIBLE);
                    videoViewHolder.state.setVisibility(View.INVISIBLE);
                    // Active downloads animate only when BaseApplication.initialized is true.
                    // Otherwise they are drawn with the stopped icon, the same as an error.
                    if (BaseApplication.initialized) {
                        videoViewHolder.animView.start();
                        videoViewHolder.downloadIcon.setImageResource(R.mipmap.classlist_dl_green);
                    } else {
                        videoViewHolder.animView.stop();
                        videoViewHolder.downloadIcon.setImageResource(R.mipmap.classlist_dl_stop);
                    }
                } else if (downState == 4) {//已下载
                    videoViewHolder.animView.stop();
                    videoViewHolder.state.setVisibility(View.VISIBLE);
                    videoViewHolder.state.setText("已下载");
                    videoViewHolder.down.setVisibility(View.INVISIBLE);
                } else { //下载出错所有情况表现为暂停
                    // Any state other than 0, 1, 2 or 4 (e.g. 3) lands here, with the down area
                    // left visible and tappable.
                    videoViewHolder.down.setVisibility(View.VISIBLE);
                    videoViewHolder.state.setVisibility(View.INVISIBLE);
                    videoViewHolder.animView.stop();
                    videoViewHolder.downloadIcon.setImageResource(R.mipmap.classlist_dl_stop);
                }
            }else {
                //判断小锁是否显示
                if (!list.get(position).isCanSee()) {
                    // Unpaid videos show either the lock, when they cannot be watched, or the time
                    // text. They never show both, and never show the download controls.
                    videoViewHolder.timeText.setVisibility(View.INVISIBLE);
                    videoViewHolder.lockIcon.setVisibility(View.VISIBLE);
                } else {
                    videoViewHolder.timeText.setVisibility(View.VISIBLE);
                    videoViewHolder.lockIcon.setVisibility(View.INVISIBLE);
                }
                videoViewHolder.down.setVisibility(View.INVISIBLE);
                videoViewHolder.state.setVisibility(View.INVISIBLE);
            }
            // Both handlers are attached on every video row, but state and down are only visible
            // for paid videos, so unpaid rows cannot trigger them.
            videoViewHolder.state.setOnClickListener(new DownloadedToastListener(this));
            videoViewHolder.down.setOnClickListener(new DownloadStateClickListener(this, position));
        }
    }

    /**
     * Holds the video-row views from item_rlv_p4, looked up once per inflated view.
     */
    private class VideoViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container, down;
        public ImageView img,downloadIcon,lockIcon;
        public TextView titleText, progress,state,timeText;
        public DownView animView;


        public VideoViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.re);
            img = itemView.findViewById(R.id.img);
            titleText = itemView.findViewById(R.id.tv4);
            progress = itemView.findViewById(R.id.progress);
            state = itemView.findViewById(R.id.state);
            timeText = itemView.findViewById(R.id.shi);
            down = itemView.findViewById(R.id.down);
            lockIcon = itemView.findViewById(R.id.suo);
            animView = itemView.findViewById(R.id.anim);
            downloadIcon = itemView.findViewById(R.id.imgdown);
        }

    }


    /**
     * Holds the group-header views from item_rlv_p3, looked up once per inflated view.
     */
    private class GroupViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public ImageView expand,downloadIcon;
        public TextView titleText, needpay;

        public GroupViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.re);
            titleText = itemView.findViewById(R.id.tv3);
            expand = itemView.findViewById(R.id.expand);
            needpay = itemView.findViewById(R.id.needpay);
            downloadIcon = itemView.findViewById(R.id.downs);
        }
    }
}
