package com.belraren.bean;

/**
 * Item of the Ext list of TestDetails: K is part of Qt_Name, V the comma-separated labels.
 */
public class TestAnalyseBean {

    public String K;
    public String V;

    public String getK() {
        return K;
    }

    public String getV() {
        return V;
    }
}
