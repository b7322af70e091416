/*
 * Models the stored download cache of one course as two lists: downingBean for unfinished
 * downloads and hasBean for chapters of finished ones, both made of MainBean records. Every getter
 * and setter hands over the list object itself, so edits through a returned list change the bean.
 * Only MainBean implements Serializable; the outer bean and HasBean do not.
 */
package com.belraren.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Download cache of one course, stored by CourseCache as JSON: the videos still downloading and
 * the downloaded ones grouped by chapter.
 */
public class CacheDBBean {

    /**
     * Uses the same MainBean type as the chapter lists, so a record can move between them without
     * conversion.
     */
    public List<MainBean> downingBean;
    public List<HasBean> hasBean;

    public List<MainBean> getDowningBean() {
        return downingBean;
    }

    public void setDowningBean(List<MainBean> downingBean) {
        this.downingBean = downingBean;
    }

    public List<HasBean> getHasBean() {
        return hasBean;
    }

    public void setHasBean(List<HasBean> hasBean) {
        this.hasBean = hasBean;
    }

    /**
     * One chapter (name) with its downloaded videos.
     */
    public static class HasBean {

        public String name;
        public List<MainBean> bean;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<MainBean> getBean() {
            return bean;
        }

        public void setBean(List<MainBean> bean) {
            this.bean = bean;
        }
    }

    /**
     * One video: father is the chapter name, duration holds the file size in bytes, current the
     * watched seconds.
     */
    public static class MainBean implements Serializable {

        /**
         * All fields are public and stay 0, null or false until they are set.
         */
        public int id;
        public String name;
        public String aliVid;
        public String father;
        public String path;
        public int sort;
        public int current;
        public int downstate;
        /**
         * Has no setter; as a public field it is assigned directly.
         */
        public int downId;
        /**
         * Is an int although setDuration accepts a long; the narrowing happens there.
         */
        public int duration;
        /**
         * progress, progressInt and total have separate setters, so nothing in this class keeps
         * them consistent with each other.
         */
        public String progress;
        public int progressInt;
        public String total;
        /**
         * Has a setter but no getter; readers use the public field.
         */
        public boolean reStart;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAliVid() {
            return aliVid;
        }

        public void setAliVid(String aliVid) {
            this.aliVid = aliVid;
        }

        public String getFather() {
            return father;
        }

        public void setFather(String father) {
            this.father = father;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getDownstate() {
            return downstate;
        }

        public void setDownstate(int downstate) {
            this.downstate = downstate;
        }

        public int getDownId() {
            return downId;
        }

        public int getDuration() {
            return duration;
        }

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public int getProgressInt() {
            return progressInt;
        }

        public void setProgressInt(int progressInt) {
            this.progressInt = progressInt;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setReStart(boolean reStart) {
            this.reStart = reStart;
        }

        /**
         * The plain cast keeps only the low 32 bits: 3,000,000,000 becomes -1,294,967,296, so
         * sizes of 2^31 bytes or more do not fit.
         */
        public void setDuration(long duration) {
            this.duration = (int) duration;
        }
    }
}
