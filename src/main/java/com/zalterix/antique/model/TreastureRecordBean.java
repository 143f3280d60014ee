/*
 * Holds a sign plus a list of TreasureArrayBean records. Each record repeats the item attributes
 * found in TreastureOpenBean and adds per-record fields such as order, user, gain and deadline
 * values. There is no logic here: each getter returns its field and each setter overwrites it,
 * with no validation or copying. Two pairs of accessors reach the same tUserRecorodNo field, so a
 * write through either pair is seen by both getters.
 */
package com.zalterix.antique.model;

import java.util.List;

public class TreastureRecordBean {

    private String sign;
    /**
     * Stored and returned by reference, and null until setTreasureArray is called.
     */
    private List<TreasureArrayBean> treasureArray;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public List<TreasureArrayBean> getTreasureArray() {
        return treasureArray;
    }

    public void setTreasureArray(List<TreasureArrayBean> treasureArray) {
        this.treasureArray = treasureArray;
    }

    /**
     * One record; most fields are Strings, while visual_no and desc are typed Object.
     */
    public static class TreasureArrayBean {

        /**
         * stateStr, deadline_str and over_deadline are stored exactly as given; nothing here
         * derives one from another or from datetime.
         */
        private String stateStr;
        private String datetime;
        private String order_no;
        /**
         * tbox_no and tboxNo further down are two separate fields with their own accessors, so
         * setting one leaves the other unchanged.
         */
        private String tbox_no;
        private String user_no;
        private String gain_type;
        private String open_type;
        /**
         * gain_coin and coin are separate Strings that nothing here relates; any sum or difference
         * needs the caller to parse both, and the parse fails on null.
         */
        private String gain_coin;
        private String gain_e_type;
        private String coin;
        private String price;
        private String delsign;
        private String no;
        private String name;
        /**
         * Typed Object here, while TreastureOpenBean keeps visual_no as a String, so code moving a
         * value between the two beans must convert it.
         */
        private Object visual_no;
        private String visual_type;
        private String level;
        private String coin_e;
        /**
         * Here coin_min and coin_max are Strings, whereas TreastureOpenBean.TreasureEntityBean
         * types them as Object.
         */
        private String coin_min;
        private String coin_max;
        private String weight;
        private String buy;
        private String exchange;
        private String give;
        private String achievement;
        private String img_name;
        private String type;
        private String num;
        private String num_surplus;
        private String num_user_limit;
        private String num_user_once_limit;
        private String num_daily_limit;
        private String putaway_time;
        private String slotout_time;
        /**
         * Typed Object, unlike the String desc in TreastureOpenBean, so its getter hands back
         * whatever runtime type was set.
         */
        private Object desc;
        private String tboxNo;
        private String deadline_str;
        private String over_deadline;
        /**
         * Read and written both by gettUserRecorodNo/settUserRecorodNo and by
         * getTUserRecorodNo/setTUserRecorodNo.
         */
        private String tUserRecorodNo;

        public String getDeadline_str() {
            return deadline_str;
        }

        public void setDeadline_str(String deadline_str) {
            this.deadline_str = deadline_str;
        }

        public String getOver_deadline() {
            return over_deadline;
        }

        public void setOver_deadline(String over_deadline) {
            this.over_deadline = over_deadline;
        }

        /**
         * Returns the same field as getTUserRecorodNo further down; the two names differ only in
         * the case of the t.
         */
        public String gettUserRecorodNo() {
            return tUserRecorodNo;
        }

        /**
         * Writes the field that setTUserRecorodNo also writes, so whichever of the two is called
         * last wins.
         */
        public void settUserRecorodNo(String tUserRecorodNo) {
            this.tUserRecorodNo = tUserRecorodNo;
        }

        public String getStateStr() {
            return stateStr;
        }

        public void setStateStr(String stateStr) {
            this.stateStr = stateStr;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        /**
         * Returns tbox_no only; the separate tboxNo field is reached through getTboxNo.
         */
        public String getTbox_no() {
            return tbox_no;
        }

        public void setTbox_no(String tbox_no) {
            this.tbox_no = tbox_no;
        }

        public String getUser_no() {
            return user_no;
        }

        public void setUser_no(String user_no) {
            this.user_no = user_no;
        }

        public String getGain_type() {
            return gain_type;
        }

        public void setGain_type(String gain_type) {
            this.gain_type = gain_type;
        }

        public String getOpen_type() {
            return open_type;
        }

        public void setOpen_type(String open_type) {
            this.open_type = open_type;
        }

        public String getGain_coin() {
            return gain_coin;
        }

        public void setGain_coin(String gain_coin) {
            this.gain_coin = gain_coin;
        }

        public String getGain_e_type() {
            return gain_e_type;
        }

        public void setGain_e_type(String gain_e_type) {
            this.gain_e_type = gain_e_type;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getDelsign() {
            return delsign;
        }

        public void setDelsign(String delsign) {
            this.delsign = delsign;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the raw Object, so check its type before casting.
         */
        public Object getVisual_no() {
            return visual_no;
        }

        public void setVisual_no(Object visual_no) {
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

        public String getCoin_e() {
            return coin_e;
        }

        public void setCoin_e(String coin_e) {
            this.coin_e = coin_e;
        }

        public String getCoin_min() {
            return coin_min;
        }

        public void setCoin_min(String coin_min) {
            this.coin_min = coin_min;
        }

        public String getCoin_max() {
            return coin_max;
        }

        public void setCoin_max(String coin_max) {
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

        /**
         * Returns the raw Object; a String cast throws ClassCastException if some other type was
         * stored.
         */
        public Object getDesc() {
            return desc;
        }

        public void setDesc(Object desc) {
            this.desc = desc;
        }

        /**
         * Reads tboxNo only, independent of tbox_no.
         */
        public String getTboxNo() {
            return tboxNo;
        }

        public void setTboxNo(String tboxNo) {
            this.tboxNo = tboxNo;
        }

        /**
         * Upper-case T twin of gettUserRecorodNo; both return the same field, so renaming or
         * removing either must keep callers of the other working.
         */
        public String getTUserRecorodNo() {
            return tUserRecorodNo;
        }

        /**
         * Overwrites the value settUserRecorodNo also writes; the last call of either one wins.
         */
        public void setTUserRecorodNo(String tUserRecorodNo) {
            this.tUserRecorodNo = tUserRecorodNo;
        }
    }
}
