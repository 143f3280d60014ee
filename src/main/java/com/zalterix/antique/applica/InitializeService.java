/*
 * Runs startup work on an IntentService worker thread. start() sends an explicit intent tagged
 * with INIT_ACTION, and onHandleIntent acts only on that action. The work keeps the device awake
 * with a wake lock while the session manager's updateNetType runs, then releases the lock.
 */
package com.zalterix.antique.applica;

import android.app.ActivityManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.zalterix.antique.utils.ManagerHub;

import java.util.List;

/**
 * 初始化操作
 */
public class InitializeService extends IntentService {
    /**
     * Serves as the only accepted action; intents with no action or another action are ignored by
     * onHandleIntent.
     */
    private static final String INIT_ACTION = "com.zalterix.antique.service.action.INIT";
    private PowerManager.WakeLock wakeLock;
    private PowerManager powerManager;

    public InitializeService() {
        super("InitializeService");
    }

    /*
    * 启动初始化动作
    */
    public static void start(Context context) {
        Intent intent = new Intent(context, InitializeService.class);
        intent.setAction(INIT_ACTION);
        // Returns at once. IntentService queues the intent, handles it off the main thread and
        // stops itself once its queue is empty.
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && INIT_ACTION.equals(intent.getAction())) {
            acquireWakeLock();
        }
    }

    /**
     * True only when a running-process entry has both this pid and a process name equal to the
     * package name. A secondary process whose name adds a suffix to the package name therefore
     * gets false.
     */
    private boolean isMainProcess() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    private void acquireWakeLock() {
        // Both fields are reassigned on every init intent, so each call creates and acquires a
        // fresh lock.
        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // FULL_WAKE_LOCK keeps the CPU and screen on. It is held only while the session manager's
        // init runs, so init runs with the device awake.
        wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "my lock");
        wakeLock.acquire();
        ManagerHub.getInstance().getSessionManager().updateNetType(this);
        wakeLock.release();
    }
}
