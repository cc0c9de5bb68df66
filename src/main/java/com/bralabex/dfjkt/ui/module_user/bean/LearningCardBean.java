package com.bralabex.dfjkt.ui.module_user.bean;

/**
 * One learning card the user has redeemed: its name and card number.
 */
public class LearningCardBean {
    private String name;
    private String number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
