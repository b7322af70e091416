/*
 * Reply for a comment list: a Code string plus DataBean entries. Only Thing and Praise have
 * setters, which lets a like toggle change an entry in place.
 */
package com.belraren.bean.gson;

import java.io.Serializable;
import java.util.List;

/**
 * GET /V2/Exam/DiscussList: comments on a question.
 */
public class DiscussListGsonBean {

    public String Code;
    public List<DataBean> Data;

    public String getCode() {
        return Code;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Thing is the number of likes, Praise whether the user liked it.
     */
    public static class DataBean implements Serializable {

        /**
         * Serializable works here because every field is a primitive or a String; a new field of
         * another type must also be Serializable or writing an entry fails.
         */
        public int Id;
        public int TQId;
        public String Uid;
        public String UserName;
        public String HeadPortrait;
        public String Contents;
        public String AddTime;
        /**
         * When toggling a like, Thing and Praise must be changed together, for example Praise
         * false with Thing 4 becomes true with 5, or the count and flag disagree.
         */
        public int Thing;
        public boolean Praise;
        public int ReplyCount;

        public int getId() {
            return Id;
        }

        public int getTQId() {
            return TQId;
        }

        public String getUid() {
            return Uid;
        }

        public String getUserName() {
            return UserName;
        }

        public String getHeadPortrait() {
            return HeadPortrait;
        }

        public String getContents() {
            return Contents;
        }

        public String getAddTime() {
            return AddTime;
        }

        public int getThing() {
            return Thing;
        }

        public void setThing(int Thing) {
            this.Thing = Thing;
        }

        public boolean isPraise() {
            return Praise;
        }

        public void setPraise(boolean Praise) {
            this.Praise = Praise;
        }

        public int getReplyCount() {
            return ReplyCount;
        }
    }
}
