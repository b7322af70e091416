/*
 * Holds a payment result as a resultStatus string plus a nested ResultBean whose four snake_case
 * String fields carry seller_id, trade_no, total_amount and out_trade_no.
 */
package com.belraren.bean.json;

public class PayVerifyJson {

    /**
     * Null until set, so check getResult before reading its fields.
     */
    public ResultBean result;
    public String resultStatus;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    /**
     * Static nested so it can be created without an outer PayVerifyJson; its field names keep
     * underscores, unlike the capitalized fields elsewhere in this package.
     */
    public static class ResultBean {

        public String seller_id;
        public String trade_no;
        /**
         * total_amount is a String, not a number, so any arithmetic needs parsing first.
         */
        public String total_amount;
        public String out_trade_no;

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }
    }
}
