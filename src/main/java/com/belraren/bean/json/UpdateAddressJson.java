/*
 * Carries the same Address, Phone, Name, Uid and sign Strings as AddAddressJson plus an int Id,
 * but it is a separate class with no shared parent, so neither type can stand in for the other.
 */
package com.belraren.bean.json;

import java.io.Serializable;

public class UpdateAddressJson implements Serializable {

    /**
     * Id : 4
     */

    public String Address;
    public String Phone;
    public String Name;
    public String Uid;
    /**
     * Id reads 0 until set; it is the only field here that is not a String.
     */
    public int Id;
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

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
