/*
 * Local list of cached courses and chapters kept in one flat data list, each entry telling its
 * kind by level; unlike the reply beans every field has a setter, so the app builds and edits
 * entries itself.
 */
package com.belraren.bean.gson;

import java.util.List;

/**
 * List of the cached courses (row "main" of CourseCache): level 1 = course, level 2 = chapter.
 */
public class MyCourseGsonBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public String id;
        public String name;
        public String pic;
        public String type;
        /**
         * level keeps 0 on a new entry, which is neither course nor chapter, so setLevel must be
         * called for an entry to count as either.
         */
        public int level;
        /**
         * select and downNum start as false and 0 on each new entry, and their setters store any
         * value without checks.
         */
        public boolean select;
        public int downNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getDownNum() {
            return downNum;
        }

        public void setDownNum(int downNum) {
            this.downNum = downNum;
        }
    }
}
