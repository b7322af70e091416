/*
 * Reply holding only a Code and a Message, both strings read through getters.
 */
package com.belraren.bean.gson;

/**
 * POST /Address/AddAddress.
 */
public class AddAddressGsonbean {

    public String Code;
    public String Message;

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }
}
