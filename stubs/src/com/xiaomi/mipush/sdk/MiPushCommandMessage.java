package com.xiaomi.mipush.sdk;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Xiaomi MiPush (not served by any registry): the result of a push command
 * ("register", "set-alias", "subscribe-topic", ...) as handed to PushMessageReceiver. It only
 * holds the values it is given; toBundle/fromBundle carry it through an Intent.
 */
public class MiPushCommandMessage implements Serializable {
    public static final String KEY_COMMAND = "command";
    public static final String KEY_COMMAND_ARGUMENTS = "commandArguments";
    public static final String KEY_RESULT_CODE = "resultCode";
    public static final String KEY_REASON = "reason";

    private String command;
    private List<String> commandArguments;
    private long resultCode;
    private String reason;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public void setCommandArguments(List<String> commandArguments) {
        this.commandArguments = commandArguments;
    }

    /** 0 means the command succeeded. */
    public long getResultCode() {
        return resultCode;
    }

    public void setResultCode(long resultCode) {
        this.resultCode = resultCode;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_COMMAND, command);
        if (commandArguments != null) {
            bundle.putStringArrayList(KEY_COMMAND_ARGUMENTS, new ArrayList<String>(commandArguments));
        }
        bundle.putLong(KEY_RESULT_CODE, resultCode);
        bundle.putString(KEY_REASON, reason);
        return bundle;
    }

    public static MiPushCommandMessage fromBundle(Bundle bundle) {
        MiPushCommandMessage message = new MiPushCommandMessage();
        if (bundle == null) {
            return message;
        }
        message.command = bundle.getString(KEY_COMMAND);
        message.commandArguments = bundle.getStringArrayList(KEY_COMMAND_ARGUMENTS);
        message.resultCode = bundle.getLong(KEY_RESULT_CODE);
        message.reason = bundle.getString(KEY_REASON);
        return message;
    }

    @Override
    public String toString() {
        return "MiPushCommandMessage{command=" + command + ", resultCode=" + resultCode + ", reason=" + reason
                + ", commandArguments=" + commandArguments + "}";
    }
}
