/*
 * Wraps the ad reply: Code at the top and Data holding the link and picture strings; Data stays
 * null on a new instance until filled.
 */
package com.belraren.bean.gson;

/**
 * GET /ExamV3/GetAd.
 */
public class AdGsonBean {

    public String Code;
    public DataBean Data;

    public String getCode() {
        return Code;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        public String AdUrl;
        public String AdPic;

        public String getAdUrl() {
            return AdUrl;
        }

        public String getAdPic() {
            return AdPic;
        }
    }
}
