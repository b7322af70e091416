/*
 * Holds an array of items for a flow layout of tags. Subclasses build one View per item in
 * getView, and notifyDataChanged passes the news to the one registered listener so the layout can
 * rebuild.
 */
package app.widget;

import android.view.View;

import com.belraren.view.flow.FlowLayout;

/**
 * TagFlowLayout 的标签适配器：每个数据项生成一个标签 View，数据变化后调用 notifyDataChanged 重建标签
 */
public abstract class TagAdapter<T> {
    public T[] datas;
    public OnDataChangedListener onDataChangedListener;

    public TagAdapter(T[] datas) {
        this.datas = datas;
    }

    public interface OnDataChangedListener {
        void onChanged();
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    public int getCount() {
        // A null array counts as zero tags.
        return datas == null ? 0 : datas.length;
    }

    public T getItem(int position) {
        return datas[position];
    }

    public void notifyDataChanged() {
        // With no listener registered, the notification is dropped.
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
