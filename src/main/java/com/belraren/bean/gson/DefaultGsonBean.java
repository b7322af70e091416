package com.belraren.bean.gson;

/**
 * Plain envelope of the calls that only report success; Data is whatever the call returns.
 */
public class DefaultGsonBean {

    public String Code;
    public String Message;
    public Object Data;

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public Object getData() {
        return Data;
    }
}
