/*
 * Carries the WeChat profile values sent when an account is bound, as public String fields that
 * are set only through setters.
 */
package com.belraren.bean.json;

/**
 * JSON body of POST /auth/{dc}/User/BindWx.
 */
public class BindWxJson {

    public String openid;
    public String nickname;
    /**
     * This is a String here, while WxUserBean keeps sex as an int, so copying between the two
     * needs a conversion.
     */
    public String sex;
    public String unionid;
    public String headimgurl;

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
