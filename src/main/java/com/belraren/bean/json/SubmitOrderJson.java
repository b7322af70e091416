/*
 * Describes an order as a Uid, a PayType string, a Type string and an OrderProducts list of
 * OrderProductsBean entries, each with Wid, Lm, Price, Name and Number. The example comment shows
 * PayType as a single character and one product entry with Price 100 and Number 1.
 */
package com.belraren.bean.json;

import java.util.List;

public class SubmitOrderJson {

    /**
     * PayType : 币
     * OrderProducts : [{"Wid":"13332","Lm":"Video","Price":100,"Name":"1949年中国历史详解","Number":1}]
     */

    public String Uid;
    public String PayType;
    /**
     * setOrderProducts keeps the caller's list, not a copy, so edits to that list show here.
     */
    public List<OrderProductsBean> OrderProducts;
    public String Type;

    public String getUid() {
        return Uid;
    }

    public void setUid(String Uid) {
        this.Uid = Uid;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String PayType) {
        this.PayType = PayType;
    }

    public List<OrderProductsBean> getOrderProducts() {
        return OrderProducts;
    }

    public void setOrderProducts(List<OrderProductsBean> OrderProducts) {
        this.OrderProducts = OrderProducts;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * Static nested so entries can be built without an outer instance.
     */
    public static class OrderProductsBean {
        /**
         * Wid : 13332
         * Lm : Video
         * Price : 100
         * Name : 1949年中国历史详解
         * Number : 1
         */

        public String Wid;
        public String Lm;
        /**
         * Price and Number are ints, so a line total such as Price 100 times Number 1 gives 100,
         * and no fraction can be stored.
         */
        public int Price;
        public String Name;
        public int Number;

        public String getWid() {
            return Wid;
        }

        public void setWid(String Wid) {
            this.Wid = Wid;
        }

        public String getLm() {
            return Lm;
        }

        public void setLm(String Lm) {
            this.Lm = Lm;
        }

        public int getPrice() {
            return Price;
        }

        public void setPrice(int Price) {
            this.Price = Price;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getNumber() {
            return Number;
        }

        public void setNumber(int Number) {
            this.Number = Number;
        }
    }
}
