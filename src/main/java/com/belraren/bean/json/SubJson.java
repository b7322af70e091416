/*
 * Wraps a single list, buy, of ConfirmOrderJson items; it is null until setBuy is called.
 */
package com.belraren.bean.json;

import java.util.List;

public class SubJson {

    public List<ConfirmOrderJson> buy;

    public List<ConfirmOrderJson> getBuy() {
        return buy;
    }

    public void setBuy(List<ConfirmOrderJson> buy) {
        this.buy = buy;
    }
}
