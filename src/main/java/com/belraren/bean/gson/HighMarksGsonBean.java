/*
 * Reply for a paper's ranking: DataBean holds the user's own Index, RightRate and UseTime plus a
 * list of top entries.
 */
package com.belraren.bean.gson;

import java.util.List;

/**
 * GET /V2/{tid}/HighMarksList: my rank and the best records of a paper.
 */
public class HighMarksGsonBean {

    public String Code;
    public DataBean Data;

    public String getCode() {
        return Code;
    }

    public DataBean getData() {
        return Data;
    }

    /**
     * RightRate is 0..1.
     */
    public static class DataBean {

        public String Index;
        /**
         * To show this next to the list entries' percentages, multiply by 100: 0.85 becomes 85.
         */
        public double RightRate;
        /**
         * UseTime is an int both in the user's own record and in each list entry.
         */
        public int UseTime;
        public List<HighMarksListBean> HighMarksList;

        public String getIndex() {
            return Index;
        }

        public double getRightRate() {
            return RightRate;
        }

        public int getUseTime() {
            return UseTime;
        }

        public List<HighMarksListBean> getHighMarksList() {
            return HighMarksList;
        }

        /**
         * RightRate is a percentage.
         */
        public static class HighMarksListBean {

            public String Photo;
            public String Phone;
            /**
             * This RightRate is a String, unlike the double on DataBean, so it cannot be compared
             * numerically without parsing.
             */
            public String RightRate;
            public int UseTime;

            public String getPhoto() {
                return Photo;
            }

            public String getPhone() {
                return Phone;
            }

            public String getRightRate() {
                return RightRate;
            }

            public int getUseTime() {
                return UseTime;
            }
        }
    }
}
