/*
 * Pairs an int Id with an int PlayTime, like the example's Id 13172 and PlayTime 3; both read 0
 * until set.
 */
package com.belraren.bean.json;

public class WatchRecordJson {
    /**
     * Id : 13172
     * PlayTime : 3
     */

    public int Id;
    public int PlayTime;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getPlayTime() {
        return PlayTime;
    }

    public void setPlayTime(int PlayTime) {
        this.PlayTime = PlayTime;
    }
}
