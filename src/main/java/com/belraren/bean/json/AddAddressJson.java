/*
 * Carries an address entry's text, phone, name, Uid and sign as public String fields, each paired
 * with a getter and setter that read or write that same field, so direct field access and the
 * accessors see the same values.
 */
package com.belraren.bean.json;

import java.io.Serializable;

/**
 * Serializable works here because every field is a String.
 */
public class AddAddressJson implements Serializable {

    public String Address;
    public String Phone;
    public String Name;
    public String Uid;
    public String sign;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getUid() {
        return Uid;
    }

    public void setUid(String Uid) {
        this.Uid = Uid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
