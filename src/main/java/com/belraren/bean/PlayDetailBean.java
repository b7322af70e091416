/*
 * Plain holder of five text values for the course detail panel, each reachable both as a public
 * field and through a getter and setter pair that store and return it unchanged.
 */
package com.belraren.bean;

/**
 * Course detail shown under the player.
 */
public class PlayDetailBean {

    public String title;
    /**
     * Prices are kept as text, so any sum or comparison must parse them first; like the other
     * fields they start as null.
     */
    public String price;
    public String origanPrice;
    public String tag;
    public String introduce;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriganPrice() {
        return origanPrice;
    }

    public void setOriganPrice(String origanPrice) {
        this.origanPrice = origanPrice;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
