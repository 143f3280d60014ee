/*
 * Holds the info.php reply as plain fields filled by key from the JSON and read back only through
 * getters. There are no setters, so the values change only when a new reply is mapped. A key
 * missing from the reply leaves its String field null and daily_switch at 0.
 */
package com.zalterix.antique.model;

import java.util.List;

/**
 * Reply of info.php: the switches, addresses and texts the client stores in its preferences at
 * start. The numeric switches (video_show, notice, show_advertise, test_push_time) come as text and
 * are parsed by the reader; daily_switch is a number. adList is kept as parsed and stored again as
 * JSON. test_push_time may be absent (null).
 */
public class InfoBean {

    private String sign;
    private String show_open_treausre;
    private String treasture_ad_img;
    /**
     * This value is numeric but held as text. The reader parses it itself and must cope with null
     * or non-numeric text; for example, Integer.parseInt("") throws NumberFormatException.
     */
    private String video_show;
    private String show_shop_ad;
    private String ad_url;
    private String ad_click_url;
    private String notice;
    private String test_video_time;
    private String test_video_type;
    private String notice_url;
    private String s_p_share_url;
    private String comment_time;
    private String comment_message;
    private String share_title;
    private String share_text;
    private String heart_time;
    private String ping_bad_sign;
    private String ping_max_num;
    /**
     * daily_switch is the only primitive field here. An absent key leaves it at 0 rather than
     * null, so a missing switch reads the same as a sent 0.
     */
    private int daily_switch;
    private String effect_guide_url;
    /**
     * The element type is Object, so under Gson, which this program uses, each JSON object becomes
     * a map and each number a Double. Writing the list back to JSON keeps its shape without a
     * dedicated class.
     */
    private List<Object> adList;
    private String introduction_url;
    private String show_advertise;
    private String ingame_chat;
    private String ladder_bg_url;
    private String ladder_content_url;
    private String ladder_total_count;
    /**
     * Check for null before parsing. Integer.parseInt(null) throws NumberFormatException, so an
     * absent test_push_time would otherwise fail the reader.
     */
    private String test_push_time;
    private String headiconUrl;
    private String frameUrl;
    private String achievementUrl;
    private String share_ad_img;
    private String share_ad_img_url;
    private String share_ad_tent_url;
    private String novice_url;
    private String pop_up;
    private String pop_up_url;

    public String getSign() {
        return sign;
    }

    public String getShow_open_treausre() {
        return show_open_treausre;
    }

    public String getTreasture_ad_img() {
        return treasture_ad_img;
    }

    public String getVideo_show() {
        return video_show;
    }

    public String getShow_shop_ad() {
        return show_shop_ad;
    }

    public String getAd_url() {
        return ad_url;
    }

    public String getAd_click_url() {
        return ad_click_url;
    }

    public String getNotice() {
        return notice;
    }

    public String getTest_video_time() {
        return test_video_time;
    }

    public String getTest_video_type() {
        return test_video_type;
    }

    public String getNotice_url() {
        return notice_url;
    }

    public String getS_p_share_url() {
        return s_p_share_url;
    }

    public String getComment_time() {
        return comment_time;
    }

    public String getComment_message() {
        return comment_message;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_text() {
        return share_text;
    }

    public String getHeart_time() {
        return heart_time;
    }

    public String getPing_bad_sign() {
        return ping_bad_sign;
    }

    public String getPing_max_num() {
        return ping_max_num;
    }

    public int getDaily_switch() {
        return daily_switch;
    }

    public String getEffect_guide_url() {
        return effect_guide_url;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it also changes this
     * bean.
     */
    public List<Object> getAdList() {
        return adList;
    }

    public String getIntroduction_url() {
        return introduction_url;
    }

    public String getShow_advertise() {
        return show_advertise;
    }

    public String getIngame_chat() {
        return ingame_chat;
    }

    public String getLadder_bg_url() {
        return ladder_bg_url;
    }

    public String getLadder_content_url() {
        return ladder_content_url;
    }

    public String getLadder_total_count() {
        return ladder_total_count;
    }

    public String getTest_push_time() {
        return test_push_time;
    }

    public String getHeadiconUrl() {
        return headiconUrl;
    }

    public String getFrameUrl() {
        return frameUrl;
    }

    public String getAchievementUrl() {
        return achievementUrl;
    }

    public String getShare_ad_img() {
        return share_ad_img;
    }

    public String getShare_ad_img_url() {
        return share_ad_img_url;
    }

    public String getShare_ad_tent_url() {
        return share_ad_tent_url;
    }

    public String getNovice_url() {
        return novice_url;
    }

    public String getPop_up() {
        return pop_up;
    }

    public String getPop_up_url() {
        return pop_up_url;
    }
}
