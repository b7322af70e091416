/*
 * RecyclerView adapter for course detail entries. Each row shows the title, price and original
 * price, renders the HTML introduction in a WebView, and fills a flow layout with one tag view per
 * comma-separated tag. An HtmlTagHandler is created from the activity at construction.
 */
package app.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.richtext.HtmlTagHandler;

import com.belraren.bean.PlayDetailBean;
import com.belraren.lctiku.R;
import com.belraren.view.flow.FlowLayout;

import java.util.ArrayList;

public class PlayDetailAdapter extends RecyclerView.Adapter<PlayDetailAdapter.PlayDetailViewHolder> {
    public ArrayList<PlayDetailBean> list;
    public Activity context;
    public HtmlTagHandler helper;

    public PlayDetailAdapter(ArrayList<PlayDetailBean> list, Activity context) {
        helper = new HtmlTagHandler(context);
        this.list = list;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(PlayDetailViewHolder holder, int position) {
        holder.getTitle().setText(list.get(position).getTitle());
        holder.getPrice().setText(list.get(position).getPrice());
        holder.getOldPrice().setText(list.get(position).getOriganPrice());
        // Adding width="100%" to every img tag scales pictures to the WebView's width, e.g. <img
        // src="a.png"> becomes <img width="100%" src="a.png">.
        String html = list.get(position).getIntroduce().replace("<img", "<img width=\"100%\"");
        // With no base URL, relative image or link paths in the HTML cannot be resolved.
        holder.getWebView().loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        if (list.get(position).getTag()==null){
            holder.getFlow().setVisibility(View.GONE);
        }else {
            holder.getFlow().setVisibility(View.VISIBLE);
            // Holders are recycled, so tags from the previously bound row are removed before new
            // ones are added.
            holder.getFlow().removeAllViews();
            // Splitting on commas gives one view per entry, e.g. "math,exam" gives two; an empty
            // string still gives one empty tag.
            String[] tags=list.get(position).getTag().split(",");
            for (int i = 0; i < tags.length; i++) {
                // Each tag view is inflated without a parent, so its root layout parameters from
                // XML are not applied.
                View view=LayoutInflater.from(context).inflate(R.layout.tv_course,null);
                TextView name=view.findViewById(R.id.tag);
                name.setText(tags[i]);
                holder.getFlow().addView(view);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public PlayDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is also inflated without a parent, so its XML layout width and height are
        // dropped and the RecyclerView's defaults apply.
        return new PlayDetailViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rlv_playdetail, null));
    }

    class PlayDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView title, price, oldprice, songText;
        public LinearLayout songLayout;
        public WebView webView;
        public FlowLayout flow;

        public PlayDetailViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(com.aliyun.player.R.id.title);
            price = itemView.findViewById(R.id.price);
            oldprice = itemView.findViewById(R.id.oldprice);
            songText = itemView.findViewById(R.id.song);
            songLayout = itemView.findViewById(R.id.lin_song);
            flow = itemView.findViewById(R.id.flow);
            webView = itemView.findViewById(R.id.web);
        }

        public TextView getTitle() {
            return title;
        }

        public TextView getPrice() {
            return price;
        }

        public TextView getOldPrice() {
            return oldprice;
        }

        public WebView getWebView() {
            return webView;
        }

        public FlowLayout getFlow() {
            return flow;
        }
    }
}
