package com.belraren.bean.gson;

import java.util.List;

/**
 * GET /{defaultCategory}/ModuleType: the exam categories (also cached as preference "cateBean").
 */
public class CategroyGsonBean {

    public List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        public int Id;
        public String Name;

        public int getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }
}
