/*
 * Holds a three-level result: a top-level sign and message, a list of ResultBean entries, and one
 * TreasureEntityBean with an item's attributes inside each entry. No method computes anything.
 * Each getter returns its field as stored and each setter replaces it, so an instance is filled
 * field by field and then read back the same way. Nothing is validated or copied, so any field
 * never set reads as null, and the list given to setResult is the same list getResult later
 * returns.
 */
package com.zalterix.antique.model;

import java.util.List;

public class TreastureOpenBean {

    /**
     * Kept as a String, not a number, so comparing it with a status value needs a string
     * comparison or a parse by the caller.
     */
    private String sign;
    private String message;
    /**
     * Null until setResult is called, so code that iterates it has to handle null as well as an
     * empty list.
     */
    private List<ResultBean> result;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are visible
     * through this object.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * up here too.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One entry of the result list, with its own sign and message beside the outer ones; the two
     * levels are separate fields and nothing here keeps them in agreement.
     */
    public static class ResultBean {

        private String message;
        private String sign;
        /**
         * A single nested object per entry, not a list; it reads as null until setTreasureEntity
         * is called.
         */
        private TreasureEntityBean treasureEntity;
        private String callsp;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public TreasureEntityBean getTreasureEntity() {
            return treasureEntity;
        }

        public void setTreasureEntity(TreasureEntityBean treasureEntity) {
            this.treasureEntity = treasureEntity;
        }

        public String getCallsp() {
            return callsp;
        }

        public void setCallsp(String callsp) {
            this.callsp = callsp;
        }

        /**
         * Flat attribute holder for one item; every field is a String except coin_min and
         * coin_max.
         */
        public static class TreasureEntityBean {

            private String no;
            private String name;
            private String visual_no;
            private String visual_type;
            /**
             * Attributes such as randomCoin, level and price are kept as Strings, so any
             * arithmetic or ordering on them needs a parse, which fails on null or non-digit text.
             */
            private String randomCoin;
            private String level;
            private String price;
            private String coin;
            private String coin_e;
            /**
             * Typed Object rather than String, so the getter returns whatever was set and a caller
             * must check the runtime type before casting; coin_max below works the same way.
             */
            private Object coin_min;
            private Object coin_max;
            private String weight;
            private String buy;
            private String exchange;
            private String give;
            private String achievement;
            private String img_name;
            private String type;
            /**
             * num, num_surplus and the three limit fields are independent Strings; nothing here
             * checks that num_surplus stays within num or that any limit holds.
             */
            private String num;
            private String num_surplus;
            private String num_user_limit;
            private String num_user_once_limit;
            private String num_daily_limit;
            /**
             * Both time fields are raw Strings with no parsing here; their format is whatever the
             * setter received.
             */
            private String putaway_time;
            private String slotout_time;
            private String desc;
            private String delsign;
            /**
             * A String, not a boolean, so a test on it must compare text rather than evaluate a
             * flag.
             */
            private String isDiscount;
            private String discountCoin;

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

            public String getRandomCoin() {
                return randomCoin;
            }

            public void setRandomCoin(String randomCoin) {
                this.randomCoin = randomCoin;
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

            public String getCoin_e() {
                return coin_e;
            }

            public void setCoin_e(String coin_e) {
                this.coin_e = coin_e;
            }

            /**
             * Returns the stored Object unchanged; casting it to String or to a number without an
             * instanceof check can throw ClassCastException.
             */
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

            public String getGive() {
                return give;
            }

            public void setGive(String give) {
                this.give = give;
            }

            public String getAchievement() {
                return achievement;
            }

            public void setAchievement(String achievement) {
                this.achievement = achievement;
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

            public String getNum_user_once_limit() {
                return num_user_once_limit;
            }

            public void setNum_user_once_limit(String num_user_once_limit) {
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

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getDelsign() {
                return delsign;
            }

            public void setDelsign(String delsign) {
                this.delsign = delsign;
            }

            /**
             * Because the field is a String, the accessor takes the get prefix and names the bean
             * property isDiscount, not discount.
             */
            public String getIsDiscount() {
                return isDiscount;
            }

            public void setIsDiscount(String isDiscount) {
                this.isDiscount = isDiscount;
            }

            public String getDiscountCoin() {
                return discountCoin;
            }

            public void setDiscountCoin(String discountCoin) {
                this.discountCoin = discountCoin;
            }
        }
    }
}
