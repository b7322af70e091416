package com.belraren.bean;

/**
 * Score entry of a test.
 */
public class TestScoreBean {

}
