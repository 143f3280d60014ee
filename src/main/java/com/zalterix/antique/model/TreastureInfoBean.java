/*
 * Holds one response about treasures: the user's balances and counts as Strings, plus a list of
 * TreasureArrayBean entries that each describe one item. Every field starts null and each accessor
 * only stores or returns its own field, so setters may be called in any order. Number-like values
 * such as userCoin, price or num are kept as text, so callers must parse them before any
 * arithmetic and handle null or non-numeric text themselves. The list and its entries are stored
 * and returned by reference, so editing the list returned by getTreasureArray changes this bean.
 */
package com.zalterix.antique.model;

import java.util.List;

public class TreastureInfoBean {

    private String userFreeKeyNum; //用户免费钥匙数量

    public String getUserFreeKeyNum() {
        return userFreeKeyNum;
    }

    public void setUserFreeKeyNum(String userFreeKeyNum) {
        this.userFreeKeyNum = userFreeKeyNum;
    }

    /**
     * These balance and count fields are text, not numbers; compared as Strings, "10" sorts before
     * "9", so parse them before comparing or adding.
     */
    private String sign;
    private String userCoin;
    private String userDiamond;
    private String openNum;
    /**
     * Starts null, not empty, until setTreasureArray is called, so callers iterating it must check
     * for null first.
     */
    private List<TreasureArrayBean> treasureArray;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getUserCoin() {
        return userCoin;
    }

    public void setUserCoin(String userCoin) {
        this.userCoin = userCoin;
    }

    public String getUserDiamond() {
        return userDiamond;
    }

    public void setUserDiamond(String userDiamond) {
        this.userDiamond = userDiamond;
    }

    public String getOpenNum() {
        return openNum;
    }

    public void setOpenNum(String openNum) {
        this.openNum = openNum;
    }

    public List<TreasureArrayBean> getTreasureArray() {
        return treasureArray;
    }

    public void setTreasureArray(List<TreasureArrayBean> treasureArray) {
        this.treasureArray = treasureArray;
    }




    /**
     * Static nested class, so entries can be built without an outer TreastureInfoBean; each
     * instance describes one item of treasureArray, with every field null until set.
     */
    public static class TreasureArrayBean {
        /**
         * give and charm are declared ahead of the other fields but behave the same way, as plain
         * String values with their own accessors.
         */
        private String give;

        public String getGive() {
            return give;
        }

        public void setGive(String give) {
            this.give = give;
        }
        private String charm;

        public String getCharm() {
            return charm;
        }

        public void setCharm(String charm) {
            this.charm = charm;
        }

        private String no;
        private String name;
        private String visual_no;
        private String visual_type;
        private String level;
        private String price;
        private String coin;
        /**
         * coin_min and coin_max are typed Object, so whatever was assigned keeps its runtime type;
         * callers must check it with instanceof before casting or a ClassCastException follows.
         */
        private Object coin_min;
        private Object coin_max;
        private String weight;
        private String buy;
        private String exchange;
        private String img_name;
        private String type;
        /**
         * num, num_surplus, num_user_limit and num_daily_limit are Strings, so any limit check
         * needs parsing first, and a null value means the setter was never called.
         */
        private String num;
        private String num_surplus;
        private String num_user_limit;
        /**
         * Typed Object, unlike the other num_ limits, which are Strings; handle it with the same
         * type check as coin_min.
         */
        private Object num_user_once_limit;
        private String num_daily_limit;
        /**
         * The two time fields are kept as raw text with no parsing here, so their format is
         * whatever the setter was given.
         */
        private String putaway_time;
        private String slotout_time;
        /**
         * desc is also Object and starts null, so check for null before calling toString on it.
         */
        private Object desc;
        private String delsign;


        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVisual_no() {
            return visual_no;
        }

        public void setVisual_no(String visual_no) {
            this.visual_no = visual_no;
        }

        public String getVisual_type() {
            return visual_type;
        }

        public void setVisual_type(String visual_type) {
            this.visual_type = visual_type;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public Object getCoin_min() {
            return coin_min;
        }

        public void setCoin_min(Object coin_min) {
            this.coin_min = coin_min;
        }

        public Object getCoin_max() {
            return coin_max;
        }

        public void setCoin_max(Object coin_max) {
            this.coin_max = coin_max;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getBuy() {
            return buy;
        }

        public void setBuy(String buy) {
            this.buy = buy;
        }

        public String getExchange() {
            return exchange;
        }

        public void setExchange(String exchange) {
            this.exchange = exchange;
        }

        public String getImg_name() {
            return img_name;
        }

        public void setImg_name(String img_name) {
            this.img_name = img_name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getNum_surplus() {
            return num_surplus;
        }

        public void setNum_surplus(String num_surplus) {
            this.num_surplus = num_surplus;
        }

        public String getNum_user_limit() {
            return num_user_limit;
        }

        public void setNum_user_limit(String num_user_limit) {
            this.num_user_limit = num_user_limit;
        }

        /**
         * Returns the stored Object as is, without converting it to match the String getters
         * beside it.
         */
        public Object getNum_user_once_limit() {
            return num_user_once_limit;
        }

        public void setNum_user_once_limit(Object num_user_once_limit) {
            this.num_user_once_limit = num_user_once_limit;
        }

        public String getNum_daily_limit() {
            return num_daily_limit;
        }

        public void setNum_daily_limit(String num_daily_limit) {
            this.num_daily_limit = num_daily_limit;
        }

        public String getPutaway_time() {
            return putaway_time;
        }

        public void setPutaway_time(String putaway_time) {
            this.putaway_time = putaway_time;
        }

        public String getSlotout_time() {
            return slotout_time;
        }

        public void setSlotout_time(String slotout_time) {
            this.slotout_time = slotout_time;
        }

        public Object getDesc() {
            return desc;
        }

        public void setDesc(Object desc) {
            this.desc = desc;
        }

        public String getDelsign() {
            return delsign;
        }

        public void setDelsign(String delsign) {
            this.delsign = delsign;
        }
    }
}
