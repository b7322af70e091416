/*
 * Reply listing favourite groups; each DataBean carries identifiers, a title and a count, all read
 * through getters.
 */
package com.belraren.bean.gson;

import java.util.List;

/**
 * GET /{uid}/Collections: favourites grouped by paper.
 */
public class CollectGsonBean {

    public String Code;
    public List<DataBean> Data;

    public String getCode() {
        return Code;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        public int Tid;
        public int Mid;
        public String Title;
        /**
         * Count is the only field with a setter, so it can be updated through the bean API in
         * place while the other fields are only readable that way.
         */
        public int Count;

        public int getTid() {
            return Tid;
        }

        public int getMid() {
            return Mid;
        }

        public String getTitle() {
            return Title;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }
    }
}
