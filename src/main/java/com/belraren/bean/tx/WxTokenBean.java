/*
 * Keeps only two values of that answer, the token and the openid, each read through a getter.
 */
package com.belraren.bean.tx;

/**
 * WeChat sns/oauth2/access_token answer.
 */
public class WxTokenBean {

    public String access_token;
    public String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
