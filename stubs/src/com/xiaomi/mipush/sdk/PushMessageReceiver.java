package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Xiaomi MiPush (not served by any registry): the app's push receiver base. With no
 * push service on the device, whatever plays the push server delivers by broadcasting an explicit
 * Intent to the app's subclass (declared in the manifest):
 * <ul>
 * <li>ACTION_MESSAGE_ARRIVED + MiPushMessage.toBundle() extras: a notification message arrived
 * -> onNotificationMessageArrived;</li>
 * <li>ACTION_RECEIVE_MESSAGE + MiPushMessage.toBundle() extras: passThrough 1 ->
 * onReceivePassThroughMessage, otherwise the user tapped the notification ->
 * onNotificationMessageClicked;</li>
 * <li>ACTION_RECEIVE_MESSAGE + MiPushCommandMessage.toBundle() extras (key "command"): a command
 * result -> onReceiveRegisterResult (for "register") and onCommandResult.</li>
 * </ul>
 * The callbacks do nothing unless a subclass overrides them.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String ACTION_MESSAGE_ARRIVED = "com.xiaomi.mipush.MESSAGE_ARRIVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle extras = intent.getExtras();
        if (ACTION_MESSAGE_ARRIVED.equals(action)) {
            onNotificationMessageArrived(context, MiPushMessage.fromBundle(extras));
        } else if (ACTION_RECEIVE_MESSAGE.equals(action)) {
            if (extras != null && extras.containsKey(MiPushCommandMessage.KEY_COMMAND)) {
                MiPushCommandMessage commandMessage = MiPushCommandMessage.fromBundle(extras);
                if (MiPushClient.COMMAND_REGISTER.equals(commandMessage.getCommand())) {
                    onReceiveRegisterResult(context, commandMessage);
                }
                onCommandResult(context, commandMessage);
            } else {
                MiPushMessage message = MiPushMessage.fromBundle(extras);
                if (message.getPassThrough() == 1) {
                    onReceivePassThroughMessage(context, message);
                } else {
                    onNotificationMessageClicked(context, message);
                }
            }
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
