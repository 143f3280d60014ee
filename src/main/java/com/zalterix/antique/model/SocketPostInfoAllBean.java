/*
 * Carries the values of one socket message as a mutable bean: every field starts null and is
 * filled only through its setter, and each getter hands back exactly what was last stored. Most
 * values are kept as Strings. The int overloads of setState, setTime, setRoleMissionState and
 * setLastNightGuard turn the number into its decimal text, and setTimer(int) also scales seconds
 * to milliseconds. Lists, maps and nested beans (MyBean, SocketGetInfoAllBean, RBean) are stored
 * and returned as the same references, so edits made through a getter's result show up in this
 * object. No method reads a field other than its own, so setters can be called in any order.
 */
package com.zalterix.antique.model;

import com.zalterix.antique.model.SocketGetInfoAllBean.MyBean;

import java.util.List;
import java.util.Map;

/**
 * Fields are declared between the accessors in no fixed order; Java lets methods use instance
 * fields declared further down, so moving a declaration changes nothing.
 */
public class SocketPostInfoAllBean {
    /**
     * The identity fields below are plain Strings with no validation or trimming; an empty or null
     * value is stored exactly as given.
     */
    private String account;
    private String avatar;
    private String nickname;
    private String reportText;
    private String remark;
    private String comment;
    private String role;
    /**
     * Unlike the other number-like fields this is a MyBean object rather than a String, the same
     * type as the my field and the entries of list.
     */
    private MyBean receiverNo;
    private String no;
    private String userNo;
    private String type;
    /**
     * gift_id and giftNum are Strings even though they look numeric, so callers must parse them
     * before arithmetic and expect NumberFormatException on non-digit text.
     */
    private String gift_id;
    private String giftNum;
    private String giftName;
    private String gameId;
    private String state;
    private String propsIndex;
    private String cookie;
    private String abstained;

    private String room;
    private String room_model;
    private String SocketResponseType;
    private Boolean videoFlag;//视频是否通此房间

    public List<Integer> getMvpList() {
        return mvpList;
    }

    public void setMvpList(List<Integer> mvpList) {
        this.mvpList = mvpList;
    }

    /**
     * Starts null, so getMvpList returns null rather than an empty list until setMvpList has run;
     * the same holds for every List and Map field in this class.
     */
    private List<Integer> mvpList;
    /**
     * Holds whichever form was last set: raw text from setTimer(String) or milliseconds from
     * setTimer(int); getTimer returns it with no way to tell the two apart.
     */
    private String timer;
    public SocketGetInfoAllBean getEndData() {
        return endData;
    }

    public void setEndData(SocketGetInfoAllBean endData) {
        this.endData = endData;
    }
    /**
     * Kept as the same SocketGetInfoAllBean reference that was passed in, so later edits to that
     * object are visible through getEndData.
     */
    private SocketGetInfoAllBean endData;
    private List<Integer> cupidList;
    private String thief;

    public List<Integer> getCupidList() {
        return cupidList;
    }

    public void setCupidList(List<Integer> cupidList) {
        this.cupidList = cupidList;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    private String count;

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReportText() {
        return reportText;
    }

    public void setReportText(String reportText) {
        this.reportText = reportText;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getPropsIndex() {
        return propsIndex;
    }

    public void setPropsIndex(String propsIndex) {
        this.propsIndex = propsIndex;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public MyBean getReceiverNo() {
        return receiverNo;
    }

    public void setReceiverNo(MyBean receiverNo) {
        this.receiverNo = receiverNo;
    }

    public Boolean getVideoFlag() {
        return videoFlag;
    }

    public void setVideoFlag(Boolean videoFlag) {
        this.videoFlag = videoFlag;
    }

    public Boolean getShareFlag() {
        return shareFlag;
    }

    public void setShareFlag(Boolean shareFlag) {
        this.shareFlag = shareFlag;
    }

    public Boolean getVoiceFlag() {
        return voiceFlag;
    }

    public void setVoiceFlag(Boolean voiceFlag) {
        this.voiceFlag = voiceFlag;
    }

    private Boolean shareFlag;//分享是否通此房间

    private Boolean voiceFlag;//语音是否通此房间

    public String getRoom_model() {
        return room_model;
    }

    public void setRoom_model(String room_model) {
        this.room_model = room_model;
    }

    private String myFriendUserNo;

    public String getMyFriendUserNo() {
        return myFriendUserNo;
    }

    public void setMyFriendUserNo(String myFriendUserNo) {
        this.myFriendUserNo = myFriendUserNo;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    private String option;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    private String sequence;//这次操作decide的编号

    public String getAbstained() {
        return abstained;
    }

    public void setAbstained(String abstained) {
        this.abstained = abstained;
    }

    public String getSocketResponseType() {
        return SocketResponseType;
    }

    public void setSocketResponseType(String socketResponseType) {
        // The bare name on the left is the field, because the parameter starts with a lower-case
        // s; renaming the parameter to match the field would turn this into a self-assignment and
        // leave the field null.
        SocketResponseType = socketResponseType;
    }


    /**
     * Stores the text unchanged with no seconds-to-milliseconds scaling; a call with an int
     * argument picks the int overload further down instead, so setTimer(5) and setTimer("5") store
     * different values.
     */
    public void setTimer(String timer) {
        this.timer = timer;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    private String password;//房间密码
    /**
     * Both setter overloads below write this one String field, so the last call wins whichever
     * form it used.
     */
    private String roleMissionState;

    public String getRoleMissionState() {
        return roleMissionState;
    }

    public void setRoleMissionState(String roleMissionState) {
        this.roleMissionState = roleMissionState;
    }

    /**
     * Stores the decimal text of the number, so setRoleMissionState(3) and
     * setRoleMissionState("3") leave the same value.
     */
    public void setRoleMissionState(int roleMissionState) {
        this.roleMissionState = String.valueOf(roleMissionState);
    }

    /**
     * These accessor names use a lower-case a after get and set, unlike every other accessor in
     * the class, so code that looks them up by name must match that spelling.
     */
    public String getantique() {
        return antique;
    }

    public void setantique(String antique) {
        this.antique = antique;
    }

    public String getProphet() {
        return prophet;
    }

    public void setProphet(String prophet) {
        this.prophet = prophet;
    }

    public String getGuard() {
        return guard;
    }

    public void setGuard(String guard) {
        this.guard = guard;
    }

    public String getChild() {
        return child;
    }

    public void setChild(String child) {
        this.child = child;
    }

    private String antique;
    private String prophet;
    private String guard;
    private String child;
    private String playIndex;

    public String getPlayIndex() {
        return playIndex;
    }

    public void setPlayIndex(String playIndex) {
        this.playIndex = playIndex;
    }

    public Boolean getInvitationFriends() {
        return invitationFriends;
    }

    public void setInvitationFriends(Boolean invitationFriends) {
        this.invitationFriends = invitationFriends;
    }

    private Boolean invitationFriends;
    private String finish;

    public String getFinish() {
        return finish;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    /**
     * Map with String keys and Integer values; Map.get returns null for a missing key, which
     * throws NullPointerException if unboxed straight to int.
     */
    public Map<String, Integer> getProgress() {
        return progress;
    }

    public void setProgress(Map<String, Integer> progress) {
        this.progress = progress;
    }

    private Map<String, Integer> progress;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    private String msg;

    public String getState() {
        return state;
    }

    /**
     * Stores the decimal text of the int, so setState(2) and setState("2") leave the same value
     * and getState always returns a String.
     */
    public void setState(int state) {
        this.state = String.valueOf(state);
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    /**
     * Only a String setter exists here, unlike time and timer, so callers must format any number
     * themselves.
     */
    private String waitTime;

    public String getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(String waitTime) {
        this.waitTime = waitTime;
    }

    public String getDayState() {
        return dayState;
    }

    public void setDayState(String dayState) {
        this.dayState = dayState;
    }

    private String dayState;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Only converts to text with no scaling, so setTime(30) stores "30" while setTimer(30) stores
     * "30000".
     */
    public void setTime(int time) {
        this.time = String.valueOf(time);
    }

    /**
     * Set either from text or from an int; the int form is stored as plain decimal, not multiplied
     * like timer.
     */
    private String time;

    public String getTimer() {
        return timer;
    }

    /**
     * Multiplies seconds by 1000 in int arithmetic before converting: setTimer(15) stores "15000"
     * and setTimer(0) stores "0". Inputs above 2147483 seconds wrap around, e.g. 2147484 gives
     * 2147484000 minus 4294967296, stored as "-2147483296".
     */
    public void setTimer(int Seconds) {
        this.timer = String.valueOf(Seconds * 1000);
    }

    /**
     * Getter and setter pass the nested RBean reference through unchanged; it starts null.
     */
    public RBean getR() {
        return r;
    }

    public void setR(RBean r) {
        this.r = r;
    }


    private RBean r;


    public String getSpeakIndexA() {
        return speakIndexA;
    }

    public void setSpeakIndexA(String speakIndexA) {
        this.speakIndexA = speakIndexA;
    }

    public String getSpeakIndexB() {
        return speakIndexB;
    }

    public void setSpeakIndexB(String speakIndexB) {
        this.speakIndexB = speakIndexB;
    }

    private String speakIndexA;
    private String speakIndexB;

    public String getPlayaddressMain() {
        return playaddressMain;
    }

    public void setPlayaddressMain(String playaddressMain) {
        this.playaddressMain = playaddressMain;
    }

    private String playaddressMain;
    private String livingA;
    private String livingB;

    public String getLivingA() {
        return livingA;
    }

    public void setLivingA(String livingA) {
        this.livingA = livingA;
    }

    public String getLivingB() {
        return livingB;
    }

    public void setLivingB(String livingB) {
        this.livingB = livingB;
    }

    public String getDayOneSave() {
        return dayOneSave;
    }

    public void setDayOneSave(String dayOneSave) {
        this.dayOneSave = dayOneSave;
    }

    private String dayOneSave;

    public String getLastNightGuard() {
        return lastNightGuard;
    }

    /**
     * Same conversion as setState(int): setLastNightGuard(4) stores "4", with no scaling.
     */
    public void setLastNightGuard(int lastNightGuard) {
        this.lastNightGuard = String.valueOf(lastNightGuard);
    }

    public void setLastNightGuard(String lastNightGuard) {
        this.lastNightGuard = lastNightGuard;
    }

    /**
     * Both overloads of the setter write here, so an int call and a String call can replace each
     * other's value.
     */
    private String lastNightGuard;

    public String getKilled() {
        return killed;
    }

    public void setKilled(String killed) {
        this.killed = killed;
    }

    private String killed;

    public String getAntidote() {
        return antidote;
    }

    public void setAntidote(String antidote) {
        this.antidote = antidote;
    }

    private String antidote;

    public String getPoison() {
        return poison;
    }

    public void setPoison(String poison) {
        this.poison = poison;
    }

    private String poison;

    public Map<String, String> getVotedMap() {
        return votedMap;
    }

    public void setVotedMap(Map<String, String> votedMap) {
        this.votedMap = votedMap;
    }

    /**
     * String keys to String values, held by reference; like the lists below it starts null.
     */
    private Map<String, String> votedMap;





    /**
     * All six fields below start null; a null element in these Integer lists throws
     * NullPointerException when unboxed to int.
     */
    private List<Integer> speakList;
    private List<Integer> votedList;
    private List<Integer> selectList;
    private List<Integer> deadList;
    private MyBean my;
    /**
     * Entries share the MyBean type with my and receiverNo.
     */
    private List<MyBean> list;

    public List<Integer> getSpeakList() {
        return speakList;
    }

    public void setSpeakList(List<Integer> speakList) {
        this.speakList = speakList;
    }

    public List<Integer> getVotedList() {
        return votedList;
    }

    public void setVotedList(List<Integer> votedList) {
        this.votedList = votedList;
    }

    public List<Integer> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<Integer> selectList) {
        this.selectList = selectList;
    }

    public List<Integer> getDeadList() {
        return deadList;
    }

    public void setDeadList(List<Integer> deadList) {
        this.deadList = deadList;
    }

    public MyBean getMy() {
        return my;
    }

    public void setMy(MyBean my) {
        this.my = my;
    }

    public List<MyBean> getList() {
        return list;
    }

    public void setList(List<MyBean> list) {
        this.list = list;
    }

    public String getM1() {
        return m1;
    }

    public void setM1(String m1) {
        this.m1 = m1;
    }

    public String getM2() {
        return m2;
    }

    public void setM2(String m2) {
        this.m2 = m2;
    }

    private String m1;
    private String m2;
    public String getThief() {
        return thief;
    }

    public void setThief(String thief) {
        this.thief = thief;
    }

    public String getClientIP() {
        return clientIP;
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }

    private String clientIP;

    /**
     * Static nested bean, so it can be created without an outer SocketPostInfoAllBean. Unlike the
     * outer class, its type, room_model, num and cur_num are int and state is boolean, so an unset
     * one reads as 0 or false rather than null. room_model here is numeric while the outer
     * room_model is a String, so a value copied between them must be converted.
     */
    public static class RBean {

        private String name;
        private int type;
        private int room_model;
        /**
         * Primitive boolean, read through isState rather than getState, following the JavaBeans
         * naming convention for boolean properties.
         */
        private boolean state;
        private int num;
        private int cur_num;
        private String password;
        private String voice_ip;
        private String voice_port;
        private String voice_password;
        private String voice_roomid;
        private String no;
        private String living;
        private String living_b;
        private String playaddress;
        private String playaddress_b;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getRoom_model() {
            return room_model;
        }

        public void setRoom_model(int room_model) {
            this.room_model = room_model;
        }

        public boolean isState() {
            return state;
        }

        public void setState(boolean state) {
            this.state = state;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getCur_num() {
            return cur_num;
        }

        public void setCur_num(int cur_num) {
            this.cur_num = cur_num;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getVoice_ip() {
            return voice_ip;
        }

        public void setVoice_ip(String voice_ip) {
            this.voice_ip = voice_ip;
        }

        public String getVoice_port() {
            return voice_port;
        }

        public void setVoice_port(String voice_port) {
            this.voice_port = voice_port;
        }

        public String getVoice_password() {
            return voice_password;
        }

        public void setVoice_password(String voice_password) {
            this.voice_password = voice_password;
        }

        public String getVoice_roomid() {
            return voice_roomid;
        }

        public void setVoice_roomid(String voice_roomid) {
            this.voice_roomid = voice_roomid;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getLiving() {
            return living;
        }

        public void setLiving(String living) {
            this.living = living;
        }

        public String getLiving_b() {
            return living_b;
        }

        public void setLiving_b(String living_b) {
            this.living_b = living_b;
        }

        public String getPlayaddress() {
            return playaddress;
        }

        public void setPlayaddress(String playaddress) {
            this.playaddress = playaddress;
        }

        public String getPlayaddress_b() {
            return playaddress_b;
        }

        public void setPlayaddress_b(String playaddress_b) {
            this.playaddress_b = playaddress_b;
        }
    }
}
