/*
 * Base adapter for ListView or GridView that inflates one layout per row and leaves filling it to
 * subclasses. getView obtains a ViewHolder, reusing the one stored in a recycled row's tag, then
 * calls the abstract convert with the item. The holder's chainable setters find child views once,
 * cache them by id, and apply text, colours, images, listeners or visibility.
 */
package app.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belraren.base.BaseApplication;

import java.util.ArrayList;

/**
 * 通用基类适配器（ListView/GridView）
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    // 数据集合
    public ArrayList<T> mData;
    // 布局layoutId
    public int layoutId;


    public CommonAdapter(ArrayList<T> datas, int layoutId) {
        this.mData = datas;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the host view requests no rows.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids are not stable when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 拿到一个ViewHolder对象
        ViewHolder holder = ViewHolder.obtain(parent.getContext(), convertView, parent, layoutId, position);
        // 数据如何展示
        convert(holder, getItem(position));
        return holder.getItemView();   // 返回item根布局
    }

    // 抽象方法，用来设置如何展示数据
    public abstract void convert(ViewHolder holder, T item);

    // 定义一个ViewHolder辅助类
    public static class ViewHolder {
        public View itemView;
        public int position;
        public SparseArray<View> views = new SparseArray<>();    // item当中所有的控件
        public Context context;

        /**
         * Inflating with attachToRoot false keeps the parent's layout parameters but leaves adding
         * the row to the list view; the holder is tagged on the row so a recycled row can hand it
         * back.
         */
        public ViewHolder(Context context, ViewGroup parent, int layoutId) {
            this.context = context;
            itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            itemView.setTag(this);          // 设置tag当前ViewHolder对象
        }

        /**
         * 根据convertView是否为空，创建/复用ViewHolder对象
         */
        public static ViewHolder obtain(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
            ViewHolder holder = null;
            // A recycled convertView must come from this adapter, since its tag is cast straight
            // to ViewHolder; its cached child views are reused as they are.
            if (convertView == null) {
                // 如果没有可以复用的convertView，就去创建，并初始化ViewHolder
                holder = new ViewHolder(context, parent, layoutId);
            } else {
                // 复用convertView
                holder = (ViewHolder) convertView.getTag();
                holder.itemView = convertView;
            }
            // Position is refreshed on every call because a reused holder still carries the row it
            // last showed.
            holder.position = position;

            return holder;
        }

        /**
         * 获取当前item根布局
         */
        public View getItemView() {
            return itemView;
        }

        public int getPosition(){
            return position;
        }

        /**
         * 通过findViewById去寻找控件
         */
        public <T extends View> T findView(int viewId) {
            // Each id is looked up in the row once and then served from the cache; an id that is
            // not found stores null, which reads as absent, so it is searched again on the next
            // call.
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }

            // The cast is unchecked, so asking for the wrong view type fails only where the result
            // is used.
            return (T) view;
        }

        /**
         * 给TextView赋值
         */
        public ViewHolder setText(int viewId, CharSequence value) {
            View view = findView(viewId);
            // Views that are not TextViews are skipped without error, and setTextColor does the
            // same.
            if (view instanceof TextView) {
                ((TextView) view).setText(value);
            }
            return this;
        }
        public ViewHolder setTextColor(int viewId, int color) {
            View view = findView(viewId);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(color);
            }
            return this;
        }
        public ViewHolder setEnabled(int viewId, boolean enabled) {
            View view = findView(viewId);
            // Unlike setText, this setter and the ones below call the view directly, so the id
            // must exist in the row's layout.
            view.setEnabled(enabled);
            return this;
        }

        public ViewHolder loadImage(int viewId, String url){
            View view = findView(viewId);
            if (view instanceof ImageView) {
                Glide.with(BaseApplication.context).load(url).into((ImageView) view);
            }else if (view instanceof ImageView){
                Glide.with(BaseApplication.context).load(url).into((ImageView) view);
            }
            return this;
        }

        /**
         * 设置点击事件
         */
        public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
            View view = findView(viewId);
            view.setOnClickListener(listener);
            return this;
        }

        public ViewHolder setBackgroundRes(int viewId, int resId){
            View view=findView(viewId);
            view.setBackgroundResource(resId);
            return this;
        }
        public ViewHolder setBackgroundColor(int viewId, int color){
            View view=findView(viewId);
            view.setBackgroundColor(color);
            return this;
        }
        public ViewHolder setBackgroundOrImage(int viewId, int resId){
            View view=findView(viewId);
            // An ImageView gets the resource as its image content; any other view gets it as its
            // background.
            if (view instanceof ImageView){
                ((ImageView) view).setImageResource(resId);
            }else {
                view.setBackgroundResource(resId);
            }
            return this;
        }
        public ViewHolder setVisibility(int viewId, int visibility){
            View view = findView(viewId);
            view.setVisibility(visibility);
            return this;
        }
    }

}
