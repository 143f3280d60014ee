/*
 * Runs the team room screen before a game. It keeps the latest room snapshot from the socket,
 * redraws the start or ready button and the room labels, and sends room packets through
 * AntiqueSocketService. The constructor wires throttled click streams on four images. Socket data
 * enters through updateRoom and onSocketMessage, which fill myInfo, room, players and roomInfo;
 * refreshRoomView and the click handlers read those fields, so they need a snapshot to have
 * arrived first. Each packet is framed as "#", an order number, "#", then a Gson JSON body.
 * Sharing and the invite dialog read values from the activity's shared preferences.
 */
package com.zalterix.antique.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.TeamContract;
import com.zalterix.antique.databinding.ActivityAntiqueTeamBinding;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.model.GameConfigBean;
import com.zalterix.antique.model.MsgBean;
import com.zalterix.antique.model.People;
import com.zalterix.antique.model.RBean;
import com.zalterix.antique.model.ServerInfoBean;
import com.zalterix.antique.service.AntiqueSocketService;
import com.zalterix.antique.utils.AntInviteFrdFragment;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.CompletionCallback;
import com.zalterix.antique.utils.SharePopupManager;
import com.zalterix.antique.utils.wechat.WeChatChecker;
import com.zalterix.antique.view.AntTeamActivity;
import com.zalterix.antique.view.AntiquePlayActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.android.ActivityEvent;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;

public class TeamRoomPresenter implements TeamContract.Presenter, CompletionCallback {

    /**
     * Supplies the context and the activity, and shows socket info and releases voice on this
     * presenter's behalf.
     */
    TeamContract.View2 view;
    Context context;
    AntiqueSocketGetInfoBean roomInfo;
    /**
     * Local copy of the player's ready state. refreshRoomView sets it from each snapshot, and a
     * non-owner click flips it.
     */
    Boolean ready = false;
    /**
     * Set only for the room owner, in refreshRoomView. It is true when every counted seat other
     * than the owner's is ready. Order -500 clears it.
     */
    private boolean allOthersReady;
    AntTeamActivity activity;
    People myInfo;
    List<People> players;
    private String roomNo;
    /**
     * Once true, refreshRoomView no longer reloads the room-type title and role images, so those
     * two images keep the look of the first snapshot.
     */
    private Boolean imagesLoaded = false;
    private GameConfigBean.GameTypeBean gameType;
    RBean room;
    /**
     * Kept so that onComplete can dismiss the dialog that showInviteDialog opened.
     */
    private AntInviteFrdFragment inviteFragment;
    private SHARE_MEDIA shareChannel;
    /**
     * Kept after shareRoom so that destory can close it.
     */
    private ShareAction shareAction;
    private ActivityAntiqueTeamBinding binding;

    /**
     * Takes the context and the activity from the view at construction, so the view must already
     * be attached to its activity.
     */
    public TeamRoomPresenter(TeamContract.View2 view, ActivityAntiqueTeamBinding binding) {
        this.view = view;
        this.context = view.getContext();
        this.activity = view.getTeamActivity();
        this.binding = binding;
        // throttleFirst passes only the first tap in each 1000 ms window. bindUntilEvent ends the
        // subscription when the activity is destroyed. observeOn keeps the handler on the main
        // thread because it touches views.
        RxView.clicks(binding.startGameImage)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        try {
                        // The room owner only sends order -202 and never changes its own ready
                        // state. Every other player toggles ready below.
                        if (myInfo.isRoomOwn()) {
                            Gson gson = new Gson();
                            StringBuffer m = new StringBuffer("#");
                            Map<String, Object> input = new HashMap<>();
                            // The user number is stored as a string with "0" as the default and
                            // parsed to an int. A non-numeric value throws NumberFormatException,
                            // which the catch below absorbs. For user 1234 in room 56, the body
                            // holds ui 1234 and no 56, so the packet reads #-202#{...}.
                            input.put("ui", Integer.valueOf(activity.mySharedPreferences.getString("userNo", "0")));
                            input.put("no", room.getNo());
                            String packet = m.append(-202).append("#").append(gson.toJson(input)).toString();
                            AntiqueSocketService.getInstance().send(context, packet);
                        } else {
                            // The branch depends on the state before the toggle. A ready player
                            // sends -201 and an unready player sends -200. refreshRoomView then
                            // reloads the button image from the toggled state.
                            if (myInfo.isReady()) {
                                Glide.with(view.getContext().getApplicationContext()).load(R.drawable.ant_team_btn_cancel_prepare).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                        binding.startGameImage.setImageDrawable(resource);
                                    }
                                });
                                Gson gson = new Gson();
                                StringBuffer q = new StringBuffer("#");
                                Map<String, Object> input = new HashMap<>();
                                input.put("ui", Integer.valueOf(activity.mySharedPreferences.getString("userNo", "0")));
                                input.put("no", room.getNo());
                                String packet = q.append(-201).append("#").append(gson.toJson(input)).toString();
                                AntiqueSocketService.getInstance().send(context, packet);
                            } else {
                                Glide.with(view.getContext().getApplicationContext()).load(R.drawable.ant_team_btn_prepare).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                        binding.startGameImage.setImageDrawable(resource);
                                    }
                                });
                                Gson gson = new Gson();
                                StringBuffer m = new StringBuffer("#");
                                Map<String, Object> input = new HashMap<>();
                                input.put("ui", Integer.valueOf(activity.mySharedPreferences.getString("userNo", "0")));
                                input.put("no", room.getNo());
                                String packet = m.append(-200).append("#").append(gson.toJson(input)).toString();
                                AntiqueSocketService.getInstance().send(context, packet);
                            }
                            // The ready flag is flipped locally at once, without waiting for a
                            // server reply. Example: ready true becomes false after -201 is sent,
                            // and myInfo is marked unready.
                            ready = !ready;
                            myInfo.setReady(ready);
                            // Seat indexes are 1-based: index 3 replaces list position 2.
                            // The index must be between 1 and size, or set throws.
                            players.set(myInfo.getIndex() - 1, myInfo);
                            // Writes the edited player list and self entry back into roomInfo, so
                            // that refreshRoomView reads the toggled state rather than the old
                            // snapshot.
                            roomInfo.setList(players);
                            roomInfo.setMy(myInfo);
                            roomInfo.setR(room);
                            refreshRoomView(roomInfo);
                        }
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        // Logs the Room_SHARE analytics event before the WeChat check, so the event is counted
        // even when WeChat is missing.
        RxView.clicks(binding.shareWxImage)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        MobclickAgent.onEvent(view.getContext(), "Room_SHARE");
                        shareToWeChat();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        RxView.clicks(binding.inviteFriendImage)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        showInviteDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        // This button only hands control to the view's onDisconnected. No packet is sent from
        // here.
        RxView.clicks(binding.replyImage)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        view.onDisconnected();
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });


    }


    /**
     * Builds the invite dialog's arguments from shared preferences and the current room.
     * currentServer must hold a server JSON: for an empty string Gson returns null and the getId
     * call throws. room must already be set by a socket update.
     */
    private void showInviteDialog() {
        Gson gson = new Gson();
        String currentServerStr = view.getTeamActivity().mySharedPreferences.getString("currentServer", "");
        String serverList = view.getTeamActivity().mySharedPreferences.getString("serverList", "");
        String serverId = gson.fromJson(currentServerStr, ServerInfoBean.ServerBean.class).getId().toString();
        String userNo = view.getTeamActivity().mySharedPreferences.getString("userNo", "none");
        String nickName = view.getTeamActivity().mySharedPreferences.getString("userName", "none");
        String roomNum = String.valueOf(room.getNo());
        String password = room.getPassword();

        Bundle bundle = new Bundle();
        // The key is serverName, but the value stored under it is the server id.
        bundle.putString("serverName", serverId);
        bundle.putString("userNo", userNo);
        bundle.putString("userName", nickName);
        bundle.putString("roomNo", roomNum);
        bundle.putString("roomPsw", password);
        bundle.putString("serverList", serverList);

        inviteFragment = new AntInviteFrdFragment();
        inviteFragment.setArguments(bundle);
        // Registers this presenter as the completion callback, so that onComplete dismisses the
        // dialog and drops the reference.
        inviteFragment.setListener(this);
        inviteFragment.setLifecycleProvider(view);
        inviteFragment.show(view.getTeamActivity().getFragmentManager(), "Lyc");
    }

    /**
     * A null bean only clears roomInfo and leaves the other fields as they were. A non-null bean
     * must carry a room, because getR().getNo() is read without a check.
     */
    public void updateRoom(AntiqueSocketGetInfoBean bean) {
        this.roomInfo = bean;
        if (bean != null) {
            myInfo = bean.getMy();
            room = bean.getR();
            roomNo = String.valueOf(bean.getR().getNo());
            players = bean.getList();
            view.showSocketInfo(bean, activity.speakerName, activity.isSpeaking);
            binding.setBean(room);
            refreshRoomView(bean);
        }
    }

    /**
     * Looks up the room's num as a string key in the game-type map cached in the antiqueLocal
     * preferences. For num 8 it looks up "8". A missing key releases voice and finishes the
     * activity. The cached gameConfig must exist, because Gson returns null for an empty string
     * and getGameType would throw.
     */
    public void exitIfGameInvalid() {
        String gameTypeString = context.getSharedPreferences(
                "antiqueLocal", Context.MODE_PRIVATE).getString("gameConfig", "");
        Gson gson = new Gson();
        final GameConfigBean gameConfig = gson.fromJson(gameTypeString, GameConfigBean.class);
        final Map<String, Map<String, GameConfigBean.GameTypeBean>> gameTypeMap = gameConfig.getGameType();
        if (roomInfo != null && roomInfo.getR() != null && gameTypeMap != null) {
            if (gameTypeMap.get(String.valueOf(roomInfo.getR().getNum())) == null) {
                view.releaseVoice();
                activity.finish();
            }
        }
    }


    /**
     * roomInfo must already be set. Info is shown only when the player list is present and not
     * empty. The speaker values come from the caller rather than from the activity's fields.
     */
    public void startGame(String speaker, boolean isSpeaking) {

        if (roomInfo.getList() != null) {
            if (roomInfo.getList().size() >= 1) {
                view.showSocketInfo(roomInfo, speaker, isSpeaking);
            }
        }
    }

    /**
     * Shows a toast for success, failure and cancel. onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(activity, "分享成功！", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(activity, "分享失败~", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(activity, "取消分享", Toast.LENGTH_SHORT).show();

        }
    };


    /**
     * Shows an info dialog and stops when WeChat is not installed. Otherwise it only opens the
     * shared share popup.
     */
    public void shareToWeChat() {
        if (WeChatChecker.getInstance().isWeChatNotInstalled(activity)) {
            AntiqueTools.showInfoDialog(activity, "抱歉，该设备未安装微信。请安装微信后再次尝试");
            return;
        }
        SharePopupManager.getInstance().showPopup();
    }

    /**
     * Order -8888 is ignored entirely and does not even replace roomInfo. Any other order replaces
     * roomInfo. room and roomNo change only when the packet carries a room with a nonzero number,
     * so packets without a room keep the previous one. myInfo and players change only when the
     * packet carries the user's entry with a user number.
     */
    public void onSocketMessage(AntiqueSocketGetInfoBean bean) {
        int order = bean.getOrder();
        if (order != -8888) {
            this.roomInfo = bean;
            if (roomInfo.getR() != null && roomInfo.getR().getNo() != 0) {
                roomNo = String.valueOf(roomInfo.getR().getNo());
                room = roomInfo.getR();
            }
            if (bean.getMy() != null && bean.getMy().getUserNo() != null) {
                myInfo = bean.getMy();
                players = bean.getList();
            }
            // Orders not listed below still replace roomInfo but cause no further action.
            switch (order) {
                // Order -107 refreshes the room view and then shows the socket info with the
                // activity's current speaker state.
                case -107:
                    refreshRoomView(bean);
                    view.showSocketInfo(bean, activity.speakerName, activity.isSpeaking);
                    break;
                case -103:
                    refreshRoomView(bean);
                    view.showSocketInfo(bean, activity.speakerName, activity.isSpeaking);
                    break;
                // Order -102 releases voice and closes the team screen without opening another
                // screen.
                case -102:
                    view.releaseVoice();
                    activity.finish();
                    break;
                // Order -1051 is handled only while this team activity is on top. It resends order
                // -101 with the user, the video and chat flags (default true), and the kept room
                // number and password.
                case -1051:
                    if (AntiqueTools.getTopActivityName(context).equals(AntTeamActivity.class.getCanonicalName())) {
                        Gson gson1 = new Gson();
                        // The -1051 packet itself carries no room: the kept room is rejoined.
                        if (room != null) {
                            if (room.getNo() != 0 && room.getPassword() != null) {
                                StringBuffer m = new StringBuffer("#");
                                Map<String, Object> input = new HashMap<>();
                                input.put("ui", Integer.valueOf(view.getTeamActivity().mySharedPreferences.getString("userNo", "0")));
                                input.put("vf", view.getTeamActivity().mySharedPreferences.getBoolean("videoFlag", true));
                                input.put("cf", view.getTeamActivity().mySharedPreferences.getBoolean("chatFlag", true));
                                input.put("no", room.getNo());
                                input.put("pw", room.getPassword());
                                String packet = m.append(-101).append("#").append(gson1.toJson(input)).toString();
                                AntiqueSocketService.getInstance().send(context, packet);
                            }
                        }
                    }
                    break;
                // Order -500 shows the colored start image to non-owners and the gray one to the
                // owner. It clears allOthersReady and toasts the packet's alert text for a long
                // duration.
                case -500:
                    if (myInfo != null) {
                        if (!myInfo.isRoomOwn()) {
                            Glide.with(view.getContext().getApplicationContext()).load(R.drawable.ant_team_star_game).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                    binding.startGameImage.setImageDrawable(resource);
                                }
                            });

                        } else {
                            Glide.with(view.getContext().getApplicationContext()).load(R.drawable.ant_team_star_game_gray).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                    binding.startGameImage.setImageDrawable(resource);
                                }
                            });

                        }
                    }
                    allOthersReady = false;
                    Toast.makeText(context.getApplicationContext(), roomInfo.getAlert(), Toast.LENGTH_LONG).show();
                    break;
                // Order -300 shows timeDuration split into minutes and seconds, without zero
                // padding. For 125 seconds the toast shows 2:5. It shows only when this activity
                // is on top.
                case -300:
                    if (AntiqueTools.getTopActivityName(context).equals(AntTeamActivity.class.getCanonicalName())) {
                        Toast.makeText(context.getApplicationContext(), String.format("由于您或团队成员过早离开匹配队列，当前限制你加入匹配%d:%d", new Object[]{Integer.valueOf(bean.getTimeDuration() / 60), Integer.valueOf(bean.getTimeDuration() % 60)}), Toast.LENGTH_LONG).show();
                    }
                    break;
                // Order -202 clears the notebook preference with commit, which writes
                // synchronously, before the game screen opens.
                case -202:
                    activity.editor.putString("notebook", "");
                    activity.editor.commit();
                    openGameScreen(bean, false);
                    break;
                // Order -120 releases voice and closes the screen, the same as -102.
                case -120:
                    view.releaseVoice();
                    activity.finish();
                    break;
            }
        }
    }


    /**
     * Passes the snapshot as a Parcelable together with the reconnect flag. This class always
     * passes false. Finishing the team activity takes it off the back stack.
     */
    private void openGameScreen(AntiqueSocketGetInfoBean bean, boolean RECONNECT_INIT) {
        view.releaseVoice();
        Intent intent = new Intent();
        intent.setClass(activity, AntiquePlayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        bundle.putBoolean("GAME_RECONNECT_INIT", RECONNECT_INIT);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.finish();
    }


    /**
     * bean must carry both my and r, because both are read without a null check. Each call resyncs
     * myInfo and the ready flag from the snapshot.
     */
    final void refreshRoomView(AntiqueSocketGetInfoBean bean) {
        if (bean != null) {
            myInfo = bean.getMy();
            ready = bean.getMy().isReady();
            binding.numberText.setText(String.valueOf(bean.getR().getNo()));
            binding.passwordText.setText(String.valueOf(bean.getR().getPassword()));

            // Repeats the game-type check from exitIfGameInvalid. finish() does not return early,
            // so the rest of this method still runs on a closing activity.
            final String gameTypeString = context.getSharedPreferences(
                    "antiqueLocal", Context.MODE_PRIVATE).getString("gameConfig", "");
            Gson gson = new Gson();
            GameConfigBean configBean = gson.fromJson(gameTypeString, GameConfigBean.class);
            final Map<String, Map<String, GameConfigBean.GameTypeBean>> gameTypeMap = configBean.getGameType();
            if (bean != null && bean.getR() != null && gameTypeMap != null) {
                if (gameTypeMap.get(String.valueOf(bean.getR().getNum())) == null) {
                    view.releaseVoice();
                    activity.finish();
                }
            }
            // the room type images are loaded only once
            if (!imagesLoaded) {
                // room_model 1 and 2 pick their own title and role images, and any other value
                // falls back to the eight-player pair.
                if (bean.getR().getRoom_model() == 1) {
                    Glide.with(activity).load(R.drawable.ant_room_new_six_title).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                            binding.roomTypeTitleImage.setImageDrawable(resource);
                        }
                    });
                    Glide.with(activity).load(R.drawable.ant_six_base_title).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                            binding.roomTypeRoleImage.setImageDrawable(resource);
                        }
                    });
                } else if (bean.getR().getRoom_model() == 2) {
                    Glide.with(activity).load(R.drawable.ant_room_base_six_title).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                            binding.roomTypeTitleImage.setImageDrawable(resource);
                        }
                    });
                    Glide.with(activity).load(R.drawable.ant_room_six_role).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                            binding.roomTypeRoleImage.setImageDrawable(resource);
                        }
                    });
                } else {
                    Glide.with(activity).load(R.drawable.ant_team_eight_title).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                            binding.roomTypeTitleImage.setImageDrawable(resource);
                        }
                    });
                    Glide.with(activity).load(R.drawable.ant_team_eight_role).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                            binding.roomTypeRoleImage.setImageDrawable(resource);
                        }
                    });

                }
                imagesLoaded = true;
            }

            // The owner's button is gray if any counted non-owner seat is unready, and colored
            // otherwise. The loop skips seats whose nickname equals the fixed string and the
            // owner's own index. The first unready seat loads the gray image and clears the flag,
            // so later unready seats load nothing more. Example: the owner at seat 1, seat 2
            // ready, seat 3 unready gives gray; once seat 3 readies, colored.
            if (bean.getMy().isRoomOwn()) {
                allOthersReady = true;
                for (People people : bean.getList()) {
                    if (!people.getNickname().equals("等待中...")) {
                        if (!(people.isReady() || people.getIndex() == bean.getMy().getIndex())) {
                            if (allOthersReady) {
                                Glide.with(view.getContext().getApplicationContext()).load(R.drawable.ant_team_star_game_gray).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                        binding.startGameImage.setImageDrawable(resource);
                                    }

                                });
                                allOthersReady = false;
                            }
                        }
                    }
                }
                // Also true when there are no other counted seats, so an owner alone in the room
                // gets the colored image.
                if (allOthersReady) {
                    Glide.with(view.getContext().getApplicationContext()).load(R.drawable.ant_team_star_game).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                            binding.startGameImage.setImageDrawable(resource);
                        }
                    });
                }
            } else {
                if (bean.getMy().isReady()) {
                    Glide.with(view.getContext().getApplicationContext()).load(R.drawable.ant_team_btn_cancel_prepare).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                            binding.startGameImage.setImageDrawable(resource);
                        }
                    });
                } else {
                    Glide.with(view.getContext().getApplicationContext()).load(R.drawable.ant_team_btn_prepare).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                            binding.startGameImage.setImageDrawable(resource);
                        }
                    });
                }
            }
        }

    }


    /**
     * Posts the room's number, the password and the player's nickname and account to the service
     * helper, with a fixed string argument and the current server id. The request runs on the io
     * scheduler and is bound to the activity lifecycle. Both the result and any error are ignored.
     * myInfo, room and currentServer must already be set.
     */
    public void reportRoomToServer() {
        ServerInfoBean.ServerBean serverInfo = new Gson().fromJson(activity.mySharedPreferences.getString("currentServer", ""), ServerInfoBean.ServerBean.class);
        AntiqueApplication.getInstance(context).getServiceHelper()
                .pushFriends(myInfo.getNickname(),
                        myInfo.getAccount(),
                        String.valueOf(room.getNo()),
                        room.getPassword(),
                        "27078",
                        serverInfo.getId())
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MsgBean>() {
                    @Override
                    public void call(MsgBean msgBean) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }


    /**
     * The title joins the server's ad name plus "-" when it is non-empty, the server name and the
     * room number with no separator. Example: ad name empty, name S1, room 12 gives S112 before
     * the room suffix. The password and the current time, formatted as yyyy-MM-dd HH:mm:ss in the
     * default time zone, are URL-encoded into the link.
     */
    public void shareRoom(int flag) {
        ServerInfoBean.ServerBean serverInfo = new Gson().fromJson(activity.mySharedPreferences.getString("currentServer", ""), ServerInfoBean.ServerBean.class);
        String roomNum = String.format("古董局中局~%s%s%s号房 密码:%s 房已开好!", new Object[]{(serverInfo.getAd_name() == null || "".equalsIgnoreCase(serverInfo.getAd_name())) ?
                        "" : (serverInfo.getAd_name() + "-"),
                serverInfo.getName(), Integer.valueOf(room.getNo()), room.getPassword()});
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = df.format(new Date());
        String url = "https://game.example/common/share_room.php?roomNo=" + room.getNo() + "&roomPassword=" + Uri.encode(room.getPassword()) + "&time=" + Uri.encode(date) + "&id=" + serverInfo.getId();
        UMImage image = new UMImage(context, R.mipmap.app_icon);
        SHARE_MEDIA target;
        // Flag 1 selects WEIXIN. Every other value, 2 included, selects WEIXIN_CIRCLE.
        if (flag == 1) {
            target = SHARE_MEDIA.WEIXIN;
        } else if (flag == 2) {
            target = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else {
            target = SHARE_MEDIA.WEIXIN_CIRCLE;
        }

        shareChannel = SHARE_MEDIA.WEIXIN_CIRCLE;
        // The new ShareAction is stored so that destory can close it. Each share replaces the
        // previous reference.
        shareAction = new ShareAction(activity);
        UMWeb web = new UMWeb(url);
        web.setTitle(roomNum);
        web.setThumb(image);
        web.setDescription(roomNum);
        shareAction.withMedia(web)
                .setPlatform(target)
                .setCallback(shareListener)
                .share();

    }

    /**
     * Called back by the invite fragment. It needs showInviteDialog to have set inviteFragment,
     * because it is dereferenced without a check.
     */
    @Override
    public void onComplete() {
        inviteFragment.dismiss();
        inviteFragment = null;
    }

    /**
     * Closes the last share action and clears it, so a second call does nothing.
     */
    @Override
    public void destory() {
        if (shareAction != null) {
            shareAction.close();
            shareAction = null;
        }
    }
}
