package com.belraren.bean;

/**
 * Last video watched (preference "record"): course wid and video id.
 */
public class RecordBean {

    public String wid;
    public int id;

    public void setWid(String wid) {
        this.wid = wid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
