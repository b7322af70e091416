/*
 * Describes one item as an Id string, an int Package and an Exchange flag, and is the element type
 * of the buy list in SubJson.
 */
package com.belraren.bean.json;

import java.io.Serializable;

public class ConfirmOrderJson implements Serializable {

    /**
     * Id : 2328
     * Package : 3
     */

    public String Id;               //商品id
    public int Package;
    /**
     * A new instance reads false here without any setter call.
     */
    public boolean Exchange;        //是否以换代币支付 默认false


    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public int getPackage() {
        return Package;
    }

    public void setPackage(int Package) {
        this.Package = Package;
    }

    public boolean isExchange() {
        return Exchange;
    }

    public void setExchange(boolean exchange) {
        Exchange = exchange;
    }
}
