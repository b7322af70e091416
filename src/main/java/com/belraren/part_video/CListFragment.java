/*
 * Displays a video list whose data arrives through a VideoListManager. setListeners must supply
 * the manager before initViews, because initViews registers a CListDataHandler with it.
 * refreshAdapter and updateItem redraw the list, but only once an adapter exists.
 */
package com.belraren.part_video;

import android.support.v7.widget.RecyclerView;

import com.belraren.base.BaseFragment;
import com.belraren.bean.gson.VideoTypeGsonBean;
import com.belraren.lctiku.R;

import app.adapter.VideoListAdapter2;
import app.video.player.CListDataHandler;
import app.video.player.CListItemHandler;
import app.video.player.VideoControlListener;
import app.video.player.VideoListManager;
import app.video.player.VideoSelectListener;

import java.util.ArrayList;

public class CListFragment extends BaseFragment {
    public RecyclerView rlv;
    public ArrayList<VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean> list;
    public VideoListAdapter2 adapter;
    public VideoListManager presenter;
    /**
     * Created when the fragment is constructed and given this fragment, before setListeners or
     * initViews has run.
     */
    public VideoControlListener listCallback=new CListItemHandler(this);
    public VideoSelectListener viewCallback;

    @Override
    public int getLayout() {
        return R.layout.fragment_rlv;
    }

    @Override
    public void initViews() {
        /**加载数据*/
        loadData();
    }



    public final void loadData(){
        // presenter starts null and is set only by setListeners, so calling this earlier throws
        // NullPointerException.
        presenter.addListener(new CListDataHandler(this));

    }


    public void refreshAdapter(){
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes id to the adapter as the selected item, then redraws the whole list. Does nothing
     * while adapter is null.
     */
    public void updateItem(int id){
        if (adapter!=null){
            adapter.setSelectedId(id);
            adapter.notifyDataSetChanged();
        }
    }

    public void setListeners(VideoSelectListener viewCallback, VideoListManager presenter) {
        this.presenter = presenter;
        this.viewCallback = viewCallback;
    }
}
