/*
 * Holds a rank detail response: a sign, a friendsState, two message strings, a charm count, one
 * ReturnArrayBean and two lists, winarr and charmarr. Each nested class is a plain holder of
 * String fields with getters and setters and no logic, so any field used as a number must be
 * parsed by the caller. Nothing is validated or defaulted, and any field not filled by whoever
 * builds the bean stays null.
 */
package com.zalterix.antique.model;

import java.util.List;

public class RankDetailsBean {

    private String sign;
    private String friendsState;
    /**
     * Despite its name this holds a single ReturnArrayBean object, not a list.
     */
    private ReturnArrayBean returnArray;
    private String message1;
    private String message2;
    private String charmCount;
    /**
     * Both list getters return the stored lists themselves, so a caller that changes them changes
     * this bean.
     */
    private List<WinarrBean> winarr;
    private List<CharmarrBean> charmarr;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public ReturnArrayBean getReturnArray() {
        return returnArray;
    }

    public void setReturnArray(ReturnArrayBean returnArray) {
        this.returnArray = returnArray;
    }

    public String getFriendsState() {
        return friendsState;
    }

    public void setFriendsState(String friendsState) {
        this.friendsState = friendsState;
    }

    public String getCharmCount() {
        return charmCount;
    }

    public void setCharmCount(String charmCount) {
        this.charmCount = charmCount;
    }

    public String getMessage1() {
        return message1;
    }

    public void setMessage1(String message1) {
        this.message1 = message1;
    }

    public String getMessage2() {
        return message2;
    }

    public void setMessage2(String message2) {
        this.message2 = message2;
    }

    public List<WinarrBean> getWinarr() {
        return winarr;
    }

    public void setWinarr(List<WinarrBean> winarr) {
        this.winarr = winarr;
    }

    public List<CharmarrBean> getCharmarr() {
        return charmarr;
    }

    public void setCharmarr(List<CharmarrBean> charmarr) {
        this.charmarr = charmarr;
    }

    /**
     * Ten String fields with getters and setters and no checks; any field that was never set reads
     * as null.
     */
    public static class ReturnArrayBean {

        private String win;
        private String lose;
        private String humancount;
        private String wolfcont;
        private String wolfWinRate;
        private String goodWinRate;
        private String nickname;
        private String headicon;
        private String scorce;
        private String level;

        public String getWin() {
            return win;
        }

        public void setWin(String win) {
            this.win = win;
        }

        public String getLose() {
            return lose;
        }

        public void setLose(String lose) {
            this.lose = lose;
        }

        public String getHumancount() {
            return humancount;
        }

        public void setHumancount(String humancount) {
            this.humancount = humancount;
        }

        public String getWolfcont() {
            return wolfcont;
        }

        public void setWolfcont(String wolfcont) {
            this.wolfcont = wolfcont;
        }

        public String getWolfWinRate() {
            return wolfWinRate;
        }

        public void setWolfWinRate(String wolfWinRate) {
            this.wolfWinRate = wolfWinRate;
        }

        public String getGoodWinRate() {
            return goodWinRate;
        }

        public void setGoodWinRate(String goodWinRate) {
            this.goodWinRate = goodWinRate;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadicon() {
            return headicon;
        }

        public void setHeadicon(String headicon) {
            this.headicon = headicon;
        }

        public String getScorce() {
            return scorce;
        }

        public void setScorce(String scorce) {
            this.scorce = scorce;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }

    /**
     * Each entry holds role_no, role_count and allcount as Strings; no check relates these values
     * to each other or to other entries.
     */
    public static class WinarrBean {

        private String allcount;
        private String role_no;
        private String role_count;

        public String getAllcount() {
            return allcount;
        }

        public void setAllcount(String allcount) {
            this.allcount = allcount;
        }

        public String getRole_no() {
            return role_no;
        }

        public void setRole_no(String role_no) {
            this.role_no = role_no;
        }

        public String getRole_count() {
            return role_count;
        }

        public void setRole_count(String role_count) {
            this.role_count = role_count;
        }
    }

    /**
     * Each entry holds giftno, giftCount and giftPrice as Strings; nothing here combines them, so
     * any total must be computed by the caller after parsing.
     */
    public static class CharmarrBean {

        private String giftCount;
        private String giftPrice;
        private String giftno;

        public String getGiftCount() {
            return giftCount;
        }

        public void setGiftCount(String giftCount) {
            this.giftCount = giftCount;
        }

        public String getGiftPrice() {
            return giftPrice;
        }

        public void setGiftPrice(String giftPrice) {
            this.giftPrice = giftPrice;
        }

        public String getGiftno() {
            return giftno;
        }

        public void setGiftno(String giftno) {
            this.giftno = giftno;
        }
    }
}
