/*
 * Holds a discussion post as an int tqid, contents text, an int replyId and a uid string, all with
 * lowercase field names, unlike most classes in this package.
 */
package com.belraren.bean.json;

public class SubmitDiscussJson {
    /**
     * tqid : 2263
     * contents : 121212
     * replyId : 0
     */

    public int tqid;
    public String contents;
    /**
     * Reads 0 until set, which matches the example comment's replyId of 0.
     */
    public int replyId;
    public String uid;

    public int getTqid() {
        return tqid;
    }

    public void setTqid(int tqid) {
        this.tqid = tqid;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public int getReplyId() {
        return replyId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
