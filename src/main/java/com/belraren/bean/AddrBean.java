/*
 * Plain data holder whose public fields mirror the JSON keys one to one; each getter returns the
 * field itself, so changing a returned list changes the bean.
 */
package com.belraren.bean;

import java.util.List;

/**
 * Province/city/district table read from assets/address.txt:
 * {"address":[{"n":province,"c":[{"n":city,"a":[district,...]}]}]}
 */
public class AddrBean {

    public List<AddressBean> address;

    public List<AddressBean> getAddress() {
        return address;
    }

    /**
     * AddressBean is one province, and CBean, nested inside it, is one city of that province.
     */
    public static class AddressBean {

        public String n;
        public List<CBean> c;

        public String getN() {
            return n;
        }

        public List<CBean> getC() {
            return c;
        }

        public static class CBean {

            public String n;
            /**
             * Holds district names as plain strings.
             */
            public List<String> a;

            public String getN() {
                return n;
            }

            public List<String> getA() {
                return a;
            }
        }
    }
}
