/*
 * Holds a String Uid, an int Id and a String sign; the Id is numeric, unlike the String Uid, and
 * reads 0 until set.
 */
package com.belraren.bean.json;

public class DelAddressJson {


    /**
     * Id : 6
     */

    public String Uid;
    public int Id;
    public String sign;

    public String getUid() {
        return Uid;
    }

    public void setUid(String Uid) {
        this.Uid = Uid;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
