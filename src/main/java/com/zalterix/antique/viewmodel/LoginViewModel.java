package com.zalterix.antique.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.LoginContract;
import com.zalterix.antique.databinding.ActivityAntiqueLoginBinding;
import com.zalterix.antique.model.AntiqueUserLoginedBean;
import com.zalterix.antique.model.ClientIPBean;
import com.zalterix.antique.model.InfoBean;
import com.zalterix.antique.model.RegisterBean;
import com.zalterix.antique.model.ResourceBean;
import com.zalterix.antique.model.SelectServerBean;
import com.zalterix.antique.model.ServerInfoBean;
import com.zalterix.antique.model.VersionBean;
import com.zalterix.antique.utils.ActivityCollector;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.BackgroundMusicPlayer;
import com.zalterix.antique.utils.LoginPopupManager2;
import com.zalterix.antique.utils.MultiStyleDialog;
import com.zalterix.antique.utils.OperationSoundPlayer;
import com.zalterix.antique.utils.RxSchedulers;
import com.zalterix.antique.utils.ServerSelectPopup;
import com.zalterix.antique.utils.UpdateProgressDialog;
import com.zalterix.antique.utils.wechat.WeChatChecker;
import com.zalterix.antique.view.AntiqueGameHallActivity;
import com.zalterix.antique.view.AntiqueLoginActivity;
import com.zalterix.antique.view.NocviceActivity;
import com.zalterix.antique.view.WebActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ResponseBody;
import org.spongycastle.jce.exception.ExtIOException;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Presenter for LoginContract and also a BaseObservable, so the layout can bind the loginName and
 * password getters. Every request reaches the activity through view.getActivity() and reads or
 * writes the activity's editor and mySharedPreferences. Callbacks therefore need view to still be
 * non-null when they run.
 */
public class LoginViewModel extends BaseObservable implements LoginContract.Presenter {

    /**
     * Supplies the activity, context, shared preferences and UI callbacks. It is set once in the
     * constructor and nulled by destory.
     */
    private LoginContract.View2 view;
    /**
     * Layout binding that holds the login controls and the downloadProgress view. destory nulls
     * it, which is why the download callbacks check it for null before touching the progress view.
     */
    private ActivityAntiqueLoginBinding binding;
    private boolean hasPendingLogin = false;
    /**
     * True when loadSavedLogin found a current server plus usable credentials, or after a
     * successful WeChat login. It decides whether a login-button tap logs in straight away or
     * opens the login popup, and handlePushMessage acts only while it is true.
     */
    public boolean loggedIn = false;
    /**
     * Public and bound to the layout. Login-button taps overwrite it with the saved value before
     * logging in.
     */
    public String loginName = "";
    public String password = "";
    /**
     * Snapshot of the stored name and password taken in loadSavedLogin and used only there to
     * decide what to push into the bound fields.
     */
    private String savedLoginName, savedPassword;
    /**
     * Holds the Subscription of the most recent request started here, and each new request
     * replaces it. The requests stop through their lifecycle compose, not through this field.
     */
    private Subscription subscription;
    /**
     * WeChat open id, either loaded from preferences or taken from the OAuth result.
     * loginWithWeixin does nothing while it is null or empty.
     */
    private String weixinOpenId;
    /**
     * Last server list that came back with sign "1". It is also handed to ServerSelectPopup.
     */
    private ServerInfoBean serverInfo;
    /**
     * Progress dialog for the APK download. checkUpdate creates it before calling downloadApk,
     * downloadApk shows it, and the finish and fail paths cancel it on the handler's thread.
     */
    private UpdateProgressDialog downloadDialog;
    /**
     * Set to true once fetchServerList has resolved a current server and shown it.
     */
    private boolean serverSelected = false;
    /**
     * Records whether an update prompt may appear. Both buttons of the update prompt set it false,
     * and it goes back to true when no newer version is reported.
     */
    private boolean showUpdateDialog = true;
    /**
     * Dialog built by handlePushMessage for an incoming push. A newer push replaces the reference.
     */
    private MultiStyleDialog alertDialog;
    /**
     * Set to true whenever a resource download ends or fails, just before the progress view is
     * hidden.
     */
    private boolean downloadReady = true;
    /**
     * Number of resource downloads started and not yet counted off. It is atomic because
     * startResourceDownload increments it on the main thread while downloadResource decrements it
     * on io threads.
     */
    private final AtomicInteger downloadCount = new AtomicInteger();
    /**
     * True from the moment the Umeng profile callback completes until loginWithWeixin gets a
     * response or an error. While it is true, login-button taps are ignored, so a second login
     * cannot start over the WeChat one.
     */
    private boolean weixinAuthorized = false;
    /**
     * Profile values copied from the Umeng result map. iconUrl and nickname are sent with the
     * WeChat login request, and iconUrl is also passed to showRegister. After a restart they stay
     * null until the next OAuth in this session.
     */
    private String iconUrl, nickname, unionId,gender;
    /**
     * Fixed path under external storage where downloadAvatar writes the WeChat head icon. The
     * constructor builds it.
     */
    private File avatarFile;
    /**
     * Obtained in startWeChatAuth. logoutListener uses it, which works because that listener only
     * fires after startWeChatAuth has set it.
     */
    private UMShareAPI shareApi;
    /**
     * Raw JSON of the saved server entry, read in loadSavedLogin. Only its emptiness matters
     * there.
     */
    private String currentServer;

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setWeixinOpenId(String weixinOpenId) {
        this.weixinOpenId = weixinOpenId;
    }
    /**
     * Besides storing the value, it notifies data-binding listeners with property id 44 so that
     * views bound to getLoginName read the new value.
     */
    public void setLoginName(String loginName) {
        this.loginName = loginName;
        notifyPropertyChanged(44);
    }

    /**
     * Same pattern as setLoginName, using property id 45 for the password binding.
     */
    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(45);
    }

    @Bindable
    public String getLoginName() {
        return loginName;
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }


    public void setGender(String gender) {
        this.gender = gender;
    }


    /**
     * The order matters. avatarFile is set first, then the click streams are bound, then
     * loadSavedLogin runs. loadSavedLogin may call setLoggedIn(false), which erases the stored
     * credentials at construction time when they are incomplete.
     */
    public LoginViewModel(LoginContract.View2 view, ActivityAntiqueLoginBinding binding) {
        this.view = view;
        this.binding = binding;
        // Builds the path from the external storage root, so writes here need storage permission.
        // downloadAvatar creates the parent folder when needed.
        avatarFile = new File(Environment.getExternalStorageDirectory() + "/antique/wx_headicon.jpg");
        bindLoginButtons();
        loadSavedLogin();
    }

    /**
     * Wires one of two sets of controls depending on the "ate" preference read at construction
     * time. Controls in the set that is not chosen get no click handler at all, so changing "ate"
     * only takes effect when a new instance is built.
     */
    private void bindLoginButtons() {
        // A missing "ate" key counts as 1 because of the default. With 1, only the two ToExamine
        // controls are wired. Any other value wires the login, WeChat, server-text and
        // exchange-account controls instead.
        if (view.getActivity().mySharedPreferences.getInt("ate", 1) == 1) {

            // Each click stream follows the same chain. bindUntilEvent(DESTROY) ends the stream
            // with the activity. throttleFirst passes the first tap and drops any others within
            // 1000 ms, so a double tap starts only one login. throttleFirst emits on RxJava's
            // computation scheduler, so observeOn(mainThread) is needed before the handler shows
            // toasts or popups.
            RxView.clicks(binding.loginBtnToExamine)
                    .compose(view.getActivity().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                            // permissionsGranted is a flag on the activity. When it is false the
                            // tap only shows a toast and no login starts.
                            if (!view.getActivity().permissionsGranted) {
                                Toast.makeText(view.getContext().getApplicationContext(), "请开启相机，麦克风等必要权限！退出后再进行游戏", Toast.LENGTH_SHORT).show();
                            } else {
                                // Skips the tap while a WeChat OAuth login is in progress, so the
                                // password and WeChat flows cannot run at the same time.
                                if (!weixinAuthorized) {
                                    if (loggedIn) {
                                        // Re-reads the stored pair instead of trusting the bound
                                        // fields. This way an automatic login uses the credentials
                                        // that last succeeded, even if the text fields were
                                        // edited.
                                        loginName = view.getActivity().mySharedPreferences.getString("loginName", "");
                                        password = view.getActivity().mySharedPreferences.getString("loginPWD", "");
                                        // An empty stored open id means the last login used a
                                        // password. Otherwise loginWithWeixin is called, and it
                                        // sends the weixinOpenId field loaded by loadSavedLogin,
                                        // not the value read here.
                                        if (TextUtils.isEmpty(view.getActivity().mySharedPreferences.getString("weixinOpenId", ""))) {
                                            loginWithPassword(loginName, password, true);
                                        } else {
                                            loginWithWeixin(true);
                                        }
                                    } else {
                                        // With no saved login, the tap opens the login popup,
                                        // whose own controls lead to loginWithPassword or
                                        // startWeChatAuth.
                                        LoginPopupManager2.getInstance().showPopup();
                                    }
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
            // Switching account clears the stored identity through setLoggedIn(false) before the
            // popup opens, so a later tap cannot log in automatically with the old account.
            RxView.clicks(binding.loginSwitchToExamine)
                    .compose(view.getActivity().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                            setLoggedIn(false);
                            LoginPopupManager2.getInstance().showPopup();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });

        }
        else{
            // Same handler as the ToExamine login button, bound to the control used when "ate" is
            // not 1.
            RxView.clicks(binding.loginBtnInter)
                    .compose(view.getActivity().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                            if (!view.getActivity().permissionsGranted) {
                                Toast.makeText(view.getContext().getApplicationContext(), "请开启相机，麦克风等必要权限！退出后再进行游戏", Toast.LENGTH_SHORT).show();
                            } else {
                                if (!weixinAuthorized) {
                                    if (loggedIn) {
                                        loginName = view.getActivity().mySharedPreferences.getString("loginName", "");
                                        password = view.getActivity().mySharedPreferences.getString("loginPWD", "");
                                        if (TextUtils.isEmpty(view.getActivity().mySharedPreferences.getString("weixinOpenId", ""))) {
                                            loginWithPassword(loginName, password, true);
                                        } else {
                                            loginWithWeixin(true);
                                        }
                                    } else {
                                        LoginPopupManager2.getInstance().showPopup();
                                    }
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
            // The WeChat button checks only permissions. It starts OAuth even when a saved login
            // exists, and it does not look at weixinAuthorized.
            RxView.clicks(binding.wxLoginBtn)
                    .compose(view.getActivity().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                            if (!view.getActivity().permissionsGranted) {
                                Toast.makeText(view.getContext().getApplicationContext(), "请开启相机，麦克风等必要权限！退出后再进行游戏", Toast.LENGTH_SHORT).show();
                            } else {
                                startWeChatAuth();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });

            // Opens the server picker with no sound and no permission check. The list it shows
            // comes from bindServers in fetchServerList.
            RxView.clicks(binding.loginServerText)
                    .compose(view.getActivity().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            ServerSelectPopup.getInstance().show();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
            // Same as the switch-account control in the other branch: it wipes the stored
            // identity, then shows the popup.
            RxView.clicks(binding.exchangeAccountBtn)
                    .compose(view.getActivity().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                            setLoggedIn(false);
                            LoginPopupManager2.getInstance().showPopup();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        }
    }

    /**
     * Fills the bound fields from preferences and derives loggedIn. loggedIn becomes true only
     * when currentServer is non-empty and there is either a non-empty name-and-password pair or a
     * non-empty open id. For example, name "a", password "", no open id and a saved server gives
     * false, and the resulting setLoggedIn(false) also erases the stored name "a".
     */
    public void loadSavedLogin() {
        savedLoginName = view.getActivity().mySharedPreferences.getString("loginName", "");
        savedPassword = view.getActivity().mySharedPreferences.getString("loginPWD", "");
        weixinOpenId = view.getActivity().mySharedPreferences.getString("weixinOpenId", "");
        currentServer = view.getActivity().mySharedPreferences.getString("currentServer", "");
        // Only non-empty values are pushed to the bindings, so the empty defaults never overwrite
        // what the fields already hold.
        if(savedLoginName.length()>0) {
            setLoginName(savedLoginName);
        }
        if(savedPassword.length()>0) {
            setPassword(savedPassword);
        }
        if(currentServer.length()>0&&((savedLoginName.length()>0&&savedPassword.length() > 0) || weixinOpenId.length() > 0)) {
            setLoggedIn(true);
        }else {
            setLoggedIn(false);
        }
    }

    /**
     * Setting true only changes the flag. Setting false clears userNo, userName, loginName,
     * loginPWD, headicon, cookie and weixinOpenId, but leaves currentServer, so a later login can
     * still call selectServer with the same server.
     */
    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        if (!this.loggedIn){
            view.getActivity().editor.putString("userNo", "");
            view.getActivity().editor.putString("userName", "");
            view.getActivity().editor.putString("loginName", "");
            view.getActivity().editor.putString("loginPWD", "");
            view.getActivity().editor.putString("headicon", "");
            view.getActivity().editor.putString("cookie", "");
            view.getActivity().editor.putString("weixinOpenId", "");
            // commit writes synchronously, so any read of these keys right after this call sees
            // the empty values.
            view.getActivity().editor.commit();
        }
    }

    /**
     * Requests the server list for the installed version name. On sign "1" it hands the list to
     * ServerSelectPopup, picks the server to show, stores the whole list under "serverList" and
     * shows the pick through showCurrentServer. Any other sign does nothing. A network error shows
     * the network dialog.
     */
    public void fetchServerList() {
        subscription = AntiqueApplication.getInstance(view.getContext()).getApiService().getServer(AntiqueTools.getAppVersionName(view.getContext()))
                .compose(view.getActivity().<ServerInfoBean>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServerInfoBean>() {
                    @Override
                    public void call(ServerInfoBean serverInfoBean) {

                        if ("1".equals(serverInfoBean.getSign())) {
                            serverInfo = serverInfoBean;
                            ServerSelectPopup.getInstance().bindServers(serverInfo);
                            Gson gson = new Gson();
                            // The saved server is stored as the JSON of a single ServerBean,
                            // written by saveCurrentServer or handlePushMessage.
                            String savedServer = view.getActivity().mySharedPreferences.getString("currentServer", "");
                            ServerInfoBean.ServerBean currentServerInfoBean = null;
                            if(savedServer.length()>0) {
                                currentServerInfoBean = gson.fromJson(savedServer, ServerInfoBean.ServerBean.class);
                                // If the saved id is still in the fresh list, the fresh entry
                                // replaces the saved copy, so changed fields such as state are
                                // shown. needRefreshed stays true only when the id has
                                // disappeared.
                                boolean needRefreshed = true;
                                for (ServerInfoBean.ServerBean serverBean : serverInfoBean.getServer()) {
                                    if(serverBean.getId().equals(currentServerInfoBean.getId())){
                                        currentServerInfoBean = serverBean;
                                        needRefreshed = false;
                                        break;
                                    }
                                }
                                if(needRefreshed){
                                    // Fallback choice: start with the first entry, then take the
                                    // first one whose state parses to 1 or 2. For example, states
                                    // "0","3","2","1" pick the third entry, and states "0","3"
                                    // keep the first. Reading get(0) first means the list must
                                    // hold at least one server.
                                    currentServerInfoBean = serverInfoBean.getServer().get(0);
                                    for (ServerInfoBean.ServerBean serverBean : serverInfoBean.getServer()) {
                                        // Integer.valueOf throws on a non-numeric state. The
                                        // exception leaves onNext and is routed to the error
                                        // action, which shows the network dialog.
                                        if(Integer.valueOf(serverBean.getState())>0&&Integer.valueOf(serverBean.getState())<3) {
                                            currentServerInfoBean=serverBean;
                                            break;
                                        }
                                    }
                                }
                            }else {
                                currentServerInfoBean = serverInfoBean.getServer().get(0);
                                for (ServerInfoBean.ServerBean serverBean : serverInfoBean.getServer()) {
                                    if(Integer.valueOf(serverBean.getState())>0&&Integer.valueOf(serverBean.getState())<3) {
                                        currentServerInfoBean=serverBean;
                                        break;
                                    }
                                }
                            }
                            // Only the list is persisted. The chosen server goes to the view and
                            // is not written to currentServer here.
                            view.getActivity().editor.putString("serverList", gson.toJson(serverInfoBean.getServer()).toString());
                            view.getActivity().editor.commit();
                            serverSelected = true;
                            view.showCurrentServer(currentServerInfoBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AntiqueTools.showInfoDialog(view.getContext(), view.getContext().getResources().getString(R.string.net_content));
                    }
                });
    }

    /**
     * Asks the server for the latest version, passing the brand value from AntiqueTools. On sign
     * "1" it stores the download address and, when the remote version is higher, shows a confirm
     * dialog. Version strings are compared as floats: installed "2.3" and remote "2.4" show the
     * prompt, while equal values do not.
     */
    public void checkUpdate() {
        subscription = AntiqueApplication.getInstance(view.getContext()).getApiService().getVersion(AntiqueTools.getHuaweiBrand())
                .compose(view.getActivity().<VersionBean>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<VersionBean>() {
                    @Override
                    public void call(VersionBean versionBean) {
                        // A version name of "test" returns before parseFloat, which would
                        // otherwise throw on that text.
                        if ("test".equals(AntiqueTools.getAppVersionName(view.getContext()))) {
                            return;
                        }
                        float appVerison = Float.parseFloat(AntiqueTools.getAppVersionName(view.getContext()));
                        if ("1".equals(versionBean.getSign())) {
                            // apkAddress is saved on every sign "1" response, whether or not an
                            // update is needed.
                            view.getActivity().editor.putString("apkAddress", versionBean.getUrl());
                            view.getActivity().editor.commit();
                            if (Float.parseFloat(versionBean.getVersion()) > appVerison) {
                                // Both listeners clear showUpdateDialog. The first only dismisses,
                                // and the second starts the update.
                                AntiqueTools.showConfirmDialog(view.getContext(), "请更新最新版本", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        showUpdateDialog = false;
                                        dialog.dismiss();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        showUpdateDialog = false;
                                        // Compares the last three characters of the URL, ignoring
                                        // case. A URL ending in "apk" or "APK" is downloaded
                                        // inside the app. Anything else is opened with an
                                        // ACTION_VIEW intent. The substring call requires a URL of
                                        // at least three characters.
                                        if (versionBean.getUrl().substring(versionBean.getUrl().length() - 3, versionBean.getUrl().length()).equalsIgnoreCase("apk")) {
                                            // The APK is written to the external storage root, so
                                            // without storage permission the download is not
                                            // attempted and a long toast explains why.
                                            if (AntiqueTools.checkStoragePermission(view.getActivity())) {
                                                downloadDialog = new UpdateProgressDialog(view.getContext(), R.style.MyDialogStyleBottom);
                                                downloadDialog.setCancelable(false);
                                                // Gives the dialog the size reported by the version
                                                // response. downloadApk later sets the dialog's
                                                // maximum from the actual content length.
                                                downloadDialog.setApkSize(versionBean.getSize());
                                                downloadApk(versionBean.getUrl());
                                            } else {
                                                Toast.makeText(view.getContext().getApplicationContext(), "请在设置中打开存储文件权限！", Toast.LENGTH_LONG).show();
                                                dialog.dismiss();
                                            }
                                        } else {
                                            Intent intent = new Intent();
                                            intent.setAction("android.intent.action.VIEW");
                                            Uri content_url = Uri.parse(versionBean.getUrl());
                                            intent.setData(content_url);
                                            view.getActivity().startActivity(intent);
                                        }
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                showUpdateDialog = true;
                            }
                        } else {
                            showUpdateDialog = true;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * The dialog is shown first, because saveApk updates it. The subscription uses an io scheduler
     * with no observeOn, so onNext, and with it saveApk and the whole file write, runs off the
     * main thread. Finish and failure are moved back through the handler.
     */
    private void downloadApk(String url) {
        downloadDialog.show();
        AntiqueApplication.getInstance(view.getContext()).getApiService().downloadFile(url)
                .compose(view.getActivity().<ResponseBody>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onDownloadFailed();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        saveApk(responseBody);
                    }

                    public void saveApk(ResponseBody responseBody) {
                        InputStream is = null;
                        byte[] buf = new byte[1024];
                        int len = 0;
                        FileOutputStream fos = null;
                        try {
                            // contentLength is -1 when the server does not send a length. In that
                            // case the dialog maximum becomes -1 and the progress updates are
                            // skipped by the total > 0 check.
                            long total = responseBody.contentLength();
                            long progress = 0;
                            downloadDialog.setMax((int) total);
                            is = responseBody.byteStream();
                            if (is != null) {
                                // apkFileName is declared further down, but field initializers run
                                // during construction, so it is already set here. installApk reads
                                // the same name from the same folder.
                                File file = new File(Environment.getExternalStorageDirectory() + "/" + apkFileName);
                                // FileOutputStream truncates an existing file, so an old APK left
                                // at this path is overwritten from the start.
                                if (!file.exists()) {
                                    file.createNewFile();
                                }
                                fos = new FileOutputStream(file);
                                // Copies in 1024-byte chunks and adds each chunk's length to
                                // progress. For a 4096-byte body with a known length, progress
                                // goes 1024, 2048, 3072, 4096 against a maximum of 4096.
                                while ((len = is.read(buf)) != -1) {
                                    fos.write(buf, 0, len);
                                    progress += len;
                                    if (total > 0) {
                                        downloadDialog.setProgress((int) progress);
                                    }
                                }
                            }
                            // fos stays null only when the body gave no stream. onDownloadFinished
                            // still runs in that case, and installApk's signature check then fails
                            // on the missing file.
                            if (fos != null) {
                                fos.flush();
                                fos.close();
                            }
                            onDownloadFinished();
                        } catch (ExtIOException e) {
                            e.printStackTrace();
                            onDownloadFailed();
                        } catch (IOException e) {
                            e.printStackTrace();
                            onDownloadFailed();
                        }
                    }
                });
    }

    /**
     * File name shared by saveApk and installApk, relative to the external storage root.
     */
    String apkFileName = "Antique.apk";

    /**
     * Returns quietly after destory has nulled the handler. Otherwise it posts to the handler's
     * looper so the dialog is cancelled and the installer started from that thread, not from the
     * io thread that finished the write.
     */
    private void onDownloadFinished() {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                downloadDialog.cancel();
                installApk();
            }
        });
    }

    /**
     * Same handler guard as onDownloadFinished. It cancels the dialog and shows the network
     * message as a toast.
     */
    private void onDownloadFailed() {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                downloadDialog.cancel();
                Toast.makeText(view.getContext().getApplicationContext(), view.getContext().getResources().getString(R.string.net_content), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Handler() with no Looper argument binds to the looper of the thread that builds this object.
     * The download callbacks post to it. A message with what == 1 also triggers installApk.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                installApk();
            }
        }
    };

    /**
     * Returns true only when the APK at the given path parses, declares this app's package name,
     * and carries the same set of signatures as the installed app. An unparsable or missing file,
     * another package name, empty signature arrays or a lookup failure all return false.
     */
    private boolean hasSameSigner(File apkFile) {
        PackageManager pm = view.getContext().getPackageManager();
        String packageName = view.getContext().getPackageName();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || !packageName.equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] archiveSignatures = archiveInfo.signatures;
            Signature[] installedSignatures = installedInfo.signatures;
            if (archiveSignatures == null || installedSignatures == null
                    || archiveSignatures.length == 0 || installedSignatures.length == 0) {
                return false;
            }
            // Comparing HashSets ignores order and duplicates. For example, {A} against {A}
            // matches, but {A,B} against {A} does not.
            return new HashSet<Signature>(Arrays.asList(archiveSignatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installedSignatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Verifies the downloaded APK, then opens the system package installer for it and finishes the
     * activity. If verification fails, the file is deleted, a toast is shown, and nothing else
     * happens.
     */
    void installApk() {
        File apkFile = new File(Environment.getExternalStorageDirectory(), apkFileName);
        if (!hasSameSigner(apkFile)) {
            apkFile.delete();
            Toast.makeText(view.getContext().getApplicationContext(), "安装包校验失败，请稍后重试", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) { //如果SDK在24以上，就是7.0以上
            Uri apkUri = FileProvider.getUriForFile(view.getContext(), "com.zalterix.antique.FileProvider", apkFile);//与manifest中的android:authorities值相同
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive");
        }
        view.getActivity().startActivity(intent);
        // Finishes the login activity right after starting the installer, so the user returns to
        // the installer rather than to the login screen.
        view.getActivity().finish();
    }


    /**
     * Requests remote configuration with argument "0". On sign "1" it copies the values into
     * preferences, where later screens read them. Any other sign, or an error, leaves preferences
     * unchanged. Values that pass through Integer.parseInt must be numeric, or onNext throws
     * before commit. Any puts already made then stay staged in the shared editor until the next
     * commit elsewhere.
     */
    public void fetchConfig() {
        subscription = AntiqueApplication.getInstance(view.getContext()).getApiService().getInfo("0")
                .compose(view.getActivity().<InfoBean>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<InfoBean>() {
                    @Override
                    public void call(InfoBean infoBean) {
                        if (infoBean.getSign().equals("1")) {
                            // Only "0" and "1" change the stored flag. Any other value keeps
                            // whatever boolean was saved before.
                            if(infoBean.getShow_open_treausre().equals("0")){
                                view.getActivity().editor.putBoolean("show_open_treausre", false);
                            }else if(infoBean.getShow_open_treausre().equals("1")){
                                view.getActivity().editor.putBoolean("show_open_treausre", true);
                            }
                            // An empty image URL keeps the previously stored one instead of
                            // blanking it.
                            if(!TextUtils.isEmpty(infoBean.getTreasture_ad_img())){
                                view.getActivity().editor.putString("treasture_ad_img",infoBean.getTreasture_ad_img());
                            }
                            view.getActivity().editor.putString("videoShow", infoBean.getVideo_show());
                            if("1".equals(infoBean.getShow_shop_ad())){
                                view.getActivity().editor.putBoolean("show_shop_ad", true);
                            }else{
                                view.getActivity().editor.putBoolean("show_shop_ad", false);
                            }
                            view.getActivity().editor.putString("advertUrl", infoBean.getAd_url());
                            view.getActivity().editor.putString("advertClickUrl",infoBean.getAd_click_url());
                            // "none" is the default, meaning no notice id has been stored yet, so
                            // noticeNew is true. Otherwise the notice is new when the server's id
                            // is larger: stored "5" with server "7" gives true, "7" with "7" gives
                            // false. The server value is then saved under "notice", so the next
                            // run compares against it.
                            String lastNotice = view.getActivity().mySharedPreferences.getString("notice","none");
                            if(lastNotice.equals("none")){
                                view.getActivity().editor.putBoolean("noticeNew", true);
                            }else if(Integer.parseInt(infoBean.getNotice())>Integer.parseInt(lastNotice)){
                                view.getActivity().editor.putBoolean("noticeNew", true);
                            }else{
                                view.getActivity().editor.putBoolean("noticeNew", false);
                            }
                            view.getActivity().editor.putString("testVideoTime", infoBean.getTest_video_time());
                            view.getActivity().editor.putString("testVideoType", infoBean.getTest_video_type());
                            view.getActivity().editor.putString("notice", infoBean.getNotice());
                            view.getActivity().editor.putString("noticeUrl", infoBean.getNotice_url());
                            view.getActivity().editor.putString("s_p_share_url", infoBean.getS_p_share_url());
                            view.getActivity().editor.putString("commentTime", infoBean.getComment_time());
                            view.getActivity().editor.putString("commentMsg", infoBean.getComment_message());
                            view.getActivity().editor.putString("shareTitle", infoBean.getShare_title());
                            view.getActivity().editor.putString("shareText", infoBean.getShare_text());
                            view.getActivity().editor.putString("heartTime", infoBean.getHeart_time());
                            view.getActivity().editor.putString("pingBagSign", infoBean.getPing_bad_sign());
                            view.getActivity().editor.putString("pingMaxNum", infoBean.getPing_max_num());
                            view.getActivity().editor.putInt("dailySwitch", infoBean.getDaily_switch());
                            view.getActivity().editor.putString("effectGuideUrl", infoBean.getEffect_guide_url());
                            view.getActivity().editor.putString("adList", new Gson().toJson(infoBean.getAdList()));
                            view.getActivity().editor.putString("introduction_url", infoBean.getIntroduction_url() + "");
                            // Only an exact 0 turns adverts off. Any other integer turns them on.
                            if(Integer.parseInt(infoBean.getShow_advertise()) == 0){
                                view.getActivity().editor.putBoolean("showAdvert", false);
                            }else{
                                view.getActivity().editor.putBoolean("showAdvert", true);
                            }
                            view.getActivity().editor.putString("ingame_chat", infoBean.getIngame_chat());
                            // The reverse rule from showAdvert: only exactly 1 enables the
                            // video_show flag. The raw string is also stored under videoShow
                            // above.
                            if (Integer.parseInt(infoBean.getVideo_show()) == 1) {
                                view.getActivity().editor.putBoolean("video_show", true);
                            } else {
                                view.getActivity().editor.putBoolean("video_show", false);
                            }
                            view.getActivity().editor.putString("ladder_bg_url", infoBean.getLadder_bg_url());
                            view.getActivity().editor.putString("ladder_content_url", infoBean.getLadder_content_url());
                            view.getActivity().editor.putString("ladder_total_count", String.valueOf(infoBean.getLadder_total_count()));
                            // A missing, zero or negative value falls back to 10. For example, "0"
                            // stores 10 and "30" stores 30. A non-numeric value throws.
                            if(infoBean.getTest_push_time()!=null&&Integer.parseInt(infoBean.getTest_push_time())>0){
                                view.getActivity().editor.putInt("test_push_time",Integer.parseInt(infoBean.getTest_push_time()));
                            }else {
                                view.getActivity().editor.putInt("test_push_time",10);
                            }
                            view.getActivity().editor.putString("headiconUrl", infoBean.getHeadiconUrl());
                            view.getActivity().editor.putString("frameUrl", infoBean.getFrameUrl());
                            view.getActivity().editor.putString("achievementUrl", infoBean.getAchievementUrl());
                            view.getActivity().editor.putString("share_ad_img", infoBean.getShare_ad_img());
                            view.getActivity().editor.putString("share_ad_img_url", infoBean.getShare_ad_img_url());
                            view.getActivity().editor.putString("share_ad_tent_url", infoBean.getShare_ad_tent_url());
                            view.getActivity().editor.putString("novice_url", infoBean.getNovice_url());
                            view.getActivity().editor.putString("pop_up", infoBean.getPop_up());
                            view.getActivity().editor.putString("pop_up_url", infoBean.getPop_up_url());
                            // "init" is the default returned when the key has never been written.
                            // On that first pass the key becomes "unInit" and the five toggles get
                            // starting values, while later runs leave the user's toggles alone.
                            String noCard = view.getActivity().mySharedPreferences.getString("antique_install", "init");
                            if("init".equals(noCard)){
                                view.getActivity().editor.putString("antique_install", "unInit");
                                view.getActivity().editor.putBoolean("cardOff", false);
                                view.getActivity().editor.putBoolean("videoFlag", true);
                                view.getActivity().editor.putBoolean("audioOnly", true);
                                view.getActivity().editor.putBoolean("shareOff", true);
                                view.getActivity().editor.putBoolean("viceOff", true);
                            }
                            view.getActivity().editor.commit();
                            // novice_url is known only now, so the first-start guide opens here.
                            showNoviceIfFirst();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Opens NocviceActivity when app_first_load is false (also when missing) and novice_url is
     * neither empty nor "none" (its default when missing). Background music stops first. This
     * method does not set app_first_load, so each call with those values opens the guide again.
     */
    public void showNoviceIfFirst() {
        boolean appFirstLoad = view.getActivity().mySharedPreferences.getBoolean("app_first_load", false);
        String noviceUrl = view.getActivity().mySharedPreferences.getString("novice_url","none");
        if(!appFirstLoad&&!"".equalsIgnoreCase(noviceUrl)&&!"none".equalsIgnoreCase(noviceUrl)) {
            BackgroundMusicPlayer.getInstance(view.getContext()).stopMusic();
            Intent intent = new Intent();
            intent.setClass(view.getContext(), NocviceActivity.class);
            view.getActivity().startActivity(intent);
        }
    }

    /**
     * Fetches the resource list and, for each webp entry, deletes the local file when delsign is
     * "1", or downloads it when it is missing or its MD5 does not match. downloadCount is reset
     * before the entries are handled, so the progress view and toast appear only for the first
     * download of this run.
     */
    public void startResourceDownload() {
        com.orhanobut.logger.Logger.d("startDownLoad", new Object[0]);
        // A single buffer reused for every entry. It is cleared at the start of each entry so each
        // download URL contains only that entry's file name.
        final StringBuffer urlBuilder = new StringBuffer();
        subscription = AntiqueApplication.getInstance(view.getContext()).getApiService().getResource()
                .compose(view.getActivity().<ResourceBean>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResourceBean>() {
                    @Override
                    public void call(ResourceBean resourceBean) {
                        com.orhanobut.logger.Logger.d("resourceBean :"+new Gson().toJson(resourceBean), new Object[0]);
                        if (1 ==(resourceBean.getSign())) {
                            downloadCount.set(0);
                            // The entries are emitted on an io thread and handled on the main
                            // thread, so the file checks, deletes and the start of each download
                            // run one entry at a time on the main thread.
                            Observable.from(resourceBean.getWebps()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResourceBean.WebpsBean>() {
                                @Override
                                public void call(ResourceBean.WebpsBean webpsBean) {
                                    urlBuilder.setLength(0);
                                    // The trimmed id plus ".webp" is used both as the local file
                                    // name under /antique/ and as the last part of the download
                                    // URL. For example, id " 12 " gives "12.webp".
                                    String fileName = webpsBean.getId().trim() + ".webp";
                                    if("1".equals(webpsBean.getDelsign())){
                                        File file = new File(Environment.getExternalStorageDirectory() + "/antique/" + fileName);
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                    }else {
                                        File file = new File(Environment.getExternalStorageDirectory() + "/antique/" + fileName);
                                        if (!file.exists()) {
                                            // The count is still zero only before the first
                                            // download of this run, so the progress view and the
                                            // toast appear once, not once per file.
                                            if (downloadCount.get() < 1) {
                                                binding.downloadProgress.setVisibility(View.VISIBLE);
                                                Toast.makeText(view.getActivity(), "正在下载资源", Toast.LENGTH_SHORT).show();
                                            }
                                            downloadCount.incrementAndGet();
                                            urlBuilder.append("http://img.cdn.example/MegaAntique/pack/").append(fileName);
                                            downloadResource(urlBuilder.toString(), fileName);
                                        } else {
                                            // A local file whose MD5 does not match the listed
                                            // value is treated as stale: it is deleted and
                                            // downloaded again, counted the same way as a missing
                                            // file.
                                            if (!AntiqueTools.checkFileMd5(file.getPath(), webpsBean.getMd5())) {
                                                if (downloadCount.get() < 1) {
                                                    binding.downloadProgress.setVisibility(View.VISIBLE);
                                                    Toast.makeText(view.getActivity(), "正在下载资源", Toast.LENGTH_SHORT).show();
                                                }
                                                downloadCount.incrementAndGet();
                                                urlBuilder.append("http://img.cdn.example/MegaAntique/pack/").append(fileName);
                                                file.delete();
                                                downloadResource(urlBuilder.toString(), fileName);
                                            }
                                        }
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                }
                            });
                        if(downloadCount.get() < 1){
                            binding.downloadProgress.setVisibility(View.GONE);
                        }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Downloads one resource and saves it under /antique/ with the given name. Both subscribe and
     * observe use io threads, and the request is not bound to the activity lifecycle. UI changes
     * are therefore sent to the main thread through a separate
     * Observable.just(...).observeOn(mainThread()).
     */
    private void downloadResource(String url, final String fileName) {
        com.orhanobut.logger.Logger.d("giftName : " + fileName, new Object[0]);
        com.orhanobut.logger.Logger.d("url : " + url, new Object[0]);
        AntiqueApplication.getInstance(view.getContext()).getApiService().downloadFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The count is decremented only while positive, so a failure cannot push
                        // it below zero. The progress view is hidden on the main thread.
                        if (downloadCount.get() > 0) {
                            downloadReady = true;
                            Observable.just(downloadReady)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean visible) {
                                            // binding is null once destory has run, and this
                                            // callback can arrive after that.
                                            if (binding != null) {
                                                binding.downloadProgress.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                            downloadCount.decrementAndGet();
                        }
                        e.printStackTrace();
                        com.orhanobut.logger.Logger.d("downFileZip onError ：" + fileName, new Object[0]);
                        com.orhanobut.logger.Logger.d("downFileZip onError ：" + e.toString(), new Object[0]);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        saveFile(responseBody);
                    }

                    public void saveFile(ResponseBody responseBody) {
                        InputStream is = null;
                        byte[] buf = new byte[1024];
                        int len = 0;
                        FileOutputStream fos = null;
                        try {
                            responseBody.contentLength();
                            long progress = 0;
                            is = responseBody.byteStream();
                            if (is != null) {
                                // The folder is created on demand, because a download may be the
                                // first write to /antique/.
                                String savePath = Environment.getExternalStorageDirectory() + "/antique/";

                                File dir = new File(savePath);
                                if (!dir.exists()) {
                                    dir.mkdirs();
                                }
                                File file = new File(Environment.getExternalStorageDirectory() + "/antique/" + fileName);
                                // Deleting and recreating the file means every download starts
                                // from an empty file, even if an older or partial copy was there.
                                if (file.exists()) {
                                    file.delete();
                                }
                                file.createNewFile();
                                com.orhanobut.logger.Logger.d("downFileZip createNewFile ：" + fileName, new Object[0]);
                                fos = new FileOutputStream(file);
                                while ((len = is.read(buf)) != -1) {
                                    fos.write(buf, 0, len);
                                    progress += len;
                                }
                            }
                            if (fos != null) {
                                fos.flush();
                                fos.close();
                            }
                            // The download that brings the count below 1 hides the progress view.
                            // With three downloads, the decrements give 2, 1, 0, and only the
                            // third hides it.
                            if (downloadCount.decrementAndGet() < 1) {
                                downloadReady = true;
                                Observable.just(downloadReady)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Action1<Boolean>() {
                                            @Override
                                            public void call(Boolean visible) {
                                                if (binding != null) {
                                                    binding.downloadProgress.setVisibility(View.GONE);
                                                }
                                            }
                                        });
                            }
                        } catch (ExtIOException e) {
                            downloadReady = true;
                            Observable.just(downloadReady)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean visible) {
                                            if (binding != null) {
                                                binding.downloadProgress.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                            e.printStackTrace();
                        } catch (IOException e) {
                            downloadReady = true;
                            Observable.just(downloadReady)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean visible) {
                                            if (binding != null) {
                                                binding.downloadProgress.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Acts only when the top activity is the login activity and loggedIn is true. It then fetches
     * the server list again and looks for an open entry (flag "1") whose id matches the push extra
     * under key "i". If one is found, it shows a style-2 dialog titled with the "alert" extra and
     * naming the "nickname" extra. If none is found, nothing is shown.
     */
    public void handlePushMessage(final MiPushMessage message) {
        final Activity activity = ActivityCollector.getTopActivity();
        if (activity != null && activity.getClass().getCanonicalName().equals(AntiqueLoginActivity.class.getCanonicalName()) && loggedIn) {
            // Runs on the executor from RxSchedulers instead of the io scheduler, and is bound to
            // the activity lifecycle like the other server requests.
            AntiqueApplication.getInstance(view.getContext()).getApiService().getServer(AntiqueTools.getAppVersionName(view.getContext()))
                    .compose(view.getActivity().<ServerInfoBean>bindToLifecycle())
                    .subscribeOn(Schedulers.from(RxSchedulers.getInstance().getExecutor()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ServerInfoBean>() {
                        @Override
                        public void call(ServerInfoBean serverInfoBean) {
                            if ("1".equals(serverInfoBean.getSign())) {
                                boolean stillOpen = false;
                                ServerInfoBean.ServerBean temp = null;
                                for (ServerInfoBean.ServerBean serverBean : serverInfoBean.getServer()) {
                                    // getId().equals(...) requires a non-null id on each server
                                    // entry. The first match wins.
                                    if (serverBean.getId().equals(message.getExtra().get("i")) && (serverBean.getFlag().equals("1"))) {
                                        stillOpen = true;
                                        temp = serverBean;
                                        break;
                                    }
                                }
                                if (stillOpen) {
                                    final ServerInfoBean.ServerBean currentServerInfo = temp;
                                    // currentServerInfo is final so the dialog's click listener
                                    // can capture the entry that matched.
                                    alertDialog = new MultiStyleDialog.Builder(activity)
                                            .setNegativeListener(new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).setPositiveListener(new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Gson gson = new Gson();
                                                    // Accepting the push replaces the saved server with
                                                    // the pushed one before navigating, so later logins
                                                    // use that server.
                                                    view.getActivity().editor.putString("currentServer", gson.toJson(currentServerInfo).toString());
                                                    view.getActivity().editor.commit();
                                                    BackgroundMusicPlayer.getInstance(view.getContext().getApplicationContext()).stopMusic();
                                                    // Uses the same "ate" switch as selectServer. Value
                                                    // 1 opens WebActivity with the push bundle plus type
                                                    // "3". Any other value opens the game hall with the
                                                    // push bundle. Both paths finish the login activity.
                                                    if (view.getActivity().mySharedPreferences.getInt("ate", 1) == 1) {
                                                        Intent it = new Intent(view.getContext(), WebActivity.class);
                                                        Bundle bundle = message.toBundle();
                                                        bundle.putString("type", "3");
                                                        it.putExtras(bundle);
                                                        view.getActivity().startActivity(it);
                                                        view.getActivity().finish();
                                                    } else {
                                                        Intent intent = new Intent(view.getContext(), AntiqueGameHallActivity.class);
                                                        intent.putExtras(message.toBundle());
                                                        view.getActivity().startActivity(intent);
                                                        view.getActivity().finish();
                                                    }
                                                    dialog.dismiss();
                                                }
                                            }).setTitle(message.getExtra().get("alert")).setName(message.getExtra().get("nickname")).setStyle(2).create();
                                    alertDialog.show();
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        }
    }

    /**
     * Stores the server with the given id as currentServer, but only if a fresh server list still
     * contains it with flag "1". An unknown or closed id leaves the saved server unchanged.
     */
    public void saveCurrentServer(String id) {
        subscription = AntiqueApplication.getInstance(view.getContext()).getApiService().getServer(AntiqueTools.getAppVersionName(view.getContext()))
                .compose(view.getActivity().<ServerInfoBean>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServerInfoBean>() {
                    @Override
                    public void call(ServerInfoBean serverInfoBean) {

                        if ("1".equals(serverInfoBean.getSign())) {
                            ServerInfoBean.ServerBean temp = null;
                            for (ServerInfoBean.ServerBean serverBean : serverInfoBean.getServer()) {
                                // Prefixing "" turns id into a String for the comparison with the
                                // entry's id. A null id becomes the text "null".
                                if (serverBean.getId().equals("" + id) && (serverBean.getFlag().equals("1"))) {
                                    temp = serverBean;
                                    break;
                                }
                            }
                            if (temp == null) {
                                return;
                            }
                            Gson gson = new Gson();
                            // Writes through its own editor on the "antiqueLocal" preferences
                            // instead of the activity's shared editor, and commits only this one
                            // key.
                            SharedPreferences mySharedPreferences = view.getActivity().getContext().getSharedPreferences("antiqueLocal", Activity.MODE_PRIVATE);
                            SharedPreferences.Editor editor = mySharedPreferences.edit();
                            editor.putString("currentServer", gson.toJson(temp).toString());
                            editor.commit();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Shows a dialog and stops when WeChat is not installed. If Umeng already holds a WeChat
     * authorization, it deletes it first, and logoutListener then requests the profile. Otherwise
     * it requests the profile directly. Both paths end in loginListener with a fresh
     * authorization.
     */
    public void startWeChatAuth(){

        shareApi = UMShareAPI.get(view.getActivity());
        if (WeChatChecker.getInstance().isWeChatNotInstalled(view.getContext())) {
            AntiqueTools.showInfoDialog(view.getContext(), "抱歉，该设备未安装微信。请安装后，再尝试登录。");
        } else {
            if(shareApi.isAuthorize(view.getActivity(), SHARE_MEDIA.WEIXIN)){
                shareApi.deleteOauth(view.getActivity(),SHARE_MEDIA.WEIXIN,logoutListener);
            }else {
                shareApi.getPlatformInfo(view.getActivity(), SHARE_MEDIA.WEIXIN, loginListener);
            }
        }
    }

    /**
     * Runs downloadAvatar on a new plain thread, because HttpURLConnection on the main thread
     * throws NetworkOnMainThreadException.
     */
    private void downloadAvatarInBackground(final String avatarUrl){
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadAvatar(avatarUrl);
            }
        }).start();
    }

    /**
     * Downloads the image with a GET request and a 5000 ms connect timeout, reads the whole body
     * into memory, then writes it to avatarFile. The file is opened only after the body has been
     * read, so a network failure never truncates an existing avatar. Every exception is printed
     * and swallowed.
     */
    public void downloadAvatar(String avatarUrl){
        FileOutputStream fos = null;
        try {
            URL url = new URL(avatarUrl);
            HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setConnectTimeout(5000);
            byte[] data = readStream(urlConnection.getInputStream());
            avatarFile.getParentFile().mkdirs();
            fos = new FileOutputStream(avatarFile);
            fos.write(data);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Reads the stream to its end in 1024-byte chunks and always closes it. If an IOException
     * happens part way, the bytes read so far are returned instead of an error, so a failed read
     * can produce a short or empty array.
     */
    public byte[] readStream(InputStream inputStream)  {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        try {
            while((len=inputStream.read(buffer))!=-1){
                bout.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }finally{
            if(inputStream!=null){
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return  bout.toByteArray();
    }

    /**
     * Sends a WeChat registration with device details, the app version name, the mapped sex code
     * and the stored deviceToken. A version lookup failure leaves the version name empty.
     */
    private void register(final String type, String pswStr, final String channelId, final String deviceName, String gender) {
        String versionName = "";
        try {
            PackageInfo packageInfo = view.getActivity().getPackageManager().getPackageInfo(view.getActivity().getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String sex = "0";
        // The gender text maps to a code: "男" gives "1", "女" gives "2", and anything else,
        // including null, gives "0".
        if ("男".equals(gender)) {
            sex = "1";
        } else if ("女".equals(gender)) {
            sex = "2";
        }
        WifiManager wifiManager = (WifiManager) view.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String macStr = wifiInfo.getMacAddress();
        subscription = AntiqueApplication.getInstance(view.getContext()).getApiService().newLoginWechat("1", type, pswStr, Build.PRODUCT, channelId, Build.VERSION.RELEASE, Build.MODEL, versionName, macStr, deviceName, sex, view.getActivity().mySharedPreferences.getString("deviceToken", ""), "1")
                .compose(view.getActivity().<RegisterBean>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RegisterBean>() {
                    @Override
                    public void call(RegisterBean registerBean) {
                        // Sign "1" stores userNo, nickName, headicon and cookie, then finishes the
                        // activity. Sign "0" stores the same values except the cookie. Sign "3" is
                        // silent. Any other sign shows the server's message.
                        if (registerBean.getSign().equals("1")) {
                            view.getActivity().editor.putString("userNo", registerBean.getUserNo());
                            view.getActivity().editor.putString("nickName", registerBean.getNickName());
                            view.getActivity().editor.putString("headicon", registerBean.getAvatar());
                            view.getActivity().editor.putString("cookie", registerBean.getCookie());
                            view.getActivity().editor.commit();
                            view.getActivity().finish();
                        } else if (registerBean.getSign().equals("0")) {
                            view.getActivity().editor.putString("userNo", registerBean.getUserNo());
                            view.getActivity().editor.putString("nickName", registerBean.getNickName());
                            view.getActivity().editor.putString("headicon", registerBean.getAvatar());
                            view.getActivity().editor.commit();
                            view.getActivity().finish();
                        } else if (!registerBean.getSign().equals("3")) {
                            Toast.makeText(view.getContext(), registerBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(view.getContext(), view.getContext().getResources().getString(R.string.net_content), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Logs in with the WeChat open id, plus the icon, nickname and device id. A null or empty open
     * id returns without a request. needSelectServer decides whether a successful login goes
     * straight on to selectServer.
     */
    public void loginWithWeixin(final boolean needSelectServer)
    {
        if(weixinOpenId == null||weixinOpenId.length() <=0) return;
        subscription = AntiqueApplication.getInstance(view.getContext()).getApiService().loginWeixin(weixinOpenId, iconUrl, nickname, AntiqueTools.getDeviceId(view.getContext()), "2")
                    .compose(view.getActivity().<AntiqueUserLoginedBean>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<AntiqueUserLoginedBean>() {
                        @Override
                        public void call(AntiqueUserLoginedBean bean) {
                            // Cleared on every response, and again in the error action, so the
                            // login button accepts taps again whatever the outcome.
                            weixinAuthorized = false;
                            // Signs "4" (success), "6" (needs registration), "2" and "0" (show the
                            // message) are handled. Any other sign is ignored without feedback.
                            switch (bean.getSign()) {
                                case "4":
                                    view.getActivity().editor.putString("userNo", bean.getUserNo());
                                    view.getActivity().editor.putString("userName", bean.getUserName());
                                    view.getActivity().editor.putString("headicon", bean.getAvatar());
                                    view.getActivity().editor.putString("cookie", bean.getCookie());
                                    // Storing the open id makes the next login-button tap take the
                                    // WeChat path, since the tap handler checks whether this key
                                    // is empty.
                                    view.getActivity().editor.putString("weixinOpenId", weixinOpenId);
                                    view.getActivity().editor.commit();
                                    // loggedIn must be true here, because setLoggedIn(false) would
                                    // erase the keys just written.
                                    setLoggedIn(true);
                                    if(needSelectServer) {
                                        // Clearing the stored name and password means selectServer
                                        // sends only the open id as the credential.
                                        view.getActivity().editor.putString("loginName", "");
                                        view.getActivity().editor.putString("loginPWD", "");
                                        view.getActivity().editor.commit();
                                        selectServer();
                                    }
                                    break;
                                case "2":
                                    AntiqueTools.showInfoDialog(view.getContext(), bean.getMsg());
                                    break;
                                case "6":
                            view.getActivity().editor.putString("userNo", bean.getUserNo());
                            view.getActivity().editor.commit();
                            // Only userNo is saved for an unregistered WeChat user. showRegister
                            // receives the icon URL from the OAuth result.
                            view.showRegister(iconUrl);
                                    break;
                                case "0":
                                    AntiqueTools.showInfoDialog(view.getContext(), bean.getMsg());
                                    break;
                                default:
                                    break;
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            weixinAuthorized = false;
                            AntiqueTools.showInfoDialog(view.getContext(), view.getContext().getResources().getString(R.string.net_content));
                        }
                    });
    }

    /**
     * Parses the saved server and, when it has an id, asks the server to admit this user. On sign
     * "1" it saves the returned cookie, stops the music, hides the popup and opens WebActivity
     * (type "3") or the game hall depending on "ate". The login activity is not finished here. A
     * missing server shows a toast asking the user to log in again.
     */
    public void selectServer() {
        Gson gson = new Gson();
        // Gson returns null for an empty string, so a missing currentServer key leads to the toast
        // branch instead of throwing.
        ServerInfoBean.ServerBean serverBean = gson.fromJson(view.getActivity().mySharedPreferences.getString("currentServer", ""), ServerInfoBean.ServerBean.class);
        WifiManager wifiManager = (WifiManager)view.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        assert wifiManager != null;
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String macStr = wifiInfo.getMacAddress();
        if(serverBean != null && serverBean.getId() != null) {
            // Sends userNo, server id and device details, a udid that defaults to the device id,
            // and a deviceToken that defaults to "N/A". Whichever credential is stored is sent as
            // well: name and password, or the open id.
            subscription = AntiqueApplication.getInstance(view.getContext()).getApiService().selectServer(view.getActivity().mySharedPreferences.getString("userNo", ""),
                    serverBean.getId(), AntiqueTools.getDeviceInfo(), AntiqueTools.release, AntiqueTools.model,
                    AntiqueTools.getAppVersionName(view.getContext()), view.getActivity().mySharedPreferences.getString("udid", AntiqueTools.getDeviceId(view.getContext())),
                    view.getActivity().mySharedPreferences.getString("deviceToken", "N/A"), macStr, "1",view.getActivity().mySharedPreferences.getString("loginName",""),view.getActivity().mySharedPreferences.getString("loginPWD",""),view.getActivity().mySharedPreferences.getString("weixinOpenId",""))
                    .compose(view.getActivity().<SelectServerBean>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<SelectServerBean>() {
                        @Override
                        public void call(SelectServerBean bean) {
                            if ("1".equals(bean.getSign())) {
                                view.getActivity().editor.putString("cookie", bean.getCookie());
                                view.getActivity().editor.commit();
                                BackgroundMusicPlayer.getInstance(view.getContext().getApplicationContext()).stopMusic();
                                LoginPopupManager2.getInstance().hidePopup();
                                        if (view.getActivity().mySharedPreferences.getInt("ate", 1) == 1) {
                                            Intent intent = new Intent(view.getContext(), WebActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("type","3");
                                            intent.putExtras(bundle);
                                            view.getActivity().startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(view.getContext(), AntiqueGameHallActivity.class);
                                            view.getActivity().startActivity(intent);
                                        }
                            } else {
                                AntiqueTools.showInfoDialog(view.getContext(), bean.getMsg());
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // The network message gets the suffix "getSelectServer", which tells
                            // this failure apart from the other network dialogs.
                            AntiqueTools.showInfoDialog(view.getContext(), view.getContext().getResources().getString(R.string.net_content) + "getSelectServer");
                        }
                    });
        }else {
            Toast.makeText(view.getContext().getApplicationContext(),"未获得大区信息，请重新登录",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Requests the client IP for the stored userNo and cookie. On sign "1" it stores the first
     * comma-separated part, so "x,y" is saved as "x". Other signs and errors leave "clientIP"
     * unchanged.
     */
    private void fetchClientIp() {
        subscription = AntiqueApplication.getInstance(view.getContext()).getApiService().getClientIP(view.getActivity().mySharedPreferences.getString("userNo", ""), view.getActivity().mySharedPreferences.getString("cookie", ""))
                .compose(view.getActivity().<ClientIPBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ClientIPBean>() {
                    @Override
                    public void call(ClientIPBean bean) {

                        if ("1".equals(bean.getSign())) {
                            String info = bean.getClientIP();
                            String[] tem = info.split(",");
                            view.getActivity().editor.putString("clientIP", tem[0]);
                            view.getActivity().editor.commit();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Used only when startWeChatAuth finds an existing authorization. Once the deletion completes
     * it requests the profile, so the user authorizes again. An error or a cancel only shows a
     * toast.
     */
    private UMAuthListener logoutListener = new UMAuthListener(){

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            shareApi.getPlatformInfo(view.getActivity(), SHARE_MEDIA.WEIXIN, loginListener);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Toast.makeText(view.getActivity(), "返回数据失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(view.getActivity(), "数据取消", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Receives the WeChat profile. On success it sets weixinAuthorized, which blocks the login
     * button, copies the "openid", "iconurl", "name", "unionid" and "gender" entries, starts the
     * avatar download, then calls loginWithWeixin(true), which clears the flag when its response
     * arrives.
     */
    private UMAuthListener loginListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            Toast.makeText(view.getActivity(), "获取数据成功", Toast.LENGTH_SHORT).show();
            weixinAuthorized = true;
            setWeixinOpenId(map.get("openid"));
            setIconUrl(map.get("iconurl"));
            setNickname(map.get("name"));
            setUnionId(map.get("unionid"));
            setGender(map.get("gender"));
            // The avatar download runs on its own thread and is not awaited, so the login request
            // may finish before the file exists.
            downloadAvatarInBackground(map.get("iconurl"));
            loginWithWeixin(true);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Toast.makeText(view.getActivity(), "返回数据失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(view.getActivity(), "数据取消", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Builds a SendAuth request with the userinfo scope and a fixed state string, and sends it
     * through the application's WeChat API object.
     */
    private void sendWeChatAuthRequest(){
        // 发送wx认证请求
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "com.zalterix.antique.wx";
        AntiqueApplication.getApp().getWxApi().sendReq(req);
    }

    /**
     * Logs in with the given name and password plus the stored cookie. On sign "1" it saves the
     * identity, including the credentials as given, updates the view and hides the login popup,
     * and also dismisses the login dialog when needDismiss is true. Other signs show the server
     * message. It does not change loggedIn and does not call selectServer.
     */
    public void loginWithPassword(final String userName, final String psw, final boolean needDismiss){

        subscription = AntiqueApplication.getInstance(view.getContext()).getApiService().login(userName, psw, "1", view.getActivity().mySharedPreferences.getString("cookie", ""))
                .compose(view.getActivity().<AntiqueUserLoginedBean>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AntiqueUserLoginedBean>() {
                    @Override
                    public void call(AntiqueUserLoginedBean bean) {
                        if ("1".equals(bean.getSign())) {
                            view.getActivity().editor.putString("userNo", bean.getUserNo());
                            view.getActivity().editor.putString("userName", bean.getUserName());
                            view.getActivity().editor.putString("loginName", userName);
                            view.getActivity().editor.putString("loginPWD", psw);
                            view.getActivity().editor.putString("headicon", bean.getAvatar());
                            view.getActivity().editor.putString("cookie", bean.getCookie());
                            // Committing before updateLoginState means view code reading these
                            // keys in that callback already sees the new user.
                            view.getActivity().editor.commit();
                            view.updateLoginState(true);
                            if(needDismiss) {
                                view.dismissLoginDialog();
                            }
                            LoginPopupManager2.getInstance().hidePopup();

                        }
                        else {
                            Toast.makeText(view.getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AntiqueTools.showInfoDialog(view.getContext(), view.getContext().getResources().getString(R.string.net_content));
                    }
                });
    }

    /**
     * Must be the last call on this object. It drops pending handler posts and what == 1 messages,
     * then nulls the handler so later download callbacks return early. It also nulls subscription,
     * view and binding. Request callbacks still running afterwards will find view null.
     */
    @Override
    public void destory(){
        subscription = null;
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        view = null;
        binding = null;
    }
}
