/*
 * Wraps an Alipay payment result, whose single outer field holds a ResponseBean with the two trade
 * numbers, the total amount and the seller id.
 */
package com.belraren.bean.gson;

/**
 * Result text of an Alipay payment.
 */
public class ZhifubaoGsonBen {

    public ResponseBean alipay_trade_app_pay_response;

    public ResponseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public static class ResponseBean {

        public String out_trade_no;
        public String trade_no;
        /**
         * The amount stays a String, so comparing it with a price needs parsing first.
         */
        public String total_amount;
        public String seller_id;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getSeller_id() {
            return seller_id;
        }
    }
}
