package com.belraren.bean;

/**
 * Extra JSON of a push notification: View names the screen ("Points"), Value the item.
 */
public class JGBean {

    public String View;
    public ValueBean Value;

    public String getView() {
        return View;
    }

    public ValueBean getValue() {
        return Value;
    }

    public static class ValueBean {

        public int Id;

        public int getId() {
            return Id;
        }
    }
}
