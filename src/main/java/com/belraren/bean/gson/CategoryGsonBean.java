package com.belraren.bean.gson;

import java.util.List;

/**
 * GET portal.example/RegisterCategory: the categories a new user can pick (Type).
 */
public class CategoryGsonBean {

    public String Code;
    public List<DataBean> Data;

    public String getCode() {
        return Code;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        public String Type;

        public String getType() {
            return Type;
        }
    }
}
