/*
 * Holds a response envelope whose Data carries one aliPay string, with Code, Message and Total
 * beside it and no Ext field.
 */
package com.belraren.bean.gson;

public class ReadyPayGsonBean {


    public String Code;
    public DataBean Data;
    /**
     * Typed Object, so it may hold any kind of value; callers must check its runtime type before
     * casting, and it is null until set.
     */
    public Object Message;
    public int Total;

    public String getCode() {
        return Code;
    }

    public DataBean getData() {
        return Data;
    }

    public Object getMessage() {
        return Message;
    }

    public int getTotal() {
        return Total;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public void setMessage(Object Message) {
        this.Message = Message;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public static class DataBean {

        public String getAliPay() {
            return aliPay;
        }

        public void setAliPay(String aliPay) {
            this.aliPay = aliPay;
        }

        public String aliPay;


    }
}
