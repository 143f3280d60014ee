/*
 * Turns talk broadcasts into push-to-talk changes on the Jumble session of the service passed in
 * at construction. onReceive accepts only ACTION_TALK, reads EXTRA_STATUS as on, off or toggle,
 * and treats a missing status as toggle; any other action throws UnsupportedOperationException.
 */
package com.zalterix.antique.morlunk.service.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.morlunk.jumble.IJumbleService;
import com.morlunk.jumble.IJumbleSession;

/**
 * Receives talking intents
 */
public class TalkBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_TALK = "com.morlunk.mumbleclient.action.TALK";
    public static final String STATE_ON = "on";
    public static final String STATE_OFF = "off";
    public static final String STATE_TOGGLE = "toggle";
    public static final String EXTRA_STATUS = "status";

    private IJumbleService jumbleService;

    public TalkBroadcastReceiver(IJumbleService service) {
        jumbleService = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(ACTION_TALK.equals(intent.getAction())) {
            // Nothing happens while the service is disconnected, and a status string other than
            // the three known ones is ignored.
            if(jumbleService.isConnected()) {
                IJumbleSession session = jumbleService.getSession();
                String state = intent.getStringExtra(EXTRA_STATUS);
                if(state == null)
                    state = STATE_TOGGLE;
                if(STATE_ON.equals(state)) {
                    session.setTalkingState(true);
                } else if(STATE_OFF.equals(state)) {
                    session.setTalkingState(false);
                } else if(STATE_TOGGLE.equals(state)) {
                    // Toggle reads the current talking state and sets its opposite.
                    session.setTalkingState(!session.isTalking());
                }
            }
        } else {
            throw new UnsupportedOperationException();
        }
    }

}
