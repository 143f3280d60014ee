/*
 * Plain data holder with an int sign, a message string and a nested record of ten int values. The
 * ten values are five count and price pairs, for action, chips, note, time and vote. Values go in
 * through setters and come back unchanged, with no checks.
 */
package com.zalterix.antique.model;

public class UserPropsInfoBean {

    private int sign;
    /**
     * Stays null until setPropsInfo is called; the getter hands back the same reference it was
     * given, so changes made through it are seen by every holder of this bean.
     */
    private PropsInfoBean propsInfo;
    private String msg;

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public PropsInfoBean getPropsInfo() {
        return propsInfo;
    }

    public void setPropsInfo(PropsInfoBean propsInfo) {
        this.propsInfo = propsInfo;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be built without an outer instance; any field never set reads as 0.
     */
    public static class PropsInfoBean {

        /**
         * Each Num field has a matching Price field; the accessors below are grouped in a
         * different order from these declarations.
         */
        private int actionNum;
        private int actionPrice;
        private int chipsNum;
        private int chipsPrice;
        private int noteNum;
        private int notePrice;
        private int timeNum;
        private int timePrice;
        private int voteNum;
        private int votePrice;

        public int getVoteNum() {
            return voteNum;
        }

        public void setVoteNum(int voteNum) {
            this.voteNum = voteNum;
        }

        public int getVotePrice() {
            return votePrice;
        }

        public void setVotePrice(int votePrice) {
            this.votePrice = votePrice;
        }

        public int getTimeNum() {
            return timeNum;
        }

        public void setTimeNum(int timeNum) {
            this.timeNum = timeNum;
        }

        public int getTimePrice() {
            return timePrice;
        }

        public void setTimePrice(int timePrice) {
            this.timePrice = timePrice;
        }

        public int getActionNum() {
            return actionNum;
        }

        public void setActionNum(int actionNum) {
            this.actionNum = actionNum;
        }

        public int getActionPrice() {
            return actionPrice;
        }

        public void setActionPrice(int actionPrice) {
            this.actionPrice = actionPrice;
        }

        public int getChipsNum() {
            return chipsNum;
        }

        public void setChipsNum(int chipsNum) {
            this.chipsNum = chipsNum;
        }

        public int getChipsPrice() {
            return chipsPrice;
        }

        public void setChipsPrice(int chipsPrice) {
            this.chipsPrice = chipsPrice;
        }

        public int getNoteNum() {
            return noteNum;
        }

        public void setNoteNum(int noteNum) {
            this.noteNum = noteNum;
        }

        public int getNotePrice() {
            return notePrice;
        }

        public void setNotePrice(int notePrice) {
            this.notePrice = notePrice;
        }
    }
}
