/*
 * Reply listing products bought with points, each DataBean read-only, with Integral as an int and
 * Exchange as a boolean.
 */
package com.belraren.bean.gson;

import java.util.List;

/**
 * GET //Coin/GetIntegralProduct: products to buy with points.
 */
public class IntegralProductGsonBean {

    public String Code;
    public List<DataBean> Data;

    public String getCode() {
        return Code;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Exchange: the balance covers Integral.
     */
    public static class DataBean {

        public String Id;
        public String Name;
        public String Pic;
        public int Integral;
        /**
         * Exchange comes with the reply rather than being computed against a balance here, so it
         * can go stale once the balance changes locally.
         */
        public boolean Exchange;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getPic() {
            return Pic;
        }

        public int getIntegral() {
            return Integral;
        }

        public boolean isExchange() {
            return Exchange;
        }
    }
}
