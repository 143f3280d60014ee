/*
 * Handles MiPush SDK callbacks: pass-through messages, notification arrivals and clicks, and
 * command and registration results. Each message handler first records the content and one of
 * topic, alias or user account into instance fields, then routes the message. If the app is in the
 * foreground the message is posted on RxBus; otherwise a notification is shown or the game hall
 * activity is started. When no activity is tracked or the login screen is on top, initIntent or
 * initPendingIntent check the stored login data, fetch the server list, save the server whose id
 * equals the message's "i" extra as "currentServer", and only then open the hall or show the
 * notification. A successful registration stores the token in the "antiqueLocal" preferences.
 */
package com.zalterix.antique.broadcast;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.zalterix.antique.bus.RxBus;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.model.ServerInfoBean;
import com.zalterix.antique.utils.ActivityCollector;
import com.zalterix.antique.utils.NotificationHelper;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.view.AntTeamActivity;
import com.zalterix.antique.view.AntiqueGameHallActivity;
import com.zalterix.antique.view.AntiqueLoginActivity;
import com.zalterix.antique.view.AntiquePlayActivity;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushClient;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class MiPushMessageReceiver extends PushMessageReceiver {

    /**
     * Passed to getRunningTasks in isForeground as the number of tasks to fetch, so only the most
     * recent task is returned.
     */
    public static final int MOVE_TASK_WITH_HOME = 1;
    private static final String TAG = "MiPushMessageReceiver";
    /**
     * Set from the first argument of a successful register command; onReceiveRegisterResult also
     * writes it to preferences.
     */
    private String mRegId;
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    private String mMessage;
    private String mTopic;
    private String mAlias;
    private String mUserAccount;
    private String mStartTime;
    private String mEndTime;
    /**
     * Compared in isForeground with the processState value that is read from RunningAppProcessInfo
     * by reflection.
     */
    private static final int PROCESS_STATE_TOP = 2;

    //miPush透传消息
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // Only the first non-empty of getTopic(), getAlias() and getUserAccount() is stored. The
        // other two fields keep their earlier values.
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
        // An invite: in the foreground the hall shows it (RxBus), otherwise a notification does.
        if (isForeground(context)) {
            RxBus.getInstance().post(message);
        } else {
            NotificationHelper.getInstance(context).showNotification(context, message);
        }
    }

    //miPush消息点击
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        // Same field update as a pass-through message: only the first non-empty of getTopic(), getAlias()
        // and getUserAccount() is stored.
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }

        // A SecurityException thrown anywhere in this block is caught and ends the click handling
        // with no further action.
        try {
            // While the team or play screen is on top, a click stops here: notifications are left
            // in place and no activity is started.
            if (AntiqueTools.getTopActivityName(context).equals(AntTeamActivity.class.getCanonicalName())
                    || AntiqueTools.getTopActivityName(context).equals(AntiquePlayActivity.class.getCanonicalName())) {
                return;
            }
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
            // In the background, if no activity is tracked or the login screen is on top, server
            // info is fetched before opening the hall. Otherwise the hall opens at once with the
            // toBundle() extras. FLAG_ACTIVITY_NEW_TASK is needed because the context here is not an
            // activity.
            if (!isForeground(context)) {
                // The tracked top activity decides the route: when it is null or the login screen,
                // initIntent checks the server first; otherwise the hall opens at once.
                Activity topActivity = ActivityCollector.getTopActivity();
                if (topActivity == null) {
                    //http请求服务器信息，intent设置
                    initIntent(context, message);
                } else {
                    if (topActivity.getClass().getCanonicalName().equals(AntiqueLoginActivity.class.getCanonicalName())) {
                        initIntent(context, message);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(context, AntiqueGameHallActivity.class);
                        intent.putExtras(message.toBundle());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            } else {
                // In the foreground the clicked message goes to RxBus instead of starting an
                // activity, after all notifications have been cancelled above.
                RxBus.getInstance().post(message);
            }
        } catch (SecurityException e) {

        }
    }

    //miPush消息到达
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        Log.e("54321", "miPush");
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
        //标记为全部提示的消息直接显示通知
        if ("1".equals(message.getExtra().get("all"))) {
            NotificationHelper.getInstance(context).showNotification(context, message);
        } else {
            // isDateTimeAfter gets the current time, formatted as yyyy-MM-dd HH:mm:ss in the China
            // locale, and the "t" extra. The block runs only when it returns false; when it
            // returns true, the arrived message gets no further handling.
            if (!AntiqueTools.isDateTimeAfter(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()), message.getExtra().get("t"))) {
                // Removes the notifications posted through the push SDK, so what the user ends up
                // seeing is decided by the branches below.
                MiPushClient.clearNotification(context);
                try {
                    // On the team or play screen every notification is cancelled and the message
                    // is dropped without reaching RxBus.
                    if (AntiqueTools.getTopActivityName(context).equals(AntTeamActivity.class.getCanonicalName())
                            || AntiqueTools.getTopActivityName(context).equals(AntiquePlayActivity.class.getCanonicalName())) {
                        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
                        return;
                    }
                    if (isForeground(context)) {
                        RxBus.getInstance().post(message);
                    } else {
                        Activity topActivity = ActivityCollector.getTopActivity();
                        NotificationHelper instance = NotificationHelper.getInstance(context);
                        if (topActivity == null) {
                            // With no tracked activity, initPendingIntent shows the notification
                            // only after the login check and the server check pass.
                            initPendingIntent(context, message);
                        } else {
                            if (topActivity.getClass().getCanonicalName().equals(AntiqueLoginActivity.class.getCanonicalName())) {
                                initPendingIntent(context, message);
                            } else {
                                // For any other top activity, the saved "currentServer" JSON is
                                // parsed and its id compared with the message's "i" extra. For
                                // example, a saved id "3" with extra "3" shows the notification,
                                // while extra "4" cancels all notifications instead.
                                String currentServerStr = context.getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE).getString("currentServer", "");
                                ServerInfoBean.ServerBean currentServer = new com.google.gson.Gson().fromJson(currentServerStr, ServerInfoBean.ServerBean.class);
                                if (!currentServer.getId().equals(message.getExtra().get("i"))) {
                                    ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
                                } else {
                                    NotificationHelper.getInstance(context).showNotification(context, message);
                                }
                            }

                        }
                    }

                } catch (SecurityException e) {

                }


            }
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // cmdArg1 and cmdArg2 are the first two command arguments, or null when the list is null
        // or too short; a list holding one value gives that value and null.
        String cmdArg1 = (arguments != null && arguments.size() > 0 ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Commands are matched by exact string, and a command matching none of the branches
        // changes nothing.
        if ("register".equals(command)) {
            // Each field below changes only when getResultCode() is 0. Any other result leaves the previous
            // value.
            if (message.getResultCode() == 0) {
                mRegId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0) {
                // A successful accept-time result stores both arguments, the first as the start
                // time and the second as the end time.
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Results for any command other than register are ignored here.
        if ("register".equals(command)) {
            // Only a register result with getResultCode() of 0 is saved. The token is stored as "deviceToken"
            // under "antiqueLocal".
            if (message.getResultCode() == 0) {
                mRegId = cmdArg1;
                //保存token到本地，键名为deviceToken
                SharedPreferences antiqueLocal = context.getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = antiqueLocal.edit();
                edit.putString("deviceToken", mRegId);
                // commit() writes synchronously, so the token is persisted before this callback
                // returns.
                edit.commit();
            }
        }
    }

    /**
     * Decides whether this app's package is on top of the screen. Below API 21 it checks the
     * package of the top activity of the most recent task. From API 21 it scans the running
     * processes for one at foreground importance with reason code 0 whose processState, read by
     * reflection, equals PROCESS_STATE_TOP, and compares that process's first package. The first
     * such process ends the scan, so if another package holds that state the result is false. Any
     * exception, such as a missing processState field, returns false.
     */
    public boolean isForeground(final Context context) {
        boolean isForeground = false;
        if (Build.VERSION.SDK_INT < 21) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // getRunningTasks returns tasks most recent first, so index 0 is the task currently in
            // front.
            List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
            if (taskList != null && taskList.size() > 0) {
                ActivityManager.RunningTaskInfo taskInfo = am.getRunningTasks(MOVE_TASK_WITH_HOME).get(0);
                String packageName = taskInfo.topActivity.getPackageName();
                if (!TextUtils.isEmpty(packageName) && packageName.equals(context.getPackageName())) {
                    //在前台
                    isForeground = true;
                } else {
                    //在后台
                    isForeground = false;
                }
            }
        } else {
            try {
                Field field = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
                // If getRunningAppProcesses returns null, this loop throws and the catch below
                // returns false.
                for (ActivityManager.RunningAppProcessInfo app : appProcesses) {
                    if (app.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && app.importanceReasonCode == 0) {
                        int state = field.getInt(app);
                        if (state == PROCESS_STATE_TOP) {
                            // Only pkgList[0] is compared, so a process hosting several packages
                            // matches only on its first one.
                            if (!TextUtils.isEmpty(app.pkgList[0]) && app.pkgList[0].equals(context.getPackageName())) {
                                isForeground = true;
                            } else {
                                isForeground = false;
                            }
                            //前台
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                return false;
            }
        }
        // Remains false when no task or no process in the top state is found.
        return isForeground;
    }

    /**
     * Opens the game hall for a clicked message once the server it names is confirmed. The server
     * request is made only when "antiqueLocal" holds both loginName and loginPWD or holds a
     * weixinOpenId. getServer is subscribed on the io scheduler and its result is handled on the
     * main thread. The hall starts with the message's bundle only when the response sign is "1"
     * and a listed server has an id equal to the "i" extra and a flag of "1"; that server is first
     * saved as "currentServer".
     */
    private void initIntent(final Context context, final MiPushMessage message) {
        SharedPreferences antiqueLocal = context.getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE);
        String loginName = antiqueLocal.getString("loginName", "");
        String loginPwd = antiqueLocal.getString("loginPWD", "");
        String weixinOpenId = antiqueLocal.getString("weixinOpenId", "");
        // For example, loginName "a" with an empty password and no weixinOpenId counts as not
        // logged in, while an empty name with a non-empty weixinOpenId counts as logged in.
        if (!(((loginName.length() > 0) && (loginPwd.length() > 0)) || (weixinOpenId.length() > 0))) {
            //未登录
            return;
        } else {
            AntiqueApplication.getInstance(context).getServiceHelper().getServer(AntiqueTools.getAppVersionName(context))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            handleServerInfo((ServerInfoBean) o);
                        }

                        public void handleServerInfo(ServerInfoBean serverInfoBean) {
                            if ("1".equals(serverInfoBean.getSign())) {
                                boolean isExist = false;
                                //请求成功 解析数据

                                List<ServerInfoBean.ServerBean> server = serverInfoBean.getServer();
                                // The first server matching both the id and the flag is taken, and
                                // break stops the scan so "currentServer" is written only once.
                                for (ServerInfoBean.ServerBean serverBean : server) {
                                    if (serverBean.getId().equals(message.getExtra().get("i")) && "1".equals(serverBean.getFlag())) {
                                        isExist = true;
                                        com.google.gson.Gson gson = new com.google.gson.Gson();
                                        SharedPreferences antiqueLocal = context.getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor edit = antiqueLocal.edit();
                                        // Stored as JSON so that onNotificationMessageArrived can
                                        // parse it back into a ServerBean and compare its id with
                                        // later messages.
                                        edit.putString("currentServer", gson.toJson(serverBean).toString());
                                        edit.commit();
                                        break;
                                    }
                                }

                                if (isExist) {
                                    Intent intent = new Intent();
                                    intent.setClass(context, AntiqueGameHallActivity.class);
                                    intent.putExtras(message.toBundle());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                            }

                        }
                    }, new Action1() {
                        @Override
                        public void call(Object o) {
                            handleError((Throwable) o);
                        }

                        public void handleError(Throwable throwable) {

                        }
                    });
        }

    }


    /**
     * Uses the same login check, server request and "currentServer" update as initIntent, but on
     * success shows the notification for the message instead of starting the hall.
     */
    private void initPendingIntent(final Context context, final MiPushMessage message) {
        SharedPreferences antiqueLocal = context.getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE);
        String loginName = antiqueLocal.getString("loginName", "");
        String loginPwd = antiqueLocal.getString("loginPWD", "");
        String weixinOpenId = antiqueLocal.getString("weixinOpenId", "");
        if (!(((loginName.length() > 0) && (loginPwd.length() > 0)) || (weixinOpenId.length() > 0))) {
            //未登录
            return;
        } else {
            AntiqueApplication.getInstance(context).getServiceHelper().getServer(AntiqueTools.getAppVersionName(context))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            handleServerInfo((ServerInfoBean) o);
                        }

                        public void handleServerInfo(ServerInfoBean serverInfoBean) {
                            if ("1".equals(serverInfoBean.getSign())) {
                                boolean isExist = false;
                                //请求成功 解析数据

                                List<ServerInfoBean.ServerBean> server = serverInfoBean.getServer();
                                for (ServerInfoBean.ServerBean serverBean : server) {
                                    if (serverBean.getId().equals(message.getExtra().get("i")) && "1".equals(serverBean.getFlag())) {
                                        isExist = true;
                                        com.google.gson.Gson gson = new com.google.gson.Gson();
                                        SharedPreferences antiqueLocal = context.getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor edit = antiqueLocal.edit();
                                        edit.putString("currentServer", gson.toJson(serverBean).toString());
                                        edit.commit();
                                        break;
                                    }
                                }

                                if (isExist) {
                                    Intent intent = new Intent();
                                    intent.setClass(context, AntiqueGameHallActivity.class);
                                    intent.putExtras(message.toBundle());

                                    // The notification appears only when the server check passes;
                                    // a missing or unflagged server, or a sign other than "1",
                                    // shows nothing.
                                    NotificationHelper.getInstance(context).showNotification(context, message);
                                }
                            }

                        }
                    }, new Action1() {
                        @Override
                        public void call(Object o) {
                            handleError((Throwable) o);
                        }

                        public void handleError(Throwable throwable) {

                        }
                    });
        }

    }

}
