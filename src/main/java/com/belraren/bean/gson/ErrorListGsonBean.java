/*
 * Reply listing groups of wrong questions, each with a title and a Number; Number alone has a
 * setter, so the count can be changed in place while the other fields stay as received.
 */
package com.belraren.bean.gson;

import java.util.List;

/**
 * GET /WrongQuestions/GetList: wrong questions grouped by paper.
 */
public class ErrorListGsonBean {

    public String Code;
    public List<DataBean> Data;

    public String getCode() {
        return Code;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        public int Id;
        public String Title;
        public int Number;

        public int getId() {
            return Id;
        }

        public String getTitle() {
            return Title;
        }

        public int getNumber() {
            return Number;
        }

        public void setNumber(int Number) {
            this.Number = Number;
        }
    }
}
