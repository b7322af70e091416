/*
 * Groups three String fields, Uid, Oid and sign, each readable directly or through its getter; any
 * field not set stays null.
 */
package com.belraren.bean.json;

public class CancelOrderJson {

    public String Uid;
    public String Oid;
    public String sign;

    public String getUid() {
        return Uid;
    }

    public void setUid(String Uid) {
        this.Uid = Uid;
    }

    public String getOid() {
        return Oid;
    }

    public void setOid(String Oid) {
        this.Oid = Oid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
