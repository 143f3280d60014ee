package com.zalterix.antique.utils.voice;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.morlunk.jumble.IJumbleObserver;
import com.morlunk.jumble.IJumbleSession;
import com.morlunk.jumble.JumbleService;
import com.morlunk.jumble.model.Server;
import com.zalterix.antique.model.RBean;

/**
 * Push-to-talk voice chat of the team room and the play screen over the Mumble server the room
 * data names (RBean voice_ip, voice_port, voice_password, voice_roomid), joined under the
 * player's account so that a speaker's name matches the seat's "ui". One screen at a time is
 * served: the team room registers a VoiceCallback, the play screen attaches a ChatListener.
 */
public class VoiceManager implements IJumbleObserver {

    private static VoiceManager instance;

    private final JumbleService service = new JumbleService();
    private final VoiceClient voiceClient = new VoiceClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private VoiceCallback callback;
    private ChatListener chatListener;
    private RBean room;
    private boolean started = false;

    public static synchronized VoiceManager getInstance() {
        if (instance == null) {
            instance = new VoiceManager();
        }
        return instance;
    }

    private VoiceManager() {
        service.registerObserver(this);
    }

    /**
     * The team room gets the voice events from now on.
     */
    public void register(VoiceCallback callback) {
        this.callback = callback;
        this.chatListener = null;
    }

    /**
     * The play screen gets the voice events from now on.
     */
    public void attach(ChatListener listener) {
        this.chatListener = listener;
        this.callback = null;
    }

    public ChatListener getChatListener() {
        return chatListener;
    }

    /**
     * Joins the room's voice channel, unless it is already joined. A room without a voice server
     * is not joined.
     */
    public void joinRoom(RBean room) {
        if (room == null || TextUtils.isEmpty(room.getVoice_ip())) {
            return;
        }
        if (service.isConnected() && this.room != null && sameChannel(this.room, room)) {
            return;
        }
        if (service.isConnected()) {
            service.disconnect();
        }
        this.room = room;
        int port;
        try {
            port = Integer.parseInt(room.getVoice_port());
        } catch (NumberFormatException e) {
            port = 64738;
        }
        service.connect(new Server(room.getVoice_ip(), port, getAccount(), room.getVoice_password()),
                room.getVoice_roomid());
    }

    /**
     * Starts the voice once the channel is joined: the talk button is offered.
     */
    public void start() {
        started = service.isConnected();
        if (callback != null) {
            callback.setSpeakIconVisible(started);
        }
        if (chatListener != null) {
            chatListener.setChatButtonVisible(started);
        }
    }

    public boolean isEnabled() {
        return started && service.isConnected();
    }

    /**
     * The push-to-talk client, or null while no voice channel is joined.
     */
    public VoiceClient getVoiceClient() {
        return service.isConnected() ? voiceClient : null;
    }

    /**
     * Ends the voice chat of the current phase: talking stops and the channel is left.
     */
    public void stopChat() {
        voiceClient.stopTalk();
        service.disconnect();
        room = null;
    }

    /**
     * Leaves the channel and forgets the screen.
     */
    public void release() {
        stopChat();
        started = false;
        callback = null;
        chatListener = null;
    }

    @Override
    public void onConnected() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onConnected();
                }
                if (chatListener != null) {
                    start();
                }
            }
        });
    }

    @Override
    public void onDisconnected() {
        started = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.setSpeakIconVisible(false);
                }
                if (chatListener != null) {
                    chatListener.setChatButtonVisible(false);
                }
            }
        });
    }

    @Override
    public void onUserTalkStateUpdated(final String userName, final boolean talking) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSpeakerChanged(userName, talking);
                }
                if (chatListener != null) {
                    chatListener.showSpeaking(userName, talking);
                }
            }
        });
    }

    private String getAccount() {
        SharedPreferences prefs = null;
        if (callback != null) {
            prefs = callback.getPrefs();
        } else if (chatListener != null) {
            prefs = chatListener.getPreferences();
        }
        return prefs == null ? "" : prefs.getString("userNo", "");
    }

    private static boolean sameChannel(RBean a, RBean b) {
        return TextUtils.equals(a.getVoice_ip(), b.getVoice_ip())
                && TextUtils.equals(a.getVoice_port(), b.getVoice_port())
                && TextUtils.equals(a.getVoice_roomid(), b.getVoice_roomid());
    }

    /**
     * Push-to-talk on the joined channel.
     */
    public class VoiceClient {
        public void startTalk() {
            IJumbleSession session = service.getSession();
            if (session != null && !session.isTalking()) {
                session.setTalkingState(true);
            }
        }

        public void stopTalk() {
            IJumbleSession session = service.getSession();
            if (session != null && session.isTalking()) {
                session.setTalkingState(false);
            }
        }
    }
}
