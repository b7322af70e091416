/*
 * Keeps per-course download records in an encrypted SQLCipher table zx, where each row maps a name
 * to a JSON document. The row named "main" lists the courses, and a row named by a course id holds
 * that course's downloading list and its downloaded groups. One course at a time is held in memory
 * as cache, chosen by setWid. ensureLoaded creates the rows on first use from the fields set by
 * setCourseInfo, so setCourseInfo and setWid should come before any download is added. Most
 * mutators edit cache in place and write the whole JSON back to the row named wid; some only
 * change memory until saveCache runs.
 */
package app.cache;

import android.content.Context;
import android.database.Cursor;
import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.belraren.bean.CacheDBBean;
import com.belraren.bean.gson.MyCourseGsonBean;
import com.belraren.part_video.AliPlayActivity;

import app.base.ui.FileCleaner;

import java.io.File;
import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class CourseCache {
    public DbHelper helper;
    public SQLiteDatabase database;
    /**
     * In-memory copy of the course row for wid; null until setWid parses a row or ensureLoaded
     * loads or creates one, and the find methods return null while it is null.
     */
    public CacheDBBean cache;
    public static CourseCache instance;
    /**
     * Course metadata copied into a new entry of the main list when ensureLoaded meets a wid that
     * the list does not contain.
     */
    public String title;
    public String type;
    /**
     * Name of the current course row; every write of cache uses it as the row key.
     */
    public String wid;
    public String pic;

    /**
     * Creates the shared instance on first call with the application context, testing again inside
     * the lock so a thread that waited for it does not build a second one.
     */
    public static CourseCache getInstance() {
        if (instance == null) {
            synchronized (CourseCache.class) {
                if (instance == null) {
                    instance = new CourseCache(BaseApplication.context);
                }
            }
        }
        return instance;
    }
    public CourseCache(Context context) {
        // The SQLCipher native libraries must be loaded before any SQLCipher database call; the
        // database is opened writable once and kept for the object's life.
        SQLiteDatabase.loadLibs(context);
        helper = new DbHelper(context, "ylt.db", null, 1);
        database = helper.getWritableDatabase("DB_PASSPHRASE_PLACEHOLDER");
    }

    public void setCourseInfo(String type, String title, String wid, String pic) {
        this.type = type;
        this.title = title;
        this.wid = wid;
        this.pic = pic;
    }

    /**
     * Sets the state of the first downloading entry with this chapter id and persists it; nothing
     * happens if cache is null or no entry matches.
     */
    public void setDownstateById(int chapterId, int state) {
        if (cache != null) {
            for (int i = 0; i < cache.getDowningBean().size(); i++) {
                if (cache.getDowningBean().get(i).getId() == chapterId) {
                    cache.getDowningBean().get(i).setDownstate(state);
                    saveCache();
                    return;
                }
            }
        }
    }
    public CacheDBBean getCacheBean(String wid){
      return cache;
    }
    /**
     * Stores a playback position on every downloaded entry with this id across all groups,
     * rewriting the row after each match; a position of zero is ignored, so a saved position is
     * never overwritten with 0.
     */
    public void updateTime(int id,int current){
        if(current==0||cache==null)
            return;
        for (int i = 0; i < cache.getHasBean().size(); i++) {
            for (int j = 0; j < cache.getHasBean().get(i).getBean().size(); j++)
                if(cache.getHasBean().get(i).getBean().get(j).getId()==id){
                    cache.getHasBean().get(i).getBean().get(j).setCurrent(current);
                    database.execSQL("update zx set content = ? where name = ?", new String[]{BaseApplication.gson.toJson(cache), wid});
                }
        }
    }
    /**
     * An update on a name with no row changes nothing, so the row must first exist, as
     * ensureLoaded guarantees.
     */
    public void saveCache() {
        if (cache != null && wid != null) {
            database.execSQL("update zx set content = ? where name = ?", new String[]{BaseApplication.gson.toJson(cache), wid});
        }
    }

    /**
     * Sets every downloading entry to 1 when b is true or 3 when false, then persists once after
     * the loop. Elsewhere 1 is the state takeNextWaiting picks up, 2 marks a started entry and 4 a
     * finished one.
     */
    public void setAllDownstate(boolean b) {
        if (cache != null) {
            for (int i = 0; i < cache.getDowningBean().size(); i++) {
                if (b)
                    cache.getDowningBean().get(i).setDownstate(1);
                else
                    cache.getDowningBean().get(i).setDownstate(3);
            }
            saveCache();
        }
    }

    /**
     * Counts from the loaded course when cache is set, without using the argument; otherwise it
     * parses the stored row for wid, and returns 0 when there is no such row.
     */
    public int countDowning(String wid) {
        if (cache != null) {
            return cache.getDowningBean().size();
        }
        Cursor c = database.rawQuery("SELECT * FROM zx WHERE name = "+"?", new String[]{wid});
        if (c.moveToFirst()) {
            String td = c.getString(c.getColumnIndex("content"));
            c.close();
            return BaseApplication.gson.fromJson(td, CacheDBBean.class).getDowningBean().size();
        } else {
            c.close();
            return 0;
        }
    }

    /**
     * Entries with a null aliVid are skipped, so a null argument, no match or a null cache all
     * yield 0.
     */
    public int getDurationByAliVid(String aliVid) {
        if (cache != null) {
            for (int i = 0; i < cache.getDowningBean().size(); i++) {
                if (cache.getDowningBean().get(i).getAliVid() != null && cache.getDowningBean().get(i).getAliVid().equals(aliVid)) {
                    return cache.getDowningBean().get(i).getDuration();
                }
            }
        }
        return 0;
    }

    /**
     * Clears the downloaded groups of course workId. It uses the in-memory cache when that is the
     * same course, so memory and the row stay in step, and the parsed row otherwise. It also
     * deletes everything under the application cache directory and notifies the player; nothing
     * happens when the row is missing.
     */
    public void clearHasCache( String workId) {
        ArrayList<Integer> ids=new ArrayList<>();
        Cursor c = database.rawQuery("SELECT * FROM zx WHERE name = ?", new String[]{workId});
        if (c.moveToFirst()) {
            CacheDBBean target = (cache != null && wid != null && wid.equals(workId)) ? cache
                    : BaseApplication.gson.fromJson(c.getString(c.getColumnIndex("content")), CacheDBBean.class);
            File file = new File(BaseApplication.cacheDir);
            FileCleaner.getInstance().deleteFile(file);
            if (AliPlayActivity.getInstance() != null)
                AliPlayActivity.getInstance().onVideosDeleted(ids);
            target.getHasBean().clear();
            database.execSQL("update zx set content = ? where name = ?", new String[]{BaseApplication.gson.toJson(target), workId});
        }
        c.close();
    }

    // 清空下载中和已下载的记录
    public void clearCache(String wid) {
        // Reads the stored row rather than cache, then makes the emptied copy the new cache
        // whichever course was loaded before; no row means no change.
        Cursor c = database.rawQuery("SELECT * FROM zx WHERE name = ?", new String[]{wid});
        if (c.moveToFirst()) {
            String td = c.getString(c.getColumnIndex("content"));
            CacheDBBean cacheDBBean = BaseApplication.gson.fromJson(td, CacheDBBean.class);
            cacheDBBean.getDowningBean().clear();
            cacheDBBean.getHasBean().clear();
            cache = cacheDBBean;
            database.execSQL("update zx set content = ? where name = ?", new String[]{BaseApplication.gson.toJson(cacheDBBean), wid});
        }
        c.close();
    }

    /**
     * ensureLoaded makes cache non-null first; each bean is queued in state 1 as given, with no
     * duplicate check, and the row is written once at the end.
     */
    public void addDowningList(ArrayList<CacheDBBean.MainBean> beans) {
        ensureLoaded();
        for (int i = 0; i < beans.size(); i++) {
            beans.get(i).setDownstate(1);
            cache.getDowningBean().add(beans.get(i));
        }
        database.execSQL("update zx set content = ? where name = ?", new String[]{BaseApplication.gson.toJson(cache), wid});
    }

    // 确保cache已加载
    public final void ensureLoaded() {
        // Three outcomes: the main list contains wid and the course row is parsed; the list lacks
        // wid, so an entry and an empty course row are added; or there is no main row, so both
        // rows are created.
        if (cache == null) {
            Cursor c = database.rawQuery("SELECT * FROM zx WHERE name = ?", new String[]{"main"});
            if (c.getCount() != 0) {
                c.moveToFirst();
                String td = c.getString(c.getColumnIndex("content"));
                MyCourseGsonBean gsonBean = BaseApplication.gson.fromJson(td, MyCourseGsonBean.class);
                c.close();
                boolean contain = false;
                // Stops at the first course entry whose id equals wid.
                for (int i = 0; i < gsonBean.getData().size(); i++) {
                    if (gsonBean.getData().get(i).getId().equals(wid)) {
                        contain = true;
                        Cursor c2 = database.rawQuery("SELECT * FROM zx WHERE name = ?", new String[]{wid});
                        if (c2.moveToFirst()) {
                            String td1 = c2.getString(c2.getColumnIndex("content"));
                            cache = BaseApplication.gson.fromJson(td1, CacheDBBean.class);
                        }
                        c2.close();
                        break;
                    }
                }
                if (!contain) {
                    // The new entry takes its name, type and picture from the setCourseInfo
                    // fields, which are null if that was never called.
                    MyCourseGsonBean.DataBean b2 = new MyCourseGsonBean.DataBean();
                    b2.setName(title);
                    b2.setType(type);
                    b2.setId(wid);
                    b2.setPic(pic);
                    gsonBean.getData().add(b2);
                    database.execSQL("update zx set content = ? where name = ?", new String[]{BaseApplication.gson.toJson(gsonBean), "main"});

                    // A fresh course starts with empty downloaded and downloading lists, so later
                    // code can add to them without null checks.
                    cache = new CacheDBBean();
                    ArrayList<CacheDBBean.HasBean> has = new ArrayList<>();
                    ArrayList<CacheDBBean.MainBean> downing = new ArrayList<>();
                    cache.setHasBean(has);
                    cache.setDowningBean(downing);
                    // The table has no key, so this insert always adds a row for wid.
                    database.execSQL("INSERT INTO zx(name,content,other) values(?,?,?)", new String[]{wid, BaseApplication.gson.toJson(cache), ""});
                }
            } else {
                c.close();
                // No main row yet, so a list holding only this course is built.
                MyCourseGsonBean gsonBean = new MyCourseGsonBean();
                ArrayList<MyCourseGsonBean.DataBean> b1 = new ArrayList<>();
                MyCourseGsonBean.DataBean b2 = new MyCourseGsonBean.DataBean();
                b2.setId(wid);
                b2.setType(type);
                b2.setName(title);
                b2.setPic(pic);
                b1.add(b2);
                gsonBean.setData(b1);
                database.execSQL("INSERT INTO zx(name,content,other) values(?,?,?)", new String[]{"main", BaseApplication.gson.toJson(gsonBean), ""});

                cache = new CacheDBBean();
                ArrayList<CacheDBBean.HasBean> has = new ArrayList<>();
                ArrayList<CacheDBBean.MainBean> downing = new ArrayList<>();
                cache.setHasBean(has);
                cache.setDowningBean(downing);
                database.execSQL("INSERT INTO zx(name,content,other) values(?,?,?)", new String[]{wid, BaseApplication.gson.toJson(cache), ""});
            }
        }
    }

    /**
     * Switches the current course and returns its number of downloading entries. Returns 0 when
     * the row is missing, the JSON parses to null or lacks a downloading list, or parsing throws;
     * in the last case a short toast is shown and cache stays null.
     */
    public int setWid(String wid) {
        this.wid = wid;
        this.cache = null;
        Cursor c = database.rawQuery("SELECT * FROM zx WHERE name = ?", new String[]{wid});
        if (c.moveToFirst()) {
            String tag = c.getString(c.getColumnIndex("content"));
            c.close();
            try {
                cache = BaseApplication.gson.fromJson(tag, CacheDBBean.class);
                if (cache == null || cache.getDowningBean() == null) return 0;
                else return cache.getDowningBean().size();
            } catch (Exception e) {
                Toast.makeText(BaseApplication.context, "错误", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
        // The success and exception paths already closed the cursor at the top of the branch; this
        // closes it for the missing-row path without closing it twice.
        if(!c.isClosed())
            c.close();
        return 0;
    }


    /**
     * Queues one bean in state 1 in memory only, without writing the row, and asks the player to
     * refresh with -1 as the id.
     */
    public void addDowning(CacheDBBean.MainBean bean) {
        ensureLoaded();
        bean.setDownstate(1);
        cache.getDowningBean().add(bean);
        if (AliPlayActivity.getInstance() != null)
            AliPlayActivity.getInstance().refreshProgress(-1);
    }

    /**
     * Removes the first downloading entry with this id, then persists and refreshes the player
     * even when nothing matched.
     */
    public void removeDowningById(int id) {
        ensureLoaded();
        for (int i = 0; i < cache.getDowningBean().size(); i++) {
            if (cache.getDowningBean().get(i).getId() == id) {
                cache.getDowningBean().remove(i);
                break;
            }
        }
        database.execSQL("update zx set content = ? where name = ?", new String[]{BaseApplication.gson.toJson(cache), wid});
        if (AliPlayActivity.getInstance() != null)
            AliPlayActivity.getInstance().refreshProgress(id);
    }

    /**
     * Receives the aliVid of the entry whose sort value setSortById changed.
     */
    public static interface AliVidListener {
        void onAliVid(String aliVid);
    }

    /**
     * Searches downloaded groups before the downloading list and changes memory only. Returns 4
     * for a downloaded match, the entry's state for a downloading match, and 0 when cache is null
     * or nothing matches; the listener is called only when the match has an aliVid.
     */
    public int setSortById(int id, int sort, AliVidListener listener) {
        if (cache == null) return 0;
        for (int i = 0; i < cache.getHasBean().size(); i++) {
            for (int j = 0; j < cache.getHasBean().get(i).getBean().size(); j++)
                if (cache.getHasBean().get(i).getBean().get(j).getId() == id) {
                    cache.getHasBean().get(i).getBean().get(j).setSort(sort);
                    if (listener != null && cache.getHasBean().get(i).getBean().get(j).getAliVid() != null)
                        listener.onAliVid(cache.getHasBean().get(i).getBean().get(j).getAliVid());
                    return 4;
                }
        }
        for (int i = 0; i < cache.getDowningBean().size(); i++) {
            if (cache.getDowningBean().get(i).getId() == id) {
                cache.getDowningBean().get(i).setSort(sort);
                if (listener != null && cache.getDowningBean().get(i).getAliVid() != null)
                    listener.onAliVid(cache.getDowningBean().get(i).getAliVid());
                return cache.getDowningBean().get(i).getDownstate();
            }
        }
        return 0;
    }


    /**
     * Marks the matching downloading entry as 2 and returns it, without persisting.
     */
    public CacheDBBean.MainBean startDowningById(int id) {
        if (cache != null) {
            for (int i = 0; i < cache.getDowningBean().size(); i++) {
                if (cache.getDowningBean().get(i).getId() == id) {
                    cache.getDowningBean().get(i).setDownstate(2);
                    return cache.getDowningBean().get(i);
                }
            }
        }
        return null;
    }

    public CacheDBBean.MainBean findDowningByAliVid(String aliVid) {
        if (cache != null) {
            for (int i = 0; i < cache.getDowningBean().size(); i++) {
                if (cache.getDowningBean().get(i).getAliVid() != null && cache.getDowningBean().get(i).getAliVid().equals(aliVid)) {
                    return cache.getDowningBean().get(i);
                }
            }
        }
        return null;
    }

    public CacheDBBean.MainBean findDowningById(int id) {
        if (cache != null) {
            for (int i = 0; i < cache.getDowningBean().size(); i++) {
                if (cache.getDowningBean().get(i).getId() == id) {
                    return cache.getDowningBean().get(i);
                }
            }
        }
        return null;
    }

    /**
     * Searches every downloaded group; when cache is null it shows a short toast as well as
     * returning null.
     */
    public CacheDBBean.MainBean findHasById(int id) {
        if (cache != null) {
            for (int i = 0; i < cache.getHasBean().size(); i++) {
                for (int j = 0; j < cache.getHasBean().get(i).getBean().size(); j++) {
                    if (cache.getHasBean().get(i).getBean().get(j).getId() == id) {
                        return cache.getHasBean().get(i).getBean().get(j);
                    }
                }
            }
        }
        else
            Toast.makeText(BaseApplication.context, "一开始就为空", Toast.LENGTH_SHORT).show();

        return null;
    }

    /**
     * The player is told of the deletion before it is known whether the entry exists. Then, in
     * each group named aftername, the entry with this id is removed, an emptied group is dropped,
     * and the row is persisted.
     */
    public void removeHasById(String aftername,int id) {
      ArrayList<Integer>ids=new ArrayList<>();
      ids.add(id);
      if (AliPlayActivity.getInstance()!=null)
                AliPlayActivity.getInstance().onVideosDeleted(ids);
        ensureLoaded();
        for (int i = 0; i < cache.getHasBean().size(); i++) {
            if (cache.getHasBean().get(i).getName().equals(aftername)) {
                for (int j = 0; j < cache.getHasBean().get(i).getBean().size(); j++) {
                    if (cache.getHasBean().get(i).getBean().get(j).getId()==id) {
                        cache.getHasBean().get(i).getBean().remove(j);
                        if (cache.getHasBean().get(i).getBean().size() == 0) {
                            cache.getHasBean().remove(i);
                        }
                        break;
                    }
                }
            }
        }
        database.execSQL("update zx set content = ? where name = ?", new String[]{BaseApplication.gson.toJson(cache), wid});
    }


    /**
     * Moves a finished download into the downloaded group named by its father value. For example,
     * an entry whose father is Chapter 1 joins the group named Chapter 1, or a new one-entry group
     * if there is none. The row is persisted and the player refreshed only when an entry matched.
     */
    public void finishDowningByAliVid(String aliVid) {
        ensureLoaded();
        CacheDBBean.MainBean fin = null;
        for (int i = 0; i < cache.getDowningBean().size(); i++) {
            if (cache.getDowningBean().get(i).getAliVid() != null && cache.getDowningBean().get(i).getAliVid().equals(aliVid)) {
                fin = cache.getDowningBean().get(i);
                cache.getDowningBean().remove(i);
                break;
            }
        }
        if (fin != null) {
            // State 4 marks a downloaded entry, the same value setSortById returns for downloaded
            // matches.
            fin.setDownstate(4);
            boolean found = false;
            for (int j = 0; j < cache.getHasBean().size(); j++) {
                if (cache.getHasBean().get(j).getName().equals(fin.getFather())) {
                    cache.getHasBean().get(j).getBean().add(fin);
                    found = true;
                    break;
                }
            }
            if (!found) {
                ArrayList<CacheDBBean.MainBean> bs = new ArrayList<>();
                bs.add(fin);
                CacheDBBean.HasBean hasBean = new CacheDBBean.HasBean();
                hasBean.setName(fin.getFather());
                hasBean.setBean(bs);
                cache.getHasBean().add(hasBean);
            }
            database.execSQL("update zx set content = ? where name = ?", new String[]{BaseApplication.gson.toJson(cache), wid});
            if (AliPlayActivity.getInstance() != null) {
                AliPlayActivity.getInstance().refreshProgress(fin.getId());
            }
        }
    }

    /**
     * Picks the first entry in state 1 in list order and marks it 2, so the next call moves on to
     * the following waiting entry; returns null when none wait. The change is not persisted.
     */
    public CacheDBBean.MainBean takeNextWaiting() {
        if (cache != null) {
            for (int i = 0; i < cache.getDowningBean().size(); i++) {
                if (cache.getDowningBean().get(i).getDownstate() == 1) {
                    cache.getDowningBean().get(i).setDownstate(2);
                    return cache.getDowningBean().get(i);
                }
            }
        }
        return null;
    }

    /**
     * Builds the course list for display. Courses whose row holds no downloading and no downloaded
     * entries are dropped from the returned list, and each other one gets its downloaded count as
     * downNum. Courses without a row are kept unchanged, the main row is never rewritten, and null
     * is returned when there is no main row.
     */
    public MyCourseGsonBean getMyCourseCache() {
        Cursor c = database.rawQuery("SELECT * FROM zx WHERE name = ?", new String[]{"main"});
        if (c.moveToFirst()) {
            String td = c.getString(c.getColumnIndex("content"));
            c.close();
            MyCourseGsonBean gsonBean = BaseApplication.gson.fromJson(td, MyCourseGsonBean.class);
            if (gsonBean.getData() != null) {
                for (int i = 0; i < gsonBean.getData().size(); i++) {
                    Cursor c2 = database.rawQuery("SELECT * FROM zx WHERE name = ?", new String[]{gsonBean.getData().get(i).getId()});
                    if (c2.moveToFirst()) {
                        String td1 = c2.getString(c2.getColumnIndex("content"));
                        int size = 0;
                        int size2 = 0;
                        CacheDBBean cacheDBBean = BaseApplication.gson.fromJson(td1, CacheDBBean.class);
                        if (cacheDBBean != null) {
                            if (cacheDBBean.getDowningBean() != null) {
                                size = cacheDBBean.getDowningBean().size();
                            }
                            if (cacheDBBean.getHasBean() != null) {
                                for (int j = 0; j < cacheDBBean.getHasBean().size(); j++) {
                                    // downNum sums the entries over all groups, so groups of 2 and
                                    // 3 give 5.
                                    size2 += cacheDBBean.getHasBean().get(j).getBean().size();
                                }
                            }
                        }
                        // Removing at i shifts the next course into i, so i steps back to check
                        // it: with three courses where the first is empty, index 0 is checked
                        // again and now holds the former second course.
                        if (size2 == 0 && size == 0) {
                            gsonBean.getData().remove(i);
                            i--;
                        } else {
                            gsonBean.getData().get(i).setDownNum(size2);
                        }
                    }
                    c2.close();
                }
            }
            return gsonBean;
        } else {
            if(!c.isClosed())
                c.close();
            return null;
        }
    }

    /**
     * Opens the encrypted file with the name and version from the constructor; zx has no key or
     * constraints, so one name can occur in more than one row.
     */
    public class DbHelper extends SQLiteOpenHelper {

        public DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE zx (name VARCHAR,content VARCHAR,other VARCHAR)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("CREATE TABLE zx (name VARCHAR,content VARCHAR,other VARCHAR)");
        }
    }
}
