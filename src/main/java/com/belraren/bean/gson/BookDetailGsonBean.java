/*
 * Reply for one book: Code and Message at the top, with every book detail kept as a string inside
 * DataBean, which offers only getters.
 */
package com.belraren.bean.gson;

/**
 * GET //Coin/GetBookDetails.
 */
public class BookDetailGsonBean {

    public String Code;
    public String Message;
    public DataBean Data;

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public DataBean getData() {
        return Data;
    }

    /**
     * Tag is comma-separated; Introduce is HTML.
     */
    public static class DataBean {

        public String Name;
        public String Pic;
        public String Author;
        /**
         * PressTime is plain text; any date handling needs parsing by the caller.
         */
        public String PressTime;
        public String Type;
        /**
         * Price and OriginalPrice are text, so showing a discount or comparing them requires
         * parsing each to a number first; the bean does no arithmetic.
         */
        public String Price;
        public String OriginalPrice;
        public String Tag;
        public String Introduce;

        public String getName() {
            return Name;
        }

        public String getPic() {
            return Pic;
        }

        public String getAuthor() {
            return Author;
        }

        public String getPressTime() {
            return PressTime;
        }

        public String getType() {
            return Type;
        }

        public String getPrice() {
            return Price;
        }

        public String getOriginalPrice() {
            return OriginalPrice;
        }

        public String getTag() {
            return Tag;
        }

        public String getIntroduce() {
            return Introduce;
        }
    }
}
