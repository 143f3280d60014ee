/*
 * Holds four text values about an upcoming stage: a sign, a begin time, an amount and a status.
 * All are plain strings with no parsing or validation.
 */
package com.zalterix.antique.model;

public class NextStageInfoBean {
    private String sign;
    private String stageBeginTime;
    /**
     * The amount is stored as a string, so any arithmetic on it needs a conversion outside this
     * class.
     */
    private String stageMoney;
    private String stageStatus;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getStageBeginTime() {
        return stageBeginTime;
    }

    public void setStageBeginTime(String stageBeginTime) {
        this.stageBeginTime = stageBeginTime;
    }

    public String getStageMoney() {
        return stageMoney;
    }

    public void setStageMoney(String stageMoney) {
        this.stageMoney = stageMoney;
    }

    public String getStageStatus() {
        return stageStatus;
    }

    public void setStageStatus(String stageStatus) {
        this.stageStatus = stageStatus;
    }
}
