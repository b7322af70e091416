/*
 * Holds the order confirmation reply: Code and a DataBean with the product, money amounts as
 * strings, a points number and address details, all read through getters.
 */
package com.belraren.bean.gson;

/**
 * ConfirmOrder of points, videos and books: prices, points usable and the default address.
 */
public class ConfirmOrderGsonBean {

    public String Code;
    public DataBean Data;

    public String getCode() {
        return Code;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        public String ProductName;
        public String ProductPic;
        /**
         * Price, Total, ExpressFee and Benefit are text; the bean does no arithmetic, so Total is
         * taken as sent rather than recomputed from the others.
         */
        public String Price;
        public String Total;
        public String ExpressFee;
        public String Benefit;
        public int Integral;
        /**
         * RequiredAddres starts false and FullName, Phone and Address start null on a fresh
         * instance, so a screen should check them before showing an address.
         */
        public boolean RequiredAddres;
        public String FullName;
        public String Phone;
        public String Address;

        public String getProductName() {
            return ProductName;
        }

        public String getProductPic() {
            return ProductPic;
        }

        public String getPrice() {
            return Price;
        }

        public String getTotal() {
            return Total;
        }

        public String getExpressFee() {
            return ExpressFee;
        }

        public String getBenefit() {
            return Benefit;
        }

        public int getIntegral() {
            return Integral;
        }

        public boolean isRequiredAddres() {
            return RequiredAddres;
        }

        public String getFullName() {
            return FullName;
        }

        public String getPhone() {
            return Phone;
        }

        public String getAddress() {
            return Address;
        }
    }
}
