/*
 * Four values with plain getters and setters; rate is stored as text and is not derived from doNum
 * or total here, so a caller that changes either must set rate itself.
 */
package com.belraren.bean;

/**
 * Progress of one paper saved by TestActivity (preference "updateList") for the lists.
 */
public class UpdateListBean {

    public int tid;
    public int doNum;
    public int total;
    public String rate;

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public int getDoNum() {
        return doNum;
    }

    public void setDoNum(int doNum) {
        this.doNum = doNum;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
