/*
 * Pairs a String Uid with an int TQid; a TQid never set reads as 0, since int fields default to
 * zero.
 */
package com.belraren.bean.json;

public class CancelCollectJson {
    /**
     * TQid : 349
     */

    public String Uid;
    public int TQid;

    public String getUid() {
        return Uid;
    }

    public void setUid(String Uid) {
        this.Uid = Uid;
    }

    public int getTQid() {
        return TQid;
    }

    public void setTQid(int TQid) {
        this.TQid = TQid;
    }
}
