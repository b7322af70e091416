/*
 * Holds a Uid string, an int Tid, an info string and an int tqid; setInfo writes the lowercase
 * info field.
 */
package com.belraren.bean.json;

public class RepairJson {
    /**
     * Tid : 1687
     * Info :
     */

    public String Uid;
    public int Tid;
    public String info;
    /**
     * tqid is a separate field from Tid; the two ints default to 0 independently.
     */
    public int tqid;

    public String getUid() {
        return Uid;
    }

    public void setUid(String Uid) {
        this.Uid = Uid;
    }

    public int getTid() {
        return Tid;
    }

    public void setTid(int Tid) {
        this.Tid = Tid;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String Info) {
        this.info = Info;
    }

    public int getTqid() {
        return tqid;
    }

    public void setTqid(int tqid) {
        this.tqid = tqid;
    }
}
