/*
 * Reply for one message: Code and a DataBean whose Content string holds the body; Data stays null
 * until set.
 */
package com.belraren.bean.gson;

/**
 * GET /V2/Message/{id}.
 */
public class MessageGsonBean {

    public String Code;
    public DataBean Data;

    public String getCode() {
        return Code;
    }

    public DataBean getData() {
        return Data;
    }

    /**
     * Content is HTML.
     */
    public static class DataBean {

        public String Content;

        public String getContent() {
            return Content;
        }
    }
}
