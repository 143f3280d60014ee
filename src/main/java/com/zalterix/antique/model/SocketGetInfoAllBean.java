/*
 * Holds a large set of independent values (ints, strings, integer and string lists,
 * string-to-integer maps and nested objects) and moves them across Android Parcel boundaries. The
 * nested types are a room record (RBean), a player record (MyBean), four more player types with
 * MyBean's core fields, and CommunicationBean. Getters return the stored field itself and setters
 * store the given reference, with no copying or checks; only two RBean setters also send a change
 * notification. Each type implements Parcelable: writeToParcel flattens the object tree, and each
 * CREATOR rebuilds it through a protected Parcel constructor that must read values in exactly the
 * order they were written.
 */
package com.zalterix.antique.model;

import android.databinding.Bindable;
import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A bean built with the no-argument constructor starts with empty collections in progress,
 * selectRole, selectMap, roleList, prophetMap, turnMap, votedMap and list. The other list fields,
 * the nested objects and all strings start null, numbers start at 0 and isStartGame starts false.
 * A bean rebuilt from a Parcel gets a fresh list for every field read through readList, whatever
 * it held before. Fields are scattered between accessors, so their declaration order says nothing
 * about the parcel layout; only writeToParcel and the Parcel constructor define that.
 */
public class SocketGetInfoAllBean implements Parcelable {

    /**
     * Parceled as an int between msg and enterIndex, well after the player data; the default 0 is
     * also what a reader sees when no value was ever set.
     */
    private int state;

    private String msg;
    private String count;

    /**
     * Room record. writeParcelable stores its class name before its fields, and the Parcel
     * constructor reads it back with RBean's class loader right after timeS.
     */
    private RBean r;
    /**
     * The only field whose name starts with a capital letter; it travels as a string right after
     * the isStartGame byte, near the start of the stream.
     */
    private String SocketResponseType;

    private String account;
    private String avatar;
    private String frame;
    private String nickname;
    private String userNo;
    /**
     * The four voice_* strings of the outer bean are written together near the end of the stream
     * in the order id, pwd, port, ip, which is not their declaration order; the reader follows the
     * written order, not this one.
     */
    private String voice_ip;
    private String voice_port;
    private String voice_id;
    private String voice_pwd;
    /**
     * Parceled late in the stream, just after prophet and before hack. MyBean has its own role
     * field, and nothing in these types copies one into the other.
     */
    private int role;
    private int prophet;
    private String m1;
    private String m2;
    /**
     * Written between lastNightGuard and antidote. The five ints from dayOneSave to poison are
     * consecutive in the stream, so moving one write without moving the matching read would
     * silently give one field another's value, with no error raised.
     */
    private int killed;
    /**
     * Starts as an empty list so getProgress on a new bean returns a list, not null; the Parcel
     * constructor replaces it with a new list filled by readList right after the votedMap entries.
     */
    private List<Integer> progress = new ArrayList<>();
    /**
     * No initializer, so it is null on a bean built by the default constructor until setCupidList
     * is called; unparceling always assigns a new list here.
     */
    private List<Integer> cupidList;
    /**
     * Written as a single byte, 1 for true and 0 for false, and read back as true for any non-zero
     * byte, so the round trip keeps the value.
     */
    private boolean isStartGame;
    private String type;
    private String remark;
    private String comment;
    private String isW;

    /**
     * A list whose elements are string-to-integer maps. It goes through writeList, so each map
     * element is written with Parcel's generic tagged value encoding rather than the
     * size-and-pairs loop used for the four map fields.
     */
    private List<Map<String, Integer>> selectRole = new ArrayList<>();

    /**
     * Returns the stored list itself, so a caller that adds or removes elements changes this
     * bean's data directly.
     */
    public List<Map<String, Integer>> getSelectRole() {
        return selectRole;
    }

    /**
     * Keeps the caller's reference; later changes made through that reference show up in this
     * bean.
     */
    public void setSelectRole(List<Map<String, Integer>> selectRole) {
        this.selectRole = selectRole;
    }

    /**
     * tipsContent and knightSkill are written as adjacent strings right after account, although
     * their accessors sit far apart in the class.
     */
    private String tipsContent;
    private String knightSkill;

    private String gameId;
    private String finish;
    private int gameType;
    private int bearState;

    /**
     * Written with writeParcelable, so EndDataBean has to implement Parcelable; it sits between r
     * and speakIndexA in the stream and is read with its own class loader.
     */
    private EndDataBean endData;

    public String getIsW() {
        return isW;
    }

    public void setIsW(String isW) {
        this.isW = isW;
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

    public EndDataBean getEndData() {
        return endData;
    }

    public void setEndData(EndDataBean endData) {
        this.endData = endData;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public List<Integer> getCupidList() {
        return cupidList;
    }

    public void setCupidList(List<Integer> cupidList) {
        this.cupidList = cupidList;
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


    /**
     * timeDuration and timerDuration are written as consecutive ints after info. Because both are
     * ints, swapping the write order on one side only would exchange their values without any
     * parsing error.
     */
    private int timeDuration;
    private int timerDuration;

    public int getTimeDuration() {
        return timeDuration;
    }

    public void setTimeDuration(int timeDuration) {
        this.timeDuration = timeDuration;
    }

    public int getTimerDuration() {
        return timerDuration;
    }

    public void setTimerDuration(int timerDuration) {
        this.timerDuration = timerDuration;
    }

    public Map<String, Integer> getSelectMap() {
        return selectMap;
    }

    public void setSelectMap(Map<String, Integer> selectMap) {
        this.selectMap = selectMap;
    }

    /**
     * Starts empty rather than null because writeToParcel calls size() and entrySet() on it
     * directly; the map has to be non-null whenever the bean is parceled, and setSelectMap stores
     * whatever reference it receives.
     */
    private Map<String, Integer> selectMap = new HashMap<>();

    /**
     * Starts empty. After unparceling it is a new list that readList fills, using String's class
     * loader, with the strings that writeList wrote.
     */
    private List<String> roleList = new ArrayList<>();

    public List<String> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<String> roleList) {
        this.roleList = roleList;
    }

    public int getBearState() {
        return bearState;
    }

    public void setBearState(int bearState) {
        this.bearState = bearState;
    }

    public Map<String, Integer> getProphetMap() {
        return prophetMap;
    }

    public void setProphetMap(Map<String, Integer> prophetMap) {
        this.prophetMap = prophetMap;
    }

    public Map<String, Integer> getTurnMap() {
        return turnMap;
    }

    public void setTurnMap(Map<String, Integer> turnMap) {
        this.turnMap = turnMap;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * prophetMap and turnMap follow the same rule as selectMap and votedMap: writeToParcel reads
     * their size and entries directly, so they must be non-null when the bean is parceled. The
     * initializers make that hold for a new bean.
     */
    private Map<String, Integer> prophetMap = new HashMap<>();
    private Map<String, Integer> turnMap = new HashMap<>();
    private String note;

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public String getFinish() {
        return finish;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the outer bean's int police. The player types keep a separate boolean police, and no
     * code here converts between the two.
     */
    public int getPolice() {
        return police;
    }

    public void setPolice(int police) {
        this.police = police;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public String getTipsContent() {
        return tipsContent;
    }

    public String getKnightSkill() {
        return knightSkill;
    }

    public void setKnightSkill(String knightSkill) {
        this.knightSkill = knightSkill;
    }

    public void setTipsContent(String tipsContent) {
        this.tipsContent = tipsContent;
    }

    private String myFriendUserNo;

    private int police;
    private String playIndex;
    private String message;
    private String sign;
    private String addTimer;
    /**
     * Holds a full MyBean rather than a plain identifier. It is parceled with writeParcelable and
     * read back with MyBean's class loader, as my and info are.
     */
    private MyBean receiverNo;
    private int gift_id;
    private String giftNum;
    private String giftName;
    /**
     * The four fields from knightIndex to whiteWolfPlayIndex each have their own class with the
     * same core player fields, so a value of one type cannot be assigned to another field. They
     * are written consecutively right after my and read back in that same order.
     */
    private KnightIndex knightIndex;
    private KnightPlayIndex knightPlayIndex;
    private WhiteWolfIndex whiteWolfIndex;
    private WhiteWolfPlayIndex whiteWolfPlayIndex;
    private String value;
    private MyBean info;
    private String alert;
    private String reportId;
    private String enterIndex;
    private String outIndex;

    /**
     * Returns the same instance as the public CREATOR field. Android's Parcel lookups use the
     * field itself, so the field must keep its name and static final modifiers whatever happens to
     * this accessor.
     */
    public static Creator<SocketGetInfoAllBean> getCREATOR() {
        return CREATOR;
    }

    public String getMyFriendUserNo() {
        return myFriendUserNo;
    }

    public void setMyFriendUserNo(String myFriendUserNo) {
        this.myFriendUserNo = myFriendUserNo;
    }

    public String getPlayIndex() {
        return playIndex;
    }

    public void setPlayIndex(String playIndex) {
        this.playIndex = playIndex;
    }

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

    public String getAddTimer() {
        return addTimer;
    }

    public void setAddTimer(String addTimer) {
        this.addTimer = addTimer;
    }

    public MyBean getReceiverNo() {
        return receiverNo;
    }

    public void setReceiverNo(MyBean receiverNo) {
        this.receiverNo = receiverNo;
    }

    public int getGift_id() {
        return gift_id;
    }

    public void setGift_id(int gift_id) {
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

    public KnightIndex getKnightIndex() {
        return knightIndex;
    }

    public WhiteWolfIndex getWhiteWolfIndex() {
        return whiteWolfIndex;
    }

    public void setWhiteWolfIndex(WhiteWolfIndex whiteWolfIndex) {
        this.whiteWolfIndex = whiteWolfIndex;
    }

    public WhiteWolfPlayIndex getWhiteWolfPlayIndex() {
        return whiteWolfPlayIndex;
    }

    public void setWhiteWolfPlayIndex(WhiteWolfPlayIndex whiteWolfPlayIndex) {
        this.whiteWolfPlayIndex = whiteWolfPlayIndex;
    }

    public void setKnightIndex(KnightIndex knightIndex) {
        this.knightIndex = knightIndex;
    }

    public KnightPlayIndex getKnightPlayIndex() {
        return knightPlayIndex;
    }

    public void setKnightPlayIndex(KnightPlayIndex knightPlayIndex) {
        this.knightPlayIndex = knightPlayIndex;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public MyBean getInfo() {
        return info;
    }

    public void setInfo(MyBean info) {
        this.info = info;
    }

    private String room;

    /**
     * The only long in the outer bean; it is written with writeLong right after bearState and must
     * be read with readLong, since a readInt would take only half its bytes and shift every later
     * value.
     */
    private long timeS;

    public long getTimeS() {
        return timeS;
    }

    public void setTimeS(long timeS) {
        this.timeS = timeS;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getEnterIndex() {
        return enterIndex;
    }

    public void setEnterIndex(String enterIndex) {
        this.enterIndex = enterIndex;
    }

    public String getOutIndex() {
        return outIndex;
    }

    public void setOutIndex(String outIndex) {
        this.outIndex = outIndex;
    }

    public String getSocketResponseType() {
        return SocketResponseType;
    }

    /**
     * Assigns without this. because the parameter name differs from the capitalized field in its
     * first letter, so the field is not shadowed.
     */
    public void setSocketResponseType(String socketResponseType) {
        SocketResponseType = socketResponseType;
    }

    public String getVoice_id() {
        return voice_id;
    }

    public void setVoice_id(String voice_id) {
        this.voice_id = voice_id;
    }

    public String getVoice_pwd() {
        return voice_pwd;
    }

    public void setVoice_pwd(String voice_pwd) {
        this.voice_pwd = voice_pwd;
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

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getProphet() {
        return prophet;
    }

    public void setProphet(int prophet) {
        this.prophet = prophet;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public boolean isStartGame() {
        return isStartGame;
    }

    /**
     * The setter drops the is prefix but still writes isStartGame, the field that the
     * isStartGame() getter returns.
     */
    public void setStartGame(boolean startGame) {
        isStartGame = startGame;
    }

    /**
     * Returns the live list, not a copy; appending to it changes what writeToParcel later writes.
     */
    public List<Integer> getProgress() {
        return progress;
    }

    /**
     * Replaces the stored reference only; the previous list is detached and later changes to it
     * are not seen by this bean.
     */
    public void setProgress(List<Integer> progress) {
        this.progress = progress;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getRoleMissionState() {
        return roleMissionState;
    }

    public void setRoleMissionState(int roleMissionState) {
        this.roleMissionState = roleMissionState;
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

    public String getFrame() {
        return frame;
    }

    public void setFrame(String frame) {
        this.frame = frame;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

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

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getTimer() {
        return timer;
    }

    public void setTimer(int timer) {
        this.timer = timer;
    }

    public int getIsBuyRoleSuccess() {
        return isBuyRoleSuccess;
    }

    public void setIsBuyRoleSuccess(int isBuyRoleSuccess) {
        this.isBuyRoleSuccess = isBuyRoleSuccess;
    }

    public RBean getR() {
        return r;
    }

    public void setR(RBean r) {
        this.r = r;
    }

    public int getSpeakIndexA() {
        return speakIndexA;
    }

    public void setSpeakIndexA(int speakIndexA) {
        this.speakIndexA = speakIndexA;
    }

    public int getSpeakIndexB() {
        return speakIndexB;
    }

    public void setSpeakIndexB(int speakIndexB) {
        this.speakIndexB = speakIndexB;
    }

    public String getPlayaddressMain() {
        return playaddressMain;
    }

    public void setPlayaddressMain(String playaddressMain) {
        this.playaddressMain = playaddressMain;
    }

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

    public int getDayOneSave() {
        return dayOneSave;
    }

    public void setDayOneSave(int dayOneSave) {
        this.dayOneSave = dayOneSave;
    }

    public int getLastNightGuard() {
        return lastNightGuard;
    }

    public void setLastNightGuard(int lastNightGuard) {
        this.lastNightGuard = lastNightGuard;
    }

    public int getKilled() {
        return killed;
    }

    public void setKilled(int killed) {
        this.killed = killed;
    }

    public int getAntidote() {
        return antidote;
    }

    public void setAntidote(int antidote) {
        this.antidote = antidote;
    }

    public int getPoison() {
        return poison;
    }

    public void setPoison(int poison) {
        this.poison = poison;
    }

    public Map<String, Integer> getVotedMap() {
        return votedMap;
    }

    public void setVotedMap(Map<String, Integer> votedMap) {
        this.votedMap = votedMap;
    }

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

    public CommunicationBean getCommunication() {
        return communication;
    }

    public void setCommunication(CommunicationBean communication) {
        this.communication = communication;
    }

    public String getProps_type() {
        return props_type;
    }

    public void setProps_type(String props_type) {
        this.props_type = props_type;
    }

    public List<String> getAchieveList() {
        return achieveList;
    }

    public void setAchieveList(List<String> achieveList) {
        this.achieveList = achieveList;
    }


    /**
     * waitTime is a string, while time, timer, timeDuration and timerDuration are ints; waitTime
     * is written right after room in the stream.
     */
    private String waitTime;
    private int roleMissionState;
    private int isBuyRoleSuccess;

    private String dayState;
    /**
     * time and timer are consecutive ints after dayState, so their write and read order must
     * change together.
     */
    private int time;
    private int timer;

    private int speakIndexA;
    private int speakIndexB;
    private String playaddressMain;
    private String livingA;
    private String livingB;
    private int dayOneSave;
    private int lastNightGuard;
    private int antidote;
    private int poison;
    /**
     * Starts as an empty map for the same reason as selectMap: writeToParcel writes
     * votedMap.size() and then iterates the entries, so the map has to be non-null when the bean
     * is parceled.
     */
    private Map<String, Integer> votedMap = new HashMap<String, Integer>();
    /**
     * speakList, votedList, selectList and deadList have no initializer and are null on a new bean
     * until set. Unparceling always assigns each a new list, and they are read back-to-back right
     * after roleList.
     */
    private List<Integer> speakList;
    private List<Integer> votedList;
    private List<Integer> selectList;
    private List<Integer> deadList;
    /**
     * The player record held directly by the outer bean. It is written first among the player
     * objects, before the four player-shaped fields and the player list.
     */
    private MyBean my;


    /**
     * Player list, written with writeTypedList and read with createTypedArrayList(MyBean.CREATOR).
     * No class name is stored per element, so each element is rebuilt through MyBean's own Parcel
     * constructor.
     */
    private List<MyBean> list = new ArrayList<>();

    private CommunicationBean communication;
    private String props_type;
    /**
     * No initializer; after unparceling it is a new list of strings read right after hack.
     */
    private List<String> achieveList;

    /**
     * Parceled as a string between role and achieveList, close to the end of the stream.
     */
    private String hack;//作弊

    public String getHack() {
        return hack;
    }

    public void setHack(String hack) {
        this.hack = hack;
    }

    /**
     * Written second in the stream, right after roleMissionState, and rebuilt into a new ArrayList
     * by readList using Integer's class loader.
     */
    private ArrayList<Integer> mvpList;

    public ArrayList<Integer> getMvpList() {
        return mvpList;
    }

    public void setMvpList(ArrayList<Integer> mvpList) {
        this.mvpList = mvpList;
    }

    /**
     * The last value in the stream; anything appended to writeToParcel after it needs a matching
     * read after this list in the Parcel constructor.
     */
    private ArrayList<Integer> mvp;

    public ArrayList<Integer> getMvp() {
        return mvp;
    }

    public void setMvp(ArrayList<Integer> mvp) {
        this.mvp = mvp;
    }

    /**
     * Extends BaseObservable so views can observe it. Only setPassword and setNo send change
     * notifications; the other setters change their field without telling listeners, so a view
     * bound to those getters is not told of the new value.
     */
    public static class RBean extends BaseObservable implements Parcelable {

        /**
         * A long, written with writeLong after video_type and read with readLong at the same
         * position.
         */
        private long game_no;
        //房间密码
        private String password;

        //语音房间ip
        private String voice_ip;

        //语音房间端口
        private String voice_port;

        //语音房间密码
        private String voice_password;

        //语音房间号码
        private String voice_roomid;
        private String name;
        private String desc;
        private int type;
        private int room_model;
        private String no;
        private String living;
        private String living_b;
        private String playaddress;
        private String playaddress_b;
        private boolean state;
        private int num;
        private int cur_num;
        private String video_type;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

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


        @Bindable
        public String getPassword() {
            return password;
        }

        /**
         * Stores the value first and then notifies, so listeners that re-read getPassword during
         * the callback see the new value.
         */
        public void setPassword(String password) {
            this.password = password;
            // generated binding id of the "password" property
            notifyPropertyChanged(49);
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

        @Bindable
        public String getNo() {
            return no;
        }

        /**
         * Same pattern as setPassword: assign, then notify with this property's id so bound views
         * re-read getNo.
         */
        public void setNo(String no) {
            this.no = no;
            // generated binding id of the "no" property
            notifyPropertyChanged(47);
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

        public String getVideo_type() {
            return video_type;
        }

        public void setVideo_type(String video_type) {
            this.video_type = video_type;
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

        /**
         * Declared after its accessors, which Java allows. It is written as an int between game_no
         * and desc.
         */
        private int server_type;

        /**
         * Returns 0, meaning the flattened RBean contains no file descriptors or other special
         * objects.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes twenty values in a fixed order: no, name, type, room_model, the four living and
         * playaddress strings, state, num, cur_num, the password and voice strings, video_type,
         * game_no, server_type, desc. The Parcel constructor must read the same types in the same
         * order; for example, inserting a string before num here alone would make the reader take
         * that string's bytes as num.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.no);
            dest.writeString(this.name);
            dest.writeInt(this.type);
            dest.writeInt(this.room_model);
            dest.writeString(this.living);
            dest.writeString(this.living_b);
            dest.writeString(this.playaddress);
            dest.writeString(this.playaddress_b);
            // A boolean is written as one byte, 1 for true and 0 for false.
            dest.writeByte(this.state ? (byte) 1 : (byte) 0);
            dest.writeInt(this.num);
            dest.writeInt(this.cur_num);
            dest.writeString(this.password);
            dest.writeString(this.voice_ip);
            dest.writeString(this.voice_port);
            dest.writeString(this.voice_password);
            dest.writeString(this.voice_roomid);
            dest.writeString(this.video_type);
            // writeLong must pair with readLong in the constructor; reading it as an int would
            // take four of its eight bytes and misread everything after it.
            dest.writeLong(this.game_no);
            dest.writeInt(this.server_type);
            // desc is the last value; a new RBean field appended after it must also be read after
            // desc.
            dest.writeString(this.desc);
        }

        /**
         * For building an RBean by hand; fields keep Java defaults (null strings, 0 numbers, false
         * state) until set.
         */
        public RBean() {
        }

        /**
         * Reads back exactly what writeToParcel wrote, value by value in the same order, starting
         * with no and ending with desc.
         */
        protected RBean(Parcel in) {
            this.no = in.readString();
            this.name = in.readString();
            this.type = in.readInt();
            this.room_model = in.readInt();
            this.living = in.readString();
            this.living_b = in.readString();
            this.playaddress = in.readString();
            this.playaddress_b = in.readString();
            // Any non-zero byte counts as true, which matches the 1 or 0 that writeToParcel
            // writes.
            this.state = in.readByte() != 0;
            this.num = in.readInt();
            this.cur_num = in.readInt();
            this.password = in.readString();
            this.voice_ip = in.readString();
            this.voice_port = in.readString();
            this.voice_password = in.readString();
            this.voice_roomid = in.readString();
            this.video_type = in.readString();
            this.game_no = in.readLong();
            this.server_type = in.readInt();
            this.desc = in.readString();
        }

        /**
         * Android locates this public static field when a Parcel has to rebuild an RBean, for
         * example from readParcelable in the outer bean's constructor.
         */
        public static final Creator<RBean> CREATOR = new Creator<RBean>() {
            @Override
            public RBean createFromParcel(Parcel source) {
                return new RBean(source);
            }

            @Override
            public RBean[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null.
                return new RBean[size];
            }
        };
    }

    /**
     * Player record used for my, info, receiverNo and every element of the outer list. It is the
     * only player type with isThief, isCupid and frame, so its parcel layout is three values
     * longer than the other four player types'.
     */
    public static class MyBean implements Parcelable {

        /**
         * index is the first value written and read for a MyBean.
         */
        private int index;

        private String nickname;
        private String userNo;

        private String avatar;
        private String frame;

        private int camp;
        private int role;
        private int life;
        private boolean example;
        private int couple;
        private boolean police;
        private int state;
        private int out;
        private String account;
        private boolean ready;
        private boolean roomOwn;

        private int isThief;
        private int isCupid;
        /**
         * The three flags are boxed Booleans, so unlike the primitive fields they can be null on a
         * new bean and their getters can return null.
         */
        private Boolean videoFlag;
        private Boolean shareFlag;
        private Boolean voiceFlag;

        public int getIsCupid() {
            return isCupid;
        }

        public void setIsCupid(int isCupid) {
            this.isCupid = isCupid;
        }

        public int getIsThief() {
            return isThief;
        }

        public void setIsThief(int isThief) {
            this.isThief = isThief;
        }

        public boolean isExample() {
            return example;
        }

        public void setExample(boolean example) {
            this.example = example;
        }

        public String getFrame() {
            return frame;
        }

        public void setFrame(String frame) {
            this.frame = frame;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public boolean isReady() {
            return ready;
        }

        public void setReady(boolean ready) {
            this.ready = ready;
        }

        public boolean isRoomOwn() {
            return roomOwn;
        }

        public void setRoomOwn(boolean roomOwn) {
            this.roomOwn = roomOwn;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getCamp() {
            return camp;
        }

        public void setCamp(int camp) {
            this.camp = camp;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getLife() {
            return life;
        }

        public void setLife(int life) {
            this.life = life;
        }

        public int getCouple() {
            return couple;
        }

        public void setCouple(int couple) {
            this.couple = couple;
        }

        public boolean isPolice() {
            return police;
        }

        public void setPolice(boolean police) {
            this.police = police;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getOut() {
            return out;
        }

        public void setOut(int out) {
            this.out = out;
        }

        /**
         * Can return null on a bean that was built by hand and never given a value, but after a
         * Parcel round trip it holds true or false.
         */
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 21 values: the 15 core player fields from index to roomOwn, the three flags, then
         * isThief, isCupid and frame. The constructor below reads them in this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.index);
            dest.writeString(this.nickname);
            dest.writeString(this.userNo);
            dest.writeString(this.avatar);
            dest.writeInt(this.camp);
            dest.writeInt(this.role);
            dest.writeInt(this.life);
            dest.writeByte(this.example ? (byte) 1 : (byte) 0);
            dest.writeInt(this.couple);
            dest.writeByte(this.police ? (byte) 1 : (byte) 0);
            dest.writeInt(this.state);
            dest.writeInt(this.out);
            dest.writeString(this.account);
            dest.writeByte(this.ready ? (byte) 1 : (byte) 0);
            dest.writeByte(this.roomOwn ? (byte) 1 : (byte) 0);
            // These three Boolean flags may be null; a null one is written as 0, the same as
            // false.
            dest.writeByte(Boolean.TRUE.equals(this.videoFlag) ? (byte) 1 : (byte) 0);
            dest.writeByte(Boolean.TRUE.equals(this.shareFlag) ? (byte) 1 : (byte) 0);
            dest.writeByte(Boolean.TRUE.equals(this.voiceFlag) ? (byte) 1 : (byte) 0);
            // isThief, isCupid and frame come after the flags. Placing them anywhere else in the
            // write order would need the same move in the constructor.
            dest.writeInt(this.isThief);
            dest.writeInt(this.isCupid);
            dest.writeString(this.frame);
        }

        /**
         * Fields keep Java defaults until set; the three Boolean flags start null rather than
         * false.
         */
        public MyBean() {
        }

        /**
         * Mirrors writeToParcel value by value; the three flags are read after roomOwn and before
         * isThief.
         */
        protected MyBean(Parcel in) {
            this.index = in.readInt();
            this.nickname = in.readString();
            this.userNo = in.readString();
            this.avatar = in.readString();
            this.camp = in.readInt();
            this.role = in.readInt();
            this.life = in.readInt();
            this.example = in.readByte() != 0;
            this.couple = in.readInt();
            this.police = in.readByte() != 0;
            this.state = in.readInt();
            this.out = in.readInt();
            this.account = in.readString();
            this.ready = in.readByte() != 0;
            this.roomOwn = in.readByte() != 0;
            // The comparison gives a boolean that is boxed into Boolean, so a flag that was null
            // before parceling comes back as false, never null.
            this.videoFlag = in.readByte() != 0;
            this.shareFlag = in.readByte() != 0;
            this.voiceFlag = in.readByte() != 0;
            this.isThief = in.readInt();
            this.isCupid = in.readInt();
            this.frame = in.readString();
        }

        /**
         * Also used directly by createTypedArrayList in the outer bean's constructor, where no
         * class name is read before each element.
         */
        public static final Creator<MyBean> CREATOR = new Creator<MyBean>() {
            @Override
            public MyBean createFromParcel(Parcel source) {
                return new MyBean(source);
            }

            @Override
            public MyBean[] newArray(int size) {
                return new MyBean[size];
            }
        };
    }

    /**
     * Three strings and an int, written and read in declaration order: numStr, identityStr,
     * actionStr, myIndex.
     */
    public static class CommunicationBean implements Parcelable {

        private String numStr;
        private String identityStr;
        private String actionStr;
        private int myIndex;

        public String getNumStr() {
            return numStr;
        }

        public void setNumStr(String numStr) {
            this.numStr = numStr;
        }

        public String getIdentityStr() {
            return identityStr;
        }

        public void setIdentityStr(String identityStr) {
            this.identityStr = identityStr;
        }

        public String getActionStr() {
            return actionStr;
        }

        public void setActionStr(String actionStr) {
            this.actionStr = actionStr;
        }

        public int getMyIndex() {
            return myIndex;
        }

        public void setMyIndex(int myIndex) {
            this.myIndex = myIndex;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Only four values, so changing the field set means editing this method and the Parcel
         * constructor together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.numStr);
            dest.writeString(this.identityStr);
            dest.writeString(this.actionStr);
            dest.writeInt(this.myIndex);
        }

        public CommunicationBean() {
        }

        /**
         * Reads the three strings first and myIndex last, matching the write order.
         */
        protected CommunicationBean(Parcel in) {
            this.numStr = in.readString();
            this.identityStr = in.readString();
            this.actionStr = in.readString();
            this.myIndex = in.readInt();
        }

        public static final Creator<CommunicationBean> CREATOR = new Creator<CommunicationBean>() {
            @Override
            public CommunicationBean createFromParcel(Parcel source) {
                return new CommunicationBean(source);
            }

            @Override
            public CommunicationBean[] newArray(int size) {
                return new CommunicationBean[size];
            }
        };
    }



    /**
     * Same core fields as MyBean without isThief, isCupid and frame. writeParcelable stores the
     * class name, so this type is always rebuilt through its own CREATOR and its layout need not
     * match MyBean's.
     */
    public static class KnightIndex implements Parcelable {


        private int index;

        private String nickname;
        private String userNo;

        private String avatar;

        private int camp;
        private int role;
        private int life;
        private boolean example;
        private int couple;
        private boolean police;

        private int state;
        private int out;
        private String account;
        private boolean ready;
        private boolean roomOwn;

        /**
         * Boxed flags that can be null until set; after a Parcel round trip they hold true or
         * false.
         */
        private Boolean videoFlag;
        private Boolean shareFlag;
        private Boolean voiceFlag;


        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public boolean isReady() {
            return ready;
        }

        public void setReady(boolean ready) {
            this.ready = ready;
        }

        public boolean isRoomOwn() {
            return roomOwn;
        }

        public void setRoomOwn(boolean roomOwn) {
            this.roomOwn = roomOwn;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getCamp() {
            return camp;
        }

        public void setCamp(int camp) {
            this.camp = camp;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getLife() {
            return life;
        }

        public void setLife(int life) {
            this.life = life;
        }

        public boolean isExample() {
            return example;
        }

        public void setExample(boolean example) {
            this.example = example;
        }

        public int getCouple() {
            return couple;
        }

        public void setCouple(int couple) {
            this.couple = couple;
        }

        public boolean isPolice() {
            return police;
        }

        public void setPolice(boolean police) {
            this.police = police;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getOut() {
            return out;
        }

        public void setOut(int out) {
            this.out = out;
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 18 values: index through roomOwn, then the three flags, in the same order as the
         * first 18 values of MyBean.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.index);
            dest.writeString(this.nickname);
            dest.writeString(this.userNo);
            dest.writeString(this.avatar);
            dest.writeInt(this.camp);
            dest.writeInt(this.role);
            dest.writeInt(this.life);
            dest.writeByte(this.example ? (byte) 1 : (byte) 0);
            dest.writeInt(this.couple);
            dest.writeByte(this.police ? (byte) 1 : (byte) 0);
            dest.writeInt(this.state);
            dest.writeInt(this.out);
            dest.writeString(this.account);
            dest.writeByte(this.ready ? (byte) 1 : (byte) 0);
            dest.writeByte(this.roomOwn ? (byte) 1 : (byte) 0);
            // As in MyBean, a null flag is written as 0, the same as false.
            dest.writeByte(Boolean.TRUE.equals(this.videoFlag) ? (byte) 1 : (byte) 0);
            dest.writeByte(Boolean.TRUE.equals(this.shareFlag) ? (byte) 1 : (byte) 0);
            dest.writeByte(Boolean.TRUE.equals(this.voiceFlag) ? (byte) 1 : (byte) 0);
        }

        public KnightIndex() {
        }

        /**
         * Reads the 18 values in write order; a flag that was null before writing comes back as
         * false.
         */
        protected KnightIndex(Parcel in) {
            this.index = in.readInt();
            this.nickname = in.readString();
            this.userNo = in.readString();
            this.avatar = in.readString();
            this.camp = in.readInt();
            this.role = in.readInt();
            this.life = in.readInt();
            this.example = in.readByte() != 0;
            this.couple = in.readInt();
            this.police = in.readByte() != 0;
            this.state = in.readInt();
            this.out = in.readInt();
            this.account = in.readString();
            this.ready = in.readByte() != 0;
            this.roomOwn = in.readByte() != 0;
            this.videoFlag = in.readByte() != 0;
            this.shareFlag = in.readByte() != 0;
            this.voiceFlag = in.readByte() != 0;
        }

        public static final Creator<KnightIndex> CREATOR = new Creator<KnightIndex>() {
            @Override
            public KnightIndex createFromParcel(Parcel source) {
                return new KnightIndex(source);
            }

            @Override
            public KnightIndex[] newArray(int size) {
                return new KnightIndex[size];
            }
        };
    }

    /**
     * A separate class with the same fields and parcel layout as KnightIndex, so a change to one
     * does not change the other; both have to be edited if they should stay alike.
     */
    public static class KnightPlayIndex implements Parcelable {


        private int index;

        private String nickname;
        private String userNo;

        private String avatar;

        private int camp;
        private int role;
        private int life;
        private boolean example;
        private int couple;
        private boolean police;

        private int state;
        private int out;
        private String account;
        private boolean ready;
        private boolean roomOwn;

        private Boolean videoFlag;
        private Boolean shareFlag;
        private Boolean voiceFlag;


        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public boolean isReady() {
            return ready;
        }

        public void setReady(boolean ready) {
            this.ready = ready;
        }

        public boolean isRoomOwn() {
            return roomOwn;
        }

        public void setRoomOwn(boolean roomOwn) {
            this.roomOwn = roomOwn;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getCamp() {
            return camp;
        }

        public void setCamp(int camp) {
            this.camp = camp;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getLife() {
            return life;
        }

        public void setLife(int life) {
            this.life = life;
        }

        public boolean isExample() {
            return example;
        }

        public void setExample(boolean example) {
            this.example = example;
        }

        public int getCouple() {
            return couple;
        }

        public void setCouple(int couple) {
            this.couple = couple;
        }

        public boolean isPolice() {
            return police;
        }

        public void setPolice(boolean police) {
            this.police = police;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getOut() {
            return out;
        }

        public void setOut(int out) {
            this.out = out;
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same 18-value layout as KnightIndex; the reader below must keep the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.index);
            dest.writeString(this.nickname);
            dest.writeString(this.userNo);
            dest.writeString(this.avatar);
            dest.writeInt(this.camp);
            dest.writeInt(this.role);
            dest.writeInt(this.life);
            dest.writeByte(this.example ? (byte) 1 : (byte) 0);
            dest.writeInt(this.couple);
            dest.writeByte(this.police ? (byte) 1 : (byte) 0);
            dest.writeInt(this.state);
            dest.writeInt(this.out);
            dest.writeString(this.account);
            dest.writeByte(this.ready ? (byte) 1 : (byte) 0);
            dest.writeByte(this.roomOwn ? (byte) 1 : (byte) 0);
            // As in MyBean, a null flag is written as 0, the same as false.
            dest.writeByte(Boolean.TRUE.equals(this.videoFlag) ? (byte) 1 : (byte) 0);
            dest.writeByte(Boolean.TRUE.equals(this.shareFlag) ? (byte) 1 : (byte) 0);
            dest.writeByte(Boolean.TRUE.equals(this.voiceFlag) ? (byte) 1 : (byte) 0);
        }

        public KnightPlayIndex() {
        }

        /**
         * Mirrors writeToParcel; the three flags come back as true or false, never null.
         */
        protected KnightPlayIndex(Parcel in) {
            this.index = in.readInt();
            this.nickname = in.readString();
            this.userNo = in.readString();
            this.avatar = in.readString();
            this.camp = in.readInt();
            this.role = in.readInt();
            this.life = in.readInt();
            this.example = in.readByte() != 0;
            this.couple = in.readInt();
            this.police = in.readByte() != 0;
            this.state = in.readInt();
            this.out = in.readInt();
            this.account = in.readString();
            this.ready = in.readByte() != 0;
            this.roomOwn = in.readByte() != 0;
            this.videoFlag = in.readByte() != 0;
            this.shareFlag = in.readByte() != 0;
            this.voiceFlag = in.readByte() != 0;
        }

        public static final Creator<KnightPlayIndex> CREATOR = new Creator<KnightPlayIndex>() {
            @Override
            public KnightPlayIndex createFromParcel(Parcel source) {
                return new KnightPlayIndex(source);
            }

            @Override
            public KnightPlayIndex[] newArray(int size) {
                return new KnightPlayIndex[size];
            }
        };
    }

    /**
     * Another player-shaped type with KnightIndex's fields and layout, kept as its own class for
     * the whiteWolfIndex field.
     */
    public static class WhiteWolfIndex implements Parcelable {


        private int index;

        private String nickname;
        private String userNo;

        private String avatar;

        private int camp;
        private int role;
        private int life;
        private boolean example;
        private int couple;
        private boolean police;

        private int state;
        private int out;
        private String account;
        private boolean ready;
        private boolean roomOwn;

        private Boolean videoFlag;
        private Boolean shareFlag;
        private Boolean voiceFlag;


        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public boolean isReady() {
            return ready;
        }

        public void setReady(boolean ready) {
            this.ready = ready;
        }

        public boolean isRoomOwn() {
            return roomOwn;
        }

        public void setRoomOwn(boolean roomOwn) {
            this.roomOwn = roomOwn;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getCamp() {
            return camp;
        }

        public void setCamp(int camp) {
            this.camp = camp;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getLife() {
            return life;
        }

        public void setLife(int life) {
            this.life = life;
        }

        public boolean isExample() {
            return example;
        }

        public void setExample(boolean example) {
            this.example = example;
        }

        public int getCouple() {
            return couple;
        }

        public void setCouple(int couple) {
            this.couple = couple;
        }

        public boolean isPolice() {
            return police;
        }

        public void setPolice(boolean police) {
            this.police = police;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getOut() {
            return out;
        }

        public void setOut(int out) {
            this.out = out;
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes index through roomOwn, then the three flags; any new field must be added at the
         * same spot in the constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.index);
            dest.writeString(this.nickname);
            dest.writeString(this.userNo);
            dest.writeString(this.avatar);
            dest.writeInt(this.camp);
            dest.writeInt(this.role);
            dest.writeInt(this.life);
            dest.writeByte(this.example ? (byte) 1 : (byte) 0);
            dest.writeInt(this.couple);
            dest.writeByte(this.police ? (byte) 1 : (byte) 0);
            dest.writeInt(this.state);
            dest.writeInt(this.out);
            dest.writeString(this.account);
            dest.writeByte(this.ready ? (byte) 1 : (byte) 0);
            dest.writeByte(this.roomOwn ? (byte) 1 : (byte) 0);
            // As in MyBean, a null flag is written as 0, the same as false.
            dest.writeByte(Boolean.TRUE.equals(this.videoFlag) ? (byte) 1 : (byte) 0);
            dest.writeByte(Boolean.TRUE.equals(this.shareFlag) ? (byte) 1 : (byte) 0);
            dest.writeByte(Boolean.TRUE.equals(this.voiceFlag) ? (byte) 1 : (byte) 0);
        }

        public WhiteWolfIndex() {
        }

        /**
         * Reads the values in the order writeToParcel writes them; null flags come back false.
         */
        protected WhiteWolfIndex(Parcel in) {
            this.index = in.readInt();
            this.nickname = in.readString();
            this.userNo = in.readString();
            this.avatar = in.readString();
            this.camp = in.readInt();
            this.role = in.readInt();
            this.life = in.readInt();
            this.example = in.readByte() != 0;
            this.couple = in.readInt();
            this.police = in.readByte() != 0;
            this.state = in.readInt();
            this.out = in.readInt();
            this.account = in.readString();
            this.ready = in.readByte() != 0;
            this.roomOwn = in.readByte() != 0;
            this.videoFlag = in.readByte() != 0;
            this.shareFlag = in.readByte() != 0;
            this.voiceFlag = in.readByte() != 0;
        }

        public static final Creator<WhiteWolfIndex> CREATOR = new Creator<WhiteWolfIndex>() {
            @Override
            public WhiteWolfIndex createFromParcel(Parcel source) {
                return new WhiteWolfIndex(source);
            }

            @Override
            public WhiteWolfIndex[] newArray(int size) {
                return new WhiteWolfIndex[size];
            }
        };
    }

    /**
     * The last of the four player-shaped types, used only for the whiteWolfPlayIndex field, with
     * the same 18-value parcel layout.
     */
    public static class WhiteWolfPlayIndex implements Parcelable {


        private int index;

        private String nickname;
        private String userNo;

        private String avatar;

        private int camp;
        private int role;
        private int life;
        private boolean example;
        private int couple;
        private boolean police;

        private int state;
        private int out;
        private String account;
        private boolean ready;
        private boolean roomOwn;

        private Boolean videoFlag;
        private Boolean shareFlag;
        private Boolean voiceFlag;


        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public boolean isReady() {
            return ready;
        }

        public void setReady(boolean ready) {
            this.ready = ready;
        }

        public boolean isRoomOwn() {
            return roomOwn;
        }

        public void setRoomOwn(boolean roomOwn) {
            this.roomOwn = roomOwn;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getCamp() {
            return camp;
        }

        public void setCamp(int camp) {
            this.camp = camp;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getLife() {
            return life;
        }

        public void setLife(int life) {
            this.life = life;
        }

        public boolean isExample() {
            return example;
        }

        public void setExample(boolean example) {
            this.example = example;
        }

        public int getCouple() {
            return couple;
        }

        public void setCouple(int couple) {
            this.couple = couple;
        }

        public boolean isPolice() {
            return police;
        }

        public void setPolice(boolean police) {
            this.police = police;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getOut() {
            return out;
        }

        public void setOut(int out) {
            this.out = out;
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same order as the other player types: 15 core fields, then the three flags as bytes.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.index);
            dest.writeString(this.nickname);
            dest.writeString(this.userNo);
            dest.writeString(this.avatar);
            dest.writeInt(this.camp);
            dest.writeInt(this.role);
            dest.writeInt(this.life);
            dest.writeByte(this.example ? (byte) 1 : (byte) 0);
            dest.writeInt(this.couple);
            dest.writeByte(this.police ? (byte) 1 : (byte) 0);
            dest.writeInt(this.state);
            dest.writeInt(this.out);
            dest.writeString(this.account);
            dest.writeByte(this.ready ? (byte) 1 : (byte) 0);
            dest.writeByte(this.roomOwn ? (byte) 1 : (byte) 0);
            // As in MyBean, a null flag is written as 0, the same as false.
            dest.writeByte(Boolean.TRUE.equals(this.videoFlag) ? (byte) 1 : (byte) 0);
            dest.writeByte(Boolean.TRUE.equals(this.shareFlag) ? (byte) 1 : (byte) 0);
            dest.writeByte(Boolean.TRUE.equals(this.voiceFlag) ? (byte) 1 : (byte) 0);
        }

        public WhiteWolfPlayIndex() {
        }

        /**
         * Mirrors writeToParcel; after this, getVideoFlag, getShareFlag and getVoiceFlag return a
         * non-null Boolean.
         */
        protected WhiteWolfPlayIndex(Parcel in) {
            this.index = in.readInt();
            this.nickname = in.readString();
            this.userNo = in.readString();
            this.avatar = in.readString();
            this.camp = in.readInt();
            this.role = in.readInt();
            this.life = in.readInt();
            this.example = in.readByte() != 0;
            this.couple = in.readInt();
            this.police = in.readByte() != 0;
            this.state = in.readInt();
            this.out = in.readInt();
            this.account = in.readString();
            this.ready = in.readByte() != 0;
            this.roomOwn = in.readByte() != 0;
            this.videoFlag = in.readByte() != 0;
            this.shareFlag = in.readByte() != 0;
            this.voiceFlag = in.readByte() != 0;
        }

        public static final Creator<WhiteWolfPlayIndex> CREATOR = new Creator<WhiteWolfPlayIndex>() {
            @Override
            public WhiteWolfPlayIndex createFromParcel(Parcel source) {
                return new WhiteWolfPlayIndex(source);
            }

            @Override
            public WhiteWolfPlayIndex[] newArray(int size) {
                return new WhiteWolfPlayIndex[size];
            }
        };
    }

    /**
     * Field initializers run here, giving the empty collections; every other field keeps its Java
     * default.
     */
    public SocketGetInfoAllBean() {
    }

    /**
     * Reads the stream in exactly the order writeToParcel writes it, starting with
     * roleMissionState and mvpList and ending with m1, m2 and mvp. A new field has to be added at
     * the same position on both sides, or every value after it is misread.
     */
    protected SocketGetInfoAllBean(Parcel in) {
        // The first int in the stream; it pairs with the first writeInt in writeToParcel.
        this.roleMissionState = in.readInt();
        // A new list is created first because readList fills an existing list instead of returning
        // one; this also replaces anything the field held before.
        this.mvpList = new ArrayList<Integer>();
        in.readList(this.mvpList, Integer.class.getClassLoader());
        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        this.isStartGame = in.readByte() != 0;
        this.SocketResponseType = in.readString();
        this.account = in.readString();
        this.tipsContent = in.readString();
        this.knightSkill = in.readString();
        this.avatar = in.readString();
        this.frame = in.readString();
        this.nickname = in.readString();
        this.room = in.readString();
        this.waitTime = in.readString();
        this.alert = in.readString();
        this.outIndex = in.readString();
        this.gameId = in.readString();
        this.note = in.readString();
        this.value = in.readString();
        this.gameType = in.readInt();
        this.bearState = in.readInt();
        // readLong matches writeLong for timeS; this is the only eight-byte primitive in the outer
        // layout.
        this.timeS = in.readLong();
        // The class loader is used to find the class whose name writeParcelable stored ahead of
        // the nested fields.
        this.r = in.readParcelable(RBean.class.getClassLoader());
        // Read at the same position writeParcelable used for endData, between r and speakIndexA.
        this.endData = in.readParcelable(EndDataBean.class.getClassLoader());
        this.speakIndexA = in.readInt();
        this.speakIndexB = in.readInt();
        this.playaddressMain = in.readString();
        this.livingA = in.readString();
        this.livingB = in.readString();
        this.dayOneSave = in.readInt();
        this.lastNightGuard = in.readInt();
        this.killed = in.readInt();
        this.antidote = in.readInt();
        this.poison = in.readInt();

        // each map is stored as its size followed by key/value pairs
        int votedMapSize = in.readInt();
        // The size read just above becomes the initial capacity; a size of 0 gives an empty map
        // and the loop below does not run.
        this.votedMap = new HashMap<String, Integer>(votedMapSize);
        for (int i = 0; i < votedMapSize; i++) {
            String key = in.readString();
            // readValue reads a type tag and then the value; the cast to Integer holds because the
            // writer took every value from a Map<String, Integer>, and a null value comes back as
            // null.
            Integer mapValue = (Integer) in.readValue(Integer.class.getClassLoader());
            // Keys came from one map, so they are distinct and no put overwrites another entry
            // from the same stream.
            this.votedMap.put(key, mapValue);
        }
        // progress sits between votedMap and prophetMap in the stream, so it is read here rather
        // than with the other lists further down.
        this.progress = new ArrayList<Integer>();
        in.readList(this.progress, Integer.class.getClassLoader());
        // prophetMap, turnMap and selectMap are read in that order with the same size-then-pairs
        // loop as votedMap.
        int prophetMapSize = in.readInt();
        this.prophetMap = new HashMap<String, Integer>(prophetMapSize);
        for (int i = 0; i < prophetMapSize; i++) {
            String key = in.readString();
            Integer mapValue = (Integer) in.readValue(Integer.class.getClassLoader());
            this.prophetMap.put(key, mapValue);
        }
        int turnMapSize = in.readInt();
        this.turnMap = new HashMap<String, Integer>(turnMapSize);
        for (int i = 0; i < turnMapSize; i++) {
            String key = in.readString();
            Integer mapValue = (Integer) in.readValue(Integer.class.getClassLoader());
            this.turnMap.put(key, mapValue);
        }
        int selectMapSize = in.readInt();
        this.selectMap = new HashMap<String, Integer>(selectMapSize);
        for (int i = 0; i < selectMapSize; i++) {
            String key = in.readString();
            Integer mapValue = (Integer) in.readValue(Integer.class.getClassLoader());
            this.selectMap.put(key, mapValue);
        }

        // The five lists from roleList to deadList are read back-to-back in this order, each into
        // a new list.
        this.roleList = new ArrayList<String>();
        in.readList(this.roleList, String.class.getClassLoader());
        this.speakList = new ArrayList<Integer>();
        in.readList(this.speakList, Integer.class.getClassLoader());
        this.votedList = new ArrayList<Integer>();
        in.readList(this.votedList, Integer.class.getClassLoader());
        this.selectList = new ArrayList<Integer>();
        in.readList(this.selectList, Integer.class.getClassLoader());
        this.deadList = new ArrayList<Integer>();
        in.readList(this.deadList, Integer.class.getClassLoader());
        // The five single player objects come next in the order my, knightIndex, knightPlayIndex,
        // whiteWolfIndex, whiteWolfPlayIndex, each with its own class loader.
        this.my = in.readParcelable(MyBean.class.getClassLoader());
        this.knightIndex = in.readParcelable(KnightIndex.class.getClassLoader());
        this.knightPlayIndex = in.readParcelable(KnightPlayIndex.class.getClassLoader());
        this.whiteWolfIndex = in.readParcelable(WhiteWolfIndex.class.getClassLoader());
        this.whiteWolfPlayIndex = in.readParcelable(WhiteWolfPlayIndex.class.getClassLoader());
        // Reads the element count and then each element through MyBean.CREATOR, matching
        // writeTypedList at the writer.
        this.list = in.createTypedArrayList(MyBean.CREATOR);
        // A fresh list that readList fills with the map elements written by writeList.
        this.selectRole = new ArrayList<Map<String, Integer>>();
        // The class loader comes from the selectMap built a few lines above, so that assignment
        // must stay before this line.
        in.readList(this.selectRole, this.selectMap.getClass().getClassLoader());
        this.isBuyRoleSuccess = in.readInt();
        this.dayState = in.readString();
        this.time = in.readInt();
        this.timer = in.readInt();
        this.msg = in.readString();
        this.state = in.readInt();
        this.enterIndex = in.readString();
        this.police = in.readInt();
        this.addTimer = in.readString();
        this.sign = in.readString();
        this.message = in.readString();
        this.type = in.readString();
        this.reportId = in.readString();
        this.playIndex = in.readString();
        this.finish = in.readString();
        this.myFriendUserNo = in.readString();
        // receiverNo is read as a MyBean, between myFriendUserNo and gift_id.
        this.receiverNo = in.readParcelable(MyBean.class.getClassLoader());
        this.gift_id = in.readInt();
        this.giftNum = in.readString();
        this.giftName = in.readString();
        this.props_type = in.readString();
        this.info = in.readParcelable(MyBean.class.getClassLoader());
        this.timeDuration = in.readInt();
        this.timerDuration = in.readInt();
        // communication is read after timerDuration and before prophet and role, matching the
        // writer.
        this.communication = in.readParcelable(CommunicationBean.class.getClassLoader());
        this.prophet = in.readInt();
        this.role = in.readInt();
        this.hack = in.readString();
        // achieveList and cupidList are read as new lists right after hack, strings first and
        // integers second.
        this.achieveList = new ArrayList<String>();
        in.readList(this.achieveList, String.class.getClassLoader());
        this.cupidList = new ArrayList<Integer>();
        in.readList(this.cupidList, Integer.class.getClassLoader());
        this.voice_id = in.readString();
        this.voice_pwd = in.readString();
        this.voice_port = in.readString();
        this.voice_ip = in.readString();
        this.isW = in.readString();
        this.m1 = in.readString();
        this.m2 = in.readString();
        // Last read; it must stay the final call so the stream is consumed in step with
        // writeToParcel, which writes mvp last.
        this.mvp = new ArrayList<Integer>();
        in.readList(this.mvp, Integer.class.getClassLoader());
    }


    /**
     * Android finds this public static field when it has to rebuild a SocketGetInfoAllBean from a
     * Parcel; the name CREATOR is required.
     */
    public static final Creator<SocketGetInfoAllBean> CREATOR = new Creator<SocketGetInfoAllBean>() {
        @Override
        public SocketGetInfoAllBean createFromParcel(Parcel source) {
            return new SocketGetInfoAllBean(source);
        }

        @Override
        public SocketGetInfoAllBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new SocketGetInfoAllBean[size];
        }
    };

    /**
     * Returns 0, meaning the flattened bean reports no file descriptors among its contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every parceled field in a fixed order that the Parcel constructor mirrors. The flags
     * argument is passed unchanged to each nested writeParcelable call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // roleMissionState leads the stream, followed by mvpList; the reader expects exactly this
        // start.
        dest.writeInt(this.roleMissionState);
        // writeList tags each Integer with its type so readList can rebuild the values.
        dest.writeList(this.mvpList);
        // The boolean becomes one byte, 1 or 0, which the reader turns back into true or false.
        dest.writeByte(this.isStartGame ? (byte) 1 : (byte) 0);
        dest.writeString(this.SocketResponseType);
        dest.writeString(this.account);
        dest.writeString(this.tipsContent);
        dest.writeString(this.knightSkill);
        dest.writeString(this.avatar);
        dest.writeString(this.frame);
        dest.writeString(this.nickname);
        dest.writeString(this.room);
        dest.writeString(this.waitTime);
        dest.writeString(this.alert);
        dest.writeString(this.outIndex);
        dest.writeString(this.gameId);
        dest.writeString(this.note);
        dest.writeString(this.value);
        dest.writeInt(this.gameType);
        dest.writeInt(this.bearState);
        // The only writeLong in the outer layout, matched by readLong in the constructor.
        dest.writeLong(this.timeS);
        // Stores RBean's class name and then its fields, so the reader can find the right CREATOR.
        dest.writeParcelable(this.r, flags);
        dest.writeParcelable(this.endData, flags);
        dest.writeInt(this.speakIndexA);
        dest.writeInt(this.speakIndexB);
        dest.writeString(this.playaddressMain);
        dest.writeString(this.livingA);
        dest.writeString(this.livingB);
        dest.writeInt(this.dayOneSave);
        dest.writeInt(this.lastNightGuard);
        dest.writeInt(this.killed);
        dest.writeInt(this.antidote);
        dest.writeInt(this.poison);

        // The size goes first so the reader knows how many key and value pairs follow. For a map
        // with one entry, key "a" and value 2, this writes 1, then "a", then 2 with its Integer
        // type tag.
        dest.writeInt(this.votedMap.size());
        // HashMap iteration order is not fixed, so two equal maps can be written with entries in a
        // different order; the reader rebuilds by key, so the order does not matter.
        for (Map.Entry<String, Integer> entry : this.votedMap.entrySet()) {
            dest.writeString(entry.getKey());
            // writeValue tags the value's type, which is what lets readValue on the other side
            // return an Integer or null.
            dest.writeValue(entry.getValue());
        }
        // progress is written between votedMap and prophetMap, matching where the constructor
        // reads it.
        dest.writeList(this.progress);
        dest.writeInt(this.prophetMap.size());
        for (Map.Entry<String, Integer> entry : this.prophetMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeValue(entry.getValue());
        }
        dest.writeInt(this.turnMap.size());
        for (Map.Entry<String, Integer> entry : this.turnMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeValue(entry.getValue());
        }
        dest.writeInt(this.selectMap.size());
        for (Map.Entry<String, Integer> entry : this.selectMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeValue(entry.getValue());
        }

        // The five lists from roleList to deadList are written in the same order the constructor
        // reads them.
        dest.writeList(this.roleList);
        dest.writeList(this.speakList);
        dest.writeList(this.votedList);
        dest.writeList(this.selectList);
        dest.writeList(this.deadList);
        dest.writeParcelable(this.my, flags);
        dest.writeParcelable(this.knightIndex, flags);
        dest.writeParcelable(this.knightPlayIndex, flags);
        dest.writeParcelable(this.whiteWolfIndex, flags);
        dest.writeParcelable(this.whiteWolfPlayIndex, flags);
        // Writes the element count and then each MyBean with its own writeToParcel and no class
        // name; a null element is marked and read back as null.
        dest.writeTypedList(this.list);
        // Each map element of selectRole is written with Parcel's generic value encoding.
        dest.writeList(this.selectRole);
        dest.writeInt(this.isBuyRoleSuccess);
        dest.writeString(this.dayState);
        dest.writeInt(this.time);
        dest.writeInt(this.timer);
        dest.writeString(this.msg);
        dest.writeInt(this.state);
        dest.writeString(this.enterIndex);
        dest.writeInt(this.police);
        dest.writeString(this.addTimer);
        dest.writeString(this.sign);
        dest.writeString(this.message);
        dest.writeString(this.type);
        dest.writeString(this.reportId);
        dest.writeString(this.playIndex);
        dest.writeString(this.finish);
        dest.writeString(this.myFriendUserNo);
        // receiverNo is written as a Parcelable with its class name, so the reader rebuilds it
        // through MyBean's CREATOR.
        dest.writeParcelable(this.receiverNo, flags);
        dest.writeInt(this.gift_id);
        dest.writeString(this.giftNum);
        dest.writeString(this.giftName);
        dest.writeString(this.props_type);
        dest.writeParcelable(this.info, flags);
        dest.writeInt(this.timeDuration);
        dest.writeInt(this.timerDuration);
        dest.writeParcelable(this.communication, flags);
        dest.writeInt(this.prophet);
        dest.writeInt(this.role);
        dest.writeString(this.hack);
        dest.writeList(this.achieveList);
        dest.writeList(this.cupidList);
        dest.writeString(this.voice_id);
        dest.writeString(this.voice_pwd);
        dest.writeString(this.voice_port);
        dest.writeString(this.voice_ip);
        dest.writeString(this.isW);
        dest.writeString(this.m1);
        dest.writeString(this.m2);
        // mvp is the final value written; anything added after it must be read after mvp in the
        // constructor.
        dest.writeList(this.mvp);
    }
}
