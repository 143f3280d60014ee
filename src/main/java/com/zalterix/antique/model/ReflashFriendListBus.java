/*
 * Carries one String, given to the constructor and replaceable through the setter; it holds no
 * other state and runs no logic.
 */
package com.zalterix.antique.model;

public class ReflashFriendListBus {
    private String strReflashFriendListBus;

    public ReflashFriendListBus(String strReflashFriendListBus){
        this.strReflashFriendListBus = strReflashFriendListBus;
    }

    public String getStrReflashFriendListBus() {
        return strReflashFriendListBus;
    }

    public void setStrReflashFriendListBus(String strReflashFriendListBus) {
        this.strReflashFriendListBus = strReflashFriendListBus;
    }
}
