/*
 * Wraps one string given to the constructor; its accessors are named getStrReflashFriendListBus
 * and setStrReflashFriendListBus rather than after the field, so callers must use those names.
 */
package com.zalterix.antique.model;

public class FinishFriendActivityBus {
    private String strFinishFriendActivityBus;

    public FinishFriendActivityBus(String strFinishFriendActivityBus) {
        this.strFinishFriendActivityBus = strFinishFriendActivityBus;
    }

    public String getStrReflashFriendListBus() {
        return strFinishFriendActivityBus;
    }

    public void setStrReflashFriendListBus(String strFinishFriendActivityBus) {
        this.strFinishFriendActivityBus = strFinishFriendActivityBus;
    }
}
