/*
 * Holds the WeChat payment request values read from that JSON text, each as a public String with a
 * getter. The timestamp is also kept as text rather than a number, so any numeric use needs
 * parsing first.
 */
package com.belraren.bean.gson;

/**
 * WeChat pay request carried as JSON text in ReadyPay's Data.aliPay.
 */
public class WxPayGsonBean {

    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
