/*
 * Holds a WeChat user profile in which every field is read-only except sexDetail, whose setter
 * lets a text form of the sex code be stored beside the number.
 */
package com.belraren.bean.tx;

/**
 * WeChat sns/userinfo answer (sex: 1 male, 2 female); sexDetail is set by the app.
 */
public class WxUserBean {

    public String openid;
    public String nickname;
    /**
     * An int field defaults to 0 when it is never set, and 0 matches neither code.
     */
    public int sex;
    public String headimgurl;
    public String unionid;
    public String sexDetail;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getSexDetail() {
        return sexDetail;
    }

    public void setSexDetail(String sexDetail) {
        this.sexDetail = sexDetail;
    }
}
