/*
 * Carries one String, set at construction and replaceable by the setter, with no other state or
 * logic.
 */
package com.zalterix.antique.model;

public class ReloadInfoBean {
    private String strReloadInfoBus;

    public ReloadInfoBean(String strReloadInfoBus){
        this.strReloadInfoBus = strReloadInfoBus;
    }

    public String getStrReloadInfoBus() {
        return strReloadInfoBus;
    }

    public void setStrReloadInfoBus(String strReloadInfoBus) {
        this.strReloadInfoBus = strReloadInfoBus;
    }
}
