/*
 * Reply of a phone lookup: the top holds result, whose province and city strings are read through
 * getters; result starts null.
 */
package com.belraren.bean.gson;

/**
 * GET lookup.example/api/phone/{phone}: where a phone number is registered.
 */
public class GSDGsonBean {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String province;
        public String city;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }
    }
}
