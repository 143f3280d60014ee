/*
 * Holds the getRankProData.php reply as ten ranked lists, arr1 to arr10, mapped by key. Each entry
 * is a player whose values are all text, with a win count in place of the diamond and charm fields
 * of the RankBean entries.
 */
package com.zalterix.antique.model;

import java.util.List;

/**
 * Reply of getRankProData.php: one ranked list per arrN key (arr1 to arr10).
 */
public class RankProBean {

    /**
     * Each list maps only from its own arrN key; if the key is absent, its getter returns null
     * rather than an empty list. A reply key beyond arr10 has no field here and is not kept.
     */
    private List<ArrBean> arr1;
    private List<ArrBean> arr2;
    private List<ArrBean> arr3;
    private List<ArrBean> arr4;
    private List<ArrBean> arr5;
    private List<ArrBean> arr6;
    private List<ArrBean> arr7;
    private List<ArrBean> arr8;
    private List<ArrBean> arr9;
    private List<ArrBean> arr10;

    public List<ArrBean> getArr1() {
        return arr1;
    }

    public List<ArrBean> getArr2() {
        return arr2;
    }

    public List<ArrBean> getArr3() {
        return arr3;
    }

    public List<ArrBean> getArr4() {
        return arr4;
    }

    public List<ArrBean> getArr5() {
        return arr5;
    }

    public List<ArrBean> getArr6() {
        return arr6;
    }

    public List<ArrBean> getArr7() {
        return arr7;
    }

    public List<ArrBean> getArr8() {
        return arr8;
    }

    public List<ArrBean> getArr9() {
        return arr9;
    }

    public List<ArrBean> getArr10() {
        return arr10;
    }

    /**
     * One ranked player. All values are text; wincount is the number of wins.
     */
    public static class ArrBean {

        private String no;
        private String avatar;
        private String nickname;
        private String frame;
        private String level;
        private String scorce;
        private String vip;
        private String anchor;
        /**
         * wincount is text, so comparing wins needs Integer.parseInt first. As strings, "12"
         * orders before "9", which would invert a win ranking.
         */
        private String wincount;

        public String getNo() {
            return no;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFrame() {
            return frame;
        }

        public String getLevel() {
            return level;
        }

        public String getScorce() {
            return scorce;
        }

        public String getVip() {
            return vip;
        }

        public String getAnchor() {
            return anchor;
        }

        public String getWincount() {
            return wincount;
        }
    }
}
