/*
 * Holds the getRankData.php reply as four ranked lists mapped by key, each a list of players whose
 * values are all text. Any arrN key in the reply that has no field here is not kept, and a mapped
 * key that is absent leaves its getter returning null.
 */
package com.zalterix.antique.model;

import java.util.List;

/**
 * Reply of getRankData.php: one ranked list per arrN key (arr0, arr1, arr4, arr5).
 */
public class RankBean {

    private List<ArrBean> arr0;
    private List<ArrBean> arr1;
    private List<ArrBean> arr4;
    private List<ArrBean> arr5;

    public List<ArrBean> getArr0() {
        return arr0;
    }

    public List<ArrBean> getArr1() {
        return arr1;
    }

    public List<ArrBean> getArr4() {
        return arr4;
    }

    public List<ArrBean> getArr5() {
        return arr5;
    }

    /**
     * One ranked player. All values are text.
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
        private String diamond;
        /**
         * Numbers such as level, diamond and charm arrive as text, so they must be parsed before
         * sorting or adding. Compared as strings, "10" sorts before "9".
         */
        private String charm;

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

        public String getDiamond() {
            return diamond;
        }

        public String getCharm() {
            return charm;
        }
    }
}
