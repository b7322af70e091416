/*
 * Carries six String fields, Uid, Oid, AppId, Sign, OrderType and PayType, with the example
 * comment showing OrderType as Ali and PayType as APP.
 */
package com.belraren.bean.json;

public class ReadyPayJson {

    /**
     * OrderType : Ali
     * PayType : APP
     */

    public String Uid;
    public String Oid;
    public String AppId;
    /**
     * This field is the capitalized Sign, while most other classes in this package use a lowercase
     * sign, so the two names differ.
     */
    public String Sign;
    public String OrderType;
    public String PayType;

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

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String AppId) {
        this.AppId = AppId;
    }

    public String getSign() {
        return Sign;
    }

    public void setSign(String Sign) {
        this.Sign = Sign;
    }

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String OrderType) {
        this.OrderType = OrderType;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String PayType) {
        this.PayType = PayType;
    }
}
