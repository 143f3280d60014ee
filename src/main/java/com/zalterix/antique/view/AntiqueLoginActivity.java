package com.zalterix.antique.view;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import com.geetest.sdk.Bind.GT3GeetestUtilsBind;
import com.google.gson.Gson;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.yalantis.ucrop.photo.PhotoPicker;
import com.zalterix.antique.R;
import com.zalterix.antique.bus.RxBus;
import com.zalterix.antique.contract.LoginContract;
import com.zalterix.antique.databinding.ActivityAntiqueLoginBinding;
import com.zalterix.antique.model.ServerInfoBean;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.BackgroundMusicPlayer;
import com.zalterix.antique.utils.LoginPopupManager;
import com.zalterix.antique.utils.LoginPopupManager2;
import com.zalterix.antique.utils.PasswordModifyPopupManager;
import com.zalterix.antique.utils.ServerSelectPopup;
import com.zalterix.antique.viewmodel.LoginViewModel;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * The login screen, reached from the loading screen. It builds the popups (server choice, account
 * login, register, password reset), creates LoginViewModel and runs its steps: version check,
 * server list, configuration and resource packs (the configuration step opens the novice guide on
 * a first start). A good password login, like the WeChat one, goes on to selectServer, which
 * opens the game hall (or WebActivity type "3" in examine mode). The chosen server is kept as the
 * "currentServer" JSON, which the socket reads later.
 */
public class AntiqueLoginActivity extends BaseAcivity implements LoginContract.View2 {

    private static final int REQUEST_PERMISSIONS = 10;
    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private ActivityAntiqueLoginBinding binding;
    private LoginViewModel presenter;
    private ProgressDialog loadingDialog;
    private PhotoPicker avatarPicker;
    private File avatarFile;

    /** Camera and microphone are needed by the game; the enter buttons refuse without them. */
    public boolean permissionsGranted = false;
    /** Captcha of the register and password-reset popups. */
    public GT3GeetestUtilsBind gt3GeetestUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_antique_login);
        gt3GeetestUtils = new GT3GeetestUtilsBind(this);
        avatarPicker = new PhotoPicker(new PhotoPicker.OnPhotoResultListener() {
            @Override
            public void onPhotoReady(File photoFile) {
                avatarFile = photoFile;
                LoginPopupManager.getInstance().loadHeadIcon(photoFile.getPath());
            }

            @Override
            public void onPhotoCancelled() {
            }
        });
        avatarPicker.setCustomToolbar(true);
        binding.loginVersion.setText("v " + AntiqueTools.getAppVersionName(this));

        ServerSelectPopup.getInstance().init(this);
        LoginPopupManager.getInstance().show(this);
        LoginPopupManager2.getInstance().attach(this);
        PasswordModifyPopupManager.getInstance().init(this);

        presenter = new LoginViewModel(this, binding);
        binding.setViewModel(presenter);
        String savedServer = mySharedPreferences.getString("currentServer", "");
        if (savedServer.length() > 0) {
            showCurrentServer(new Gson().fromJson(savedServer, ServerInfoBean.ServerBean.class));
        }
        checkPermissions();

        // Pushes that arrive while the app is in the foreground come through the bus.
        RxBus.getInstance().observe(MiPushMessage.class)
                .compose(this.<MiPushMessage>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MiPushMessage>() {
                    @Override
                    public void call(MiPushMessage message) {
                        presenter.handlePushMessage(message);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

        presenter.checkUpdate();
        presenter.fetchServerList();
        presenter.fetchConfig();
        presenter.startResourceDownload();
    }

    private void checkPermissions() {
        permissionsGranted = true;
        for (String permission : PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsGranted = false;
            }
        }
        if (!permissionsGranted) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            permissionsGranted = granted;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        BackgroundMusicPlayer.getInstance(getApplicationContext()).playMusic(R.raw.login_bgm);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        avatarPicker.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        gt3GeetestUtils.cancelUtils();
        LoginPopupManager2.getInstance().hidePopup();
        LoginPopupManager.getInstance().dismiss();
        PasswordModifyPopupManager.getInstance().hide();
        ServerSelectPopup.getInstance().hide();
        LoginPopupManager2.getInstance().destroy();
        LoginPopupManager.getInstance().release();
        PasswordModifyPopupManager.getInstance().release();
        ServerSelectPopup.getInstance().clearInstance();
        presenter.destory();
        super.onDestroy();
    }

    public PhotoPicker getAvatarPicker() {
        return avatarPicker;
    }

    /** The cropped avatar picked for the register popup's profile step. */
    public File getAvatarFile() {
        return avatarFile;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public AntiqueLoginActivity getActivity() {
        return this;
    }

    @Override
    public void setLoading(boolean show) {
        if (show) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The account popup and the register popup hand over the account here; it logs in at once.
     */
    @Override
    public void saveCredentials(String account, String password, boolean remember) {
        presenter.setLoginName(account);
        presenter.setPassword(password);
        presenter.loginWithPassword(account, password, true);
    }

    /** A server picked in the server popup. */
    @Override
    public void showServer(ServerInfoBean.ServerBean serverBean) {
        showCurrentServer(serverBean);
    }

    /** Shows the server and keeps it as "currentServer". */
    @Override
    public void showCurrentServer(ServerInfoBean.ServerBean serverBean) {
        if (serverBean == null) {
            return;
        }
        binding.loginServerText.setText(serverBean.getName());
        editor.putString("currentServer", new Gson().toJson(serverBean));
        editor.commit();
    }

    /** First WeChat login: the profile step of the register popup. */
    @Override
    public void showRegister(String headIconUrl) {
        LoginPopupManager.getInstance().showWithAction("rename", headIconUrl);
    }

    @Override
    public void updateLoginState(boolean loggedIn) {
        presenter.setLoggedIn(loggedIn);
    }

    /**
     * After a good password login: closes the account popup and goes on to the server, as the
     * WeChat login does. A login made by the register popup's first step waits for its profile
     * step; the enter button then logs in again and goes on.
     */
    @Override
    public void dismissLoginDialog() {
        LoginPopupManager2.getInstance().hidePopup();
        if (!LoginPopupManager.getInstance().isShowing()) {
            presenter.selectServer();
        }
    }

    @Override
    public void showMessage(String s) {
        Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void clearInput() {
        presenter.setLoginName("");
        presenter.setPassword("");
    }

    @Override
    public String getAccount() {
        return presenter.getLoginName();
    }
}
