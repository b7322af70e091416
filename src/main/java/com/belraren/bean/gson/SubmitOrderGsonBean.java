/*
 * Holds a response envelope whose Data carries an order's Id and OrderType as strings, beside
 * Code, Ext, Message and Total, each with plain getters and setters.
 */
package com.belraren.bean.gson;

public class SubmitOrderGsonBean {

    public String Code;
    public DataBean Data;
    public String Ext;
    public String Message;
    public int Total;

    public String getCode() {
        return Code;
    }

    public DataBean getData() {
        return Data;
    }

    public String getExt() {
        return Ext;
    }

    public String getMessage() {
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

    public void setExt(String Ext) {
        this.Ext = Ext;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public static class DataBean {

        /**
         * Id is a String here, unlike the int Id fields of the point beans, so code moving ids
         * between them must convert, e.g. with Integer.parseInt, which throws on non-numeric text.
         */
        public String Id;
        public String OrderType;

        public String getId() {
            return Id;
        }

        public String getOrderType() {
            return OrderType;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setOrderType(String OrderType) {
            this.OrderType = OrderType;
        }
    }
}
