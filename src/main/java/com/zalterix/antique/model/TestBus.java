/*
 * Holds one String, given to the constructor and replaceable through the setter, with no other
 * state.
 */
package com.zalterix.antique.model;

public class TestBus {
    private String strTestBus;

    public TestBus(String strTestBus){
        this.strTestBus=strTestBus;
    }

    public String getStrTestBus() {
        return strTestBus;
    }

    public void setStrTestBus(String strTestBus) {
        this.strTestBus = strTestBus;
    }
}
