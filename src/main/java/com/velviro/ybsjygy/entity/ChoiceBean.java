/*
 * A mutable row for a choice list: a chosen flag plus two strings, str1 and str2.
 */
package com.velviro.ybsjygy.entity;

/**
 * A choice row: whether it is chosen, its text (str1) and its value (str2).
 */
public class ChoiceBean {

    private boolean choice;
    private String str1;
    private String str2;

    /**
     * The no-argument form leaves choice false and both strings null.
     */
    public ChoiceBean() {
    }

    public ChoiceBean(boolean choice, String str1, String str2) {
        this.choice = choice;
        this.str1 = str1;
        this.str2 = str2;
    }

    public boolean isChoice() {
        return choice;
    }

    /**
     * This sets only this row's flag. Keeping a single choice across rows must be done by the code
     * that flips the flags.
     */
    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public String getStr2() {
        return str2;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }
}
