package com.zalterix.antique.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.zalterix.antique.R;
import com.zalterix.antique.bus.RxBus;
import com.zalterix.antique.contract.GameHallContract;
import com.zalterix.antique.databinding.ActivityAntiqueGamehallBinding;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.service.AntiqueSocketService;
import com.zalterix.antique.utils.BackgroundMusicPlayer;
import com.zalterix.antique.utils.InvitedDialog;
import com.zalterix.antique.viewmodel.AntiqueGameHallViewModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * The game hall, opened after login and from push invitations. It connects the game socket (the
 * server kept at login under "currentServer"), hands the socket messages to the view model, joins
 * the room a push invitation names (extras "r" room, "p" password) and plays the hall music.
 */
public class AntiqueGameHallActivity extends BaseAcivity implements GameHallContract.View2 {

    private ActivityAntiqueGamehallBinding binding;
    private AntiqueGameHallViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_antique_gamehall);
        viewModel = new AntiqueGameHallViewModel(this, binding);
        binding.setViewModel(viewModel);
        viewModel.initData();

        RxBus.getInstance().observe(AntiqueSocketGetInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<AntiqueSocketGetInfoBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<AntiqueSocketGetInfoBean>() {
                    @Override
                    public void call(AntiqueSocketGetInfoBean bean) {
                        viewModel.onSocketMessage(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
        // Invitations that arrive while the app is in the foreground.
        RxBus.getInstance().observe(MiPushMessage.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<MiPushMessage>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<MiPushMessage>() {
                    @Override
                    public void call(MiPushMessage message) {
                        showInvitation(message);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

        connectSocket(MiPushMessage.fromBundle(getIntent().getExtras()));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        connectSocket(MiPushMessage.fromBundle(intent.getExtras()));
    }

    /**
     * Connects and authenticates the socket unless it is connected. A push invitation's room is
     * joined after the authentication (-1051) or, when already connected, at once.
     */
    private void connectSocket(MiPushMessage message) {
        boolean invited = !TextUtils.isEmpty(message.getExtra().get("r"));
        AntiqueSocketService service = AntiqueSocketService.getInstance();
        try {
            if (service.connected) {
                if (invited) {
                    viewModel.sendJoinRoom(message.getExtra().get("r"), message.getExtra().get("p"));
                }
            } else if (invited) {
                service.login(message);
            } else {
                service.connect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showInvitation(final MiPushMessage message) {
        if (TextUtils.isEmpty(message.getExtra().get("r"))) {
            return;
        }
        String text = message.getExtra().get("alert");
        if (TextUtils.isEmpty(text)) {
            text = message.getDescription();
        }
        new InvitedDialog.Builder(this)
                .setMessage(text)
                .setPositiveButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        viewModel.onPushMessage(message);
                    }
                })
                .setNegativeButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicPlayer.getInstance(getApplicationContext()).playMusic(R.raw.antique_bgm_hall);
    }

    @Override
    protected void onDestroy() {
        if (viewModel != null) {
            viewModel.destory();
        }
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public AntiqueGameHallActivity getActivity() {
        return this;
    }
}
