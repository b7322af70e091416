/*
 * Shows a growing single-column list of play details. initViews creates an empty list, builds a
 * PlayDetailAdapter from it and attaches both to the RecyclerView. addDetail then appends items
 * one at a time.
 */
package com.belraren.part_video;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.belraren.base.BaseFragment;
import com.belraren.bean.PlayDetailBean;
import com.belraren.lctiku.R;

import app.adapter.PlayDetailAdapter;

import java.util.ArrayList;

public class CDetailFragment extends BaseFragment {
    public RecyclerView rlv;
    public PlayDetailAdapter adapter;
    public ArrayList<PlayDetailBean> list;

    @Override
    public int getLayout() {
        return R.layout.fragment_rlv;
    }

    @Override
    public void initViews() {
        setupRecyclerView();
    }

    /**
     * rlv must already be bound, since it is dereferenced here. A StaggeredGridLayoutManager with
     * one span and VERTICAL orientation lays the items out as a single column.
     */
    public final void setupRecyclerView(){
        list=new ArrayList<>();
        adapter=new PlayDetailAdapter(list,activity);
        StaggeredGridLayoutManager layoutManager=new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        rlv.setLayoutManager(layoutManager);
        rlv.setItemAnimator(new DefaultItemAnimator());
        rlv.setAdapter(adapter);
    }

    /**
     * Ignores a null item and any call made before setupRecyclerView has created list. Each
     * accepted item triggers a full notifyDataSetChanged rather than an item-level update.
     */
    public void addDetail(PlayDetailBean item){
        if (list!=null && item!=null){
            list.add(item);
            adapter.notifyDataSetChanged();

        }
    }

}
