/*
 * Carries three strings that the constructor sets together; each setter can later replace its
 * value on its own. There is no no-argument constructor, so a caller must pass all three, and a
 * null is stored as given.
 */
package com.zalterix.antique.model;

public class WolfActionSelfBus {

    private String wolfNum;
    private String wolfAction;
    private String wolfIdentity;

    public WolfActionSelfBus(String wolfNum, String wolfAction, String wolfIdentity) {
        this.wolfNum = wolfNum;
        this.wolfAction = wolfAction;
        this.wolfIdentity = wolfIdentity;
    }

    public String getWolfAction() {
        return wolfAction;
    }

    public String getWolfIdentity() {
        return wolfIdentity;
    }

    public String getWolfNum() {
        return wolfNum;
    }

    public void setWolfAction(String wolfAction) {
        this.wolfAction = wolfAction;
    }

    public void setWolfIdentity(String wolfIdentity) {
        this.wolfIdentity = wolfIdentity;
    }

    public void setWolfNum(String wolfNum) {
        this.wolfNum = wolfNum;
    }
}
