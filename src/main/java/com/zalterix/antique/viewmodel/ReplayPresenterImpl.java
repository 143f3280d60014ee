/*
 * Drives a game-replay screen: it wires the close button and background, fills the seat views with
 * each player's role, avatar and frame images, and turns one '#'-delimited replay string into a
 * per-round action log, three action-order grids, antique lists and a flat list of vote slots. The
 * host has to call setReplayInfo first, because showPlayers reads replayInfo.getMy() and
 * parseReplay writes antique lists into it. Players and mode must be set before parseReplay, which
 * looks up roles by seat and uses mode to decide on a judging phase. play() and seekTo() later
 * hand the parsed state to the two popup singletons, and destory() releases the vote popup.
 */
package com.zalterix.antique.viewmodel;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntGameReplyAdapter;
import com.zalterix.antique.adapter.AntGameReplyOrderAdapter;
import com.zalterix.antique.contract.GameReplayContract;
import com.zalterix.antique.databinding.ActivityAntGameReplayBinding;
import com.zalterix.antique.model.Antique;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.model.People;
import com.zalterix.antique.model.RBean;
import com.zalterix.antique.utils.AntiqueChipPopup;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.ReplyVotedPopup;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.view.AntGameReplayActivity;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ReplayPresenterImpl implements GameReplayContract.Presenter {

    /**
     * Supplies the activity, context and replay id used for image loading, toasts and lifecycle
     * binding.
     */
    private GameReplayContract.View2 view;
    private ActivityAntGameReplayBinding binding;
    private AntGameReplyAdapter replyAdapter;
    private AntGameReplyOrderAdapter orderAdapter;
    private AntGameReplyOrderAdapter orderAdapter2;
    private AntGameReplyOrderAdapter orderAdapter3;
    /**
     * Assigned only when showPlayers receives a non-empty list. parseReplay reads it by seat
     * number minus one, so position i must hold seat i+1. seekTo uses its size to pick the room
     * layout.
     */
    private List<People> players;
    /**
     * Only the value "1" suppresses the judging-phase entries at the end of the action log; null
     * or any other value keeps them.
     */
    private String mode;
    /**
     * One list of antiques per ';'-separated segment of the replay's second section, rebuilt on
     * every parseReplay call.
     */
    private List<List<Antique>> antiqueLists;
    /**
     * Counts action rounds while parseReplay walks the third section. Only rounds 1 to 3 get phase
     * headers. It is never reset, so a second parseReplay call continues from the last count.
     */
    private Integer roundIndex=1;
    private boolean ready;
    /**
     * Shared with both popups. parseReplay stores the antique lists in it and seekTo stores the
     * room descriptor in it.
     */
    private AntiqueSocketGetInfoBean replayInfo;
    /**
     * Seat numbers and vote targets padded with -1 into fixed-width records by parseReplay. It
     * stays null when the replay has no fourth section.
     */
    private ArrayList<Integer> voteIds;

    /**
     * Returns the presenter's own list, not a copy. It is null until parseReplay has read a vote
     * section.
     */
    @Override
    public ArrayList<Integer> getFrameIndexes() {
        return voteIds;
    }

    /**
     * initView runs from the constructor, so view.getActivity() must already return a live
     * activity when the presenter is created.
     */
    public ReplayPresenterImpl(GameReplayContract.View2 v, ActivityAntGameReplayBinding binding) {
        view = v;
        this.binding = binding;

        initView();
    }

    private void initView() {
        // Only the first click in each one-second window finishes the activity. The subscription
        // is bound to the activity's DESTROY event so the click stream ends with the screen.
        RxView.clicks(binding.close)
                .compose(view.getActivity().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(v -> finishActivity(v), e -> handleError(e));

        // Loads into a SimpleTarget instead of an ImageView because the drawable becomes the root
        // layout's background rather than an image source. DiskCacheStrategy.SOURCE caches the
        // undecoded source data.
        Glide.with(view.getActivity())
                .load(R.drawable.antique_create_room_bg)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                    @Override
                    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
                        binding.rootLayout.setBackgroundDrawable(resource);
                    }
                });


    }

    /**
     * Subscriber for the throttled close-button clicks; the Void payload carries nothing.
     */
    private void finishActivity(Void aVoid) {
        view.getActivity().finish();
    }

    private void handleError(Throwable throwable) {
        // errors from the close button stream are ignored
    }

    /**
     * Same as showPlayers; it exists so callers can set players through a setter-style method.
     */
    public void setPlayers(List<People> players) {
        this.showPlayers(players);
    }

    /**
     * Two seat layouts are used. With more than six players, seat index 1 to 8 maps straight to
     * view slots 1 to 8. With six or fewer, slots 4 and 8 are hidden and seats 4, 5 and 6 move
     * into slots 5, 6 and 7. A null or empty list only shows a toast and leaves the stored players
     * untouched. Seat indexes outside the handled cases are silently skipped by the switch.
     */
    public void showPlayers(List<People> players) {
        if(players!=null&&players.size()>0){
            this.players=players;
            if(players.size()>6){
                for(int i=0;i<players.size();i++){
                    // A frame string that is null, empty or one character long gets the bundled
                    // default frame. Anything longer is resolved through AntiqueTools with the
                    // replay id, e.g. a frame of "0" gives the default, while a multi-character
                    // value goes through getFrameUrlOrDefault.
                    boolean useDefalt=TextUtils.isEmpty(players.get(i).getFrame())||players.get(i).getFrame().length()==1;
                    switch (players.get(i).getIndex()) {
                        case 1:
                            Glide.with(view.getActivity())
                                    .load(AntiqueTools.getPlayerRoleRes(players.get(i).getRole()))
                                    .into(binding.role1);
                            ImageUtils.loadAvatar(binding.head1, players.get(i).getAvatar());
                            if(useDefalt){
                                Glide.with(view.getActivity())
                                        .load(R.drawable.antique_default_frame)
                                        .into(binding.frame1);
                            }else {
                                Glide.with(view.getActivity())
                                        .load( AntiqueTools.getFrameUrlOrDefault(players.get(i).getFrame(),view.getReplayId()))
                                        .into(binding.frame1);
                            }
                            break;
                        case 2:

                            Glide.with(view.getActivity())
                                    .load(AntiqueTools.getPlayerRoleRes(players.get(i).getRole()))
                                    .into(binding.role2);
                            ImageUtils.loadAvatar(binding.head2, players.get(i).getAvatar());
                            if(useDefalt){
                                Glide.with(view.getActivity())
                                        .load(R.drawable.antique_default_frame)
                                        .into(binding.frame2);
                            }else {
                                Glide.with(view.getActivity())
                                        .load( AntiqueTools.getFrameUrlOrDefault(players.get(i).getFrame(),view.getReplayId()))
                                        .into(binding.frame2);
                            }
                            break;
                        case 3:
                            Glide.with(view.getActivity())
                                    .load(AntiqueTools.getPlayerRoleRes(players.get(i).getRole()))
                                    .into(binding.role3);
                            ImageUtils.loadAvatar(binding.head3, players.get(i).getAvatar());
                            if(useDefalt){
                                Glide.with(view.getActivity())
                                        .load(R.drawable.antique_default_frame)
                                        .into(binding.frame3);
                            }else {
                                Glide.with(view.getActivity())
                                        .load( AntiqueTools.getFrameUrlOrDefault(players.get(i).getFrame(),view.getReplayId()))
                                        .into(binding.frame3);
                            }
                            break;
                        case 4:
                            Glide.with(view.getActivity())
                                    .load(AntiqueTools.getPlayerRoleRes(players.get(i).getRole()))
                                    .into(binding.role4);
                            ImageUtils.loadAvatar(binding.head4, players.get(i).getAvatar());
                            if(useDefalt){
                                Glide.with(view.getActivity())
                                        .load(R.drawable.antique_default_frame)
                                        .into(binding.frame4);
                            }else {
                                Glide.with(view.getActivity())
                                        .load( AntiqueTools.getFrameUrlOrDefault(players.get(i).getFrame(),view.getReplayId()))
                                        .into(binding.frame4);
                            }
                            break;
                        case 5:
                            Glide.with(view.getActivity())
                                    .load(AntiqueTools.getPlayerRoleRes(players.get(i).getRole()))
                                    .into(binding.role5);
                            ImageUtils.loadAvatar(binding.head5, players.get(i).getAvatar());
                            if(useDefalt){
                                Glide.with(view.getActivity())
                                        .load(R.drawable.antique_default_frame)
                                        .into(binding.frame5);
                            }else {
                                Glide.with(view.getActivity())
                                        .load( AntiqueTools.getFrameUrlOrDefault(players.get(i).getFrame(),view.getReplayId()))
                                        .into(binding.frame5);
                            }
                            break;
                        case 6:
                            Glide.with(view.getActivity())
                                    .load(AntiqueTools.getPlayerRoleRes(players.get(i).getRole()))
                                    .into(binding.role6);
                            ImageUtils.loadAvatar(binding.head6, players.get(i).getAvatar());
                            if(useDefalt){
                                Glide.with(view.getActivity())
                                        .load(R.drawable.antique_default_frame)
                                        .into(binding.frame6);
                            }else {
                                Glide.with(view.getActivity())
                                        .load( AntiqueTools.getFrameUrlOrDefault(players.get(i).getFrame(),view.getReplayId()))
                                        .into(binding.frame6);
                            }
                            break;
                        case 7:
                            Glide.with(view.getActivity())
                                    .load(AntiqueTools.getPlayerRoleRes(players.get(i).getRole()))
                                    .into(binding.role7);
                            ImageUtils.loadAvatar(binding.head7, players.get(i).getAvatar());
                            if(useDefalt){
                                Glide.with(view.getActivity())
                                        .load(R.drawable.antique_default_frame)
                                        .into(binding.frame7);
                            }else {
                                Glide.with(view.getActivity())
                                        .load( AntiqueTools.getFrameUrlOrDefault(players.get(i).getFrame(),view.getReplayId()))
                                        .into(binding.frame7);
                            }
                            break;
                        case 8:
                            Glide.with(view.getActivity())
                                    .load(AntiqueTools.getPlayerRoleRes(players.get(i).getRole()))
                                    .into(binding.role8);
                            ImageUtils.loadAvatar(binding.head8, players.get(i).getAvatar());
                            if(useDefalt){
                                Glide.with(view.getActivity())
                                        .load(R.drawable.antique_default_frame)
                                        .into(binding.frame8);
                            }else {
                                Glide.with(view.getActivity())
                                        .load( AntiqueTools.getFrameUrlOrDefault(players.get(i).getFrame(),view.getReplayId()))
                                        .into(binding.frame8);
                            }
                            break;
                    }
                    // Marks the viewer's own seat by replacing that slot's number badge with the
                    // "myself" image. replayInfo must already be set, since getMy() is called for
                    // every player.
                    if(replayInfo.getMy()!=null&&replayInfo.getMy().getIndex()==players.get(i).getIndex()){
                        switch (players.get(i).getIndex()) {
                            case 1:
                                Glide.with(view.getActivity())
                                        .load(AntiqueTools.getMyselfIndexRes(1))
                                        .into(binding.roleNum1);
                                break;
                            case 2:
                                Glide.with(view.getActivity())
                                        .load(AntiqueTools.getMyselfIndexRes(2))
                                        .into(binding.roleNum2);
                                break;
                            case 3:
                                Glide.with(view.getActivity())
                                        .load(AntiqueTools.getMyselfIndexRes(3))
                                        .into(binding.roleNum3);
                                break;
                            case 4:
                                Glide.with(view.getActivity())
                                        .load(AntiqueTools.getMyselfIndexRes(4))
                                        .into(binding.roleNum4);
                                break;
                            case 5:
                                Glide.with(view.getActivity())
                                        .load(AntiqueTools.getMyselfIndexRes(5))
                                        .into(binding.roleNum5);
                                break;
                            case 6:
                                Glide.with(view.getActivity())
                                        .load(AntiqueTools.getMyselfIndexRes(6))
                                        .into(binding.roleNum6);
                                break;
                            case 7:
                                Glide.with(view.getActivity())
                                        .load(AntiqueTools.getMyselfIndexRes(7))
                                        .into(binding.roleNum7);
                                break;
                            case 8:
                                Glide.with(view.getActivity())
                                        .load(AntiqueTools.getMyselfIndexRes(8))
                                        .into(binding.roleNum8);
                                break;
                        }
                    }

                }
            }else {
                // Six-player layout. Slots 4 and 8 are hidden, and slots 5 to 7 are relabelled
                // below so they show seat numbers 4 to 6 and the matching chips.
                binding.relativeLayout4.setVisibility(View.INVISIBLE);
                binding.relativeLayout8.setVisibility(View.INVISIBLE);
                // Slot 5 shows seat number 4, slot 6 shows 5 and slot 7 shows 6. This matches the
                // shifted mapping in the switch that follows.
                Glide.with(view.getActivity())
                        .load(AntiqueTools.getPlayerIndexRes(4))
                        .into(binding.roleNum5);
                Glide.with(view.getActivity())
                        .load(AntiqueTools.getPlayerSignRes(4))
                        .into(binding.chip5);

                Glide.with(view.getActivity())
                        .load(AntiqueTools.getPlayerIndexRes(5))
                        .into(binding.roleNum6);
                Glide.with(view.getActivity())
                        .load(AntiqueTools.getPlayerSignRes(5))
                        .into(binding.chip6);

                Glide.with(view.getActivity())
                        .load(AntiqueTools.getPlayerIndexRes(6))
                        .into(binding.roleNum7);
                Glide.with(view.getActivity())
                        .load(AntiqueTools.getPlayerSignRes(6))
                        .into(binding.chip7);

                for(int i=0;i<players.size();i++){
                    boolean useDefalt=TextUtils.isEmpty(players.get(i).getFrame())||players.get(i).getFrame().length()==1;
                    switch (players.get(i).getIndex()) {
                        case 1:
                            Glide.with(view.getActivity())
                                    .load(AntiqueTools.getPlayerRoleRes(players.get(i).getRole()))
                                    .into(binding.role1);
                            ImageUtils.loadAvatar(binding.head1, players.get(i).getAvatar());
                            if(useDefalt){
                                Glide.with(view.getActivity())
                                        .load(R.drawable.antique_default_frame)
                                        .into(binding.frame1);
                            }else {
                                Glide.with(view.getActivity())
                                        .load( AntiqueTools.getFrameUrlOrDefault(players.get(i).getFrame(),view.getReplayId()))
                                        .into(binding.frame1);
                            }
                            break;
                        case 2:
                            Glide.with(view.getActivity())
                                    .load(AntiqueTools.getPlayerRoleRes(players.get(i).getRole()))
                                    .into(binding.role2);
                            ImageUtils.loadAvatar(binding.head2, players.get(i).getAvatar());
                            if(useDefalt){
                                Glide.with(view.getActivity())
                                        .load(R.drawable.antique_default_frame)
                                        .into(binding.frame2);
                            }else {
                                Glide.with(view.getActivity())
                                        .load( AntiqueTools.getFrameUrlOrDefault(players.get(i).getFrame(),view.getReplayId()))
                                        .into(binding.frame2);
                            }
                            break;
                        case 3:
                            Glide.with(view.getActivity())
                                    .load(AntiqueTools.getPlayerRoleRes(players.get(i).getRole()))
                                    .into(binding.role3);
                            ImageUtils.loadAvatar(binding.head3, players.get(i).getAvatar());
                            if(useDefalt){
                                Glide.with(view.getActivity())
                                        .load(R.drawable.antique_default_frame)
                                        .into(binding.frame3);
                            }else {
                                Glide.with(view.getActivity())
                                        .load( AntiqueTools.getFrameUrlOrDefault(players.get(i).getFrame(),view.getReplayId()))
                                        .into(binding.frame3);
                            }
                            break;
                        // In this layout seat 4 is drawn into slot 5, seat 5 into slot 6 and seat
                        // 6 into slot 7.
                        case 4:
                            Glide.with(view.getActivity())
                                    .load(AntiqueTools.getPlayerRoleRes(players.get(i).getRole()))
                                    .into(binding.role5);
                            ImageUtils.loadAvatar(binding.head5, players.get(i).getAvatar());
                            if(useDefalt){
                                Glide.with(view.getActivity())
                                        .load(R.drawable.antique_default_frame)
                                        .into(binding.frame5);
                            }else {
                                Glide.with(view.getActivity())
                                        .load( AntiqueTools.getFrameUrlOrDefault(players.get(i).getFrame(),view.getReplayId()))
                                        .into(binding.frame5);
                            }
                            break;
                        case 5:
                            Glide.with(view.getActivity())
                                    .load(AntiqueTools.getPlayerRoleRes(players.get(i).getRole()))
                                    .into(binding.role6);
                            ImageUtils.loadAvatar(binding.head6, players.get(i).getAvatar());
                            if(useDefalt){
                                Glide.with(view.getActivity())
                                        .load(R.drawable.antique_default_frame)
                                        .into(binding.frame6);
                            }else {
                                Glide.with(view.getActivity())
                                        .load( AntiqueTools.getFrameUrlOrDefault(players.get(i).getFrame(),view.getReplayId()))
                                        .into(binding.frame6);
                            }
                            break;
                        case 6:
                            Glide.with(view.getActivity())
                                    .load(AntiqueTools.getPlayerRoleRes(players.get(i).getRole()))
                                    .into(binding.role7);
                            ImageUtils.loadAvatar(binding.head7, players.get(i).getAvatar());
                            if(useDefalt){
                                Glide.with(view.getActivity())
                                        .load(R.drawable.antique_default_frame)
                                        .into(binding.frame7);
                            }else {
                                Glide.with(view.getActivity())
                                        .load( AntiqueTools.getFrameUrlOrDefault(players.get(i).getFrame(),view.getReplayId()))
                                        .into(binding.frame7);
                            }
                            break;
                    }
                    // For seats 4 to 6 this loads into the same badge views that received plain
                    // seat numbers above. Glide's newer request on the same ImageView takes over,
                    // so the viewer's seat ends up with the "myself" image.
                    if(replayInfo.getMy()!=null&&replayInfo.getMy().getIndex()==players.get(i).getIndex()){
                        switch (players.get(i).getIndex()) {
                            case 1:
                                Glide.with(view.getActivity())
                                        .load(AntiqueTools.getMyselfIndexRes(1))
                                        .into(binding.roleNum1);
                                break;
                            case 2:
                                Glide.with(view.getActivity())
                                        .load(AntiqueTools.getMyselfIndexRes(2))
                                        .into(binding.roleNum2);
                                break;
                            case 3:
                                Glide.with(view.getActivity())
                                        .load(AntiqueTools.getMyselfIndexRes(3))
                                        .into(binding.roleNum3);
                                break;
                            case 4:
                                Glide.with(view.getActivity())
                                        .load(AntiqueTools.getMyselfIndexRes(4))
                                        .into(binding.roleNum5);
                                break;
                            case 5:
                                Glide.with(view.getActivity())
                                        .load(AntiqueTools.getMyselfIndexRes(5))
                                        .into(binding.roleNum6);
                                break;
                            case 6:
                                Glide.with(view.getActivity())
                                        .load(AntiqueTools.getMyselfIndexRes(6))
                                        .into(binding.roleNum7);
                                break;
                        }
                    }

                }
            }
        }else {
            // Reached only for a null or empty player list; the toast uses the application
            // context.
            Toast.makeText(view.getContext().getApplicationContext(),"复盘数据异常",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Must be called before parseReplay to take effect, since the mode is read only at the end of
     * the action log.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * 解析复盘数据
     * @param replyData 复盘数据
     */
    public void parseReplay(String replyData) {
        // Null or empty input shows the same data-error toast as showPlayers and returns before
        // any field changes.
        if(TextUtils.isEmpty(replyData)){
            Toast.makeText(view.getContext().getApplicationContext(),"复盘数据异常",Toast.LENGTH_SHORT).show();
            return;
        }
        // Sections split by '#': [0] three ';'-separated action orders as comma lists of seats,
        // [1] antiques per round, [2] actions per round, and an optional [3] with votes. Fewer
        // than three sections, or fewer than three orders, throws ArrayIndexOutOfBoundsException.
        String data[] =replyData.split("#");
        String[] antiqueOrders = data[0].split(";");
        // Each order list is kept as the raw seat strings and given to its own order adapter at
        // the end of the method.
        List<String> firstOrder = Arrays.asList(antiqueOrders[0].split(","));
        List<String> secondOrder = Arrays.asList(antiqueOrders[1].split(","));
        List<String> thirdOrder = Arrays.asList(antiqueOrders[2].split(","));
        antiqueLists=new ArrayList<>();
        // The antique section is parsed only when it contains ';'. Otherwise antiqueLists stays
        // empty but is still stored in replayInfo. A segment without ',' adds an empty list for
        // that round.
        if(data[1].contains(";")){
            String[] antiqueList=data[1].split(";");
            for(String str:antiqueList){
                List<Antique> antiques=new ArrayList<>();
                if(str.contains(",")){
                    String[] antiquesStrs=str.split(",");
                    for(String antiqueStr:antiquesStrs){
                        Antique antique=new Antique();
                        Map<String,Integer> betMap=new HashMap<>();
                        // Token form is "id?precious-bets" with bets as "key:count" joined by '|'.
                        // Example "12?1-3:2|5:1": the bet part "3:2|5:1" gives betMap {"3"→2,
                        // "5"→1}. Splitting on '?' gives "12" and "1-3:2|5:1", so id 12 and
                        // precious 1.
                        if(antiqueStr.contains("-")){
                            String[] betInfo=antiqueStr.split("-");
                            if(betInfo[1].contains("|")){
                                String[] bets=betInfo[1].split("\\|");
                                for(String bet:bets){
                                    String[] betData=bet.split(":");
                                    betMap.put(betData[0],Integer.valueOf(betData[1]));
                                }
                            }else {
                                String[] betData=betInfo[1].split(":");
                                betMap.put(betData[0],Integer.valueOf(betData[1]));
                            }
                        }
                        // "[?]" is a regex character class, which makes '?' literal. Only the
                        // first character after '?' becomes the precious value, so it is a single
                        // digit.
                        String[] antiqueIdInfo=antiqueStr.split("[?]");
                        antique.setAntiqueId(Integer.valueOf(antiqueIdInfo[0]));
                        antique.setPrecious(Integer.valueOf(antiqueIdInfo[1].substring(0,1)));

                        antique.setBetMap(betMap);
                        antiques.add(antique);
                    }
                }
                antiqueLists.add(antiques);
            }
        }
        // replayInfo must be non-null here; the list is stored by reference.
        replayInfo.setAntiqueAllList(antiqueLists);

        // One ';' segment per round and one ',' item per action. Every ',' appended to msgStr ends
        // a log entry, because the whole buffer is split on ',' into adapter rows at the end.
        String[] actions = data[2].split(";");
        StringBuffer msgStr=new StringBuffer();
        for (int i = 0; i < actions.length; i++) {
            // Round header for rounds 1 to 3 only; a fourth or later round gets no header.
            if(roundIndex==1){
                msgStr.append("第一轮行动阶段,");
            }else if(roundIndex==2){
                msgStr.append("第二轮行动阶段,");
            }else if(roundIndex==3){
                msgStr.append("第三轮行动阶段,");
            }
            String[] action=actions[i].split(",");
            for(String item:action){
                //未进行操作
                if(item.length()==1){
                    // A one-character item is just a seat number, with that seat's role name
                    // looked up from players at position seat minus one.
                    msgStr.append(item);
                    msgStr.append("号");
                    msgStr.append(AntiqueTools.getRoleName(players.get(Integer.parseInt(item)-1).getRole()) + ":");
                    msgStr.append("未进行任何操作");
                }
                //鉴宝
                if(item.contains("-")){
                    // Form "seat-payload". A payload containing '?' holds one or more
                    // "zodiac?result" checks joined by '|'. Example "3-05?1|07?0" gives
                    // "3号<role>:" then two verification entries separated by ',', so they become
                    // separate log rows.
                    String[] data1=item.split("-");
                    msgStr.append(data1[0]);
                    msgStr.append("号");
                    msgStr.append(AntiqueTools.getRoleName(players.get(Integer.parseInt(data1[0])-1).getRole()));
                    msgStr.append(":");
                    //验证
                    if(data1[1].contains("?")){
                        if(data1[1].contains("|")){
                            // Splits again on each pass. The ',' goes only between results,
                            // because the closing ',' is appended after all branches.
                            for(int p=0;p<data1[1].split("\\|").length;p++){
                                appendVerifyResult(msgStr, data1[1].split("\\|")[p]);
                                if(p!=data1[1].split("\\|").length-1){
                                    msgStr.append(",");
                                    Log.e("msgStr","msgStr="+msgStr);
                                }
                            }

                        }else{
                            appendVerifyResult(msgStr, data1[1]);
                            Log.e("msgStr2","msgStr="+msgStr);
                        }

                    }
                }
                //药不然偷袭
                if (item.contains("y")){
                    // These checks are independent ifs, so one item can feed several branches. If
                    // the buffer does not end in ',', this item already wrote its seat header, and
                    // the attack is continued in a new entry without a seat. Example "2y5|6" after
                    // a header gives "2号药不然:偷袭了5号牵连了6号". Seats are read as single characters.
                    if(!msgStr.substring(msgStr.length() - 1, msgStr.length()).equals(",")){
                        msgStr.append(",");
                        msgStr.append("药不然");
                    }else {
                        msgStr.append(item.substring(0,1));
                        msgStr.append("号");
                        msgStr.append("药不然:");
                    }

                    msgStr.append("偷袭了");
                    if(item.contains("|")){
                        String[] yws=item.split("\\|");
                        msgStr.append(yws[0].substring(yws[0].length()-1,yws[0].length()));
                        msgStr.append("号");
                        msgStr.append("牵连了");
                        msgStr.append(yws[1]);
                        msgStr.append("号");
                    }else {
                        msgStr.append(item.substring(item.length()-1,item.length()));
                        msgStr.append("号");
                    }
                }
                //郑国渠隐藏宝物
                if (item.contains("z") ){
                    if(!msgStr.substring(msgStr.length() - 1, msgStr.length()).equals(",")){
                        msgStr.append("，");
                        msgStr.append("郑国渠");
                    }else {
                        msgStr.append(item.substring(0,1));
                        msgStr.append("号");
                        msgStr.append("郑国渠:");
                    }

                    msgStr.append("发动了技能隐藏了");
                    // The zodiac id is everything after the last 'z'. For example, "4z11" at an
                    // entry start gives "4号郑国渠:发动了技能隐藏了" followed by getZodiacName(11).
                    msgStr.append(AntiqueTools.getZodiacName(Integer.valueOf(item.substring(item.lastIndexOf("z")+1,item.length()))));
                }
                // Adds the fixed skill text. When the buffer is at an entry start, the entry
                // begins with the seat taken from the item's first character.
                if(item.contains("l")){
                    if(!msgStr.substring(msgStr.length() - 1, msgStr.length()).equals(",")){
                        msgStr.append("，");
                    }else {
                        msgStr.append(item.substring(0,1));
                        msgStr.append("号");
                        msgStr.append("老朝奉:");
                    }
                    msgStr.append("老朝奉发动技能");
                }
                // The checked seat is the single character after the last 'f', and the camp is the
                // last character: "1" or "2". Example "5f31" gives "5号方震:验3号身份为许愿阵营". Any other
                // final character leaves the entry ending at "身份为".
                if(item.contains("f")){
                    msgStr.append(item.substring(0,1));
                    msgStr.append("号");
                    msgStr.append("方震:验");
                    msgStr.append( item.substring(item.lastIndexOf("f")+1,item.lastIndexOf("f")+2));
                    msgStr.append("号身份为");
                    if("1".equals(item.substring(item.length()-1,item.length()))){
                        msgStr.append("许愿阵营");
                    }else if ("2".equals(item.substring(item.length()-1,item.length()))){
                        msgStr.append("老朝奉阵营");
                    }
                }
                // Closes each item's entry so it becomes its own row after the final split.
                msgStr.append(",");
            }
            // Each round ends with two fixed entries, the vote-phase label and the vote-button
            // label, both chosen by round number.
            if(roundIndex==1){
                msgStr.append("第一轮宝物投票阶段,");
                msgStr.append("第一轮投票按钮,");
            }else if(roundIndex==2){
                msgStr.append("第二轮宝物投票阶段,");
                msgStr.append("第二轮投票按钮,");
            }else if(roundIndex==3){
                msgStr.append("第三轮宝物投票阶段,");
                msgStr.append("第三轮投票按钮,");
            }
            roundIndex++;
        }
        // The judging entries end without a trailing ',', so they are the last two rows.
        if(mode==null||(!mode.equals("1"))){
            msgStr.append("鉴人阶段,");
            msgStr.append("鉴人投票按钮");
        }

        // Vote groups are "seat-v1|v2|...". Each becomes a record of seat, -1, then votes padded
        // with -1 to rows of three: 5 values for up to three votes, 10 for four or five. Example
        // "2-5|7" gives [2,-1,5,7,-1]. "3-1|2|4|5" gives [3,-1,1,2,4,-1,-1,5,-1,-1].
        if(data.length>3){
            voteIds=new ArrayList<>();
            // Groups without '-' are skipped. If the whole section has neither ',' nor '-',
            // voteIds stays empty and play() shows the no-votes toast.
            if(data[3].contains(",")){
                String arrays[]=data[3].split(",");
                for(String str:arrays){
                    if(str.contains("-")){
                        String[] s=str.split("-");
                        voteIds.add(Integer.parseInt(s[0]));
                        voteIds.add(-1);
                        if(s[1].contains("|")){
                            String[] subVoteString = s[1].split("\\|");
                            for(int i=0;i<subVoteString.length;i++){
                                // With four or five votes, two -1 values come before the fourth
                                // vote to start a second row, and padding after the last vote
                                // fills that row to three.
                                if(subVoteString.length>3){
                                    if(i==3){
                                        voteIds.add(-1);
                                        voteIds.add(-1);
                                    }
                                    voteIds.add(Integer.parseInt(subVoteString[i]));
                                    if(subVoteString.length==5&&(i==4)){
                                        voteIds.add(-1);
                                    }else if(subVoteString.length==4&&(i==3)){
                                        voteIds.add(-1);
                                        voteIds.add(-1);
                                    }
                                }else {
                                    voteIds.add(Integer.parseInt(subVoteString[i]));
                                    if(subVoteString.length==2&&(i==1)){
                                        voteIds.add(-1);
                                    }else if(subVoteString.length==1&&(i==0)){
                                        voteIds.add(-1);
                                        voteIds.add(-1);
                                    }
                                }

                            }
                        }else {
                            // A single vote with no '|' fills one row as vote, -1, -1.
                            voteIds.add(Integer.parseInt(s[1]));
                            voteIds.add(-1);
                            voteIds.add(-1);
                        }
                    }
                }
            }else if(data[3].contains("-")){
                String[] s=data[3].split("-");
                voteIds.add(Integer.parseInt(s[0]));
                voteIds.add(-1);
                if(s[1].contains("|")){
                    String[] subVoteString = s[1].split("\\|");
                    for(int i=0;i<subVoteString.length;i++){
                        if(subVoteString.length>3){
                            if(i==3){
                                voteIds.add(-1);
                                voteIds.add(-1);
                            }
                            voteIds.add(Integer.parseInt(subVoteString[i]));
                            if(subVoteString.length==5&&(i==4)){
                                voteIds.add(-1);
                            }else if(subVoteString.length==4&&(i==3)){
                                voteIds.add(-1);
                                voteIds.add(-1);
                            }
                        }else {
                            voteIds.add(Integer.parseInt(subVoteString[i]));
                            if(subVoteString.length==2&&(i==1)){
                                voteIds.add(-1);
                            }else if(subVoteString.length==1&&(i==0)){
                                voteIds.add(-1);
                                voteIds.add(-1);
                            }
                        }
                    }
                }else {
                    voteIds.add(Integer.parseInt(s[1]));
                    voteIds.add(-1);
                    voteIds.add(-1);
                }
            }
        }


        // String.split drops trailing empty strings, so a final ',' (as happens when mode is "1")
        // adds no blank row.
        List<String> msgLists = Arrays.asList(msgStr.toString().split(","));

        replyAdapter = new AntGameReplyAdapter(msgLists,this);
        binding.recyAction.setLayoutManager(new LinearLayoutManager(view.getActivity()));
        binding.recyAction.setAdapter(replyAdapter);

        // All three grids share the same players list and differ only in which round's seat order
        // they show.
        orderAdapter = new AntGameReplyOrderAdapter(players, firstOrder);
        orderAdapter2 = new AntGameReplyOrderAdapter(players, secondOrder);
        orderAdapter3 = new AntGameReplyOrderAdapter(players, thirdOrder);

        binding.recyActionOrderOne.setAdapter(orderAdapter);
        binding.recyActionOrderTwo.setAdapter(orderAdapter2);
        binding.recyActionOrderThree.setAdapter(orderAdapter3);

        // Eight columns fit up to eight seats in a single row for each round.
        binding.recyActionOrderOne.setLayoutManager(new GridLayoutManager(view.getActivity(),8));
        binding.recyActionOrderTwo.setLayoutManager(new GridLayoutManager(view.getActivity(),8));
        binding.recyActionOrderThree.setLayoutManager(new GridLayoutManager(view.getActivity(),8));
    }

    /**
     * Expects "zodiac?result". Input without a '?' part appends nothing. A zodiac part longer than
     * one character uses only its first two characters, e.g. "05?1" gives getZodiacName(5) and
     * "为真".
     */
    private void appendVerifyResult(StringBuffer msgStr, String s) {
        String[] yanzheng = s.split("[?]");
        if(yanzheng.length>1){
            msgStr.append("验证");
            if(yanzheng[0].length()>1){
                msgStr.append(AntiqueTools.getZodiacName(Integer.valueOf(yanzheng[0].substring(0,2))));
            }else {
                msgStr.append(AntiqueTools.getZodiacName(Integer.valueOf(yanzheng[0])));
            }

            // The checks run in order '0', '1', '2', so a result containing both '0' and '1' reads
            // as false. A result with none of the three digits gets the no-result text.
            if(yanzheng[1].contains("0")){
                msgStr.append("为假");
            }else if(yanzheng[1].contains("1")){
                msgStr.append("为真");
            }else if(yanzheng[1].contains("2")){
                msgStr.append("被药不然偷袭，无法验证");
            }else {
                msgStr.append("为无结果");
            }

        }
    }


    @Override
    public void destory() {
        // Releases the vote popup singleton, which otherwise outlives this presenter.
        ReplyVotedPopup.getInstance().release();
    }

    @Override
    public void play() {
        // Opens the vote popup only when parseReplay produced at least one vote slot. replayInfo
        // must be set, because the viewer's own info is passed along with players and the slots.
        if(voteIds!=null&&voteIds.size()>0){
            ReplyVotedPopup.getInstance().show(players,voteIds,replayInfo.getMy(),this);
            ReplyVotedPopup.getInstance().showPopup();
        }else {
            Toast.makeText(getActivity(), "无投票结果", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void seekTo(int position) {
        // More than six players means an 8-seat room with model 3; otherwise a 6-seat room with
        // model 1. The descriptor in replayInfo is replaced on every call before the chip popup
        // reads it with the given position.
        RBean rBean=new RBean();
        if(players.size()>6){
            rBean.setNum(8);rBean.setRoom_model(3);
        }else {
            rBean.setNum(6);rBean.setRoom_model(1);
        }
        replayInfo.setR(rBean);
        AntiqueChipPopup.getInstance().setupPopup(this,replayInfo,position);
        AntiqueChipPopup.getInstance().showPopup();
    }

    @Override
    public AntGameReplayActivity getActivity() {
        return view.getActivity();
    }

    /**
     * Call this before showPlayers and parseReplay; both dereference the stored bean.
     */
    public void setReplayInfo(AntiqueSocketGetInfoBean replayInfo) {
        this.replayInfo = replayInfo;
    }
}
