/*
 * Reply listing the user's exam records as DataBean entries with read-only getters; counts, times
 * and the coin value are ints, while T_ID, Type and ExamMode are strings.
 */
package com.belraren.bean.gson;

import java.util.List;

/**
 * GET /{uid}/ExamRecord: the user's exam records.
 */
public class ExamRecordGsonBean {

    public String Code;
    public List<DataBean> Data;

    public String getCode() {
        return Code;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        public int R_ID;
        /**
         * T_ID is a String while R_ID and Mid are ints, so matching it against an int identifier
         * needs conversion.
         */
        public String T_ID;
        public int Mid;
        public String Title;
        public String Type;
        public int UseTime;
        /**
         * ExamMode here is text, unlike the int ExamMode of ModuleGsonBean, so values from the two
         * beans cannot be compared directly.
         */
        public String ExamMode;
        public int ReCount;
        public int NoSum;
        public int SoreSum;
        public int Coin;

        public int getR_ID() {
            return R_ID;
        }

        public String getT_ID() {
            return T_ID;
        }

        public int getMid() {
            return Mid;
        }

        public String getTitle() {
            return Title;
        }

        public String getType() {
            return Type;
        }

        public int getUseTime() {
            return UseTime;
        }

        public String getExamMode() {
            return ExamMode;
        }

        public int getReCount() {
            return ReCount;
        }

        public int getNoSum() {
            return NoSum;
        }

        public int getSoreSum() {
            return SoreSum;
        }

        public int getCoin() {
            return Coin;
        }
    }
}
