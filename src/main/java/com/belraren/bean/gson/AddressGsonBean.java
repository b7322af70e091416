/*
 * Holds the address list reply: a Code string plus a list of DataBean address entries, each read
 * and edited through its getters and setters.
 */
package com.belraren.bean.gson;

import java.util.List;

/**
 * GET /Address/MyAddress.
 */
public class AddressGsonBean {

    public String Code;
    public List<DataBean> Data;

    public String getCode() {
        return Code;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * SH_ADDR is "province city district|detail", IS_DEFAULT is 是 or 否.
     */
    public static class DataBean {

        /**
         * ID has a getter but no setter, while the other four fields have both, so edits to an
         * entry change its text fields and keep its ID.
         */
        public int ID;
        public String SH_PERSON;
        public String MOBPHONE;
        public String SH_ADDR;
        /**
         * IS_DEFAULT is text, not a boolean, so a check on it must match the exact string value.
         */
        public String IS_DEFAULT;

        public int getID() {
            return ID;
        }

        public String getSH_PERSON() {
            return SH_PERSON;
        }

        public void setSH_PERSON(String SH_PERSON) {
            this.SH_PERSON = SH_PERSON;
        }

        public String getMOBPHONE() {
            return MOBPHONE;
        }

        public void setMOBPHONE(String MOBPHONE) {
            this.MOBPHONE = MOBPHONE;
        }

        public String getSH_ADDR() {
            return SH_ADDR;
        }

        public void setSH_ADDR(String SH_ADDR) {
            this.SH_ADDR = SH_ADDR;
        }

        public String getIS_DEFAULT() {
            return IS_DEFAULT;
        }

        public void setIS_DEFAULT(String IS_DEFAULT) {
            this.IS_DEFAULT = IS_DEFAULT;
        }
    }
}
