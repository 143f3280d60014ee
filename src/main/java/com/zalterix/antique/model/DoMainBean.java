/*
 * Plain holder for two strings, domain and testAddress, each with a getter and setter; nothing is
 * checked and unset values read as null.
 */
package com.zalterix.antique.model;

public class DoMainBean {

    private String domain;
    private String testAddress;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getTestAddress() {
        return testAddress;
    }

    public void setTestAddress(String testAddress) {
        this.testAddress = testAddress;
    }
}
