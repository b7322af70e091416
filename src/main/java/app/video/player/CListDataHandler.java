/*
 * Applies list updates to a CListFragment by writing straight into its fields. The first
 * onVideoChanged call replaces the fragment's list and builds the adapter on a one-column vertical
 * staggered grid. Later calls only replace the list and notify the existing adapter. onRefresh
 * redraws without touching the data.
 */
package app.video.player;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.Toast;

import app.adapter.VideoListAdapter2;
import app.common.util.Logger;
import com.belraren.bean.gson.VideoTypeGsonBean;
import com.belraren.part_video.CListFragment;

import java.util.ArrayList;

public class CListDataHandler implements VideoListManager.VideoListListener {
    private final CListFragment owner;
    public CListDataHandler(CListFragment f){owner=f;}
    @Override
    public void onRefresh(){
        if(owner.adapter!=null)owner.adapter.notifyDataSetChanged();
    }
    @Override
    public void onVideoChanged(ArrayList<VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean> list,VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean item){
        owner.list = list;
        // An empty list still continues after the toast, so the adapter is built and simply shows
        // no rows.
        if(owner.list.size()==0){Toast.makeText(owner.activity,"没拿到数据",Toast.LENGTH_SHORT).show();}
        if(owner.adapter==null){
            owner.adapter = new VideoListAdapter2(owner.activity,owner.list,owner.listCallback);
            owner.rlv.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));
            owner.rlv.setItemAnimator(new DefaultItemAnimator());
            owner.rlv.setAdapter(owner.adapter);
            owner.adapter.notifyDataSetChanged();
            // The selected id is applied only when the adapter is first created. Later calls
            // ignore item.
            if(item!=null){owner.adapter.setSelectedId(item.getId());Logger.info("拿的id:"+item.getId());}
        }else{
            owner.adapter.notifyDataSetChanged();
        }
    }
}
