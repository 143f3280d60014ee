/*
 * Pairs a time string with a message. The time getter wraps the stored value in square brackets,
 * so "12:00" reads back as "[12:00]" and null as "[null]".
 */
package com.zalterix.antique.model;

public class PlayMessageBean {
    private String timeStr;
    private String messageStr;

    public String getTimeStr() {
        return String.format("[%s]", timeStr);
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getMessageStr() {
        return messageStr;
    }

    public void setMessageStr(String messageStr) {
        this.messageStr = messageStr;
    }
}
