/*
 * Reply listing the user's orders: each DataBean has order identifiers, money amounts and remarks
 * plus a nested ProductsBean for the item bought; all are read through getters.
 */
package com.belraren.bean.gson;

import java.util.List;

/**
 * GET /Order/MyOrder.
 */
public class MyOrderGsonBean {

    public String Code;
    public List<DataBean> Data;

    public String getCode() {
        return Code;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        public int Id;
        public String OrderId;
        /**
         * OrderType is text as well, so branching on it means comparing exact strings.
         */
        public String OrderType;
        /**
         * Total, ExpressFee and Discount are strings, so any sum or check across them needs
         * parsing; the bean does not recompute Total.
         */
        public String Total;
        public String ExpressFee;
        public String Discount;
        public String Remarks;
        /**
         * Products holds a single ProductsBean, not a list, so each order entry carries one
         * product.
         */
        public ProductsBean Products;

        public int getId() {
            return Id;
        }

        public String getOrderId() {
            return OrderId;
        }

        public String getOrderType() {
            return OrderType;
        }

        public String getTotal() {
            return Total;
        }

        public String getExpressFee() {
            return ExpressFee;
        }

        public String getDiscount() {
            return Discount;
        }

        public String getRemarks() {
            return Remarks;
        }

        public ProductsBean getProducts() {
            return Products;
        }

        /**
         * Category is Book, Video or Points.
         */
        public static class ProductsBean {

            public String Name;
            public String Price;
            public String Pic;
            /**
             * Category is text, so branching on it means comparing exact strings.
             */
            public String Category;

            public String getName() {
                return Name;
            }

            public String getPrice() {
                return Price;
            }

            public String getPic() {
                return Pic;
            }

            public String getCategory() {
                return Category;
            }
        }
    }
}
