/*
 * Runs a team room screen: players are shown in a four-column grid, a press-and-hold icon drives
 * push-to-talk through the VoiceManager singleton, and socket data and string commands from RxBus
 * are passed to the TeamRoomPresenter. Room data comes from the intent extra "bean", from which
 * onCreate takes the game id, the end data and a copy of the MVP list. The isGameRestart extra
 * decides whether the replay and settle icons show. Voice follows the lifecycle: it registers in
 * onCreate, starts on onConnected, joins the room in onResume, stops talking in onPause and
 * releases in finish. Leaving the room, through the close icon or a "quitTeamRoom" bus message,
 * sends the same -102 socket message carrying the user number.
 */
package com.zalterix.antique.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.MotionEvent;
import android.view.View;

import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntRoomPlayerAdapter;
import com.zalterix.antique.bus.RxBus;
import com.zalterix.antique.contract.TeamContract;
import com.zalterix.antique.databinding.ActivityAntiqueTeamBinding;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.model.SocketPostInfoAllBean;
import com.zalterix.antique.morlunk.service.CertificateExportTask;
import com.zalterix.antique.morlunk.service.db.DatabaseCertificate;
import com.zalterix.antique.morlunk.service.db.DatabaseHelper;
import com.zalterix.antique.morlunk.service.model.CertificateStore;
import com.zalterix.antique.service.AntiqueSocketService;
import com.zalterix.antique.utils.SharePopupManager;
import com.zalterix.antique.utils.voice.VoiceCallback;
import com.zalterix.antique.utils.voice.VoiceManager;
import com.zalterix.antique.viewmodel.TeamRoomPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.android.ActivityEvent;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.google.gson.Gson;

public class AntTeamActivity extends BaseAcivity implements TeamContract.View2, VoiceCallback, SharePopupManager.ShareCallback {
    private ActivityAntiqueTeamBinding binding;
    private TeamRoomPresenter viewModel;
    private AntRoomPlayerAdapter playerAdapter;
    private DatabaseHelper dbHelper;
    private CertificateStore certificateStore;
    /**
     * Read from the isGameRestart extra in initViews; the replay and settle icons can become
     * visible only while this is true.
     */
    private boolean isGameRestart = false;
    private boolean initialized;
    /**
     * Room data from the "bean" extra. It is read in initViews and read again in onResume if still
     * null, and its getR() value names the voice room.
     */
    private AntiqueSocketGetInfoBean gameInfo;
    /**
     * End data taken from gameInfo, with gameId copied in. It is handed to the settle screen as
     * "endBean" and to the replay screen as "bean", and it stays null when the room data has none.
     */
    private AntiqueSocketGetInfoBean endInfo;
    private String gameId;
    /**
     * Copy of gameInfo's MVP list, made once when gameInfo first arrives.
     */
    private ArrayList<Integer> mvpList;
    /**
     * Both bus subscriptions are kept so subscribeEvents can drop the old ones before subscribing
     * again after an error.
     */
    private Subscription socketSubscription;
    private Subscription messageSubscription;


    /**
     * Set by onSpeakerChanged and passed straight to the presenter's startGame.
     */
    public boolean isSpeaking = false;
    /**
     * Push-to-talk latch: it is false while talking, so repeated DOWN and MOVE touch events do not
     * call startTalk again. It goes back to true on release and in onPause.
     */
    public boolean canSpeak = true;
    public String speakerName = "";

    /**
     * Both host accessors return this activity through getTeamActivity.
     */
    @Override
    public BaseAcivity getActivity() {
        return getTeamActivity();
    }

    @Override
    public Activity getHostActivity() {
        return getTeamActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the voice singleton as its callback.
        VoiceManager.getInstance().register(this);
        initViews();
        // Subscribed once for the activity's life, so each socket order is handled once.
        subscribeEvents();
    }

    @Override
    public void onConnected() {
        // Talking starts only once the voice link reports that it is connected.
        VoiceManager.getInstance().start();
    }

    @Override
    public void shareBoard(int type) {
        viewModel.shareRoom(type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The share board is shown on every resume, not only the first.
        SharePopupManager.getInstance().showShareBoard(this);
        // Falls back to the intent when gameInfo is still null; here getExtras() must not be null,
        // whereas initViews checks for that.
        if (gameInfo == null) {
            gameInfo = getIntent().getExtras().getParcelable("bean");
        }
        // Joins the voice room named by gameInfo.getR() on each resume.
        VoiceManager.getInstance().joinRoom(gameInfo.getR());
    }

    @Override
    public void releaseVoice() {
        VoiceManager.getInstance().release();
    }

    @Override
    public void onDisconnected() {
        // The replay button (through the presenter) opens the replay screen with the end data and
        // pageType "0".
        Intent i = new Intent();
        i.setClass(this,AntGameReplayActivity.class);
        i.putExtra("bean", endInfo);
        i.putExtra("pageType", "0");
        startActivity(i);
    }

    private void initViews() {
        // Creates the layout, the presenter and the adapter first, since every later step in
        // initViews uses the binding or the presenter.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_antique_team);
        viewModel = new TeamRoomPresenter(this, binding);
        // Exposes the presenter to the layout's data-binding expressions.
        binding.setViewModel(viewModel);
        playerAdapter = new AntRoomPlayerAdapter(this);
        //加载玩家列表
        binding.playerList.setAdapter(playerAdapter);
        // Players fill a grid of four per row.
        binding.playerList.setLayoutManager(new GridLayoutManager(this, 4));

        // The background drawable loads asynchronously. setBackground exists only from API 16
        // (Jelly Bean), so older devices use the deprecated setBackgroundDrawable.
        Glide.with(this).load(Integer.valueOf(R.drawable.antique_create_room_bg)).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.rootLayout.setBackground(resource);
                } else {
                    binding.rootLayout.setBackgroundDrawable(resource);
                }
            }
        });
        // Touch stream for the talk icon, ended with the lifecycle by bindToLifecycle; the error
        // handler is empty, so a failure just ends the stream.
        RxView.touches(binding.speakImage).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<MotionEvent>() {
            @Override
            public void call(MotionEvent event) {
                switch (event.getAction()) {
                    // A press or drag starts talk only when a voice client exists and canSpeak is
                    // still true. The first such event swaps in the pressed icon and clears
                    // canSpeak, so a long drag calls startTalk once.
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        if (VoiceManager.getInstance().getVoiceClient() != null && canSpeak) {
                            VoiceManager.getInstance().getVoiceClient().startTalk();
                            Glide.with(getApplicationContext()).load(Integer.valueOf(R.drawable.ant_speak_touch)).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                    binding.speakImage.setImageDrawable(resource);
                                }
                            });
                            canSpeak = false;
                        }
                        break;
                    // A lift or cancel stops talk and restores the idle icon when a client exists;
                    // canSpeak is reset even when there is no client.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (VoiceManager.getInstance().getVoiceClient() != null) {
                            VoiceManager.getInstance().getVoiceClient().stopTalk();
                            Glide.with(getApplicationContext()).load(Integer.valueOf(R.drawable.ant_room_send_voice)).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                    binding.speakImage.setImageDrawable(resource);
                                }
                            });
                        }
                        canSpeak = true;
                        break;
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
        // Close icon: throttleFirst keeps only the first tap in each 1000 ms window. The message
        // is "#", -102, "#" and a JSON map of the user number, so a stored userNo of "1234" sends
        // #-102#{"ui":1234}. A missing userNo sends ui 0, and a non-numeric one makes
        // Integer.valueOf throw.
        RxView.clicks(binding.closeImage).compose(bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Gson gson = new Gson();
                StringBuffer sb = new StringBuffer();
                sb.append("#");
                Map<String,Integer> map = new HashMap<>();
                map.put("ui",Integer.valueOf(mySharedPreferences.getString("userNo", "0")));
                sb.append(-102).append("#").append(gson.toJson(map));
                AntiqueSocketService.getInstance().send(getContext(), sb.toString());
                // Closes the share popup after the message is sent; the activity itself is not
                // finished here.
                SharePopupManager.getInstance().destroy();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
        // Settle icon: opens the end view with the end data under "endBean" and type "2", with the
        // same one-second tap throttle.
        RxView.clicks(binding.settleImage).compose(bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent i = new Intent();
                i.setClass(AntTeamActivity.this, AntiqueEndViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("endBean", endInfo);
                bundle.putString("type", "2");
                i.putExtras(bundle);
                startActivity(i);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
        // The extras may be absent, so gameInfo can stay null; the values derived from it below
        // are guarded.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            gameInfo = bundle.getParcelable("bean");
        }
        if (gameInfo != null) {
            gameId = gameInfo.getGameId();
            // endInfo and mvpList are filled only while still null, and the end data takes the
            // game id from the room data so the end and replay screens receive it.
            if (endInfo == null) {
                endInfo = gameInfo.getEndData();
                if (endInfo != null) {
                    endInfo.setGameId(gameId);
                }
            }
            if (mvpList == null) {
                mvpList = new ArrayList<>();
                mvpList.addAll(gameInfo.getMvpList());
            }
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            isGameRestart = this.getIntent().getExtras().getBoolean("isGameRestart");
        }
        // The presenter gets the room data first and then checks whether the game is valid; both
        // calls run even when gameInfo is null.
        viewModel.updateRoom(gameInfo);
        viewModel.exitIfGameInvalid();
        if (isGameRestart) {
            // Replay and settle icons show only for a restarted game whose id parses to a number
            // above zero and whose end data exists. For example, id "15" with end data shows both,
            // while id "0" or missing end data hides them. A non-numeric id makes parseInt throw.
            if (gameInfo != null && gameInfo.getGameId() != null && Integer.parseInt(gameInfo.getGameId()) > 0 && endInfo != null ) {
                binding.replyImage.setVisibility(View.VISIBLE);
                binding.settleImage.setVisibility(View.VISIBLE);
            } else {
                binding.replyImage.setVisibility(View.INVISIBLE);
                binding.settleImage.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.replyImage.setVisibility(View.INVISIBLE);
            binding.settleImage.setVisibility(View.INVISIBLE);
        }
        binding.playerList.setHasFixedSize(true);
        binding.playerList.setClickable(true);
    }

    @Override
    protected void onPause() {
        // Stops any talk in progress and restores the idle icon before pausing, so a press
        // interrupted by leaving the screen still ends its talk; canSpeak is then re-enabled.
        if (VoiceManager.getInstance().getVoiceClient() != null) {
            VoiceManager.getInstance().getVoiceClient().stopTalk();
            Glide.with(getApplicationContext()).load(Integer.valueOf(R.drawable.ant_room_send_voice)).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                    binding.speakImage.setImageDrawable(resource);
                }
            });
        }
        canSpeak = true;
        super.onPause();
    }

    private void subscribeEvents() {
        // Drops the previous subscriptions first, so calling this again after an error leaves one
        // live subscriber for each event type, not two.
        if (socketSubscription != null) {
            socketSubscription.unsubscribe();
        }
        if (messageSubscription != null) {
            messageSubscription.unsubscribe();
        }
        // Socket beans from the bus are handed to the presenter on the main thread until the
        // activity is destroyed.
        socketSubscription = RxBus.getInstance().observe(AntiqueSocketGetInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<AntiqueSocketGetInfoBean>() {
                    @Override
                    public void call(AntiqueSocketGetInfoBean socketBean) {
                        viewModel.onSocketMessage(socketBean);
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An error terminates an Rx stream, so the handler logs it and subscribes
                        // again to keep receiving socket data.
                        throwable.printStackTrace();
                        subscribeEvents();
                    }
                });

        messageSubscription = RxBus.getInstance().observe(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String message) {
                        // "invitationFriends" must match exactly, while "quitTeamRoom" matches
                        // regardless of case; any other string is ignored.
                        if (message.equals("invitationFriends")) {
                            viewModel.reportRoomToServer();
                        }else if(message.equalsIgnoreCase("quitTeamRoom")){
                            Gson gson = new Gson();
                            SocketPostInfoAllBean socketPostInfo = new SocketPostInfoAllBean();

                            StringBuffer sb = new StringBuffer();
                            sb.append("#");
                            Map<String,Integer> map = new HashMap<>();
                            // Builds the same -102 leave message as the close icon from the stored
                            // user number, but does not close the share popup.
                            map.put("ui",Integer.valueOf(mySharedPreferences.getString("userNo","0")));
                            sb.append(-102).append("#").append(gson.toJson(map));
                            AntiqueSocketService.getInstance().send(getContext(), sb.toString());
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        subscribeEvents();
                    }
                });
    }

    private void loadRoomData() {
        // The task's onPostExecute routes to handleResult, which runs the base handling first and
        // then stores a non-null result's data in certificateStore.
        new CertificateExportTask(this) {

            @Override
            protected void onPostExecute(DatabaseCertificate o) {
                handleResult((DatabaseCertificate) o);
            }

            @Override
            protected void handleResult(DatabaseCertificate result) {
                super.handleResult(result);
                if (result != null) {
                    certificateStore.setCertificate(result.getData());
                }
            }
        };

    }

    @Override
    public Context getContext() {
        // Returns the application context, which the socket sends above use and which outlives
        // this activity.
        return this.getApplicationContext();
    }

    @Override
    public AntTeamActivity getTeamActivity() {
        return this;
    }

    @Override
    public void onSpeakerChanged(String nickName, Boolean isDiyong) {
        // Stores the speaker name and flag in the public fields before passing them to the
        // presenter.
        speakerName = nickName;
        isSpeaking = isDiyong;
        viewModel.startGame(speakerName, isSpeaking);
    }

    @Override
    public void setSpeakIconVisible(Boolean isMesCount) {
        // The hidden state uses GONE, so the icon takes no layout space.
        if (isMesCount) {
            binding.speakImage.setVisibility(View.VISIBLE);
        } else {
            binding.speakImage.setVisibility(View.GONE);
        }
    }

    @Override
    public SharedPreferences getPrefs() {
        return mySharedPreferences;
    }

    @Override
    public void showSocketInfo(AntiqueSocketGetInfoBean socketBean, String gameStatus, boolean isMesCount) {
        // Skips the update while the adapter has not been created yet.
        if (playerAdapter != null) {
            playerAdapter.updateRoom(socketBean, gameStatus, isMesCount);
        }
    }

    @Override
    public void finish() {
        // Voice is released before the activity finishes, so every exit through finish() ends the
        // voice session.
        VoiceManager.getInstance().release();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before super.onDestroy, which also ends the streams bound to
        // the DESTROY event.
        if (viewModel != null) {
            viewModel.destory();
        }
        super.onDestroy();
    }
}
