/*
 * Wraps one string supplied to the constructor, which the setter can later replace.
 */
package com.zalterix.antique.model;

public class CreateWXboardBus {

    private String strWX;

    public CreateWXboardBus(String strWX) {
        this.strWX = strWX;
    }

    public String getStrWX() {
        return strWX;
    }

    public void setStrWX(String strWX) {
        this.strWX = strWX;
    }
}
