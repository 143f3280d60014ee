/*
 * Drives a player-profile screen: it wires the screen's buttons, calls the backend for friend,
 * sign, record and avatar operations, and pushes results back into the bound layout. Click
 * handlers read the logged-in user's number and cookie from the activity's shared preferences and
 * compare it with the profile's user number to choose between own-profile and other-player
 * actions. The notUploading flag is shared state: an avatar upload clears it, and while it is
 * false almost every action only shows a waiting toast. Upload results reach the UI through
 * avatarHandler, and destory must be called last, because it clears the handler's queue and nulls
 * view and binding.
 */
package com.zalterix.antique.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.bus.RxBus;
import com.zalterix.antique.contract.PlayerInfoContract;
import com.zalterix.antique.databinding.AntiquePlayerInfoBinding;
import com.zalterix.antique.model.AntiqueRecordDetailsBean;
import com.zalterix.antique.model.FriendRefreshBean;
import com.zalterix.antique.model.LogoutBean;
import com.zalterix.antique.model.ServerInfoBean;
import com.zalterix.antique.model.SignMsgBean;
import com.zalterix.antique.model.SignResultBean;
import com.zalterix.antique.model.UserPropsInfoBean;
import com.zalterix.antique.service.AntiqueSocketService;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.AppExceptions;
import com.zalterix.antique.utils.FramePopupManager;
import com.zalterix.antique.utils.OperationSoundPlayer;
import com.zalterix.antique.utils.SystemSettingPopup;
import com.zalterix.antique.utils.UserFrameSelectPopup;
import com.zalterix.antique.utils.AvatarTransformation;
import com.zalterix.antique.view.AntAchievementActivity;
import com.zalterix.antique.view.AntiqueEndViewActivity;
import com.zalterix.antique.view.AntiqueInteractActivity;
import com.zalterix.antique.view.AntiquePlayerInfoRecordActivity;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.yalantis.ucrop.photo.PhotoPicker;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Presenter for the profile contract; it holds the view and binding until destory nulls them, so
 * any late callback that still touches them must check for null first.
 */
public class UserProfileViewModel implements PlayerInfoContract.Presenter {

    private AntiquePlayerInfoBinding binding;
    private PlayerInfoContract.View2 view;
    /**
     * Each request overwrites this field, so destory can unsubscribe only the most recently
     * started request; earlier ones end through their own lifecycle binding.
     */
    private rx.Subscription subscription;

    /**
     * Chooses what the left button does on another player's profile: true runs deleteFriend, false
     * runs sendFriendMessage; deleteFriend sets it to false after a successful delete.
     */
    private boolean canAddFriend = true;
    /**
     * False from the moment uploadAvatar starts until the upload result or error arrives; the
     * click handlers and sendInteractCommand check it before acting.
     */
    private boolean notUploading = true;
    private PhotoPicker cropHelper;
    /**
     * Holds the last avatar URL delivered to avatarHandler with what == 1; destory resets it to
     * null.
     */
    private String avatarUrl;

    /**
     * Listeners are bound here, so view.getActivity() must already return a live activity when the
     * presenter is constructed.
     */
    public UserProfileViewModel(PlayerInfoContract.View2 v, AntiquePlayerInfoBinding b, PhotoPicker cropHelper) {
        this.view = v;
        this.binding = b;
        this.cropHelper = cropHelper;
        bindClickListeners();
    }

    /**
     * Lets the screen set the initial left-button mode, for example from whether the profile
     * player is already a friend.
     */
    public void setCanAddFriend(boolean ca) {
        canAddFriend = ca;
    }

    /**
     * Every listener is throttled to one click per 1000 ms, is released when the activity reaches
     * DESTROY, and ignores errors.
     */
    private void bindClickListeners() {
        com.jakewharton.rxbinding.view.RxView.clicks(binding.closeBtn).compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                // While an upload is running the screen cannot be closed; only the upload toast
                // appears.
                if (notUploading) {
                    // Releases the three popup singletons before finishing, so the next profile
                    // screen starts with fresh popups.
                    SystemSettingPopup.getInstance().release();
                    FramePopupManager.getInstance().release();
                    UserFrameSelectPopup.getInstance().release();
                    view.getActivity().finish();
                } else {
                    Toast.makeText(view.getContext(), "正在上传头像...", Toast.LENGTH_SHORT).show();
                }
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });


        com.jakewharton.rxbinding.view.RxView.clicks(binding.recordSeeDetailBtn).compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                if (notUploading) {
                    // The user number goes straight onto the intent, while the handlers below wrap
                    // it in a Bundle; either way it ends up as the "userNo" extra.
                    Intent intent = new Intent(view.getContext(), AntiquePlayerInfoRecordActivity.class);
                    intent.putExtra("userNo", view.getUserNo());
                    view.getContext().startActivity(intent);
                } else {
                    Toast.makeText(view.getContext(), "正在上传头像...", Toast.LENGTH_SHORT).show();
                }
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });

        com.jakewharton.rxbinding.view.RxView.clicks(binding.interactSeeDetailBtn).compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Unlike the close and record buttons, this handler and the achievement handler
                // play no click sound.
                if (notUploading) {
                    Intent intent = new Intent(view.getContext(), AntiqueInteractActivity.class);
                    Bundle b = new Bundle();
                    b.putString("userNo", view.getUserNo());
                    intent.putExtras(b);
                    view.getContext().startActivity(intent);
                } else {
                    Toast.makeText(view.getContext(), "正在上传头像...", Toast.LENGTH_SHORT).show();
                }

            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });

        com.jakewharton.rxbinding.view.RxView.clicks(binding.achievementSeeDetailBtn).compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (notUploading) {
                    Intent intent = new Intent(view.getContext(), AntAchievementActivity.class);
                    Bundle b = new Bundle();
                    b.putString("userNo", view.getUserNo());
                    intent.putExtras(b);
                    view.getContext().startActivity(intent);
                } else {
                    Toast.makeText(view.getContext(), "正在上传头像...", Toast.LENGTH_SHORT).show();
                }

            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });

        // Left button: on your own profile it logs out; on another player's profile it deletes the
        // friend or sends a friend message, depending on canAddFriend.
        com.jakewharton.rxbinding.view.RxView.clicks(binding.leftBtn).compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                // The stored number defaults to "none" here, so a user with no saved number never
                // counts as viewing their own profile.
                if (view.getUserNo().equals(view.getActivity().mySharedPreferences.getString("userNo", "none"))) {
                    if (notUploading) {
                        // Logout is not handled here; it is posted on the bus for a subscriber to
                        // carry out.
                        RxBus.getInstance().post(new LogoutBean());
                    } else {
                        Toast.makeText(view.getContext(), "正在上传头像...", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (notUploading) {
                        // The logged-in user's number goes in first and the profile player's
                        // number second, in both calls.
                        if (canAddFriend) {
                            deleteFriend(view.getActivity().mySharedPreferences.getString("userNo", "none"), view.getUserNo());
                        } else {
                            sendFriendMessage(view.getActivity().mySharedPreferences.getString("userNo", "none"), view.getUserNo());
                        }
                    } else {
                        Toast.makeText(view.getContext(), "正在上传头像...", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });

        // Right button: on your own profile it opens the system settings popup; otherwise it may
        // start the legacy flow for the viewed player.
        com.jakewharton.rxbinding.view.RxView.clicks(binding.rightBtn).compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                if (notUploading) {
                    // This check defaults to "" rather than "none", so the own-profile test
                    // differs from the left button when no number is saved.
                    if (view.getUserNo().equals(view.getActivity().mySharedPreferences.getString("userNo", ""))) {
                        SystemSettingPopup.getInstance().show();
                    } else {
                        String server = view.getActivity().mySharedPreferences.getString("currentServer", "");
                        String areaId = "";
                        // With no saved server, areaId stays "" and only matches an area whose
                        // String.valueOf is "", so the legacy flow normally stays off.
                        if (server.length() > 0) {
                            ServerInfoBean.ServerBean sb = new Gson().fromJson(server, ServerInfoBean.ServerBean.class);
                            areaId = sb.getId();
                        }
                        // only for a player on the current server who is in game states 2, 3 or 4
                        if (areaId.equals(String.valueOf(view.getUserInfo().getArea()))) {
                            if (3 == view.getUserInfo().getGamestate() || 2 == view.getUserInfo().getGamestate() || 4 == view.getUserInfo().getGamestate()) {
                                AntiqueApplication.getApp().startLegacyTest(-5011, view.getContext(), view, view.getUserInfo().getUserNo(), view.getUserInfo().getRoomNo());
                            }
                        }
                    }
                } else {
                    Toast.makeText(view.getContext(), "正在上传头像...", Toast.LENGTH_SHORT).show();
                }
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });

        // Tapping the avatar opens the frame selection popup, but only on your own profile; on
        // other profiles the tap does nothing, not even a sound.
        com.jakewharton.rxbinding.view.RxView.clicks(binding.headIcon).compose(this.view.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (view.getUserNo().equals(view.getActivity().mySharedPreferences.getString("userNo", ""))) {
                    OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                    if (notUploading) {
                        UserFrameSelectPopup.getInstance().show(view, binding);
                    } else {
                        Toast.makeText(view.getContext(), "正在上传头像...", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }


    /**
     * Fetches the props info for the profile's user number and shows the server's message when
     * sign is not 1; nothing happens on success.
     */
    public void checkDailySign() {
        String nickName = view.getUserNo();
        // The user number is reused as the request name here; the literal "none" skips the
        // request.
        if (!nickName.equals("none")) {
            subscription = AntiqueApplication.getInstance(view.getContext()).getServiceHelper().getUserPropsInfo(nickName, view.getActivity().mySharedPreferences.getString("cookie", "none")).compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<UserPropsInfoBean>() {
                @Override
                public void call(UserPropsInfoBean propBean) {
                    onPropsInfo(propBean);
                }

                public void onPropsInfo(UserPropsInfoBean p) {
                    if (p.getSign() != 1) {
                        Toast.makeText(view.getContext(), p.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }, new rx.functions.Action1<Throwable>() {
                @Override
                public void call(final Throwable throwable) {
                    handleError(throwable);
                }

                // Failures show the shared network toast through the application context.
                public void handleError(Throwable th) {
                    Toast.makeText(view.getContext().getApplicationContext(), view.getContext().getApplicationContext().getResources().getString(R.string.net_content), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Deletes friendNo for userNo on the server and, on success, updates the chat state, the left
     * button and canAddFriend.
     */
    private void deleteFriend(String userNo, final String friendNo) {
        // bindToLifecycle ends the request with the activity's matching lifecycle event, so a
        // result arriving after teardown is dropped.
        subscription = AntiqueApplication.getInstance(view.getContext()).getServiceHelper().deleteFriend(userNo, friendNo, view.getActivity().mySharedPreferences.getString("cookie", "")).compose(view.getActivity().bindToLifecycle()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<SignResultBean>() {
            @Override
            public void call(SignResultBean signResultBean) {
                onDeleteResult(signResultBean);
            }

            public void onDeleteResult(SignResultBean b) {
                // Appending "" turns the sign into a String, so this check works whether getSign
                // returns a number or a String; for example 1 becomes "1".
                if ("1".equals(b.getSign() + "")) {
                    // Blocklisting the former friend in the chat SDK and clearing the unread
                    // status are started without waiting, so the toast and button update below
                    // never depend on them.
                    RongIM.getInstance().addToBlacklist(friendNo, new RongIMClient.OperationCallback() {
                        @Override
                        public void onSuccess() {
                            // Resets the per-pair message counter key: user "1001" and friend
                            // "2002" give key "1001rongmsg2002", set to 0 and committed
                            // synchronously.
                            view.getActivity().editor.putInt(view.getActivity().mySharedPreferences.getString("userNo", "none") + "rongmsg" + friendNo, 0);
                            view.getActivity().editor.commit();
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                    RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, friendNo, new RongIMClient.ResultCallback() {
                        public void onSuccess(Object object) {
                            handleResult((Boolean) object);
                        }

                        public void handleResult(Boolean b) {
                        }

                        public void onError(RongIMClient.ErrorCode errorCode) {
                        }
                    });
                    Toast.makeText(view.getContext().getApplicationContext(), "成功删除好友！", Toast.LENGTH_LONG).show();
                    // After a delete the button shows the add-friend image, and the next click
                    // goes to sendFriendMessage because canAddFriend becomes false.
                    binding.leftBtn.setEnabled(true);
                    Glide
                            .with(view.getContext().getApplicationContext())
                            .load(Integer.valueOf(R.drawable.antique_add_friend_btn))
                            .into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                    // The image loads asynchronously, so binding may already be
                                    // null after destory; the check stops a null dereference.
                                    if (binding != null) {
                                        binding.leftBtn.setImageDrawable(resource);
                                    }
                                }
                            });
                    canAddFriend = false;
                    // Tells bus subscribers the friend list changed so they can reload it.
                    RxBus.getInstance().post(new FriendRefreshBean());
                } else {
                    Toast.makeText(view.getContext().getApplicationContext(), "数据异常，请重试", Toast.LENGTH_LONG).show();
                }
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(final Throwable throwable) {
                handleError(throwable);
            }

            public void handleError(Throwable th) {
                Toast.makeText(view.getContext().getApplicationContext(), view.getContext().getResources().getString(R.string.net_content), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends a friend message request with the two arguments in the order the click handler passes
     * them, and swaps the left button to the sent image on success.
     */
    public void sendFriendMessage(String friendNo, String msg) {
        subscription = AntiqueApplication.getInstance(view.getContext()).getServiceHelper().sendFriendMessage(friendNo, msg, view.getActivity().mySharedPreferences.getString("cookie", "")).compose(view.getActivity().bindToLifecycle()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<SignResultBean>() {
            @Override
            public void call(SignResultBean signResultBean) {
                onSendResult(signResultBean);
            }

            public void onSendResult(SignResultBean b) {
                // The same String conversion as in deleteFriend; on failure the server's own
                // message is shown instead of a fixed text.
                if ("1".equals(b.getSign() + "")) {
                    Toast.makeText(view.getContext().getApplicationContext(), b.getMsg(), Toast.LENGTH_LONG).show();
                    // Loads through the activity context, not the application context, so Glide
                    // ties this load to that context's lifecycle.
                    Glide
                            .with(view.getContext())
                            .load(Integer.valueOf(R.drawable.antique_friend_msg_sended))
                            .into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                    if (binding != null) {
                                        binding.leftBtn.setImageDrawable(resource);
                                    }
                                }
                            });
                    // Posted only on success, so a failed send leaves friend lists untouched.
                    RxBus.getInstance().post(new FriendRefreshBean());
                } else {
                    Toast.makeText(view.getContext().getApplicationContext(), b.getMsg(), Toast.LENGTH_LONG).show();
                }
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(final Throwable throwable) {
                handleError(throwable);
            }

            // Request errors show the network toast.
            public void handleError(Throwable th) {
                Toast.makeText(view.getContext().getApplicationContext(), view.getContext().getResources().getString(R.string.net_content), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Despite its name, this fetches the record details for the given id and opens the end-view
     * screen with them.
     */
    @Override
    public void showMessage(String msg) {
        Gson gson = new Gson();
        // Parses the saved server JSON only to read its type; when no server is saved, an empty
        // type is sent.
        String infoWeb = view.getActivity().mySharedPreferences.getString("currentServer", "");
        String serverType = "";
        if (infoWeb.length() > 0) {
            ServerInfoBean.ServerBean info = gson.fromJson(infoWeb, ServerInfoBean.ServerBean.class);
            serverType = info.getType();
        }
        // No lifecycle compose here, so only destory's unsubscribe can stop this request, and only
        // while it is still the last one assigned to subscription.
        subscription = AntiqueApplication.getInstance(view.getContext()).getServiceHelper().getRecordDetails(view.getActivity().mySharedPreferences.getString("userNo", ""), msg, view.getActivity().mySharedPreferences.getString("cookie", ""), serverType).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<AntiqueRecordDetailsBean>() {
            @Override
            public void call(AntiqueRecordDetailsBean antiqueRecordDetailsBean) {
                onRecordDetails(antiqueRecordDetailsBean);
            }

            public void onRecordDetails(AntiqueRecordDetailsBean bean) {
                // equals is called on getSign(), so a null sign would throw inside the callback.
                if (bean.getSign().equals("1")) {
                    Intent intent = new Intent(view.getContext(), AntiqueEndViewActivity.class);
                    Bundle b = new Bundle();
                    // The bean is passed whole as a Parcelable, with type "1" as a second extra
                    // for the end-view screen.
                    b.putParcelable("recordBean", bean);
                    b.putString("type", "1");
                    intent.putExtras(b);
                    view.getContext().startActivity(intent);
                } else {
                    Toast.makeText(view.getContext().getApplicationContext(), "获取数据异常，请检查网络环境", Toast.LENGTH_LONG).show();
                }
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(final Throwable throwable) {
                handleError(throwable);
            }

            public void handleError(Throwable th) {
                Toast.makeText(view.getContext().getApplicationContext(), "获取数据异常，请检查网络环境", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Uploads the avatar file as multipart parts for the image, user number and cookie, then sends
     * the outcome to avatarHandler; it does nothing when either stored value is missing.
     */
    public void uploadAvatar(File file) {

        String userNo = view.getActivity().mySharedPreferences.getString("userNo", "none");
        String cookie = view.getActivity().mySharedPreferences.getString("cookie", "none");
        // The defaults are "none", so an unsaved user number or cookie silently skips the upload
        // with no toast.
        if (!"none".equals(userNo) && !"none".equals(cookie)) {
            // The three parts are built right away and captured as finals, so the file must still
            // exist when the delayed request runs.
            final okhttp3.RequestBody avatar = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/*"), file);
            final okhttp3.RequestBody userNoBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), userNo);
            final okhttp3.RequestBody cookieBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), cookie);
            Toast.makeText(view.getContext().getApplicationContext(), "正在上传头像", Toast.LENGTH_SHORT).show();
            // The guard goes up before the delay, so during the 5000 ms wait and the request
            // itself every guarded action is blocked.
            notUploading = false;
            // setLoading(false) here is paired with setLoading(true) in both the result and the
            // error path, so the view always gets the second call once the request ends.
            view.setLoading(false);
            // The request is posted on avatarHandler 5000 ms later; destory's
            // removeCallbacksAndMessages(null) drops it if the screen closes first.
            avatarHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    subscription = AntiqueApplication.getInstance(view.getContext()).getServiceHelper().uploadHeadImage(avatar, userNoBody, cookieBody).compose(view.getActivity().bindToLifecycle()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<SignMsgBean>() {
                        @Override
                        public void call(SignMsgBean signMsgBean) {
                            onUploadResult(signMsgBean);
                        }

                        public void onUploadResult(SignMsgBean b) {
                            // Cleared before the sign check, so actions unlock whether the upload
                            // succeeded or not.
                            notUploading = true;
                            view.setLoading(true);
                            if ("1".equals(b.getSign() + "")) {
                                // On success the chat SDK's cached user info for the logged-in
                                // user gets the new avatar URI, so chat screens show it too.
                                RongIM.getInstance().refreshUserInfoCache(new UserInfo(view.getActivity().mySharedPreferences.getString("userNo", ""), view.getActivity().mySharedPreferences.getString("nickName", ""), Uri.parse(b.getAvatar())));
                                // The UI update goes through the handler so it is skipped if
                                // destory has already nulled binding.
                                avatarHandler.obtainMessage(1, b.getAvatar()).sendToTarget();
                            } else {
                                avatarHandler.obtainMessage(2).sendToTarget();
                            }
                        }
                    }, new rx.functions.Action1<Throwable>() {
                        @Override
                        public void call(final Throwable throwable) {
                            handleError(throwable);
                        }

                        // On a network error the guard and loading state reset, but unlike a
                        // failed sign no failure toast appears.
                        public void handleError(Throwable th) {
                            notUploading = true;
                            view.setLoading(true);
                        }
                    });
                }

            }, 5000);
        }
    }

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that builds the presenter, normally the main thread; what 1 carries the new avatar URL and
     * what 2 reports failure.
     */
    Handler avatarHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages arriving after destory are ignored because binding is null by then.
            if (binding != null) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    avatarUrl = msg.obj.toString();
                    // Memory and disk caching are both off so the new image is fetched fresh even
                    // if the URL has been seen before, and AvatarTransformation is applied before
                    // display.
                    Glide.with(view.getContext()).load(avatarUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).transform(new BitmapTransformation[]{new AvatarTransformation(view.getContext())}).into(binding.headIcon);
                } else if (msg.what == 2) {
                    Toast.makeText(view.getContext(), "更新头像失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Sends a socket command with the logged-in user, the video flag, the target uid and msg, then
     * closes the other activities; it is refused while an upload runs.
     */
    public void sendInteractCommand(int msg, int uid) {
        // The analytics event is logged before the upload check, so it is recorded even when the
        // command is refused.
        com.umeng.analytics.MobclickAgent.onEvent(view.getContext(), "Friend_FELLOW");
        if (notUploading) {
            Gson gson = new Gson();
            StringBuffer mess = new StringBuffer("#");
            Map<String, Object> map = new HashMap<String, Object>();
            // The stored user number must be numeric: Integer.valueOf throws NumberFormatException
            // on any other text; an unsaved number gives 0.
            map.put("ui", Integer.valueOf(view.getActivity().mySharedPreferences.getString("userNo", "0")));
            map.put("vf", view.getActivity().mySharedPreferences.getBoolean("videoFlag", true));
            map.put("no", uid);
            map.put("fi", msg);
            String fellowStr = gson.toJson(map);
            // The frame is "#" + flag + "#" + JSON, for example "#-901#" followed by the JSON of
            // the four keys; key order comes from HashMap and is not fixed.
            int msgFlag = -901;
            mess.append(msgFlag).append("#").append(fellowStr);
            AntiqueSocketService.getInstance().send(view.getContext(), mess.toString());
            // A failure to close the other activities is only printed; the command has already
            // been sent.
            try {
                AntiqueTools.finishOtherActivities();
            } catch (AppExceptions.AppException e) {
                e.printStackTrace();
            }
        } else {
            // This refusal uses a different, longer toast text from the click handlers.
            Toast.makeText(view.getContext().getApplicationContext(), "正在上传图片", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Tears down in order: the last subscription, the handler queue with any pending delayed
     * upload, then the references to view and binding.
     */
    @Override
    public void destory() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = null;
        // removeCallbacksAndMessages(null) already removes these and any posted Runnable, so after
        // it nothing on this handler can run.
        avatarHandler.removeMessages(1);
        avatarHandler.removeMessages(2);
        avatarHandler.removeCallbacksAndMessages(null);
        avatarUrl = null;
        // Nulling view makes later callbacks that use view throw, so callers must not expect
        // further results after destory.
        view = null;
        binding = null;
    }
}
