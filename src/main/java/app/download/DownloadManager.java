/*
 * Runs video downloads through AliMediaDownloader, keeping one downloader per vid in a map and at
 * most three vids in downloadingIds. A download starts in requestDownload, which fetches play auth
 * by course id. It then passes to PlayAuthCallback, which calls prepare to build and register a
 * downloader, and to startDownload once a track is chosen. It ends in finishDownload, pause or
 * removeDownload, each of which frees a slot and calls startNext to pull the next waiting entry
 * from CourseCache. Downloader events are passed to the single DownloadListener2 set through
 * setListener.
 */
package app.download;

import android.content.Context;
import android.widget.Toast;

import com.aliyun.downloader.AliDownloaderFactory;
import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;
import com.aliyun.private_service.PrivateService;
import com.belraren.base.BaseApplication;
import com.belraren.bean.CacheDBBean;

import app.cache.CourseCache;
import app.common.util.Logger;
import app.video.player.FormatUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//下载管理器
public class DownloadManager {
    /**
     * Lazily created singleton. Construction runs init, so the first getInstance call copies the
     * key asset and starts PrivateService.
     */
    public static DownloadManager instance;
    public Context context;
    public HashMap<String, AliMediaDownloader> downloaders = new HashMap<>();//储存下载器（管理下载）  vid,下载器
    public DownloadListener2 listener;
    /**
     * Vids counted against the limit of three. A vid enters only in startDownload and leaves on
     * pause, finish, removal or stopAll, so requests still waiting for auth or preparation are not
     * counted.
     */
    public List<String> downloadingIds = new ArrayList<>();

    public interface DownloadListener2 {
        void onPrepared(MediaInfo mediaInfo);

        void onError(String str, ErrorInfo errorInfo);

        void onProgress(String str, int i);

        void onCompletion(String str);
    }

    /**
     * Copies an asset into targetFile in 1 KB chunks and returns true on success. A file longer
     * than 10 bytes is taken as already copied and left untouched, a missing file is created
     * first, and any IOException returns false.
     */
    public final boolean copyAssetToFile(String assetName, File targetFile) {
        try {
            Logger.info("输出路径:" + targetFile.getAbsolutePath());
            if (!targetFile.exists()) {
                if (!targetFile.createNewFile()) {
                    return false;
                }
            } else if (targetFile.length() > 10) {
                Logger.info("已经写入一次");
                return true;
            }
            InputStream inputStream = BaseApplication.context.getAssets().open(assetName);
            FileOutputStream outputStream = new FileOutputStream(targetFile);
            byte[] buffer = new byte[1024];
            while (true) {
                int len = inputStream.read(buffer);
                if (len != -1) {
                    outputStream.write(buffer, 0, len);
                } else {
                    outputStream.flush();
                    inputStream.close();
                    outputStream.close();
                    return true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Makes sure the cache directory exists, then initialises PrivateService with the encrypted
     * key file in it. The file is copied from assets first when it is missing or at most 6 bytes
     * long; if that copy fails, a toast is shown and PrivateService is not initialised.
     */
    public final void init() {
        this.context = BaseApplication.context;
        File file = new File(BaseApplication.cacheDir);
        if (!file.exists()) {
            file.mkdir();
        }
        // The file name is appended directly, so BaseApplication.cacheDir has to end with a path
        // separator for the file to sit inside that directory.
        File finalTarget = new File(BaseApplication.cacheDir + "encryptedApp.dat");
        // Example: a 4-byte file is at most 6, so it is copied again, and copyAssetToFile also
        // sees it as not over 10 and overwrites it.
        if (!finalTarget.exists() || finalTarget.length() <= 6) {
            boolean flag = copyAssetToFile("encryptedApp.dat", finalTarget);
            if (flag) {
                Logger.info("第一次写入");
                PrivateService.initService(this.context, finalTarget.getAbsolutePath());
            } else {
                Toast.makeText(this.context, "下载初始化出问题", Toast.LENGTH_SHORT).show();
            }
        } else {
            Logger.info("加密路径:" + finalTarget.getAbsolutePath());
            PrivateService.initService(this.context, finalTarget.getAbsolutePath());
        }
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null.
     */
    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    public DownloadManager() {
        init();
    }

    public void setListener(DownloadListener2 listener) {
        this.listener = listener;
    }

    /**
     * Deletes a directory tree depth first, since File.delete only removes empty directories. A
     * null, missing or non-directory argument does nothing.
     */
    public final void deleteDirectory(File file) {    //删除某个目录   包括文件、子目录
        if (file != null) {
            if (file.exists() && file.isDirectory()) {
                // listFiles returns null on an I/O error. The directory is then deleted directly,
                // which succeeds only if it is empty.
                if (file.listFiles() == null) {
                    file.delete();
                    return;
                }
                for (File f : file.listFiles()) {
                    if (f.isFile()) {
                        f.delete();
                    } else if (f.isDirectory()) {
                        deleteDirectory(f);
                    }
                }
                file.delete();
            }
        }
    }

    /**
     * Stops every active vid and empties downloadingIds. It leaves the downloaders in the map
     * unreleased and does not call startNext.
     */
    public void stopAll() {
        for (int i = 0; i < this.downloadingIds.size(); i++) {
            AliMediaDownloader downloader = this.downloaders.get(this.downloadingIds.get(i));
            if (downloader != null) {
                downloader.stop();
            }
        }
        this.downloadingIds.clear();
    }

    /**
     * Fills a free slot: with fewer than three active vids it takes the next waiting entry from
     * CourseCache and requests it, and VidCacheCallback stores the resolved vid on that entry.
     */
    public void startNext() {
        if (this.downloadingIds.size() < 3) {
            CacheDBBean.MainBean next = CourseCache.getInstance().takeNextWaiting();
            if (next != null) {
                requestDownload(next.getId(), new VidCacheCallback(this, next));
            } else {
                Logger.info("数据库没有待下载的");
            }
        }
    }

    /**
     * Stops the vid's downloader but keeps it in the map, then frees its slot and lets startNext
     * fill it.
     */
    public void pause(String vid) {
        Logger.info("暂停");
        AliMediaDownloader downloader = this.downloaders.get(vid);
        if (downloader != null) {
            downloader.stop();
        }
        for (int i = 0; i < this.downloadingIds.size(); i++) {
            if (this.downloadingIds.get(i).equals(vid)) {
                this.downloadingIds.remove(i);
                break;
            }
        }
        startNext();
    }

    /**
     * On completion the file path is saved to the matching downloading cache entry. The downloader
     * is then stopped, released and dropped from the map before the slot is freed.
     */
    public void finishDownload(String vid) {
        Logger.info("alionCompletion:" + vid);
        CacheDBBean.MainBean aimBean = CourseCache.getInstance().findDowningByAliVid(vid);
        AliMediaDownloader downloader = this.downloaders.get(vid);
        if (downloader != null) {
            if (aimBean != null) {
                aimBean.setPath(downloader.getFilePath());
            }
            downloader.stop();
            downloader.release();
            this.downloaders.remove(vid);
        }
        for (int i = 0; i < this.downloadingIds.size(); i++) {
            if (this.downloadingIds.get(i).equals(vid)) {
                this.downloadingIds.remove(i);
                break;
            }
        }
        startNext();
    }

    //目录删除本地文件
    public void deleteFiles(String vid) {
        // With a live downloader for the vid, deletion is left to it. Otherwise every entry in the
        // cache directory whose name contains the vid is removed, e.g. vid abc matches both
        // abc.mp4 and a folder named xabc; a null or empty vid does nothing.
        Logger.info("删除");
        if (vid != null && !vid.equals("")) {

            AliMediaDownloader downloader = this.downloaders.get(vid);
            if (downloader != null) {  //阿里自带方法删除本地文件
                downloader.deleteFile();
            } else {
                File fileDir = new File(BaseApplication.cacheDir);
                if (fileDir.exists() && fileDir.isDirectory()) {
                    File[] files = fileDir.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        Logger.info(files[i].getName() + ":" + vid);
                        if (files[i].getName().contains(vid)) {
                            if (files[i].isDirectory()) {
                                deleteDirectory(files[i]);
                            } else {
                                files[i].delete();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Deletes the vid's files and frees its slot, while the downloader stays in the map.
     */
    public void removeDownload(String vid) {
        deleteFiles(vid);
        for (int i = 0; i < this.downloadingIds.size(); i++) {
            if (this.downloadingIds.get(i).equals(vid)) {
                this.downloadingIds.remove(i);
                break;
            }
        }
        startNext();
    }

    /**
     * Creates a downloader that saves into the cache directory, with listeners that carry
     * vidAuth's vid, and starts its preparation. The preparation result arrives through
     * PreparedListener.
     */
    public final void prepare(VidAuth vidAuth) {
        AliMediaDownloader downloader = AliDownloaderFactory.create(BaseApplication.context);
        downloader.setSaveDir(BaseApplication.cacheDir); //设置保存路径
        downloader.setOnPreparedListener(new PreparedListener(this));   //准备就绪的时候回调
        downloader.setOnCompletionListener(new CompletionListener(this, vidAuth));    //下载成功的回调
        downloader.setOnErrorListener(new ErrorListener(this, vidAuth));       //下载失败
        downloader.setOnProgressListener(new ProgressListener(this, vidAuth));   //设置下载进度
        downloader.prepare(vidAuth);
        // An existing entry for the vid is stopped and released; the new downloader replaces it.
        AliMediaDownloader old = this.downloaders.get(vidAuth.getVid());
        if (old != null) {
            old.stop();
            old.release();
        }
        this.downloaders.put(vidAuth.getVid(), downloader);
    }

    public static void prepareWithAuth(DownloadManager manager, VidAuth auth) {
        manager.prepare(auth);
    }

    /**
     * Play auth is requested only while fewer than three vids are active. Otherwise the request is
     * dropped rather than queued, and the caller's listener is never called.
     */
    public void requestDownload(int id, VodInfoManager.VodInfoListener listener) {
        Logger.info(id + "准备" + this.downloadingIds.size());
        if (this.downloadingIds.size() < 3) {
            VodInfoManager.getInstance().requestVodInfo(id, null, new PlayAuthCallback(this, id, listener));
        }
    }

    /**
     * Marks the vid active once and starts the registered downloader on the chosen item id. It
     * then records the track's file size, raw and formatted, on the downloading cache entry and
     * saves the cache. If prepare has not registered a downloader for the vid, only the
     * bookkeeping runs.
     */
    public void startDownload(TrackInfo selectedFormat, String vid, int id) {//选择下载的类型
        Logger.info("开始下载");
        boolean exist = false;
        for (int i = 0; i < this.downloadingIds.size(); i++) {
            if (this.downloadingIds.get(i).equals(vid)) {
                exist = true;
                break;
            }
        }
        if (!exist) {
            this.downloadingIds.add(vid);
        }
        AliMediaDownloader dl = this.downloaders.get(vid);
        if (dl != null) {
            dl.selectItem(id);
            dl.start();
        }
        CacheDBBean.MainBean aimBean = CourseCache.getInstance().findDowningByAliVid(vid);
        if (aimBean != null) {
            aimBean.setDuration(selectedFormat.getVodFileSize());
            aimBean.setTotal(FormatUtils.formatSize(selectedFormat.getVodFileSize()));//把byte转化为常用单位
            CourseCache.getInstance().saveCache();
        }
        // Called here as well so that the remaining free slots keep being filled after each start.
        startNext();
    }

    /**
     * Static accessors used by the listener and callback classes in this package.
     */
    public static List getDownloadingIds(DownloadManager manager) {
        return manager.downloadingIds;
    }

    public static DownloadListener2 getListener(DownloadManager manager) {
        return manager.listener;
    }
}
