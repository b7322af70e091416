/*
 * Reply listing earning rules, each with Txt, Value and Pic strings read through getters; Value is
 * text, so any arithmetic on it needs parsing.
 */
package com.belraren.bean.gson;

import java.util.List;

/**
 * GET /Coin/GetIntegralRule: how points are earned.
 */
public class IntegralRuleGsonBean {

    public String Code;
    public List<DataBean> Data;

    public String getCode() {
        return Code;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        public String Txt;
        public String Value;
        public String Pic;

        public String getTxt() {
            return Txt;
        }

        public String getValue() {
            return Value;
        }

        public String getPic() {
            return Pic;
        }
    }
}
