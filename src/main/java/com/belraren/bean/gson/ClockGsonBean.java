package com.belraren.bean.gson;

/**
 * Envelope whose Data is a number: points earned (Clock/Share), coin balance, or the wrong
 * questions left.
 */
public class ClockGsonBean {

    public String Code;
    public String Message;
    public int Data;

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public int getData() {
        return Data;
    }
}
