/*
 * Holds one game-state message from the game socket. Gson fills it from JSON whose short keys map
 * onto fields through @SerializedName, and Android passes it between components through the Parcel
 * constructor and writeToParcel. Those two must handle the same fields in the same order: ints, a
 * long, strings, three flag bytes, nested parcelables, plain lists, typed lists, and last four
 * maps written as a size followed by key/value pairs. The no-argument constructor gives every
 * collection field an empty instance. The rest is plain accessors, several of which share one
 * field, and a toString for logging.
 */
package com.zalterix.antique.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * The class is also the declared type of endData, so a game-end payload under key "ed" is parsed
 * by Gson as a second instance of this same class, nested inside the first.
 */
public class AntiqueSocketGetInfoBean implements Parcelable {

	/** 游戏正式开始 **/
	@SerializedName("sg")
	private boolean isStartGame;
	/** 状态码 **/
	@SerializedName("o")
	private int order;

	/** 是否调查过老朝奉，文本信息 */
	@SerializedName("us")
	private boolean use;
	/** 下线等 **/
	@SerializedName("st")
	private String SocketResponseType;
	/** 用户账号 **/
	private String account;
	/** 提示 **/
	private String tipsContent;
	/** 头像链接 **/
	private String avatar;
	/** 头像边框链接 **/
	private String frame;
	/** 昵称 **/
	private String nickname;
	/** 房间号 **/
	@SerializedName("no")
	private String room;
	/** 等待接入时间 **/
	@SerializedName("wt")
	private String waitTime;
	/** awaitToClose | close ：断线弹框 **/
	@SerializedName("al")
	private String alert;
	/** 轮次 **/
	@SerializedName("r")
	private int round;
	/** 玩家现位号 **/
	@SerializedName("id")
	private int index;
	/** 当前操作者位号 **/
	@SerializedName("oi")
	private int operateIndex;
	/** 游戏id **/
	@SerializedName("gi")
	private String gameId;

	/** 老朝奉位号 **/
	@SerializedName("lId")
	private int laochaofengIndex;
	/** 许愿者位号 **/
	@SerializedName("xId")
	private int xuyuanIndex;
	/** 仿真者 **/
	@SerializedName("fId")
	private int fangzhenIndex;
	/** 鉴定结果 **/
	@SerializedName("ar")
	private int appraisal;
	/** 自己位号 **/
	@SerializedName("idA")
	private int indexA;
	/** 验货对象位号 **/
	@SerializedName("idB")
	private int indexB;
	/** 输入框内容 **/
	@SerializedName("nt")
	private String note;
	/** 上轮遗言 **/
	@SerializedName("rk")
	private String remark;
	/** 自身身份,1超度，2安葬(ceo) */
	@SerializedName("cm")
	private int camp;
	/** 检验报告 **/
	@SerializedName("rm")
	private RBean r;

	/** 自己的角色 **/
	@SerializedName("rl")
	private int role;
	/** 评语 **/
	@SerializedName("s")
	private String sign;
	/** 职业 **/
	@SerializedName("t")
	private int type;

	/**
	 * 时钟，根据 order 来决定显示那个
	 * 自动进入游戏，阵营发言 4s，投票结束，结束语，起拍，加价，加价闪动秒表，砍价，跟踪仿真，验货
	 **/
	@SerializedName("tr")
	private int timer;
	/** 时间戳（s） **/
	private long timeS;

	/** 我收入囊中的古董列表 **/
	@SerializedName("aL")
	private List<Antique> antiqueList;


	/** 我的筹码 **/
	@SerializedName("ch")
	private int myChips;

	/** 投票结果 **/
	@SerializedName("vM")
	private Map<String, List<Integer>> voteMap;

	/** 上轮死亡id **/
	@SerializedName("dL")
	private List<Integer> demiseList;
	/** 进度条 **/
	private List<Integer> progress;

	private Map<String, Integer> turnMap;
	private Map<String, Integer> selectMap;
	/** 游戏类型 ps：陪练：位号0，玩家：位号1-5，操作者位号-1（老朝奉 XXshare **/
	@SerializedName("gt")
	private int gameType;

	/** 游戏结束语音播放文案 **/
	private String comment;
	/** 竞拍，游戏结束展示胜利玩家 **/
	private String userNo;
	/** 游戏得分 **/
	@SerializedName("gs")
	private int gameScore;
	/** 胜利 **/
	@SerializedName("nu")
	private String count;
	/** 游戏时长（ms） **/
	private int timeDuration;
	/** 动画帧, 动画持续时间 **/
	@SerializedName("pl")
	private String play;
	/** 动画帧 **/
	@SerializedName("lv")
	private String live;
	/** 动画帧，保留上一次的 **/
	private String livingB;
	/**
	 * Keys are Strings because JSON object keys always are. Values are boxed Integers, so get() on
	 * an absent key returns null rather than 0.
	 */
	@SerializedName("pM")
	private Map<String, Integer> prophetMap;
	/**
	 * Read from key "aiL". The getter's doc calls this the hand order, and it is parcelled as a
	 * plain Integer list.
	 */
	@SerializedName("aiL")
	private List<Integer> antiqueIds;
	/**
	 * 消息
	 */
	@SerializedName("msg")
	private String msg;

	/** 玩家位号 **/
	@SerializedName("di")
	private int demiseIndex;

	/**
	 * No annotation, so the JSON key is "state". getState's doc lists the codes the value takes.
	 */
	private int state;

	/**
	 * In the parcel this flag is one byte, written third, right after isStartGame and use.
	 */
	@SerializedName("ee")
	private boolean earlyEnd;

	/** 许愿得分 **/
	@SerializedName("xs")
	private int xuyuanScore;

	/** 举报id **/
	private String reportId;
	/** 被举报玩家位号 **/
	private String playIndex;
	/**
	 * 举报类型 inplay：在玩k m,
	 * 结束阶段：中途退出c,多次无动作 K,挂机/挂年A,代打/枪手 b，恶意捣乱/恶意聊天e，其它 z ,听讲c ,不听讲 d
	 * （chwDp:加价，gsKp:砍价，guAp:跟踪，acEp:验货）
	 **/
	private String finish;
	/** 我关注的好友编号 **/
	private String myFriendUserNo;

	/** 礼物接收者 **/
	private People receiver;

	/** 道具类型 **/
	@SerializedName("it")
	private String props_type;

	/** 礼物id **/
	@SerializedName("ii")
	private int giftId;
	/** 礼物个数 **/
	@SerializedName("in")
	private int giftNum;
	/** 礼物名字 **/
	@SerializedName("im")
	private String giftName;
	/**
	 * 礼物接收者
	 */
	@SerializedName("if")
	private People info;

	/**
	 * Unannotated, so the JSON key is "hack". It is the second-to-last string in the parcel's
	 * string block, just before remark.
	 */
	private String hack;
	/**
	 * Accessors placed among the field declarations. Where fields are declared in the class
	 * affects neither Gson nor the parcel layout; the layout is fixed only by the order of calls
	 * in writeToParcel and the Parcel constructor.
	 */
	public int getGameScore() {
		return gameScore;
	}

	public void setGameScore(int gameScore) {
		this.gameScore = gameScore;
	}

	/**
	 * Nested People objects (my, receiver, info) go through writeParcelable and readParcelable, so
	 * People must itself implement Parcelable.
	 */
	@SerializedName("my")
	private People my;
	/**
	 * Parcelled with writeTypedList and rebuilt with createTypedArrayList(People.CREATOR). The
	 * read side therefore replaces the list with a new one instead of filling an existing one.
	 */
	@SerializedName("l")
	private List<People> list;

	@SerializedName("mvp")
	private int mvp;
	/** 自己是mvp位号 **/
	private List<Integer> mvpList;
	/** 角色选择 **/
	@SerializedName("rM")
	private List<SelectRoleBean> selectRole;
	/** 自己是否购买过角色 **/
	@SerializedName("br")
	private int isBuyRole;
	/** 超度个数 **/
	@SerializedName("dn")
	private int accountnum;
	/** 道具数量 **/
	@SerializedName("pn")
	private int propsnum;
	/** 发言列表 **/
	private List<Integer> speakList;
	/** 投票列表 **/
	private List<Integer> selectList;
	/** 死亡列表 **/
	private List<Integer> deadList;
	/** 结束后得分模型 **/
	@SerializedName("ed")
	private AntiqueSocketGetInfoBean endData;

	/**
	 * A list of strings from key "cL", parcelled with writeList among the other plain lists.
	 */
	@SerializedName("cL")
	private List<String> achieveList;

	/**
	 * These three flags come from keys fL, fF and fX. In the parcel they are bytes placed after
	 * the string block, not with the three flag bytes at the head.
	 */
	@SerializedName("fL")
	private boolean findLaochaofeng;
	@SerializedName("fF")
	private boolean findFangzhen;
	@SerializedName("fX")
	private boolean findXuyuan;

	/**
	 * skillTimer and showTimer are parcelled as ints just after round, in this order.
	 */
	@SerializedName("skt")
	private int skillTimer;
	@SerializedName("sht")
	private int showTimer;
	/**
	 * Integer list from key "chL", the second-to-last plain list in the parcel.
	 */
	@SerializedName("chL")
	private List<Integer> chipList;
	/** 笔记本数量 **/
	@SerializedName("np")
	private int notepad;

	/** 每个人的手牌列表 **/
	@SerializedName("aAL")
	private List<List<Antique>> antiqueAllList;

	/** 每个玩家死亡轮次 **/
	@SerializedName("dAL")
	private List<List<Integer>> demiseAllList;

	/** 每个玩家的手牌id列表 **/
	@SerializedName("aiAL")
	private List<List<Integer>> antiqueAllIDs;

	/** 仿真结果 **/
	@SerializedName("ri")
	private int ri;
	public int getNotepad() {
		return notepad;
	}

	public void setNotepad(int notepad) {
		this.notepad = notepad;
	}



	/**
	 * Gson uses a no-argument constructor when one exists. Any collection key missing from the
	 * JSON therefore keeps the empty list or map created here, and callers can iterate without a
	 * null check in that case. All scalar fields keep Java defaults (0, false, null).
	 */
	public AntiqueSocketGetInfoBean(){
		progress = new ArrayList<Integer>();
		turnMap = new HashMap<String, Integer>();
		selectMap = new HashMap<String, Integer>();
		antiqueIds = new ArrayList<Integer>();
		antiqueList = new ArrayList<Antique>();
		demiseList = new ArrayList<Integer>();
		prophetMap = new HashMap<String, Integer>();
		voteMap = new HashMap<String, List<Integer>>();
		speakList = new ArrayList<Integer>();
		selectList = new ArrayList<Integer>();
		deadList = new ArrayList<Integer>();
		list = new ArrayList<People>();
		selectRole = new ArrayList<SelectRoleBean>();
		antiqueAllList = new ArrayList<List<Antique>>();
		demiseAllList = new ArrayList<List<Integer>>();
		antiqueAllIDs = new ArrayList<List<Integer>>();
		mvpList = new ArrayList<Integer>();
		achieveList = new ArrayList<String>();
		chipList = new ArrayList<Integer>();
	}

	/**
	 * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. A
	 * Parcel holds no field names, so adding, removing or reordering one read without the matching
	 * write shifts every later value into the wrong field.
	 */
	public AntiqueSocketGetInfoBean(Parcel in) {
		// A boolean travels as one byte: writeToParcel writes 1 for true and 0 for false, and any
		// nonzero byte reads back as true.
		isStartGame = in.readByte() != 0;
		use = in.readByte() != 0;
		earlyEnd = in.readByte() != 0;
		order = in.readInt();
		gameType = in.readInt();
		index = in.readInt();
		indexA = in.readInt();
		indexB = in.readInt();
		demiseIndex = in.readInt();
		myChips = in.readInt();
		operateIndex = in.readInt();
		laochaofengIndex = in.readInt();
		xuyuanIndex = in.readInt();
		fangzhenIndex = in.readInt();
		camp = in.readInt();
		isBuyRole = in.readInt();
		timer = in.readInt();
		state = in.readInt();
		role = in.readInt();
		appraisal = in.readInt();
		timeDuration = in.readInt();
		type = in.readInt();
		giftId = in.readInt();
		round = in.readInt();
		skillTimer=in.readInt();
		showTimer=in.readInt();
		accountnum = in.readInt();
		propsnum = in.readInt();
		gameScore=in.readInt();
		mvp=in.readInt();
		giftNum = in.readInt();
		notepad=in.readInt();
		xuyuanScore = in.readInt();
		ri = in.readInt();
		// timeS is the only long in the layout. Reading it with readInt, or moving it, would
		// misalign every string and list after it.
		timeS = in.readLong();
		// Strings may be null; Parcel's writeString/readString carry null through, so an absent
		// JSON string survives the round trip as null.
		SocketResponseType = in.readString();
		account = in.readString();
		tipsContent=in.readString();
		avatar = in.readString();
		frame = in.readString();
		nickname = in.readString();
		room = in.readString();
		waitTime = in.readString();
		alert = in.readString();
		gameId = in.readString();
		note = in.readString();
		userNo = in.readString();
		comment = in.readString();
		count = in.readString();
		play = in.readString();
		live = in.readString();
		livingB = in.readString();
		sign = in.readString();
		msg = in.readString();
		reportId = in.readString();
		playIndex = in.readString();
		finish = in.readString();
		myFriendUserNo = in.readString();
		giftName = in.readString();
		props_type = in.readString();
		hack = in.readString();
		remark = in.readString();
		// These three flags are read here, after all the strings, because that is where
		// writeToParcel puts them.
		findLaochaofeng = in.readByte() != 0;
		findFangzhen = in.readByte() != 0;
		findXuyuan = in.readByte() != 0;
		// readParcelable returns null when null was written, so nested objects that Gson left
		// unset stay null after unparcelling.
		r = in.readParcelable(RBean.class.getClassLoader());
		endData=in.readParcelable(EndDataBean.class.getClassLoader());
		my = in.readParcelable(People.class.getClassLoader());
		receiver=in.readParcelable(People.class.getClassLoader());
		info=in.readParcelable(People.class.getClassLoader());
		// readList adds into an existing list, so each target is created first. The fields are
		// still null at this point because this constructor does not call the no-argument one.
		mvpList = new ArrayList<Integer>();
		progress = new ArrayList<Integer>();
		selectRole = new ArrayList<SelectRoleBean>();
		demiseList = new ArrayList<Integer>();
		antiqueIds = new ArrayList<Integer>();
		speakList = new ArrayList<Integer>();
		selectList = new ArrayList<Integer>();
		deadList = new ArrayList<Integer>();
		antiqueList = new ArrayList<Antique>();
		antiqueAllList = new ArrayList<List<Antique>>();
		demiseAllList = new ArrayList<List<Integer>>();
		achieveList = new ArrayList<String>();
		chipList = new ArrayList<Integer>();
		antiqueAllIDs = new ArrayList<List<Integer>>();
		// The sequence mvpList, progress, selectRole, demiseList, antiqueIds, speakList,
		// selectList, deadList, antiqueAllList, demiseAllList, achieveList, chipList,
		// antiqueAllIDs must match the writeList calls one to one.
		in.readList(mvpList,Integer.class.getClassLoader());
		in.readList(progress, Integer.class.getClassLoader());
		in.readList(selectRole, SelectRoleBean.class.getClassLoader());
		in.readList(demiseList, Integer.class.getClassLoader());
		in.readList(antiqueIds, Integer.class.getClassLoader());
		in.readList(speakList, Integer.class.getClassLoader());
		in.readList(selectList, Integer.class.getClassLoader());
		in.readList(deadList, Integer.class.getClassLoader());
		in.readList(antiqueAllList, Antique.class.getClassLoader());
		// demiseAllList and antiqueAllIDs are lists of lists. writeList stores each inner list as
		// a generic value, and readList rebuilds each one as an inner list element.
		in.readList(demiseAllList, demiseList.getClass().getClassLoader());
		in.readList(achieveList, String.class.getClassLoader());
		in.readList(chipList, Integer.class.getClassLoader());
		in.readList(antiqueAllIDs, antiqueAllIDs.getClass().getClassLoader());
		this.list=in.createTypedArrayList(People.CREATOR);
		// Antique must provide a CREATOR. As with list, the element count and each element are
		// read back through it, matching writeTypedList on the write side.
		this.antiqueList=in.createTypedArrayList(Antique.CREATOR);
		// maps are stored as their size followed by key/value pairs
		int voteSize = in.readInt();
		// For example, a voteMap of {"2":[1,4]} was written as 1, "2", then the list [1,4]. The
		// loop reads the size 1, then one key and one list, and the map is presized to that count.
		voteMap=new HashMap<String, List<Integer>>(voteSize);
		for (int i = 0; i < voteSize; i++) {
			String key = in.readString();
			List<Integer> value=new ArrayList<Integer>();
			in.readList(value, Integer.class.getClassLoader());
			voteMap.put(key, value);
		}
		int prophetSize = in.readInt();
		prophetMap=new HashMap<String, Integer>(prophetSize);
		for (int i = 0; i < prophetSize; i++) {
			String key = in.readString();
			// readValue returns Object, so the value is cast back. A null value written by
			// writeValue reads back as null and is stored under its key.
			Integer value = (Integer) in.readValue(Integer.class.getClassLoader());
			prophetMap.put(key, value);
		}
		// The four maps are read in the order vote, prophet, turn, select, the same order
		// writeToParcel uses.
		int turnSize = in.readInt();
		turnMap=new HashMap<String, Integer>(turnSize);
		for (int i = 0; i < turnSize; i++) {
			String key = in.readString();
			Integer value = (Integer) in.readValue(Integer.class.getClassLoader());
			turnMap.put(key, value);
		}
		int selectSize = in.readInt();
		selectMap=new HashMap<String, Integer>(selectSize);
		for (int i = 0; i < selectSize; i++) {
			String key = in.readString();
			Integer value = (Integer) in.readValue(Integer.class.getClassLoader());
			selectMap.put(key, value);
		}
	}




	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	/**
	 * Writes the layout that the Parcel constructor reads back. Any field added to the class needs
	 * a write here and a read at the same position there.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Booleans become 1 or 0 bytes because that is how the reading constructor decodes them.
		dest.writeByte((byte) (isStartGame ? 1 : 0));
		dest.writeByte((byte) (use ? 1 : 0));
		dest.writeByte((byte) (earlyEnd ? 1 : 0));
		dest.writeInt(order);
		dest.writeInt(gameType);
		dest.writeInt(index);
		dest.writeInt(indexA);
		dest.writeInt(indexB);
		dest.writeInt(demiseIndex);
		dest.writeInt(myChips);
		dest.writeInt(operateIndex);
		dest.writeInt(laochaofengIndex);
		dest.writeInt(xuyuanIndex);
		dest.writeInt(fangzhenIndex);
		dest.writeInt(camp);
		dest.writeInt(isBuyRole);
		dest.writeInt(timer);
		dest.writeInt(state);
		dest.writeInt(role);
		dest.writeInt(appraisal);
		dest.writeInt(timeDuration);
		dest.writeInt(type);
		dest.writeInt(giftId);
		dest.writeInt(round);
		dest.writeInt(skillTimer);
		dest.writeInt(showTimer);
		dest.writeInt(accountnum);
		dest.writeInt(propsnum);
		dest.writeInt(gameScore);
		dest.writeInt(mvp);
		dest.writeInt(giftNum);
		dest.writeInt(notepad);
		dest.writeInt(xuyuanScore);
		dest.writeInt(ri);
		// Written with writeLong to match the single readLong on the read side.
		dest.writeLong(timeS);
		dest.writeString(SocketResponseType);
		dest.writeString(account);
		dest.writeString(tipsContent);
		dest.writeString(avatar);
		dest.writeString(frame);
		dest.writeString(nickname);
		dest.writeString(room);
		dest.writeString(waitTime);
		dest.writeString(alert);
		dest.writeString(gameId);
		dest.writeString(note);
		dest.writeString(userNo);
		dest.writeString(comment);
		dest.writeString(count);
		dest.writeString(play);
		dest.writeString(live);
		dest.writeString(livingB);
		dest.writeString(sign);
		dest.writeString(msg);
		dest.writeString(reportId);
		dest.writeString(playIndex);
		dest.writeString(finish);
		dest.writeString(myFriendUserNo);
		dest.writeString(giftName);
		dest.writeString(props_type);
		dest.writeString(hack);
		dest.writeString(remark);
		dest.writeByte((byte) (findLaochaofeng ? 1 : 0));
		dest.writeByte((byte) (findFangzhen ? 1 : 0));
		dest.writeByte((byte) (findXuyuan ? 1 : 0));
		// Each nested object is written through its own writeToParcel with the caller's flags. A
		// non-null endData therefore writes its own nested fields, including its own endData, in
		// full.
		dest.writeParcelable(r,flags);
		dest.writeParcelable(endData,flags);
		dest.writeParcelable(my,flags);
		dest.writeParcelable(receiver,flags);
		dest.writeParcelable(info,flags);
		// writeList tags each element with its type, so the reader needs only a class loader and
		// no CREATOR.
		dest.writeList(mvpList);
		dest.writeList(progress);
		dest.writeList(selectRole);
		dest.writeList(demiseList);
		dest.writeList(antiqueIds);
		dest.writeList(speakList);
		dest.writeList(selectList);
		dest.writeList(deadList);
		dest.writeList(antiqueAllList);
		dest.writeList(demiseAllList);
		dest.writeList(achieveList);
		dest.writeList(chipList);
		dest.writeList(antiqueAllIDs);
		// writeTypedList writes elements without class names. This is why the reader must supply
		// People.CREATOR and Antique.CREATOR in the same order.
		dest.writeTypedList(list);
		dest.writeTypedList(antiqueList);
		// size() is called on each of the four maps here, so they must be non-null when writing.
		// HashMap iteration order can differ between runs, but the reader puts entries back by
		// key, so order does not matter. For example, selectMap {"1":3,"2":5} is written as 2,
		// "1", 3, "2", 5 (the pairs possibly swapped).
		dest.writeInt(voteMap.size());
		for (Entry<String, List<Integer>> entry : voteMap.entrySet()) {
			dest.writeString(entry.getKey());
			dest.writeList(entry.getValue());
		}
		dest.writeInt(prophetMap.size());
		for (Entry<String, Integer> entry : prophetMap.entrySet()) {
			dest.writeString(entry.getKey());
			dest.writeValue(entry.getValue());
		}
		dest.writeInt(turnMap.size());
		for (Entry<String, Integer> entry : turnMap.entrySet()) {
			dest.writeString(entry.getKey());
			dest.writeValue(entry.getValue());
		}
		dest.writeInt(selectMap.size());
		for (Entry<String, Integer> entry : selectMap.entrySet()) {
			dest.writeString(entry.getKey());
			dest.writeValue(entry.getValue());
		}
	}

	/**
	 * Android looks up this static CREATOR by name to unparcel the class. It simply delegates to
	 * the Parcel constructor.
	 */
	public static final Creator<AntiqueSocketGetInfoBean> CREATOR = new Creator<AntiqueSocketGetInfoBean>() {
		@Override
		public AntiqueSocketGetInfoBean createFromParcel(Parcel in) {
			return new AntiqueSocketGetInfoBean(in);
		}

		@Override
		public AntiqueSocketGetInfoBean[] newArray(int size) {
			// Returns an array of nulls of the requested size, which the platform fills itself.
			return new AntiqueSocketGetInfoBean[size];
		}
	};

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	/**
	 * 游戏正式开始
	 * @return
	 */
	public boolean isStartGame() {
		return isStartGame;
	}

	public void setStartGame(boolean isStartGame) {
		this.isStartGame = isStartGame;
	}

	public String getSocketResponseType() {
		return SocketResponseType;
	}

	/**
	 * The setter assigns without "this." because the parameter name differs from the capitalised
	 * field only in the case of its first letter.
	 */
	public void setSocketResponseType(String socketResponseType) {
		SocketResponseType = socketResponseType;
	}

	public int getXuyuanScore() {
		return xuyuanScore;
	}

	public void setXuyuanScore(int xuyuanScore) {
		this.xuyuanScore = xuyuanScore;
	}

	public boolean isEarlyEnd() {
		return earlyEnd;
	}

	public void setEarlyEnd(boolean earlyEnd) {
		this.earlyEnd = earlyEnd;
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

	public String getAlert() {
		return alert;
	}

	public void setAlert(String alert) {
		this.alert = alert;
	}

	/**
	 * 玩家进入游戏位号
	 * @return
	 */
	public int getOutIndex() {
		return index;
	}

	public void setOutIndex(int index) {
		this.index = index;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public int getRole() {
		return role;
	}

	public void setRole(int role) {
		this.role = role;
	}

	public int getCamp() {
		return camp;
	}

	public void setCamp(int camp) {
		this.camp = camp;
	}

	/**
	 * 游戏结束语音播放文案
	 * @return
	 */
	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * 竞拍，游戏结束展示胜利玩家（胜利阵营为undefined）
	 * @return
	 */
	public String getUserNo() {
		return userNo;
	}

	public void setUserNo(String userNo) {
		this.userNo = userNo;
	}

	/**
	 * 竞拍，游戏结束展示我方阵营胜利玩家
	 * @return
	 */
	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	/**
	 * 提示
	 * @return
	 */
	public String getTipsContent() {
		return tipsContent;
	}

	public void setTipsContent(String tipsContent) {
		this.tipsContent = tipsContent;
	}

	/**
	 * 游戏类型
	 * ps：陪练：位号0，玩家：位号1-5，操作者位号-1（老朝奉 XXshare
	 * 
	 * @return
	 */
	public int getGameType() {
		return gameType;
	}

	public void setGameType(int gameType) {
		this.gameType = gameType;
	}

	public int getTimeDuration() {
		return timeDuration;
	}

	public void setTimeDuration(int timeDuration) {
		this.timeDuration = timeDuration;
	}

	public RBean getR() {
		return r;
	}

	/**
	 * 鉴定报告
	 * @param r
	 */
	public void setR(RBean r) {
		this.r = r;
	}

	/**
	 * 验货自己位号
	 * @return
	 */
	public int getIndexA() {
		return indexA;
	}

	public void setIndexA(int indexA) {
		this.indexA = indexA;
	}

	/**
	 * 验货对象位号
	 * @return
	 */
	public int getIndexB() {
		return indexB;
	}

	public void setIndexB(int indexB) {
		this.indexB = indexB;
	}

	public String getPlay() {
		return play;
	}

	public void setPlay(String play) {
		this.play = play;
	}

	public String getLive() {
		return live;
	}

	public void setLive(String live) {
		this.live = live;
	}

	public String getLivingB() {
		return livingB;
	}

	public void setLivingB(String livingB) {
		this.livingB = livingB;
	}

	/**
	 * Collection getters return the field itself, not a copy, so changes made by the caller change
	 * this object and what will be parcelled.
	 */
	public List<Integer> getProgress() {
		return progress;
	}

	public void setProgress(List<Integer> progress) {
		this.progress = progress;
	}

	/**
	 * 投价轮次
	 * @return
	 */
	public Map<String, Integer> getTurnMap() {
		return turnMap;
	}

	public void setTurnMap(Map<String, Integer> turnMap) {
		this.turnMap = turnMap;
	}

	/**
	 * 投价选择
	 * @return
	 */
	public Map<String, Integer> getSelectMap() {
		return selectMap;
	}

	public void setSelectMap(Map<String, Integer> selectMap) {
		this.selectMap = selectMap;
	}

	/**
	 * 手牌序列
	 * @return
	 */
	public List<Integer> getAntiqueIds() {
		return antiqueIds;
	}

	public void setAntiqueIds(List<Integer> antiqueIds) {
		this.antiqueIds = antiqueIds;
	}

	public List<Antique> getAntiqueList() {
		return antiqueList;
	}

	public void setAntiqueList(List<Antique> antiqueList) {
		this.antiqueList = antiqueList;
	}

	public List<Integer> getDemiseList() {
		return demiseList;
	}

	public void setDemiseList(List<Integer> demiseList) {
		this.demiseList = demiseList;
	}

	public Map<String, Integer> getProphetMap() {
		return prophetMap;
	}

	public void setProphetMap(Map<String, Integer> prophetMap) {
		this.prophetMap = prophetMap;
	}

	/**
	 * The field is a primitive int and is boxed on return. The Integer setter unboxes its
	 * argument, so passing null throws NullPointerException.
	 */
	public Integer getOperateIndex() {
		return operateIndex;
	}

	/**
	 * An int overload of this setter also exists. A call with an int argument picks that overload,
	 * and only an Integer argument reaches this one.
	 */
	public void setOperateIndex(Integer operateIndex) {
		this.operateIndex = operateIndex;

	}

	/**
	 * Same boxing rules as getOperateIndex: the int field comes back boxed, and the Integer setter
	 * below rejects null by throwing on unboxing.
	 */
	public Integer getDemiseIndex() {
		return demiseIndex;
	}

	public void setDemiseIndex(Integer demiseIndex) {
		this.demiseIndex = demiseIndex;

	}

	/**
	 * Boxed view of the int chip count, which Gson reads from "ch". The Integer setter has the
	 * same null-unboxing rule.
	 */
	public Integer getMyChips() {
		return myChips;
	}

	public void setMyChips(Integer myChips) {
		this.myChips = myChips;

	}

	public Map<String, List<Integer>> getVoteMap() {
		return voteMap;
	}

	public void setVoteMap(Map<String, List<Integer>> voteMap) {
		this.voteMap = voteMap;
	}

	/**
	 * laochaofengIndex, xuyuanIndex, fangzhenIndex and appraisal follow the same pattern: int
	 * fields with Integer getters, plus both Integer and int setters.
	 */
	public Integer getLaochaofengIndex() {
		return laochaofengIndex;
	}

	public void setLaochaofengIndex(Integer laochaofengIndex) {
		this.laochaofengIndex = laochaofengIndex;

	}

	public Integer getXuyuanIndex() {
		return xuyuanIndex;
	}

	public void setXuyuanIndex(Integer xuyuanIndex) {
		this.xuyuanIndex = xuyuanIndex;

	}

	public Integer getFangzhenIndex() {
		return fangzhenIndex;
	}

	public void setFangzhenIndex(Integer fangzhenIndex) {
		this.fangzhenIndex = fangzhenIndex;

	}

	public Integer getAppraisal() {
		return appraisal;
	}

	public void setAppraisal(Integer appraisal) {
		this.appraisal = appraisal;

	}

	public List<Integer> getSpeakList() {
		return speakList;
	}

	public void setSpeakList(List<Integer> speakList) {
		this.speakList = speakList;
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

	public People getMy() {
		return my;
	}

	public void setMy(People my) {
		this.my = my;
	}

	public List<People> getList() {
		return list;
	}

	public void setList(List<People> list) {
		this.list = list;
	}

	public List<SelectRoleBean> getSelectRole() {
		return selectRole;
	}

	public void setSelectRole(List<SelectRoleBean> selectRole) {
		this.selectRole = selectRole;
	}

	public int getIsBuyRole() {
		return isBuyRole;
	}

	public void setIsBuyRole(int isBuyRole) {
		this.isBuyRole = isBuyRole;
	}

	public int getRound() {
		return round;
	}

	public void setRound(int round) {
		this.round = round;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getTimer() {
		return timer;
	}

	public void setTimer(int timer) {
		this.timer = timer;
	}

	public long getTimeS() {
		return timeS;
	}

	public void setTimeS(long timeS) {
		this.timeS = timeS;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 *     1  延长时间加价
     3  游戏尾声
     4  服务器断开服务
     5  游戏正常结束
     6  解散房间
     8  随机发角色false
     9  正常开始升级本对局
	 * @return
	 */
	public int getState() {
		// The value comes only from JSON key "state" or from setState. The class does not check it
		// against the listed codes.
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	/**
	 * 玩家进入游戏位号
	 * @return
	 */
	public int getEnterIndex() {
		// Another alias over the index field, alongside getIndex and getOutIndex.
		return index;
	}

	public void setEnterIndex(int index) {
		this.index = index;
	}

	/**
	 * 评语
	 * @return
	 */
	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	/**
	 * 角色
	 * 1、仿真
	 * 2、老朝奉
	 * 3、许愿
	 * 4、普通
	 * @return
	 */
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public List<List<Antique>> getAntiqueAllList() {
		return antiqueAllList;
	}

	public void setAntiqueAllList(List<List<Antique>> antiqueAllList) {
		this.antiqueAllList = antiqueAllList;
	}

	public List<List<Integer>> getDemiseAllList() {
		return demiseAllList;
	}

	public void setDemiseAllList(List<List<Integer>> demiseAllList) {
		this.demiseAllList = demiseAllList;
	}

	public String getReportId() {
		return reportId;
	}

	public void setReportId(String reportId) {
		this.reportId = reportId;
	}

	public String getPlayIndex() {
		return playIndex;
	}

	public void setPlayIndex(String playIndex) {
		this.playIndex = playIndex;
	}

	public String getFinish() {
		return finish;
	}

	public void setFinish(String finish) {
		this.finish = finish;
	}

	public String getMyFriendUserNo() {
		return myFriendUserNo;
	}

	public void setMyFriendUserNo(String myFriendUserNo) {
		this.myFriendUserNo = myFriendUserNo;
	}

	public People getReceiver() {
		return receiver;
	}

	public void setReceiver(People receiver) {
		this.receiver = receiver;
	}

	public int getGiftId() {
		return giftId;
	}

	public void setGiftId(int giftId) {
		this.giftId = giftId;
	}

	public int getGiftNum() {
		return giftNum;
	}

	public void setGiftNum(int giftNum) {
		this.giftNum = giftNum;
	}

	public String getGiftName() {
		return giftName;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public People getInfo() {
		return info;
	}

	public void setInfo(People info) {
		this.info = info;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getProps_type() {
		return props_type;
	}

	public void setProps_type(String props_type) {
		this.props_type = props_type;
	}

	public String getHack() {
		return hack;
	}

	public void setHack(String hack) {
		this.hack = hack;
	}

	public int getMvp() {
		return mvp;
	}

	public void setMvp(int mvp) {
		this.mvp = mvp;
	}

	public List<Integer> getMvpList() {
		return mvpList;
	}

	public void setMvpList(List<Integer> mvpList) {
		this.mvpList = mvpList;
	}

	/**
	 * Gson fills this from key "ed" with a full nested instance. Its own collections start empty
	 * only if Gson built it through the no-argument constructor, just as for the outer object.
	 */
	public AntiqueSocketGetInfoBean getEndData() {
		return endData;
	}

	public void setEndData(AntiqueSocketGetInfoBean endData) {
		this.endData = endData;
	}

	public List<String> getAchieveList() {
		return achieveList;
	}

	public void setAchieveList(List<String> achieveList) {
		this.achieveList = achieveList;
	}

	/**
	 * These int overloads of setOperateIndex through setAppraisal take a primitive, so they cannot
	 * receive null.
	 */
	public void setOperateIndex(int operateIndex) {
		this.operateIndex = operateIndex;
	}

	public void setDemiseIndex(int demiseIndex) {
		this.demiseIndex = demiseIndex;
	}

	public void setMyChips(int myChips) {
		this.myChips = myChips;
	}

	public void setLaochaofengIndex(int laochaofengIndex) {
		this.laochaofengIndex = laochaofengIndex;
	}

	public void setXuyuanIndex(int xuyuanIndex) {
		this.xuyuanIndex = xuyuanIndex;
	}

	public void setFangzhenIndex(int fangzhenIndex) {
		this.fangzhenIndex = fangzhenIndex;
	}

	public void setAppraisal(int appraisal) {
		this.appraisal = appraisal;
	}

	public int getSkillTimer() {
		return skillTimer;
	}

	public void setSkillTimer(int skillTimer) {
		this.skillTimer = skillTimer;
	}

	public int getShowTimer() {
		return showTimer;
	}

	public void setShowTimer(int showTimer) {
		this.showTimer = showTimer;
	}

	public List<Integer> getChipList() {
		return chipList;
	}

	public void setChipList(List<Integer> chipList) {
		this.chipList = chipList;
	}

	public int getAccountnum() {
		return accountnum;
	}

	public void setAccountnum(int accountnum) {
		this.accountnum = accountnum;
	}

	public int getPropsnum() {
		return propsnum;
	}

	public void setPropsnum(int propsnum) {
		this.propsnum = propsnum;
	}
	public boolean isUse() {
		// Backed by key "us", parcelled as the second byte of the parcel.
		return use;
	}

	public void setUse(boolean use) {
		this.use = use;
	}

	public boolean isFindLaochaofeng() {
		return findLaochaofeng;
	}

	public void setFindLaochaofeng(boolean findLaochaofeng) {
		this.findLaochaofeng = findLaochaofeng;
	}

	public boolean isFindFangzhen() {
		return findFangzhen;
	}

	public void setFindFangzhen(boolean findFangzhen) {
		this.findFangzhen = findFangzhen;
	}

	public boolean isFindXuyuan() {
		return findXuyuan;
	}

	public void setFindXuyuan(boolean findXuyuan) {
		this.findXuyuan = findXuyuan;
	}

	public List<List<Integer>> getAntiqueAllIDs() {
		return antiqueAllIDs;
	}

	public void setAntiqueAllIDs(List<List<Integer>> antiqueAllIDs) {
		this.antiqueAllIDs = antiqueAllIDs;
	}

	public int getRi() {
		// Read from JSON key "ri" and written as the last int before the long timeS.
		return ri;
	}

	public void setRi(int ri) {
		this.ri = ri;
	}

	@Override
	public String toString() {
		// Builds a brace-wrapped, comma-separated key:value text for logging. String fields are
		// wrapped in single quotes, numbers and booleans are printed bare, and null prints as
		// null. Nested objects, lists, maps and endData use their own toString. For example, order
		// 3 and room "A1" appear as "{order:3, ..., room:'A1', ...}".
		return "{" +
				"order:" + order +
				", isStartGame:" + isStartGame +
				", use:" + use +
				", SocketResponseType:'" + SocketResponseType + '\'' +
				", account:'" + account + '\'' +
				", avatar:'" + avatar + '\'' +
				", frame:'" + frame + '\'' +
				", nickname:'" + nickname + '\'' +
				", room:'" + room + '\'' +
				", waitTime:'" + waitTime + '\'' +
				", alert:'" + alert + '\'' +
				", gameId:'" + gameId + '\'' +
				", note:'" + note + '\'' +
				", role:" + role +
				", camp:" + camp +
				", comment:'" + comment + '\'' +
				", userNo:'" + userNo + '\'' +
				", count:'" + count + '\'' +
				", tipsContent:'" + tipsContent + '\'' +
				", gameScore:" + gameScore +
				", timeDuration:" + timeDuration +
				", r:" + r +
				", indexA:" + indexA +
				", indexB:" + indexB +
				", play:'" + play + '\'' +
				", live:'" + live + '\'' +
				", livingB:'" + livingB + '\'' +
				", progress:" + progress +
				", turnMap:" + turnMap +
				", selectMap:" + selectMap +
				", antiqueIds:" + antiqueIds +
				", antiqueList:" + antiqueList +
				", demiseList:" + demiseList +
				", prophetMap:" + prophetMap +
				", operateIndex:" + operateIndex +
				", demiseIndex:" + demiseIndex +
				", myChips:" + myChips +
				", voteMap:" + voteMap +
				", laochaofengIndex:" + laochaofengIndex +
				", xuyuanIndex:" + xuyuanIndex +
				", fangzhenIndex:" + fangzhenIndex +
				", appraisal:" + appraisal +
				", gameType:" + gameType +
				", notepad:" + notepad +
				", speakList:" + speakList +
				", selectList:" + selectList +
				", deadList:" + deadList +
				", my:" + my +
				", list:" + list +
				", selectRole:" + selectRole +
				", isBuyRole:" + isBuyRole +
				", accountnum:" + accountnum +
				", propsnum:" + propsnum +
				", round:" + round +
				", index:" + index +
				", timer:" + timer +
				", skillTimer:" + skillTimer +
				", showTimer:" + showTimer +
				", timeS:" + timeS +
				", msg:'" + msg + '\'' +
				", state:" + state +
				", sign:'" + sign + '\'' +
				", type:" + type +
				", antiqueAllList:" + antiqueAllList +
				", demiseAllList:" + demiseAllList +
				", antiqueAllIDs:" + antiqueAllIDs +
				", xuyuanScore:" + xuyuanScore +
				", earlyEnd:" + earlyEnd +
				", reportId:'" + reportId + '\'' +
				", playIndex:'" + playIndex + '\'' +
				", finish:'" + finish + '\'' +
				", myFriendUserNo:'" + myFriendUserNo + '\'' +
				", receiver:" + receiver +
				", giftId:" + giftId +
				", giftNum:" + giftNum +
				", giftName:'" + giftName + '\'' +
				", info:" + info +
				", remark:'" + remark + '\'' +
				", props_type:'" + props_type + '\'' +
				", hack:'" + hack + '\'' +
				", mvp:" + mvp +
				", mvpList:" + mvpList +
				", endData:" + endData +
				", achieveList:" + achieveList +
				", chipList:" + chipList +
				", findLaochaofeng:" + findLaochaofeng +
				", findFangzhen:" + findFangzhen +
				", findXuyuan:" + findXuyuan +
				'}';
	}
}
