/*
 * Pairs an int Id with a String Uid; Id reads 0 and Uid null until set.
 */
package com.belraren.bean.json;

public class RemoveDiscussJson {
    /**
     * Id : 189
     */

    public int Id;
    public String Uid;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getUid() {
        return Uid;
    }

    public void setUid(String Uid) {
        this.Uid = Uid;
    }
}
