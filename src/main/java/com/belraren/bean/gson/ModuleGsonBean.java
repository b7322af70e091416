/*
 * Reply listing a category's modules; the outer class and DataBean are both Serializable, so the
 * whole reply can be written as one object when its List is too.
 */
package com.belraren.bean.gson;

import java.io.Serializable;
import java.util.List;

/**
 * GET /{cat}/Module: the modules of a category.
 */
public class ModuleGsonBean implements Serializable {

    public String Code;
    public List<DataBean> Data;

    public String getCode() {
        return Code;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * ExamMode 1 = mock exam, 3 = smart practice, other = practice.
     */
    public static class DataBean implements Serializable {

        public int Id;
        public String Name;
        public String Pic;
        /**
         * Open is a boolean that starts false, so a module counts as closed until the reply sets
         * it.
         */
        public boolean Open;
        public int ExamMode;

        public int getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getPic() {
            return Pic;
        }

        public boolean isOpen() {
            return Open;
        }

        public int getExamMode() {
            return ExamMode;
        }
    }
}
