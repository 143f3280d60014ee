/*
 * Carries one String, set at construction and replaceable through the setter, with no other state
 * or logic.
 */
package com.zalterix.antique.model;

public class ReflashFocusBean {
    private String strReflashFocusBean;

    public ReflashFocusBean(String strReflashFocusBean){
        this.strReflashFocusBean = strReflashFocusBean;
    }

    public String getStrReflashFocusBean() {
        return strReflashFocusBean;
    }

    public void setStrReflashFocusBean(String strReflashFocusBean) {
        this.strReflashFocusBean = strReflashFocusBean;
    }
}
