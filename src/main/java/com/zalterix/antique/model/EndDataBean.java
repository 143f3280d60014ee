/*
 * Carries many mutable fields (strings, ints, five String-to-Integer maps, several lists and
 * nested record objects) and moves them across Android component or process boundaries as a
 * Parcel. Each Parcelable type here, the outer class and its six static nested classes, has a
 * Parcel constructor that reads fields in exactly the order its writeToParcel writes them. Nested
 * objects are written by the outer writeToParcel and rebuilt through their own CREATOR fields.
 * Adding, removing, reordering or retyping a field therefore has to be done in both methods of the
 * same class at once, or every later read shifts.
 */
package com.zalterix.antique.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each field has a getter and a setter that do no checking. The Parcelable methods below copy most
 * fields, but userNo, count, comment and remark are never written by writeToParcel, so a bean
 * rebuilt from a Parcel always has those four null even if they were set before writing.
 */
public class EndDataBean implements Parcelable {

    /**
     * Not part of the Parcel layout; null after a Parcel round trip.
     */
    private String userNo;
    /**
     * The capitalised name matters only inside this class: setSocketResponseType assigns it
     * without "this." because its parameter is spelled socketResponseType, which does not shadow
     * the field.
     */
    private String SocketResponseType;
    private String account;
    private String tipsContent;
    private String knightSkill;
    private String avatar;
    private String nickname;
    private String room;
    private String waitTime;
    private String alert;
    private String outIndex;
    private String gameId;
    private String note;
    private String value;

    /**
     * The only long field. It is written with writeLong and read with readLong between bearState
     * and the nested object r, so a type change means changing both calls together.
     */
    private long timeS;
    private RBean r;
    private int speakIndexA;
    private int speakIndexB;
    private String playaddressMain;
    private String livingA;
    private String livingB;
    /**
     * These five ints, like every primitive field here, are 0 on a bean made with the no-arg
     * constructor and take whatever int was written when rebuilt from a Parcel.
     */
    private int dayOneSave;
    private int lastNightGuard;
    private int killed;
    private int antidote;
    private int poison;
    /**
     * The four Integer lists are left null by the no-arg constructor. writeToParcel hands them to
     * writeList, which accepts null, and the Parcel constructor always builds fresh ArrayLists to
     * read into, so a null list comes back as an empty list, never as null.
     */
    private List<Integer> speakList;
    private List<Integer> votedList;
    private List<Integer> selectList;
    private List<Integer> deadList;
    /**
     * The nested record fields may be null. writeParcelable writes a null marker in that case and
     * readParcelable returns null for it, so null survives the round trip.
     */
    private MyBean my;
    private KnightIndex knightIndex;
    private KnightPlayIndex knightPlayIndex;
    private WhiteWolfIndex whiteWolfIndex;
    private WhiteWolfPlayIndex whiteWolfPlayIndex;
    private int isBuyRoleSuccess;
    private String dayState;
    private int time;
    private int timer;
    private String enterIndex;
    private int police;
    private String addTimer;
    private String sign;
    private String message;
    private String type;
    private String reportId;
    private String playIndex;
    private String finish;
    private String myFriendUserNo;
    /**
     * Held as a full MyBean rather than a number, and parceled with writeParcelable exactly like
     * my and info.
     */
    private MyBean receiverNo;
    /**
     * An int, unlike giftNum, which is a String; each is read back with the matching readInt or
     * readString call.
     */
    private int gift_id;
    private String giftNum;
    private String props_type;
    private MyBean info;
    private int timeDuration;
    private int timerDuration;
    private CommunicationBean communication;
    private int prophet;
    private int role;
    private String hack;
    /**
     * Read back with String's class loader; the elements are written with type tags by writeList,
     * so strings come back as strings.
     */
    private List<String> achieveList;
    private List<Integer> cupidList;
    /**
     * The four voice fields are the last values in the Parcel layout. A field appended after them
     * in both writeToParcel and the Parcel constructor leaves every earlier position unchanged.
     */
    private String voice_id;
    private String voice_pwd;
    private String voice_port;
    private String voice_ip;
    /**
     * Not part of the Parcel layout; null after a Parcel round trip.
     */
    private String remark;
    /**
     * Not part of the Parcel layout; null after a Parcel round trip.
     */
    private String count;

    public int getIsBuyRoleSuccess() {
        return isBuyRoleSuccess;
    }

    public void setIsBuyRoleSuccess(int isBuyRoleSuccess) {
        this.isBuyRoleSuccess = isBuyRoleSuccess;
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

    /**
     * Reads a field declared below its accessors; Java lets method bodies use a field declared
     * later in the class.
     */
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Not written by writeToParcel, so it is lost on a Parcel round trip.
     */
    private String comment;

    public String getHack() {
        return hack;
    }

    public void setHack(String hack) {
        this.hack = hack;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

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

    /**
     * One of five String-to-Integer maps that both constructors create, so writeToParcel can call
     * size() and iterate without a null check. Each is written as its size followed by key and
     * value pairs.
     */
    private Map<String,Integer> selectMap;

    /**
     * Returns the field itself, not a copy, so changes made through the returned map are what the
     * next writeToParcel writes.
     */
    public Map<String, Integer> getSelectMap() {
        return selectMap;
    }

    /**
     * Replaces the map the constructors created. Passing null makes the next writeToParcel throw
     * NullPointerException at selectMap.size().
     */
    public void setSelectMap(Map<String, Integer> selectMap) {
        this.selectMap = selectMap;
    }

    /**
     * A list of maps, written with writeList, so each element map goes through Parcel's generic
     * value encoding and is rebuilt as a new map when read.
     */
    private List<Map<String,Integer>> selectRole;

    public List<Map<String, Integer>> getSelectRole() {
        return selectRole;
    }

    /**
     * A null list is accepted by writeList and read back by readList into a fresh ArrayList, so it
     * comes back empty rather than null.
     */
    public void setSelectRole(List<Map<String, Integer>> selectRole) {
        this.selectRole = selectRole;
    }

    public int getBearState() {
        return bearState;
    }

    public void setBearState(int bearState) {
        this.bearState = bearState;
    }

    /**
     * Declared after its accessors; in the Parcel layout it sits right after gameType.
     */
    private int bearState;


    /**
     * Created empty by both constructors and parceled with the same count-then-pairs layout as
     * votedMap.
     */
    private Map<String,Integer> prophetMap;

    /**
     * Returns the live map, not a copy.
     */
    public Map<String, Integer> getProphetMap() {
        return prophetMap;
    }

    /**
     * A null map makes writeToParcel throw NullPointerException at prophetMap.size().
     */
    public void setProphetMap(Map<String, Integer> prophetMap) {
        this.prophetMap = prophetMap;
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<String, Integer> getTurnMap() {
        return turnMap;
    }

    /**
     * A null map makes writeToParcel throw NullPointerException at turnMap.size().
     */
    public void setTurnMap(Map<String, Integer> turnMap) {
        this.turnMap = turnMap;
    }

    /**
     * Declared after its accessors; created empty by both constructors and parceled as the fourth
     * map.
     */
    private Map<String, Integer> turnMap;


    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    /**
     * Written as an int between value and bearState.
     */
    private int gameType;

    public long getTimeS() {
        return timeS;
    }

    public void setTimeS(long timeS) {
        this.timeS = timeS;
    }

    public String getFinish() {
        return finish;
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
     * Assigns the capitalised field directly; the parameter name differs only in case, so no
     * "this." is needed.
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



    /**
     * Written as one byte, 1 for true and 0 for false. The Parcel constructor treats any nonzero
     * byte as true.
     */
    private boolean isStartGame;
    /**
     * First of the five parceled maps. Its position right after poison is fixed by both methods.
     */
    private Map<String,Integer> votedMap;
    /**
     * Second parceled map, written and read right after votedMap.
     */
    private Map<String,Integer> progress;

    public boolean isStartGame() {
        return isStartGame;
    }

    public void setStartGame(boolean startGame) {
        isStartGame = startGame;
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<String, Integer> getProgress() {
        return progress;
    }

    /**
     * A null map makes writeToParcel throw NullPointerException at progress.size().
     */
    public void setProgress(Map<String, Integer> progress) {
        this.progress = progress;
    }

    private String msg;
    private int state;
    /**
     * The first value in the Parcel layout: writeToParcel writes it before anything else and the
     * Parcel constructor reads it first.
     */
    private int roleMissionState;//任务模式游戏用户头像状态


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


    /**
     * Returns the live map, not a copy, so a caller can add votes in place before the bean is
     * parceled.
     */
    public Map<String, Integer> getVotedMap() {
        return votedMap;
    }

    /**
     * A null map makes writeToParcel throw NullPointerException at votedMap.size().
     */
    public void setVotedMap(Map<String, Integer> votedMap) {
        this.votedMap = votedMap;
    }

    /**
     * May return null on a bean built with the no-arg constructor until a list is set. Never null
     * on a bean rebuilt from a Parcel.
     */
    public List<Integer> getSpeakList() {
        return speakList;
    }

    /**
     * Null is allowed here. It is parceled as a missing list and read back as an empty one.
     */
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

    /**
     * Like speakList, this is null on a fresh bean and non-null after a Parcel round trip.
     */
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

    /**
     * Created empty by both constructors. It is written with writeTypedList and read with
     * createTypedArrayList, which write elements without class names. If set to null it is written
     * as length -1 and read back as null, unlike the four Integer lists.
     */
    private List<MyBean> list;

    public List<MyBean> getList() {
        return list;
    }

    /**
     * Null is accepted, and then getList also returns null after a Parcel round trip.
     */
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

    /**
     * Null on a fresh bean until set; never null on a bean rebuilt from a Parcel.
     */
    public List<String> getAchieveList() {
        return achieveList;
    }

    public void setAchieveList(List<String> achieveList) {
        this.achieveList = achieveList;
    }

    /**
     * Creates the five maps, list and selectRole empty so that writeToParcel can call size() and
     * iterate on them. Every other reference field starts null and every primitive starts at 0 or
     * false.
     */
    public EndDataBean() {
        votedMap = new HashMap<>();
        progress = new HashMap<>();
        prophetMap = new HashMap<>();
        turnMap = new HashMap<>();
        selectMap = new HashMap<>();
        list = new ArrayList<>();
        selectRole = new ArrayList<>();
    }

    /**
     * Reached only through CREATOR.createFromParcel. Each read must match the type and position of
     * the corresponding write in writeToParcel. One read out of place shifts all later ones and
     * yields wrong values or an exception from Parcel.
     */
    protected EndDataBean(Parcel in) {
        votedMap = new HashMap<>();
        progress = new HashMap<>();
        prophetMap = new HashMap<>();
        turnMap = new HashMap<>();
        selectMap = new HashMap<>();
        list = new ArrayList<>();
        selectRole = new ArrayList<>();
        // roleMissionState is read first because writeToParcel writes it first.
        roleMissionState = in.readInt();
        // Any nonzero byte is taken as true, matching the 1 or 0 that writeToParcel writes.
        isStartGame = in.readByte() != 0;
        SocketResponseType = in.readString();
        account = in.readString();
        tipsContent = in.readString();
        knightSkill = in.readString();
        avatar = in.readString();
        nickname = in.readString();
        room = in.readString();
        waitTime = in.readString();
        alert = in.readString();
        outIndex = in.readString();
        gameId = in.readString();
        note = in.readString();
        value = in.readString();
        // gameType and bearState are ints placed between the block of strings and the long timeS.
        // Reading them as strings would desynchronise the rest of the parcel.
        gameType = in.readInt();
        bearState = in.readInt();
        // readLong consumes the eight bytes that writeLong wrote for timeS.
        timeS = in.readLong();
        r = in.readParcelable(RBean.class.getClassLoader());
        speakIndexA = in.readInt();
        speakIndexB = in.readInt();
        playaddressMain = in.readString();
        livingA = in.readString();
        livingB = in.readString();
        dayOneSave = in.readInt();
        lastNightGuard = in.readInt();
        killed = in.readInt();
        antidote = in.readInt();
        poison = in.readInt();
        // Each map is read as a count followed by that many key and value pairs. Example: votedMap
        // {"2"=1, "5"=3} was written as 2, "2", 1, "5", 3, so this loop runs twice and rebuilds
        // both entries. The pairs may arrive in any order, which a HashMap ignores.
        int votedSize = in.readInt();
        // The count is only a capacity hint for the new HashMap. A count of 0 gives an empty map
        // and skips the loop.
        this.votedMap = new HashMap<String,Integer>(votedSize);
        for (int i=0; i<votedSize; i++) {
            String key = in.readString();
            // readValue returns what writeValue stored for this entry, null included. The cast
            // holds as long as the written map held only Integer values.
            Integer value = (Integer) in.readValue(Integer.class.getClassLoader());
            // Keys were written from a Map and so are unique; put never overwrites an entry during
            // this loop.
            votedMap.put(key, value);
        }
        // Same count-then-pairs layout as votedMap, for the progress map.
        int progressSize = in.readInt();
        this.progress = new HashMap<String,Integer>(progressSize);
        for (int i=0; i<progressSize; i++) {
            String key = in.readString();
            Integer value = (Integer) in.readValue(Integer.class.getClassLoader());
            progress.put(key, value);
        }
        // Same layout again, for prophetMap; it must stay third among the maps.
        int prophetSize = in.readInt();
        this.prophetMap = new HashMap<String,Integer>(prophetSize);
        for (int i=0; i<prophetSize; i++) {
            String key = in.readString();
            Integer value = (Integer) in.readValue(Integer.class.getClassLoader());
            prophetMap.put(key, value);
        }
        // Same layout again, for turnMap; it must stay fourth among the maps.
        int turnSize = in.readInt();
        this.turnMap = new HashMap<String,Integer>(turnSize);
        for (int i=0; i<turnSize; i++) {
            String key = in.readString();
            Integer value = (Integer) in.readValue(Integer.class.getClassLoader());
            turnMap.put(key, value);
        }
        // Same layout again, for selectMap, the last of the five maps.
        int selectSize = in.readInt();
        this.selectMap = new HashMap<String,Integer>(selectSize);
        for (int i=0; i<selectSize; i++) {
            String key = in.readString();
            Integer value = (Integer) in.readValue(Integer.class.getClassLoader());
            selectMap.put(key, value);
        }
        // readList appends into the list it is given, so a fresh ArrayList is made first. A list
        // written as null (length -1) leaves that ArrayList empty.
        speakList = new ArrayList<>();
        in.readList(speakList,Integer.class.getClassLoader());
        votedList = new ArrayList<>();
        in.readList(votedList,Integer.class.getClassLoader());
        selectList = new ArrayList<>();
        in.readList(selectList,Integer.class.getClassLoader());
        deadList = new ArrayList<>();
        in.readList(deadList,Integer.class.getClassLoader());
        // The five nested records are read in the order they were written. readParcelable reads
        // the class name writeParcelable stored and returns null where null was written.
        my = in.readParcelable(MyBean.class.getClassLoader());
        knightIndex = in.readParcelable(KnightIndex.class.getClassLoader());
        knightPlayIndex = in.readParcelable(KnightPlayIndex.class.getClassLoader());
        whiteWolfIndex = in.readParcelable(WhiteWolfIndex.class.getClassLoader());
        whiteWolfPlayIndex = in.readParcelable(WhiteWolfPlayIndex.class.getClassLoader());
        // Paired with writeTypedList. It builds each element through MyBean.CREATOR directly and
        // returns null if the list was written as null.
        list = in.createTypedArrayList(MyBean.CREATOR);
        // selectMap's runtime class is HashMap, so this passes HashMap's class loader. That is
        // enough for element maps holding String keys and Integer values.
        selectRole = new ArrayList<>();
        in.readList(selectRole,selectMap.getClass().getClassLoader());
        // From here to the end the reads follow writeToParcel one by one, from isBuyRoleSuccess
        // through voice_ip.
        isBuyRoleSuccess = in.readInt();
        dayState = in.readString();
        time = in.readInt();
        timer = in.readInt();
        msg = in.readString();
        state = in.readInt();
        enterIndex = in.readString();
        police = in.readInt();
        addTimer = in.readString();
        sign = in.readString();
        message = in.readString();
        type = in.readString();
        reportId = in.readString();
        playIndex = in.readString();
        finish = in.readString();
        myFriendUserNo = in.readString();
        // Same MyBean type and handling as my, so it may also come back null.
        receiverNo = in.readParcelable(MyBean.class.getClassLoader());
        gift_id = in.readInt();
        giftNum = in.readString();
        props_type = in.readString();
        // A third MyBean slot, read exactly like my and receiverNo.
        info = in.readParcelable(MyBean.class.getClassLoader());
        timeDuration = in.readInt();
        timerDuration = in.readInt();
        // Rebuilt through CommunicationBean's CREATOR, or null if null was written.
        communication = in.readParcelable(CommunicationBean.class.getClassLoader());
        prophet = in.readInt();
        role = in.readInt();
        hack = in.readString();
        achieveList = new ArrayList<>();
        // A fresh list is filled from the written elements; a null achieveList comes back empty.
        in.readList(achieveList,String.class.getClassLoader());
        cupidList = new ArrayList<>();
        in.readList(cupidList,Integer.class.getClassLoader());
        // The four voice strings close the layout; readString returns null where null was written.
        voice_id = in.readString();
        voice_pwd = in.readString();
        voice_port = in.readString();
        voice_ip = in.readString();
    }



    /**
     * Writes fields in the fixed order the Parcel constructor reads them; userNo, count, comment
     * and remark are not included. flags is passed on unchanged to every nested writeParcelable
     * call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(roleMissionState);
        // One byte for the boolean, 1 or 0; the reader turns it back with != 0.
        dest.writeByte((byte) (isStartGame ? 1 : 0));
        dest.writeString(SocketResponseType);
        dest.writeString(account);
        dest.writeString(tipsContent);
        dest.writeString(knightSkill);
        dest.writeString(avatar);
        dest.writeString(nickname);
        dest.writeString(room);
        dest.writeString(waitTime);
        dest.writeString(alert);
        dest.writeString(outIndex);
        dest.writeString(gameId);
        dest.writeString(note);
        dest.writeString(value);
        dest.writeInt(gameType);
        dest.writeInt(bearState);
        dest.writeLong(timeS);
        dest.writeParcelable(r, flags);
        dest.writeInt(speakIndexA);
        dest.writeInt(speakIndexB);
        dest.writeString(playaddressMain);
        dest.writeString(livingA);
        dest.writeString(livingB);
        dest.writeInt(dayOneSave);
        dest.writeInt(lastNightGuard);
        dest.writeInt(killed);
        dest.writeInt(antidote);
        dest.writeInt(poison);
        // Each map is written as its size and then key and value pairs in the map's iteration
        // order, which the reader does not rely on. A map set to null through its setter throws
        // NullPointerException here.
        dest.writeInt(this.votedMap.size());
        for (Map.Entry<String, Integer> entry : this.votedMap.entrySet()) {
            dest.writeString(entry.getKey());
            // writeValue stores a type tag with each value, which lets readValue on the other side
            // restore an Integer or a null.
            dest.writeValue(entry.getValue());
        }
        dest.writeInt(this.progress.size());
        for (Map.Entry<String, Integer> entry : this.progress.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeValue(entry.getValue());
        }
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
        // writeList accepts null and tags each element with its type. Element order is preserved,
        // so speakList and the other lists keep their order.
        dest.writeList(speakList);
        dest.writeList(votedList);
        dest.writeList(selectList);
        dest.writeList(deadList);
        // writeParcelable stores each nested object's class name before its contents, or a null
        // marker, so the reader rebuilds the same concrete class.
        dest.writeParcelable(my, flags);
        dest.writeParcelable(knightIndex, flags);
        dest.writeParcelable(knightPlayIndex, flags);
        dest.writeParcelable(whiteWolfIndex, flags);
        dest.writeParcelable(whiteWolfPlayIndex, flags);
        // writeTypedList writes elements without class names. This only works because the reader
        // uses MyBean.CREATOR, and every element must be a MyBean.
        dest.writeTypedList(list);
        // Element maps are written through the generic value path, each as its own tagged map.
        dest.writeList(selectRole);
        dest.writeInt(isBuyRoleSuccess);
        dest.writeString(dayState);
        dest.writeInt(time);
        dest.writeInt(timer);
        dest.writeString(msg);
        dest.writeInt(state);
        dest.writeString(enterIndex);
        dest.writeInt(police);
        dest.writeString(addTimer);
        dest.writeString(sign);
        dest.writeString(message);
        dest.writeString(type);
        dest.writeString(reportId);
        dest.writeString(playIndex);
        dest.writeString(finish);
        dest.writeString(myFriendUserNo);
        dest.writeParcelable(receiverNo, flags);
        dest.writeInt(gift_id);
        dest.writeString(giftNum);
        dest.writeString(props_type);
        dest.writeParcelable(info, flags);
        dest.writeInt(timeDuration);
        dest.writeInt(timerDuration);
        dest.writeParcelable(communication, flags);
        dest.writeInt(prophet);
        dest.writeInt(role);
        dest.writeString(hack);
        dest.writeList(achieveList);
        dest.writeList(cupidList);
        // The last four values written; the Parcel constructor reads them last in the same order.
        dest.writeString(voice_id);
        dest.writeString(voice_pwd);
        dest.writeString(voice_port);
        dest.writeString(voice_ip);
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel and Bundle find this public static field by name to rebuild the bean.
     * createFromParcel delegates to the Parcel constructor; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<EndDataBean> CREATOR = new Creator<EndDataBean>() {
        @Override
        public EndDataBean createFromParcel(Parcel in) {
            return new EndDataBean(in);
        }

        @Override
        public EndDataBean[] newArray(int size) {
            return new EndDataBean[size];
        }
    };

    /**
     * A record parceled inside EndDataBean as my, receiverNo, info and each element of list. Its
     * layout is fifteen fields shared with KnightIndex and the three other record classes, then
     * the three Boolean flags, then isThief, isCupid and frame. Changing it here does not change
     * those other classes.
     */
    public static class MyBean implements Parcelable{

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
         * These three flags are boxed and start as null in the no-argument constructor.
         * writeToParcel writes a null one as false. A bean rebuilt from a Parcel always has them
         * non-null.
         */
        private Boolean videoFlag;
        private Boolean shareFlag;
        private Boolean voiceFlag;

        /**
         * isThief, isCupid and frame exist only in this nested class; they follow the three flags
         * in the Parcel layout.
         */
        private int isThief;

        private int isCupid;

        private String frame;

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

        /**
         * Returns null on a bean made with the no-arg constructor until set. Assigning that result
         * to a boolean unboxes it and throws NullPointerException.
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

        public int getIsThief() {
            return isThief;
        }

        public void setIsThief(int isThief) {
            this.isThief = isThief;
        }

        public int getIsCupid() {
            return isCupid;
        }

        public void setIsCupid(int isCupid) {
            this.isCupid = isCupid;
        }

        /**
         * Leaves videoFlag, shareFlag and voiceFlag null; writeToParcel writes a null one as
         * false.
         */
        public MyBean() {
        }

        /**
         * Reads in writeToParcel's order. Every boolean, boxed or not, comes from a byte compared
         * with 0, so any nonzero byte means true.
         */
        protected MyBean(Parcel in) {
            index = in.readInt();
            nickname = in.readString();
            userNo = in.readString();
            avatar = in.readString();
            camp = in.readInt();
            role = in.readInt();
            life = in.readInt();
            // example and police are bytes placed between ints; misreading one as an int would
            // shift every later field.
            example = in.readByte() != 0;
            couple = in.readInt();
            police = in.readByte() != 0;
            state = in.readInt();
            out = in.readInt();
            account = in.readString();
            ready = in.readByte() != 0;
            roomOwn = in.readByte() != 0;
            videoFlag = in.readByte() != 0;
            shareFlag = in.readByte() != 0;
            voiceFlag = in.readByte() != 0;
            // The three fields only MyBean has, read right after the flags where writeToParcel
            // puts them.
            isThief = in.readInt();
            isCupid = in.readInt();
            frame = in.readString();
        }

        /**
         * Writes the fifteen shared fields first, then the flags, then isThief, isCupid and frame,
         * matching the Parcel constructor step for step.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(index);
            dest.writeString(nickname);
            dest.writeString(userNo);
            dest.writeString(avatar);
            dest.writeInt(camp);
            dest.writeInt(role);
            dest.writeInt(life);
            dest.writeByte((byte) (example ? 1 : 0));
            dest.writeInt(couple);
            dest.writeByte((byte) (police ? 1 : 0));
            dest.writeInt(state);
            dest.writeInt(out);
            dest.writeString(account);
            dest.writeByte((byte) (ready ? 1 : 0));
            dest.writeByte((byte) (roomOwn ? 1 : 0));
            // A null videoFlag, shareFlag or voiceFlag is written as 0, the same as false.
            dest.writeByte((byte) (Boolean.TRUE.equals(videoFlag) ? 1 : 0));
            dest.writeByte((byte) (Boolean.TRUE.equals(shareFlag) ? 1 : 0));
            dest.writeByte((byte) (Boolean.TRUE.equals(voiceFlag) ? 1 : 0));
            // These follow the three flags. The Parcel constructor reads them in the same place,
            // so they must stay after the flags.
            dest.writeInt(isThief);
            dest.writeInt(isCupid);
            dest.writeString(frame);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used directly by createTypedArrayList for EndDataBean's list. readParcelable also finds
         * it by name for my, receiverNo and info.
         */
        public static final Creator<MyBean> CREATOR = new Creator<MyBean>() {
            @Override
            public MyBean createFromParcel(Parcel in) {
                return new MyBean(in);
            }

            @Override
            public MyBean[] newArray(int size) {
                return new MyBean[size];
            }
        };
    }


    /**
     * Same fields, accessors and Parcel layout as the first eighteen fields of MyBean, without
     * isThief, isCupid and frame; EndDataBean holds one as knightIndex. KnightPlayIndex,
     * WhiteWolfIndex and WhiteWolfPlayIndex repeat this class field for field, so a layout change
     * here affects none of them.
     */
    public static class KnightIndex implements Parcelable{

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

        /**
         * Null on a bean made with the no-arg constructor until set; unboxing that null throws
         * NullPointerException.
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

        /**
         * Leaves the three Boolean flags null; writeToParcel writes a null one as false.
         */
        public KnightIndex() {
        }

        /**
         * Reads in writeToParcel's order and sets all three Boolean flags, so none is null
         * afterwards.
         */
        protected KnightIndex(Parcel in) {
            index = in.readInt();
            nickname = in.readString();
            userNo = in.readString();
            avatar = in.readString();
            camp = in.readInt();
            role = in.readInt();
            life = in.readInt();
            example = in.readByte() != 0;
            couple = in.readInt();
            police = in.readByte() != 0;
            state = in.readInt();
            out = in.readInt();
            account = in.readString();
            ready = in.readByte() != 0;
            roomOwn = in.readByte() != 0;
            videoFlag = in.readByte() != 0;
            shareFlag = in.readByte() != 0;
            voiceFlag = in.readByte() != 0;
        }

        /**
         * Writes the eighteen fields in declaration order, matching the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(index);
            dest.writeString(nickname);
            dest.writeString(userNo);
            dest.writeString(avatar);
            dest.writeInt(camp);
            dest.writeInt(role);
            dest.writeInt(life);
            dest.writeByte((byte) (example ? 1 : 0));
            dest.writeInt(couple);
            dest.writeByte((byte) (police ? 1 : 0));
            dest.writeInt(state);
            dest.writeInt(out);
            dest.writeString(account);
            dest.writeByte((byte) (ready ? 1 : 0));
            dest.writeByte((byte) (roomOwn ? 1 : 0));
            // A null videoFlag, shareFlag or voiceFlag is written as 0, the same as false.
            dest.writeByte((byte) (Boolean.TRUE.equals(videoFlag) ? 1 : 0));
            dest.writeByte((byte) (Boolean.TRUE.equals(shareFlag) ? 1 : 0));
            dest.writeByte((byte) (Boolean.TRUE.equals(voiceFlag) ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * readParcelable in EndDataBean finds this field by name through KnightIndex's class
         * loader.
         */
        public static final Creator<KnightIndex> CREATOR = new Creator<KnightIndex>() {
            @Override
            public KnightIndex createFromParcel(Parcel in) {
                return new KnightIndex(in);
            }

            @Override
            public KnightIndex[] newArray(int size) {
                return new KnightIndex[size];
            }
        };
    }

    /**
     * Identical in fields and Parcel layout to KnightIndex; EndDataBean holds one as
     * knightPlayIndex. The two are not interchangeable in a parcel: writeParcelable records the
     * concrete class name, so a KnightPlayIndex always comes back as a KnightPlayIndex.
     */
    public static class KnightPlayIndex implements Parcelable{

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

        /**
         * Null on a bean made with the no-arg constructor until set; unboxing it throws
         * NullPointerException.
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

        /**
         * Leaves the three Boolean flags null; writeToParcel writes a null one as false.
         */
        public KnightPlayIndex() {
        }

        /**
         * Same read order as KnightIndex. The three flags come back non-null.
         */
        protected KnightPlayIndex(Parcel in) {
            index = in.readInt();
            nickname = in.readString();
            userNo = in.readString();
            avatar = in.readString();
            camp = in.readInt();
            role = in.readInt();
            life = in.readInt();
            example = in.readByte() != 0;
            couple = in.readInt();
            police = in.readByte() != 0;
            state = in.readInt();
            out = in.readInt();
            account = in.readString();
            ready = in.readByte() != 0;
            roomOwn = in.readByte() != 0;
            videoFlag = in.readByte() != 0;
            shareFlag = in.readByte() != 0;
            voiceFlag = in.readByte() != 0;
        }

        /**
         * Same eighteen writes as KnightIndex, in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(index);
            dest.writeString(nickname);
            dest.writeString(userNo);
            dest.writeString(avatar);
            dest.writeInt(camp);
            dest.writeInt(role);
            dest.writeInt(life);
            dest.writeByte((byte) (example ? 1 : 0));
            dest.writeInt(couple);
            dest.writeByte((byte) (police ? 1 : 0));
            dest.writeInt(state);
            dest.writeInt(out);
            dest.writeString(account);
            dest.writeByte((byte) (ready ? 1 : 0));
            dest.writeByte((byte) (roomOwn ? 1 : 0));
            // A null videoFlag, shareFlag or voiceFlag is written as 0, the same as false.
            dest.writeByte((byte) (Boolean.TRUE.equals(videoFlag) ? 1 : 0));
            dest.writeByte((byte) (Boolean.TRUE.equals(shareFlag) ? 1 : 0));
            dest.writeByte((byte) (Boolean.TRUE.equals(voiceFlag) ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Found by name when EndDataBean reads knightPlayIndex.
         */
        public static final Creator<KnightPlayIndex> CREATOR = new Creator<KnightPlayIndex>() {
            @Override
            public KnightPlayIndex createFromParcel(Parcel in) {
                return new KnightPlayIndex(in);
            }

            @Override
            public KnightPlayIndex[] newArray(int size) {
                return new KnightPlayIndex[size];
            }
        };
    }

    /**
     * Identical in fields and Parcel layout to KnightIndex; EndDataBean holds one as
     * whiteWolfIndex and writes it after knightPlayIndex.
     */
    public static class WhiteWolfIndex implements Parcelable{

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

        /**
         * Null on a bean made with the no-arg constructor until set; unboxing it throws
         * NullPointerException.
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

        /**
         * Leaves the three Boolean flags null; writeToParcel writes a null one as false.
         */
        public WhiteWolfIndex() {
        }

        /**
         * Same read order as KnightIndex. The three flags come back non-null.
         */
        protected WhiteWolfIndex(Parcel in) {
            index = in.readInt();
            nickname = in.readString();
            userNo = in.readString();
            avatar = in.readString();
            camp = in.readInt();
            role = in.readInt();
            life = in.readInt();
            example = in.readByte() != 0;
            couple = in.readInt();
            police = in.readByte() != 0;
            state = in.readInt();
            out = in.readInt();
            account = in.readString();
            ready = in.readByte() != 0;
            roomOwn = in.readByte() != 0;
            videoFlag = in.readByte() != 0;
            shareFlag = in.readByte() != 0;
            voiceFlag = in.readByte() != 0;
        }

        /**
         * Same eighteen writes as KnightIndex, in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(index);
            dest.writeString(nickname);
            dest.writeString(userNo);
            dest.writeString(avatar);
            dest.writeInt(camp);
            dest.writeInt(role);
            dest.writeInt(life);
            dest.writeByte((byte) (example ? 1 : 0));
            dest.writeInt(couple);
            dest.writeByte((byte) (police ? 1 : 0));
            dest.writeInt(state);
            dest.writeInt(out);
            dest.writeString(account);
            dest.writeByte((byte) (ready ? 1 : 0));
            dest.writeByte((byte) (roomOwn ? 1 : 0));
            // A null videoFlag, shareFlag or voiceFlag is written as 0, the same as false.
            dest.writeByte((byte) (Boolean.TRUE.equals(videoFlag) ? 1 : 0));
            dest.writeByte((byte) (Boolean.TRUE.equals(shareFlag) ? 1 : 0));
            dest.writeByte((byte) (Boolean.TRUE.equals(voiceFlag) ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Found by name when EndDataBean reads whiteWolfIndex.
         */
        public static final Creator<WhiteWolfIndex> CREATOR = new Creator<WhiteWolfIndex>() {
            @Override
            public WhiteWolfIndex createFromParcel(Parcel in) {
                return new WhiteWolfIndex(in);
            }

            @Override
            public WhiteWolfIndex[] newArray(int size) {
                return new WhiteWolfIndex[size];
            }
        };
    }

    /**
     * Identical in fields and Parcel layout to KnightIndex; EndDataBean holds one as
     * whiteWolfPlayIndex, the last nested record before list.
     */
    public static class WhiteWolfPlayIndex implements Parcelable{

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

        /**
         * Null on a bean made with the no-arg constructor until set; unboxing it throws
         * NullPointerException.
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

        /**
         * Leaves the three Boolean flags null; writeToParcel writes a null one as false.
         */
        public WhiteWolfPlayIndex() {
        }

        /**
         * Same read order as KnightIndex. The three flags come back non-null.
         */
        protected WhiteWolfPlayIndex(Parcel in) {
            index = in.readInt();
            nickname = in.readString();
            userNo = in.readString();
            avatar = in.readString();
            camp = in.readInt();
            role = in.readInt();
            life = in.readInt();
            example = in.readByte() != 0;
            couple = in.readInt();
            police = in.readByte() != 0;
            state = in.readInt();
            out = in.readInt();
            account = in.readString();
            ready = in.readByte() != 0;
            roomOwn = in.readByte() != 0;
            videoFlag = in.readByte() != 0;
            shareFlag = in.readByte() != 0;
            voiceFlag = in.readByte() != 0;
        }

        /**
         * Same eighteen writes as KnightIndex, in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(index);
            dest.writeString(nickname);
            dest.writeString(userNo);
            dest.writeString(avatar);
            dest.writeInt(camp);
            dest.writeInt(role);
            dest.writeInt(life);
            dest.writeByte((byte) (example ? 1 : 0));
            dest.writeInt(couple);
            dest.writeByte((byte) (police ? 1 : 0));
            dest.writeInt(state);
            dest.writeInt(out);
            dest.writeString(account);
            dest.writeByte((byte) (ready ? 1 : 0));
            dest.writeByte((byte) (roomOwn ? 1 : 0));
            // A null videoFlag, shareFlag or voiceFlag is written as 0, the same as false.
            dest.writeByte((byte) (Boolean.TRUE.equals(videoFlag) ? 1 : 0));
            dest.writeByte((byte) (Boolean.TRUE.equals(shareFlag) ? 1 : 0));
            dest.writeByte((byte) (Boolean.TRUE.equals(voiceFlag) ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Found by name when EndDataBean reads whiteWolfPlayIndex.
         */
        public static final Creator<WhiteWolfPlayIndex> CREATOR = new Creator<WhiteWolfPlayIndex>() {
            @Override
            public WhiteWolfPlayIndex createFromParcel(Parcel in) {
                return new WhiteWolfPlayIndex(in);
            }

            @Override
            public WhiteWolfPlayIndex[] newArray(int size) {
                return new WhiteWolfPlayIndex[size];
            }
        };
    }


    /**
     * Parceled as three strings and one int in declaration order; EndDataBean holds one as
     * communication. An instance from the no-arg constructor writes three null strings and 0,
     * which read back as null, null, null and 0.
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
         * The write order here, numStr, identityStr, actionStr and then myIndex, is the order the
         * Parcel constructor reads.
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
         * Reads the three strings and the int in writeToParcel's order.
         */
        protected CommunicationBean(Parcel in) {
            this.numStr = in.readString();
            this.identityStr = in.readString();
            this.actionStr = in.readString();
            this.myIndex = in.readInt();
        }

        /**
         * Found by name when EndDataBean reads communication with readParcelable.
         */
        public static final Parcelable.Creator<CommunicationBean> CREATOR = new Parcelable.Creator<CommunicationBean>() {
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

}
