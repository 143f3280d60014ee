/*
 * Declares the app's HTTP backend as a Retrofit service interface, from which a Retrofit instance
 * built elsewhere generates the implementation. Each method describes one request: its annotations
 * choose the verb, the path and the body encoding, and its parameters become query values, form
 * fields or multipart parts. Relative paths, mostly under a version folder, resolve against that
 * instance's base URL, while a few methods carry absolute URLs that ignore it. Every method
 * returns an RxJava 1 Observable, so nothing is sent until subscription and each new subscription
 * sends the request again. Several server scripts are reached by more than one method, differing
 * in which fields are sent or in which bean parses the reply.
 */
package com.zalterix.antique.network2;

import com.zalterix.antique.model.AddressConfirmBean;
import com.zalterix.antique.model.AdvertiseBean;
import com.zalterix.antique.model.AliSmsBean;
import com.zalterix.antique.model.AntAchievementBean;
import com.zalterix.antique.model.AntiqueRecordDetailsBean;
import com.zalterix.antique.model.AntiqueUserLoginedBean;
import com.zalterix.antique.model.BaseBean;
import com.zalterix.antique.model.CharmDetailBean;
import com.zalterix.antique.model.CityAddressBean;
import com.zalterix.antique.model.ClientIPBean;
import com.zalterix.antique.model.CreateRoomBean;
import com.zalterix.antique.model.DeleteMsgBean;
import com.zalterix.antique.model.DiamondBean;
import com.zalterix.antique.model.DistrictAddressBean;
import com.zalterix.antique.model.ExamineStatusBean;
import com.zalterix.antique.model.FocusBean;
import com.zalterix.antique.model.FriendBean;
import com.zalterix.antique.model.FriendMessageBean;
import com.zalterix.antique.model.GameConfigBean;
import com.zalterix.antique.model.GiveItemInfoBean;
import com.zalterix.antique.model.InfoBean;
import com.zalterix.antique.model.ItemPlayerInfoRecentGameBean;
import com.zalterix.antique.model.LuckyBoxAddressWrapBean;
import com.zalterix.antique.model.MsgBean;
import com.zalterix.antique.model.NewUserInfoBean;
import com.zalterix.antique.model.PropsBean;
import com.zalterix.antique.model.ProvinceAddressBean;
import com.zalterix.antique.model.PushURLBean;
import com.zalterix.antique.model.RankBean;
import com.zalterix.antique.model.RankDetailsBean;
import com.zalterix.antique.model.RankProBean;
import com.zalterix.antique.model.RecordBean;
import com.zalterix.antique.model.RegisterBean;
import com.zalterix.antique.model.ReportBean;
import com.zalterix.antique.model.ReportResultBean;
import com.zalterix.antique.model.ResourceBean;
import com.zalterix.antique.model.SelectServerBean;
import com.zalterix.antique.model.ServerInfoBean;
import com.zalterix.antique.model.ShowVideoPropsInfoBean;
import com.zalterix.antique.model.SignHeadiconBean;
import com.zalterix.antique.model.SignMessageBean;
import com.zalterix.antique.model.SignMsgBean;
import com.zalterix.antique.model.SignResultBean;
import com.zalterix.antique.model.SystemFollowBean;
import com.zalterix.antique.model.TestAddressBean;
import com.zalterix.antique.model.TreastureCheckGiveBean;
import com.zalterix.antique.model.TreastureGiveBean;
import com.zalterix.antique.model.TreastureInfoBean;
import com.zalterix.antique.model.TreastureOpenBean;
import com.zalterix.antique.model.TreastureRecordBean;
import com.zalterix.antique.model.TreastureStateBean;
import com.zalterix.antique.model.TucaoPropsBean;
import com.zalterix.antique.model.UsePropBean;
import com.zalterix.antique.model.UserFrameBean;
import com.zalterix.antique.model.UserLadderBean;
import com.zalterix.antique.model.UserPropsInfoBean;
import com.zalterix.antique.model.UserRegisterBean;
import com.zalterix.antique.model.VersionBean;
import com.zalterix.antique.model.VideoListBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit checks each method when it first parses it and throws if no HTTP verb annotation is
 * present or if form encoding and multipart are combined, so a new method needs exactly one of GET
 * or POST and at most one encoding annotation. Every non-ResponseBody return type relies on a
 * converter registered on the Retrofit instance to turn the reply into the declared bean.
 */
public interface AntiqueApi {
    /**
     * A POST with no parameters; Retrofit still sends a request body, an empty one, because POST
     * requires a body. getRealtimeReport below follows the same pattern.
     */
    @POST("v1.5.2/getResource.php")
    Observable<ResourceBean> getResource();

    /**
     * The part name places a filename in the Content-Disposition header. Retrofit writes
     * form-data; name="<value>", so this value yields name="userPic"; filename="userPic.png",
     * which makes the part a file upload whatever the caller's image format. The caller must build
     * the text parts as RequestBody objects too, and each part goes out with the media type its
     * RequestBody carries.
     */
    @Multipart
    @POST("v1.5.2/uploadHeadImage.php")
    Observable<SignMsgBean> uploadHeadImage(@Part("userPic\"; filename=\"userPic.png\"") RequestBody userPic,
                                  @Part("user_no") RequestBody userNo, @Part("cookie") RequestBody cookie);

    /**
     * Uses the same filename-bearing image part as uploadHeadImage plus profile text parts. The
     * user number part here is named userNo rather than user_no, so part names cannot be copied
     * between the two upload methods.
     */
    @Multipart
    @POST("v1.5.2/updateUserIconName.php")
    Observable<UserRegisterBean> updateUserIconName(@Part("userPic\"; filename=\"userPic.png\"") RequestBody userPic,
                                            @Part("userNo") RequestBody userNo, @Part("nickName") RequestBody nickName,
                                            @Part("sex") RequestBody sex);

    /**
     * Multipart variant of registration. registerUserWithHeadIcon posts the same field names to
     * the same script as a URL-encoded form and adds userHeadIcon, so the server gets matching
     * names under a different content type.
     */
    @Multipart
    @POST("v1.5.2/reg.php")
    Observable<UserRegisterBean> registerUser(@Part("loginName") RequestBody loginName, @Part("loginPwd") RequestBody loginPwd,
                                       @Part("udid") RequestBody udid, @Part("identifyCode") RequestBody identifyCode,
                                       @Part("weixinOpenId") RequestBody weixinOpenId);

    /**
     * The path already carries the fixed query isDownHttps=1, and Retrofit appends channelId after
     * it. For channel "a" the request is version_a.php?isDownHttps=1&channelId=a, and a null
     * channelId is left out entirely. This path sits outside the version folder that the other
     * relative paths use.
     */
    @GET("version_a.php?isDownHttps=1")
    Observable<VersionBean> getVersion(@Query("channelId") String channelId);

    /**
     * Form-encoded requests send each field as a name=value pair in parameter order. Retrofit
     * leaves out any field whose argument is null, so a null cookie sends only userNo rather than
     * an empty cookie value.
     */
    @FormUrlEncoded
    @POST("v1.5.2/getUserPropsInfo.php")
    Observable<UserPropsInfoBean> getUserPropsInfo(@Field("userNo") String userNo, @Field("cookie") String cookie);
    /**
     * currentFrame is an int and is sent as its decimal text, so frame 3 goes out as
     * currentFrame=3. The reply is parsed into the same bean that getUserFrame returns.
     */
    @FormUrlEncoded
    @POST("v1.5.2/updateFrame.php")
    Observable<UserFrameBean> updateFrame(@Field("userNo") String userNo, @Field("cookie") String cookie,
                                   @Field("currentFrame") int currentFrame);

    @FormUrlEncoded
    @POST("v1.5.2/getPropsInfo.php")
    Observable<PropsBean> getPropsInfo(@Field("userNo") String userNo, @Field("cookie") String cookie,
                                @Field("isFromBag") String isFromBag);

    /**
     * Password login on login.php. loginWeixin posts to the same script and parses into the same
     * bean, so one result handler can serve both.
     */
    @FormUrlEncoded
    @POST("v1.5.2/login.php")
    Observable<AntiqueUserLoginedBean> login(@Field("loginName") String loginName, @Field("loginPwd") String loginPwd,
                                      @Field("type")String type, @Field("cookie") String cookie);

    /**
     * The Java parameter buyType goes out under the wire name type: the string in the field
     * annotation, not the parameter name, is what the server sees. Quantities are strings, so
     * buying two items sends userBuyNum=2.
     */
    @FormUrlEncoded
    @POST("v1.5.2/buyProps.php")
    Observable<UsePropBean> buyProps(@Field("userNo") String userNo, @Field("propsNo") String propsNo,
                              @Field("userBuyNum") String userBuyNum, @Field("type") String buyType,
                              @Field("cookie") String cookie);

    /**
     * Sends the head icon as the text field userHeadIcon rather than as a file part, because this
     * variant is form-encoded, not multipart.
     */
    @FormUrlEncoded
    @POST("v1.5.2/reg.php")
    Observable<UserRegisterBean> registerUserWithHeadIcon(@Field("loginName")String loginName,@Field("loginPwd")String loginPwd,
                                                  @Field("udid")String udid,@Field("identifyCode")String identifyCode,
                                                  @Field("weixinOpenId")String weixinOpenId,
                                                  @Field("userHeadIcon") String userHeadIcon);

    /**
     * Several parameter names differ from their wire names: roomId is sent as use_no and gameNo as
     * gamerecord_no. Any change has to follow the annotation strings.
     */
    @FormUrlEncoded
    @POST("v1.5.2/reportUser.php")
    Observable<ReportResultBean> reportUser(@Field("use_no") String roomId, @Field("gamerecord_no") String gameNo,
                                    @Field("type")String type, @Field("report_user_no") String reportUserNo,
                                     @Field("note") String note, @Field("cookie") String cookie,
                                     @Field("serverType") String serverType);

    /**
     * An absolute URL in the POST annotation replaces the base URL, so this request goes to its
     * own host however the Retrofit instance is configured. pushFriendOneTest has an identical
     * field list and differs only in the target script.
     */
    @FormUrlEncoded
    @POST("https://server.example/MegaAntique/Apns/push_friend_one.php")
    Observable<MsgBean> pushFriendOne(@Field("userNo") String userNo, @Field("luckynumber") String luckynumber,
                               @Field("userName") String userName, @Field("nickname") String nickname,
                               @Field("inviteNo") String inviteNo, @Field("room") String room,
                               @Field("pwd") String pwd, @Field("serverid") String serverid);



    /**
     * The fullest of the four methods that post to addUserAddress.php; it sends province, city and
     * district ids alongside the address fields. addUserAddressBrief leaves out the three ids,
     * addUserAddressPartial also leaves out no, and addUserAddressByMap sends whatever keys its
     * map holds. The parameter address_no is sent as no.
     */
    @FormUrlEncoded
    @POST("v1.5.2/addUserAddress.php")
    Observable<AddressConfirmBean> addUserAddress(@Field("no") String address_no, @Field("addressdetail") String address_detail,
                                           @Field("city_id") String city_id, @Field("cookie") String cookie,
                                           @Field("district_id") String district_id, @Field("nation") String nation,
                                           @Field("phone") String phone, @Field("province_id") String province_id,
                                           @Field("userNo") String userNo, @Field("username") String username);

    /**
     * Phone and password login with device descriptors. newLoginWechat shares the script, the
     * device fields and the RegisterBean reply, but replaces phone and passWord with a key, an
     * icon, a nickname and sex.
     */
    @FormUrlEncoded
    @POST("v1.5.2/newLogin.php")
    Observable<RegisterBean> newLogin(@Field("loginType") String loginType,
                               @Field("phone") String phone,
                               @Field("passWord") String passWord,
                               @Field("deviceName") String deviceName,
                               @Field("udid") String udid,
                               @Field("systemVersion") String systemVersion,
                               @Field("deviceModel") String deviceModel,
                               @Field("bvrs") String bvrs,
                               @Field("idfa") String idfa,
                               @Field("deviceToken") String deviceToken,
                               @Field("isAndroid") String isAndroid);

    /**
     * Uses an absolute URL, so statistics bypass the base URL. This variant reports audio and
     * video frame rates and a total bit rate. uploadStatsVideo posts to the same URL with videoBit
     * instead of audioFPS and totalBit. Times and rates are strings formatted by the caller.
     */
    @FormUrlEncoded
    @POST("http://metrics.example/upload/")
    Observable<BaseBean> uploadStats(@Field("userNo") String userNo,
                              @Field("model") String model, @Field("version") String version,
                              @Field("audioFPS") String audioFPS, @Field("videoFPS") String videoFPS,
                              @Field("totalBit") String totalBit, @Field("startTime") String startTime,
                              @Field("finishTime") String finishTime, @Field("roomNo") String roomNo,
                              @Field("style") String style,@Field("type") String type,
                              @Field("url") String url);


    /**
     * Field names go out exactly as spelled: DeviceName, SystemVersion and Model start with
     * capitals here, unlike deviceName in newLogin, and wechatkey differs in case from weChatKey.
     * Fields copied between these calls must keep each call's own spelling.
     */
    @FormUrlEncoded
    @POST("v1.5.2/selectServer.php")
    Observable<SelectServerBean> selectServer(@Field("userNo")String userNo,@Field("server")String server,
                                       @Field("DeviceName") String DeviceName,@Field("SystemVersion") String SystemVersion,
                                       @Field("Model") String Model,@Field("bvrs")String bvrs,
                                       @Field("udid")String udid,@Field("deviceToken")String deviceToken,
                                       @Field("idfa")String idfa,@Field("isAndroid")String isAndroid,
                                       @Field("username")String username,@Field("password") String password,
                                       @Field("wechatkey")String wechatkey);

    /**
     * The field map writes every entry as a form field in the map's iteration order. Retrofit
     * throws IllegalArgumentException for a null map, a null key or a null value, whereas a single
     * field annotation silently skips a null.
     */
    @FormUrlEncoded
    @POST("v1.5.2/addUserAddress.php")
    Observable<AddressConfirmBean>  addUserAddressByMap(@FieldMap Map<String ,String> confirmMap);

    @POST("v1.5.2/getRealtimeReport.php")
    Observable<ReportBean> getRealtimeReport();

    /**
     * Uses the same filename-bearing part as uploadHeadImage, but the user part is named userNo
     * instead of user_no, and the reply is parsed into SignHeadiconBean.
     */
    @Multipart
    @POST("v1.5.2/uploadSharePic.php")
    Observable<SignHeadiconBean> uploadSharePic(@Part("userPic\"; filename=\"userPic.png\"") RequestBody userPic,
                                  @Part("userNo") RequestBody userNo, @Part("cookie") RequestBody cookie);

    @FormUrlEncoded
    @POST("v1.5.2/getServer.php")
    Observable<ServerInfoBean> getServer(@Field("minVersion")String minVersion);

    @FormUrlEncoded
    @POST("v1.5.2/getGamePropsInfo.php")
    Observable<GiveItemInfoBean> getGamePropsInfo(@Field("userNo")String userNo, @Field("cookie")String cookie);

    /**
     * Sends selfUserNo next to userNo and cookie. getNewUserInfo, getNewRecordList, getRankDetails
     * and getUserAchievement send the same pair of user numbers, with differing other fields.
     */
    @FormUrlEncoded
    @POST("v1.5.2/getCharmDetailList.php")
    Observable<CharmDetailBean> getCharmDetailList(@Field("userNo")String userNo,@Field("cookie")String cookie,@Field("selfUserNo")String selfUserNo);

    @FormUrlEncoded
    @POST("v1.5.2/getNewUserInfo.php")
    Observable<NewUserInfoBean> getNewUserInfo(@Field("userNo")String userNo, @Field("cookie")String cookie,
                                        @Field("selfUserNo")String selfUserNo,
                                        @Field("serverType")String serverType);

    /**
     * Posts to login.php like login and parses into the same bean, but sends an open id, avatar,
     * user name and udid in place of the password and cookie fields.
     */
    @FormUrlEncoded
    @POST("v1.5.2/login.php")
    Observable<AntiqueUserLoginedBean> loginWeixin(@Field("weixinOpenId") String weixinOpenId,
                                      @Field("avatar")String avatar, @Field("userName") String userName,
                                      @Field("udid")String udid, @Field("type")String type);

    /**
     * Uses an absolute URL like pushFriendOne but has no nickname or inviteNo field.
     * pushFriendsTest mirrors it field for field, only at another script.
     */
    @FormUrlEncoded
    @POST("https://server.example/MegaAntique/Apns/push_friends.php")
    Observable<MsgBean> pushFriends(@Field("userName") String userName, @Field("userNo") String userNo,
                               @Field("room") String room, @Field("pwd") String pwd,
                               @Field("luckynumber") String luckynumber, @Field("serverid") String serverid);

    /**
     * Uses snake_case wire names (user_no, game_no, server_type, video_user_no), while most calls
     * here use camelCase. The parameter cookieNo is sent as cookie.
     */
    @FormUrlEncoded
    @POST("v1.5.2/videoShare.php")
    Observable<SignMessageBean> videoShare(@Field("user_no") String userNo, @Field("cookie")String cookieNo,
                                        @Field("game_no")String gameNo, @Field("server_type")String serverType,
                                        @Field("url")String url, @Field("video_user_no")String videoUserNo,
                                        @Field("msg")String msg);

    @FormUrlEncoded
    @POST("https://server.example/MegaAntique/Apns/push_friend_one_test.php")
    Observable<MsgBean> pushFriendOneTest(@Field("userNo") String userNo, @Field("luckynumber") String luckynumber,
                               @Field("userName") String userName, @Field("nickname") String nickname,
                               @Field("inviteNo") String inviteNo, @Field("room") String room,
                               @Field("pwd") String pwd, @Field("serverid") String serverid);

    /**
     * Posts to the same absolute URL as uploadStats. A request from this method has no audioFPS or
     * totalBit field, so only the video figures arrive.
     */
    @FormUrlEncoded
    @POST("http://metrics.example/upload/")
    Observable<BaseBean> uploadStatsVideo(@Field("userNo") String userNo,@Field("model") String model,
                                   @Field("version") String version,@Field("videoFPS") String videoFPS,
                                   @Field("videoBit") String videoBit,@Field("startTime") String startTime,
                                   @Field("finishTime")String finishTime,@Field("roomNo") String roomNo,
                                   @Field("style")String style,@Field("type")String type,
                                   @Field("url")String url);

    /**
     * The headicon parameter is sent under the wire name headcon. Apart from that, the device
     * fields match newLogin, and the reply bean is the same.
     */
    @FormUrlEncoded
    @POST("v1.5.2/newLogin.php")
    Observable<RegisterBean> newLoginWechat(@Field("loginType") String loginType,
                                     @Field("weChatKey") String weChatKey,
                                     @Field("headcon") String headicon,
                                     @Field("deviceName") String deviceName,
                                     @Field("udid") String udid,
                                     @Field("systemVersion") String systemVersion,
                                     @Field("deviceModel") String deviceModel,
                                     @Field("bvrs") String bvrs,
                                     @Field("idfa") String idfa,
                                     @Field("nickname") String nickname,
                                     @Field("sex") String sex,
                                     @Field("deviceToken") String deviceToken,
                                     @Field("isAndroid") String isAndroid);

    @FormUrlEncoded
    @POST("v1.5.2/getRankData.php")
    Observable<RankBean> getRankData(@Field("serverType") String serverType);

    @FormUrlEncoded
    @POST("v1.5.2/getGameConfig.php")
    Observable<GameConfigBean> getGameConfig(@Field("minVersion") String minVersion,
                                     @Field("userNo") String userNo);

    /**
     * Sends the same userNo, friendNo and cookie fields as deleteFriend; addFriend adds a state
     * field. All three parse into SignResultBean.
     */
    @FormUrlEncoded
    @POST("v1.5.2/sendFriendMessage.php")
    Observable<SignResultBean> sendFriendMessage(@Field("userNo") String userNo,
                                          @Field("friendNo") String friendNo,
                                          @Field("cookie") String cookie);

    @FormUrlEncoded
    @POST("v1.5.2/getNewRecordList.php")
    Observable<RecordBean> getNewRecordList(@Field("userNo") String userNo, @Field("cookie") String cookie,
                                     @Field("serverType") String serverType,
                                     @Field("selfUserNo") String selfUserNo);


    /**
     * Shares systemSetting.php and its reply bean with updateServerSetting, and adds
     * allowAttention at the end. Because null fields are dropped, passing null here produces
     * exactly the body that updateServerSetting sends for the same other arguments.
     */
    @FormUrlEncoded
    @POST("v1.5.2/systemSetting.php")
    Observable<SystemFollowBean> updateSystemSetting(@Field("userNo") String userNo,@Field("cookie") String cookie,
                                      @Field("selfUserNo") String selfUserNo,
                                      @Field("serverType") String serverType, @Field("allowAttention")String allowAttention);

    @FormUrlEncoded
    @POST("https://server.example/MegaAntique/Apns/push_friends_test.php")
    Observable<MsgBean> pushFriendsTest(@Field("userName") String userName, @Field("userNo") String userNo,
                             @Field("room") String room, @Field("pwd") String pwd,
                             @Field("luckynumber") String luckynumber, @Field("serverid") String serverid);

    @FormUrlEncoded
    @POST("v1.5.2/addUserAddress.php")
    Observable<AddressConfirmBean> addUserAddressBrief(@Field("no") String no,
                                                @Field("addressdetail")String addressdetail,
                                                @Field("cookie")String cookie,@Field("nation")String nation,
                                                @Field("phone")String phone,@Field("userNo")String userNo,
                                                @Field("username")String username);

    @FormUrlEncoded
    @POST("v1.5.2/getRankProData.php")
    Observable<RankProBean> getRankProData(@Field("serverType") String serverType);

    /**
     * The parameter is named selfUserNo but is sent as userNo.
     */
    @FormUrlEncoded
    @POST("v1.5.2/getUserFrame.php")
    Observable<UserFrameBean> getUserFrame(@Field("userNo") String selfUserNo, @Field("cookie") String cookie);

    @FormUrlEncoded
    @POST("v1.5.2/deleteFriend.php")
    Observable<SignResultBean> deleteFriend(@Field("userNo") String userNo,
                               @Field("friendNo") String friendNo,
                               @Field("cookie") String cookie);
    @FormUrlEncoded
    @POST("v1.5.2/addFriend.php")
    Observable<SignResultBean> addFriend( @Field("userNo") String userNo,@Field("friendNo") String friendNo,
                                   @Field("state") String state, @Field("cookie") String cookie);

    /**
     * The reply is parsed into AddressConfirmBean, the bean the address calls also use. convertNum
     * and convertType pass through as the caller's strings.
     */
    @FormUrlEncoded
    @POST("v1.5.2/convertProps.php")
    Observable<AddressConfirmBean> convertProps(@Field("userNo") String userNo, @Field("cookie") String cookie,
                                         @Field("tboxNo") String tboxNo, @Field("convertNum") String convertNum,
                                         @Field("convertType") String convertType);


    /**
     * Leaves out both the no field and the region ids. Because nulls are dropped and the remaining
     * fields come in the same order, addUserAddressBrief called with a null no sends the same body
     * as this method.
     */
    @FormUrlEncoded
    @POST("v1.5.2/addUserAddress.php")
    Observable<AddressConfirmBean> addUserAddressPartial(@Field("addressdetail")String addressdetail,
                                                @Field("cookie")String cookie,@Field("nation")String nation,
                                                @Field("phone")String phone,@Field("userNo")String userNo,
                                                @Field("username")String username);

    /**
     * Sends only userNo, with no cookie, unlike the other friend calls.
     */
    @FormUrlEncoded
    @POST("v1.5.2/getFriends.php")
    Observable<FriendBean> getFriends(@Field("userNo")String userNo);

    @FormUrlEncoded
    @POST("v1.5.2/getFriendMessage.php")
    Observable<FriendMessageBean> getFriendMessage(@Field("userNo")String userNo, @Field("cookie")String cookie);

    @FormUrlEncoded
    @POST("v1.5.2/payProps.php")
    Observable<UsePropBean> payProps(@Field("userNo")String userNo, @Field("propsNo")String propsNo,
                              @Field("cookie")String cookie);

    @FormUrlEncoded
    @POST("v1.5.2/getRankDetails.php")
    Observable<RankDetailsBean> getRankDetails(@Field("selfUserNo")String selfUserNo,
                                        @Field("userNo")String userNo,
                                        @Field("cookie")String cookie,
                                        @Field("serverType")String serverType);

    /**
     * Both give-related calls send receiverNo and visual_type. Only this one sends visual_no, and
     * only treasureGive sends tboxNo and wishMsg.
     */
    @FormUrlEncoded
    @POST("v1.5.2/treastureCheckGive.php")
    Observable<TreastureCheckGiveBean> treasureCheckGive(@Field("userNo")String userNo,
                                                  @Field("receiverNo")String receiverNo,
                                                  @Field("visual_type")String visual_type,
                                                  @Field("visual_no")String visual_no,
                                                  @Field("cookie")String cookie);

    @FormUrlEncoded
    @POST("v1.5.2/treastureGive.php")
    Observable<TreastureGiveBean> treasureGive(@Field("userNo")String userNo,
                                        @Field("cookie")String cookie,
                                        @Field("receiverNo")String receiverNo,
                                        @Field("tboxNo")String tboxNo,
                                        @Field("visual_type")String visual_type,
                                        @Field("wishMsg")String wishMsg);

    /**
     * Like getInfo, this sends one flag field and no user number or cookie.
     */
    @FormUrlEncoded
    @POST("v1.5.2/getAdvertise.php")
    Observable<AdvertiseBean> getAdvertise(@Field("isTencent")String isTencent);

    @FormUrlEncoded
    @POST("v1.5.2/getClientIP.php")
    Observable<ClientIPBean> getClientIP(@Field("userNo")String userNo,@Field("cookie")String cookie);

    @FormUrlEncoded
    @POST("v1.5.2/getCreateRoomProps.php")
    Observable<CreateRoomBean> getCreateRoomProps(@Field("userNo")String userNo,
                                           @Field("propsNo")String propsNo,
                                           @Field("cookie")String cookie);

    /**
     * Posts to the same script as payProps with an extra userNewName field between propsNo and
     * cookie. With a null name it sends exactly what payProps sends.
     */
    @FormUrlEncoded
    @POST("v1.5.2/payProps.php")
    Observable<UsePropBean> payPropsWithName(@Field("userNo")String userNo, @Field("propsNo")String propsNo,
                              @Field("userNewName")String userNewName,@Field("cookie")String cookie);
    @FormUrlEncoded
    @POST("v1.5.2/info.php")
    Observable<InfoBean> getInfo(@Field("isTencent")String isTencent);

    @FormUrlEncoded
    @POST("v1.5.2/getUserLadder.php")
    Observable<UserLadderBean> getUserLadder(@Field("userNo")String userNo,@Field("cookie")String cookie);

    /**
     * The parameter shareType is sent as type. updateEventShareReward uses the same three fields
     * in the same order against another script.
     */
    @FormUrlEncoded
    @POST("v1.5.2/updateDailyMissionState.php")
    Observable<MsgBean> updateDailyMissionState(@Field("type")String shareType,
                                            @Field("userNo")String userNo,
                                            @Field("cookie")String cookie);

    @FormUrlEncoded
    @POST("v1.5.2/getRecordDetails.php")
    Observable<AntiqueRecordDetailsBean> getRecordDetails(@Field("userNo")String userNo,
                                                         @Field("gameNo")String gameNo,
                                                         @Field("cookie") String cookie,
                                                         @Field("serverType") String serverType);
    @FormUrlEncoded
    @POST("v1.5.2/getNickNameEnable.php")
    Observable<BaseBean> getNickNameEnable(@Field("userName") String userName);

    @FormUrlEncoded
    @POST("v1.5.2/getNoticeState.php")
    Observable<SignResultBean> getNoticeState(@Field("userNo")String userNo, @Field("cookie")String cookie);

    /**
     * getTestAddress sends the same userNo, cookie and videoType fields to a different script and
     * parses the reply into its own bean.
     */
    @FormUrlEncoded
    @POST("v1.5.2/getPushURL.php")
    Observable<PushURLBean> getPushURL(@Field("userNo")String userNo, @Field("cookie")String cookie,
                                @Field("videoType")String videoType);

    @FormUrlEncoded
    @POST("v1.5.2/getShowVideoPropsInfo.php")
    Observable<ShowVideoPropsInfoBean> getShowVideoPropsInfo(@Field("userNo")String userNo,
                                                      @Field("cookie")String cookie,
                                                      @Field("isAndroid")String isAndroid,
                                                      @Field("type")String type);

    /**
     * A bare GET with a URL parameter takes the whole target from the argument: an absolute URL is
     * used as is, and a relative one resolves against the base URL. With the Streaming annotation
     * the body is handed over without being buffered into memory, so the subscriber reads bytes
     * from the network while consuming it and must close the ResponseBody.
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    @FormUrlEncoded
    @POST("v1.5.2/getTucaoProps.php")
    Observable<TucaoPropsBean> getTucaoProps(@Field("userNo")String userNo,
                                      @Field("cookie")String cookie);

    @FormUrlEncoded
    @POST("v1.5.2/getTestAddress.php")
    Observable<TestAddressBean> getTestAddress(@Field("userNo")String userNo,
                                        @Field("cookie")String cookie,
                                        @Field("videoType")String videoType);

    @FormUrlEncoded
    @POST("v1.5.2/getShareVideodb.php")
    Observable<VideoListBean> getShareVideoDb(@Field("userNo")String userNo,
                                       @Field("cookie")String cookie,
                                       @Field("type")String type,
                                       @Field("otherUserNo")String otherUserNo);

    /**
     * Sends only the share number, with no user number or cookie.
     */
    @FormUrlEncoded
    @POST("v1.5.2/updatePlayTimes.php")
    Observable<SignResultBean> updatePlayTimes(@Field("shareNo") String shareNo);

    /**
     * The time zone is sent as text formatted by the caller; this method applies no conversion.
     */
    @FormUrlEncoded
    @POST("v1.5.2/treastureCheckOpen.php")
    Observable<TreastureStateBean> checkTreasureOpen(@Field("userNo")String userNo,
                                              @Field("timeZone")String timeZone);

    @FormUrlEncoded
    @POST("v1.5.2/getUserAchievementL.php")
    Observable<AntAchievementBean> getUserAchievement(@Field("userNo")String userNo,
                                               @Field("selfUserNo")String selfUserNo,
                                         @Field("cookie")String cookie);

    /**
     * getMyFocus, getFocusList and getFocusMsg send the same four fields, userNo, cookie, lastNo
     * and pageNum, and all parse into FriendBean, the bean getFriends also returns.
     */
    @FormUrlEncoded
    @POST("v1.5.2/getMyFocus.php")
    Observable<FriendBean> getMyFocus(@Field("userNo")String userNo, @Field("cookie")String cookie,
                               @Field("lastNo")String lastNo,
                               @Field("pageNum")String pageNum);

    @FormUrlEncoded
    @POST("v1.5.2/treastureUserInfo.php")
    Observable<TreastureInfoBean> getTreasureUserInfo(@Field("userNo")String userNo);

    /**
     * getCityAddress, getDistrictAddress and getProvinceAddress all post to getBaseAddress.php.
     * They differ only in the bean that parses the reply and in whether id is sent, so the value
     * given for type must produce a reply shaped like the bean of the method chosen.
     */
    @FormUrlEncoded
    @POST("v1.5.2/getBaseAddress.php")
    Observable<CityAddressBean> getCityAddress(@Field("type")String type,
                                   @Field("id")String id);

    /**
     * The parameter shareVideoId is sent as shareVideoID; reportShareVideo uses the same wire
     * name.
     */
    @FormUrlEncoded
    @POST("v1.5.2/deleteShareVideo.php")
    Observable<SignMessageBean> deleteShareVideo(@Field("userNo")String userNo,
                                    @Field("cookie")String cookie,
                                    @Field("shareVideoID")String shareVideoId);

    @FormUrlEncoded
    @POST("v1.5.2/getFocusList.php")
    Observable<FriendBean> getFocusList(@Field("userNo")String userNo,
                                 @Field("cookie")String cookie,
                                 @Field("lastNo")String lastNo,
                                 @Field("pageNum")String pageNum);

    @FormUrlEncoded
    @POST("v1.5.2/treastureUserRecord.php")
    Observable<TreastureRecordBean> getTreasureUserRecord(@Field("userNo")String userNo);


    @FormUrlEncoded
    @POST("v1.5.2/getBaseAddress.php")
    Observable<DistrictAddressBean> getDistrictAddress(@Field("type")String type,
                                        @Field("id")String id);

    @FormUrlEncoded
    @POST("v1.5.2/reportShareVideo.php")
    Observable<SignMessageBean> reportShareVideo(@Field("userNo") String userNo,
                                          @Field("cookie")String cookie,
                                          @Field("shareVideoID") String shareVideoId);

    @FormUrlEncoded
    @POST("v1.5.2/getFocusMsg.php")
    Observable<FriendBean> getFocusMsg(@Field("userNo")String userNo, @Field("cookie")String cookie,
                               @Field("lastNo")String lastNo,
                               @Field("pageNum")String pageNum);

    @FormUrlEncoded
    @POST("v1.5.2/getBaseAddress.php")
    Observable<ProvinceAddressBean> getProvinceAddress(@Field("type")String type);

    @FormUrlEncoded
    @POST("v1.5.2/getUserAddress.php")
    Observable<LuckyBoxAddressWrapBean> getUserAddress(@Field("userNo")String userNo,
                                      @Field("cookie")String cookie);

    @FormUrlEncoded
    @POST("v1.5.2/getDiamondInfo.php")
    Observable<DiamondBean> getDiamondInfo(@Field("userNo")String userNo,
                                    @Field("cookie")String cookie,
                                    @Field("isAndroid")String isAndroid);

    /**
     * Posts the same script and fields as focusUserOrdered. The two differ only in parameter
     * order, which sets the order of the pairs in the body: here focusNo and type come before
     * cookie.
     */
    @FormUrlEncoded
    @POST("v1.5.2/focus.php")
    Observable<FocusBean> focusUser(@Field("userNo")String userNo,
                                    @Field("focusNo")String focusNo,
                                    @Field("type")String type,
                                    @Field("cookie")String cookie);

    /**
     * Uses an absolute URL outside the versioned API. The three verification values go out under
     * prefixed wire names together with the phone number, and the reply is parsed into
     * SignMsgBean.
     */
    @FormUrlEncoded
    @POST("https://server.example/MegaAntique/gt3/web/VerifyLoginServlet.php")
    Observable<SignMsgBean> verifyLogin(@Field("geetest_challenge")String challenge,
                                 @Field("geetest_validate")String validate,
                                 @Field("geetest_seccode")String seccode,
                                 @Field("phone")String phone);

    /**
     * Sends only the phone number, with no user number or cookie, so it can be called before
     * login.
     */
    @FormUrlEncoded
    @POST("v1.5.2/sms_ali.php")
    Observable<AliSmsBean> sendAliSms(@Field("phoneNum")String phoneNum);

    @FormUrlEncoded
    @POST("v1.5.2/deleteMessage.php")
    Observable<DeleteMsgBean> deleteMessage(@Field("userNo")String userNo,
                                     @Field("cookie")String cookie,
                                     @Field("selfUserNo")String selfUserNo);

    /**
     * The wire name here is severType, spelled differently from the serverType field of the other
     * calls; the server matches the annotation string.
     */
    @FormUrlEncoded
    @POST("v1.5.2/getUserRoles.php")
    Observable<ItemPlayerInfoRecentGameBean> getUserRoles(@Field("userNo") String userNo,
                                                   @Field("selfUserNo") String selfUserNo,
                                                   @Field("cookie") String cookie,
                                                   @Field("severType") String severType);

    @FormUrlEncoded
    @POST("v1.5.2/getLoadingInfo.php")
    Observable<ExamineStatusBean> getLoadingInfo(@Field("channelName")String channelName);

    /**
     * Takes the same three fields as deleteUserAddress, and both parse into AddressConfirmBean.
     */
    @FormUrlEncoded
    @POST("v1.5.2/setUserAddressDefault.php")
    Observable<AddressConfirmBean> setUserAddressDefault(@Field("userNo") String userNo,
                                          @Field("cookie") String cookie,
                                           @Field("addressNo") String addressNo);

    @FormUrlEncoded
    @POST("v1.5.2/focus.php")
    Observable<FocusBean> focusUserOrdered(@Field("userNo")String userNo,
                                    @Field("cookie")String cookie,
                                    @Field("focusNo")String focusNo,
                                    @Field("type")String type);

    @FormUrlEncoded
    @POST("v1.5.2/deleteUserAddress.php")
    Observable<AddressConfirmBean> deleteUserAddress(@Field("userNo") String userNo,
                                              @Field("cookie") String cookie,
                                              @Field("addressNo") String addressNo);

    @FormUrlEncoded
    @POST("v1.5.2/systemSetting.php")
    Observable<SystemFollowBean> updateServerSetting(@Field("userNo") String userNo,@Field("cookie") String cookie,
                                              @Field("selfUserNo") String selfUserNo,
                                              @Field("serverType") String serverType);

    @FormUrlEncoded
    @POST("v1.5.2/updataEventShareReward.php")
    Observable<MsgBean> updateEventShareReward(@Field("type")String shareType,
                                        @Field("userNo")String userNo,
                                       @Field("cookie")String cookie);


    /**
     * Parameters are declared with cookie first, so the body begins with cookie= and ends with
     * userNo=. diamondPay and openType are sent as the caller's strings.
     */
    @FormUrlEncoded
    @POST("v1.5.2/treastureOpen.php")
    Observable<TreastureOpenBean> treasureOpen(@Field("cookie")String cookie,
                                       @Field("diamondPay")String diamondPay,
                                       @Field("openType")String openType,
                                       @Field("userNo") String userNo);

    /**
     * Identifies the account by phone number and verification code rather than by userNo and
     * cookie.
     */
    @FormUrlEncoded
    @POST("v1.5.2/updateUserPassword.php")
    Observable<SignMsgBean> updateUserPassword(@Field("phone") String phone,
                                        @Field("password") String password,
                                        @Field("identifyCode") String identifyCode);

    /**
     * Sends a record number and an address number together with the user's credentials; the reply
     * is parsed into AddressConfirmBean, like the address calls.
     */
    @FormUrlEncoded
    @POST("v1.5.2/treastureAddOrder.php")
    Observable<AddressConfirmBean> treasureAddOrder(@Field("userNo") String userNo,
                                        @Field("cookie") String cookie,
                                        @Field("userRecordNo") String userRecordNo,
                                        @Field("addressNo") String addressNo);
}
