/*
 * One value type serves several lists: each constructor fills only the fields its list needs and
 * leaves the rest at their defaults, so a reader must know which constructor built an entry before
 * trusting a field.
 */
package com.belraren.bean;

/**
 * An entry of the small choice lists: tabs (icons), play speeds, qualities, share targets (num =
 * icon) and error-list rules (num = count).
 */
public class SelectBean {

    public String name;
    public float speed;
    public String qulaity;
    /**
     * qulaityId has no constructor argument and is filled only by setQulaityId, so it stays 0
     * until set.
     */
    public int qulaityId;
    public int img_select;
    public int img_unSelect;
    public int num;

    public SelectBean() {
    }

    public SelectBean(int img_select, int img_unSelect, String name) {
        this.img_select = img_select;
        this.img_unSelect = img_unSelect;
        this.name = name;
    }

    public SelectBean(String name, float speed) {
        this.name = name;
        this.speed = speed;
    }

    public SelectBean(String name, String qulaity) {
        this.name = name;
        this.qulaity = qulaity;
    }

    /**
     * Taking the int first keeps this overload apart from the (String, float) and (String, String)
     * ones; the (int, int, String) overload fills the two image fields instead of num.
     */
    public SelectBean(int num, String name) {
        this.num = num;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public float getSpeed() {
        return speed;
    }

    public String getQulaity() {
        return qulaity;
    }

    public int getQulaityId() {
        return qulaityId;
    }

    public void setQulaityId(int qulaityId) {
        this.qulaityId = qulaityId;
    }

    public int getImg_select() {
        return img_select;
    }

    public int getImg_unSelect() {
        return img_unSelect;
    }

    public int getNum() {
        return num;
    }
}
