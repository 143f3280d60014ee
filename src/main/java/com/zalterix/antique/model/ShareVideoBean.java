/*
 * Holds data for one shareable video entry: user fields, a game number, a server type, frame and
 * video_url strings, and two flags, is_select and canShare. It has only getters and setters, so it
 * loads and shares nothing itself.
 */
package com.zalterix.antique.model;

public class ShareVideoBean{

    /**
     * Both flags start false, as nothing sets defaults; is_select is read through is_select() and
     * canShare through isCanShare().
     */
    private boolean is_select;
    private boolean canShare;
    private String frame;
    private String user_no;
    /**
     * Kept as a long like RBean's game_no, while server_type is an int as in RBean, so values can
     * move between the two without conversion.
     */
    private long game_no;
    private int server_type;
    private String nick_name;
    private String user_index;
    private String user_icon;
    private String video_url;

    public String getFrame() {
        return frame;
    }

    public void setFrame(String frame) {
        this.frame = frame;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public long getGame_no() {
        return game_no;
    }

    public void setGame_no(long game_no) {
        this.game_no = game_no;
    }

    public int getServer_type() {
        return server_type;
    }

    public void setServer_type(int server_type) {
        this.server_type = server_type;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getUser_index() {
        return user_index;
    }

    public void setUser_index(String user_index) {
        this.user_index = user_index;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public boolean is_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    public boolean isCanShare() {
        return canShare;
    }

    public void setCanShare(boolean canShare) {
        this.canShare = canShare;
    }
}
