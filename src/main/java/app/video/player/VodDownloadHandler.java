/*
 * Reacts to download events. Once media info is prepared, it picks a track and starts the
 * download. On completion it marks the video id finished in both the download manager and the
 * activity's cache manager. Progress is ignored, and errors are only logged.
 */
package app.video.player;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.belraren.part_video.AliPlayActivity;

import app.common.util.Logger;
import app.download.DownloadManager;

import java.util.List;

/** VOD下载监听实现 */
public class VodDownloadHandler implements DownloadManager.DownloadListener2 {
    private final AliPlayActivity activity;
    public VodDownloadHandler(AliPlayActivity a){activity=a;}
    @Override public void onPrepared(MediaInfo info){
        List<TrackInfo> list=info.getTrackInfos();int idx=-1;int pos=0;
        // 优先选择LD清晰度，没有则取第一条
        for(int i=0;i<list.size();i++){if(list.get(i).getVodDefinition().equals("LD")){idx=list.get(i).getIndex();pos=i;break;}}
        // Without an LD track, pos stays 0 and the first track's index is used. For FD, LD, SD the
        // loop picks pos 1 instead. An empty track list makes get(0) throw
        // IndexOutOfBoundsException.
        if(idx==-1)idx=list.get(0).getIndex();
        Logger.info("准备好并下载");
        DownloadManager.getInstance().startDownload(list.get(pos),info.getVideoId(),idx);
    }
    @Override public void onCompletion(String vid){Logger.info("Complete:"+vid);DownloadManager.getInstance().finishDownload(vid);AliPlayActivity.getCacheManager(activity).finishDowningByAliVid(vid);}
    @Override public void onProgress(String vid,int pct){}
    @Override public void onError(String vid,ErrorInfo err){Logger.info("Err:"+vid+"-"+err.getMsg());}
}
