/*
 * Keeps one TCP connection to the server stored in shared preferences, logs in over it and routes
 * the server's replies into the app. A one-second Runnable posted on handler drives everything: it
 * counts ticks in heartbeatCount, asks for a reconnect on every second tick while not connected,
 * and sends a keep-alive once the limit is passed while connected. connect() opens the socket
 * through AsyncServer, attachSocket() splits incoming bytes into newline-separated JSON lines for
 * handleResponse() and RxBus, and send() writes outgoing frames. heartbeatCount and failCount are
 * shared by the tick loop, the socket callbacks and the replies; once either passes its limit,
 * finishActivities() stops the loop and shows the login screen.
 */
package com.zalterix.antique.service;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.AsyncSocket;
import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.DataEmitter;
import com.google.gson.Gson;
import com.zalterix.antique.bus.RxBus;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.model.AntiqueSocketPostInfoBean;
import com.zalterix.antique.model.ServerInfoBean;
import com.zalterix.antique.model.SocketClosureBean;
import com.zalterix.antique.model.TestBus;
import com.zalterix.antique.utils.ActivityCollector;
import com.zalterix.antique.utils.AppExceptions;
import com.zalterix.antique.view.AntiqueLoginActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Socket服务类
 * Socket连接 数据收发  及  登录认证 都在本类中.
 */
public class AntiqueSocketService extends Service implements Runnable {

    /**
     * Cleared by stop(); the object returned by getInstance() is held in InstanceHolder instead.
     */
    private static AntiqueSocketService instance = null;
    /**
     * Built with no Looper argument, so it is bound to the Looper of the constructing thread; the
     * tick Runnable, heartbeats, reconnects and the -1041 toast all go through it.
     */
    Handler handler;
    private MessageListener messageListener;
    private ConnectListener connectListener;
    private DisconnectListener disconnectListener;
    private String logTag = "log-" + this.getClass().getSimpleName();
    /**
     * Incoming text is split into messages on this value, which falls back to a plain newline when
     * the property is unset.
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator", "\n");
    private AsyncSocket socket = null;
    /**
     * Holds received bytes that are not yet parsed, including a partial JSON line put back after a
     * failed parse, so that line can be joined with the next chunk.
     */
    private ByteBufferList readBuffer = new ByteBufferList();

    /**
     * 心跳重连  设置
     */

    private static final int MSG_HEARTBEAT = 0;
    private static final int MSG_CONNECT = 1;
    /**
     * Period of the tick loop in run(), and the delay before its first run.
     */
    private final int RETRY_INTERVAL_MS = 1 * 1000;                       // 重连间隔时间
    private final int MAX_CONNECT_ATTEMPTS = 2;                            // 最大重连次数
    /**
     * While connected, a heartbeat goes out once heartbeatCount exceeds this, so about every 31
     * ticks (roughly 31 s) unless a reply resets the count sooner.
     */
    private final int HEARTBEAT_LIMIT = 30;                                // 心跳计数上限
    /**
     * Socket连接IP地址
     */
    private String host;                                                    // 服务器IP
    /**
     * Socket端口
     */
    private int port;                                                      //服务器端口号
    /**
     * Counts ticks and connect attempts; it is reset by finishActivities(), the heartbeat branch
     * of run(), replies -102, -209, -1041 and -1051, and socket close or end; a value above 4
     * stops reconnecting.
     */
    private int heartbeatCount = 0;                                        // 心跳连接计数
    /**
     * Within this class, set true only by a TYPE_CONNECT reply with order -8888, and set false by
     * any other TYPE_CONNECT reply or when the socket closes or ends.
     */
    public boolean connected = false;
    /**
     * When true, run() stops rescheduling itself; connect() clears it and restarts the loop.
     */
    private boolean stopped = false;                                           // Socket是否已停止

    // 用户登录信息
    private MiPushMessage pendingLogin;
    private String pendingToken;

    // 连接失败计数
    private int failCount = 0;

    /**
     * Loaded in onCreate, but an object whose onCreate has not run has no preferences yet, so
     * handleResponse() and connect() load them on demand.
     */
    public SharedPreferences preferences;

    /**
     * Subscription to logout events on RxBus, unsubscribed in onDestroy.
     */
    private rx.Subscription logoutSubscription;

    /**
     * Stores host and port, though connect() replaces both with the values from the currentServer
     * preference; otherwise it sets up the same handler and tick loop as the public constructor,
     * without the logout subscription.
     */
    private AntiqueSocketService(String host, int port) {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // 心跳消息
                    case MSG_HEARTBEAT:
                        sendHeartbeat();
                        break;
                    case MSG_CONNECT:
                        // Gives up and returns to login instead of retrying once either counter
                        // passes its limit.
                        if (heartbeatCount > 4 || failCount > 3) {
                            finishActivities();
                            return;
                        }
                        closeSocket();
                        try {
                            connect();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        this.host = host;
        this.port = port;
        handler.postDelayed(this, RETRY_INTERVAL_MS);
    }

    public AntiqueSocketService() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // 心跳消息
                    case MSG_HEARTBEAT:
                        sendHeartbeat();
                        break;

                    case MSG_CONNECT:
                        // These are the same limits connect() checks: more than 4 ticks or
                        // attempts without a reset, or more than 3 failures, ends the session.
                        if (heartbeatCount > 4 || failCount > 3) {
                            finishActivities();
                        } else {
                            closeSocket();
                            try {
                                connect();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // Starts the tick loop one interval after construction; each object, whether the system
        // creates it or InstanceHolder does, runs its own loop and holds its own logout
        // subscription.
        handler.postDelayed(this, RETRY_INTERVAL_MS);
        // Logout (own profile's left button, the settings' exit) returns to the login screen.
        logoutSubscription = RxBus.getInstance().observe(com.zalterix.antique.model.LogoutBean.class).subscribe(new rx.functions.Action1<com.zalterix.antique.model.LogoutBean>() {
            @Override
            public void call(com.zalterix.antique.model.LogoutBean bean) {
                finishActivities();
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = AntiqueApplication.getApp().getSharedPreferences("antiqueLocal",
                Context.MODE_MULTI_PROCESS);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        RxBus.getInstance().post(new TestBus("test_service_bus"));
        // START_REDELIVER_INTENT asks the system to recreate the service and redeliver the last
        // intent if the process is killed; the command itself only posts a TestBus event.
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        // Stopping first removes the tick Runnable and closes the socket; clearing all handler
        // messages afterwards drops any queued MSG_CONNECT, which would otherwise call connect(),
        // clear stopped and restart the loop.
        stop(true);
        handler.removeCallbacksAndMessages(null);
        if (logoutSubscription != null) {
            logoutSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void run() {

        // Example with no connection and no resets: tick 1 makes the count 1; tick 2 makes it 2
        // and queues MSG_CONNECT, whose connect() raises it to 3; tick 3 makes it 4, the handler
        // check passes, and connect() raises it to 5 and calls finishActivities().
        if (!stopped) {
            // Rescheduling comes first, so the loop keeps going whatever the branch below does.
            handler.postDelayed(this, RETRY_INTERVAL_MS);

            heartbeatCount++;

            if (connected) {
                if (heartbeatCount > HEARTBEAT_LIMIT) {
                    heartbeatCount = 0;
                    sendMessageWhat(MSG_HEARTBEAT);
                }
            } else {
                // Only even counts request a reconnect, so attempts are spaced about two seconds
                // apart.
                if ((heartbeatCount % 2) == 0) {
                    sendMessageWhat(MSG_CONNECT);
                }
            }
        }
    }

    private void sendMessageWhat(int what) {
        // Routing through handleMessage keeps heartbeats and reconnects on the handler's thread,
        // in tick order.
        Message msg = handler.obtainMessage();
        msg.what = what;
        handler.sendMessage(msg);
    }

    /**
     * 发送心跳
     */
    private void sendHeartbeat() {

        // 如果已经连接,发送正常心跳
        if (connected) {
            // 普通心跳 直接发送本地字符串
            send("#-8888#{\"o\":-8888}");
            return;
        }

        // 连接心跳
        send("#-8888#{\"o\":-8888,\"st\":\"TYPE_CONNECT\"}");
    }

    /**
     * 收件事件 处理
     *
     * @param bean 接收的响应信息
     */

    private void handleResponse(final AntiqueSocketGetInfoBean bean) {
        // Runs on the socket callback thread. Within this method only a TYPE_CONNECT reply changes
        // connected; every other reply is dispatched on its order code.
        if (bean.getSocketResponseType() != null && bean.getSocketResponseType().equals("TYPE_CONNECT")) {
            // bean代表的类型为TYPE_CONNECT 并且 order为 -8888

            if (bean.getOrder() == -8888) {
                // 服务器返回id  -8888表示连接状态.
                connected = true;

                final Gson gson = new Gson();
                final AntiqueSocketPostInfoBean bean1;

                if (preferences == null) {
                    preferences = AntiqueApplication.getApp().getSharedPreferences("antiqueLocal", Context.MODE_MULTI_PROCESS);
                }
                if ("none".equals(preferences.getString("userNo", "none"))) {
                }

                bean1 = new AntiqueSocketPostInfoBean();
                StringBuffer sb = new StringBuffer("#");
                Map<String, Object> loginMap = new HashMap<>();
                loginMap.put("ui", Integer.valueOf(preferences.getString("userNo", "0")));
                loginMap.put("ck", preferences.getString("cookie", "none"));
                loginMap.put("cip", preferences.getString("clientIP", "127.0.0.1"));
                // Frames are '#', the order, '#', then the JSON, as in #-105#{...}; send() passes
                // the frame through SocketClosureBean before writing it.
                sb.append(-105).append("#").append(gson.toJson(loginMap));
                send(sb.toString());

            } else {
                // 服务器返回TYPE_CONNECT但Order不为-8888的处理
                connected = false;
            }

        } else if (-9999 == bean.getOrder()) {

            // Echoes order -9999 back in the same frame format; attachSocket does not republish
            // these replies on RxBus.
            send("#-9999#{\"o\":-9999}");
            return;
        } else if (-1041 == bean.getOrder()) {
            heartbeatCount = 0;
            // 回调在Socket线程, Toast和跳转放到主线程
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(AntiqueApplication.getApp(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                    // 跳转登录
                    finishActivities();
                }
            });

        } else if (-102 == bean.getOrder()) {
            // -102 and -209 only reset heartbeatCount, which delays both the next heartbeat and
            // the limit check.
            heartbeatCount = 0;
            return;

        } else if (-209 == bean.getOrder()) {
            heartbeatCount = 0;
            return;

        } else if (-1051 == bean.getOrder()) {
            heartbeatCount = 0;
            // Credentials are sent only when login() has left a pending MiPushMessage; a -1051
            // without one just resets the count.
            if (null != pendingLogin) {
                final Gson gson = new Gson();
                if (preferences == null) {
                    preferences = AntiqueApplication.getApp().getSharedPreferences("antiqueLocal", Context.MODE_MULTI_PROCESS);
                }

                //登录认证
                StringBuffer sb = new StringBuffer("#");
                Map<String, Object> loginMap = new HashMap<>();
                loginMap.put("ui", Integer.valueOf(preferences.getString("userNo", "0")));
                loginMap.put("vf", preferences.getBoolean("videoFlag", true));
                loginMap.put("cf",preferences.getBoolean("chatFlag", true));
                // no is the "r" extra parsed as an int, and pw is the "p" extra as given.
                loginMap.put("no",Integer.valueOf(pendingLogin.getExtra().get("r")));
                loginMap.put("pw",pendingLogin.getExtra().get("p"));
                sb.append(-101).append("#").append(gson.toJson(loginMap));
                // Written through the singleton from getInstance(), so it uses that object's
                // socket.
                getInstance().send(sb.toString());

                // Cleared after one send, so a later -1051 does not repeat the login.
                pendingLogin = null;

                return;
            }
        }
    }

    /**
     * Built on first call through the holder class, which the JVM initialises once.
     */
    public static AntiqueSocketService getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 静态内部类(单例模式)
     */
    private static class InstanceHolder {
        private static final AntiqueSocketService instance = new AntiqueSocketService();
    }

    /**
     * Stores the push message for use when the -1051 reply arrives, then opens a new connection;
     * exceptions from connect() reach the caller.
     */
    public void login(MiPushMessage livLoginModel) throws Exception {

        this.pendingLogin = livLoginModel;
        connect();
    }

    /**
     * 连接方法供外部调用
     */
    public void connect() throws Exception {

        if (stopped) {
            // 放弃后重新登录: 重新开始心跳循环
            handler.postDelayed(this, RETRY_INTERVAL_MS);
        }
        stopped = false;

        // Any previous socket is closed before a new attempt.
        if (socket != null) {
            socket.close();
            socket = null;
        }
        // Each attempt counts against both limits; run() traces a worked sequence.
        heartbeatCount++;
        failCount++;

        if (heartbeatCount > 4 || failCount > 3) {
            finishActivities();
            return;
        }

        final Gson gson = new Gson();

        if (preferences == null) {
            preferences = AntiqueApplication.getApp().getSharedPreferences("antiqueLocal", Context.MODE_MULTI_PROCESS);
        }
        // currentServer holds a JSON ServerBean whose port is stored as a string and parsed here.
        ServerInfoBean.ServerBean serverBean = gson.fromJson(preferences.getString("currentServer", ""), ServerInfoBean.ServerBean.class);
        host = serverBean.getIp();
        port = Integer.valueOf(serverBean.getPort());
        try {
            // The connect callback runs on AsyncServer's thread, not on handler's thread.
            AsyncServer.getDefault()
                    .connectSocket(new InetSocketAddress(host, port),
                            new com.koushikdutta.async.callback.ConnectCallback() {
                                @Override
                                public void onConnectCompleted(Exception e, AsyncSocket webSocket) {
                                    // A failed connect only clears stopped, and the tick loop
                                    // retries on its next even tick.
                                    if (e != null) {
                                        stopped = false;
                                    } else {
                                        if (webSocket == null) {
                                            stopped = false;
                                            if (heartbeatCount > 4 || failCount > 3) {
                                                finishActivities();
                                                return;
                                            }
                                            closeSocket();
                                            try {
                                                connect();
                                            } catch (Exception e1) {
                                                e1.printStackTrace();
                                            }
                                        } else {
                                            // On success the socket is stored, the read, close and
                                            // end callbacks are wired, and the connect-type
                                            // heartbeat is sent because connected is still false;
                                            // connected turns true only when the TYPE_CONNECT
                                            // reply arrives.
                                            socket = webSocket;
                                            attachSocket(webSocket);
                                            sendHeartbeat();
                                        }
                                    }
                                }
                            });
        } catch (Exception e) {
            // If starting the connection throws at once, the session ends immediately.
            finishActivities();
            return;
        }
    }

    /**
     * Installs the read, close and end callbacks, all of which run on the socket thread.
     */
    public void attachSocket(AsyncSocket webSocket) {

        webSocket.setDataCallback(new com.koushikdutta.async.callback.DataCallback() {
            @Override
            public void onDataAvailable(DataEmitter p, ByteBufferList bb) {
                if (bb != null) {

                    // Any received data clears the failure count.
                    failCount = 0;
                    // 将新读取的bb添加到readBuffer中
                    readBuffer.add(bb);
                    // 将bb清空，供下一次读取
                    bb.recycle();
                    // While the emitter is paused, the bytes stay in readBuffer and are parsed on
                    // a later callback.
                    if (!p.isPaused()) {
                        // Reads out everything buffered, so readBuffer stays empty unless a
                        // partial line is put back below.
                        String s = readBuffer.readString(com.koushikdutta.async.util.Charsets.UTF_8);
                        if (!TextUtils.isEmpty(s)) {
                            // 根据换行符进行分割 收到的数据
                            String[] split = s.split(LINE_SEPARATOR);
                            List<String> messageArray = new ArrayList<>();
                            Collections.addAll(messageArray, split);

                            final Gson gson = new Gson();
                            // Each line is parsed on its own; a chunk holding one complete object
                            // and the start of another yields two lines, where the first is
                            // handled and the second fails to parse and is put back.
                            for (String message : messageArray) {
                                com.orhanobut.logger.Logger.d( "receive : " + message, new Object[0]);

                                AntiqueSocketGetInfoBean bean = null;
                                try {
                                    bean = gson.fromJson(message, AntiqueSocketGetInfoBean.class);
                                    if (bean != null) {
                                        // -8888 and -9999 are handled here and not republished;
                                        // every other parsed reply goes to RxBus before
                                        // handleResponse runs.
                                        if (bean.getOrder() != -8888 && bean.getOrder() != -9999) {
                                            RxBus.getInstance().post(bean);
                                        }


                                        handleResponse(bean);
                                        if (messageListener != null) {
                                            messageListener.onMessage(message);
                                        }
                                        //  数据处理完毕后清空 Buffer
                                        readBuffer.recycle();
                                    } else {
                                        // Gson returns null for an empty line, and such lines are
                                        // skipped.
                                        continue;
                                    }
                                } catch (Exception e) {

                                    // 括号数量不一致说明数据不完整,放回缓冲区等待后续数据
                                    int l = 0;
                                    int r = 0;
                                    // Exceptions from handleResponse or the listener also land
                                    // here. Counting braces separates an incomplete object from a
                                    // malformed one: {"o":1 has one { and no }, so it is put back,
                                    // while a balanced line that still fails is dropped.
                                    for (char c : message.toCharArray()) {
                                        if ('{' == c) {
                                            l++;
                                        }
                                        if ('}' == c) {
                                            r++;
                                        }
                                    }

                                    if (l != r) {
                                        // Re-encoded as UTF-8 so the next readString joins it with
                                        // the bytes that follow.
                                        ByteBuffer buff = ByteBuffer.wrap(message.getBytes(com.koushikdutta.async.util.Charsets.UTF_8));
                                        readBuffer.add(buff);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        // Close and end act the same way: they mark the connection down, reset the tick count,
        // count a failure, and notify the disconnect listener only when no exception is given;
        // reconnecting is left to the tick loop.
        webSocket.setClosedCallback(new com.koushikdutta.async.callback.CompletedCallback() {
            @Override
            public void onCompleted(Exception e) {
                connected = false;
                heartbeatCount = 0;

                failCount++;

                if (e == null) {
                    if (disconnectListener != null) {
                        disconnectListener.onDisconnected();
                    }
                }
            }
        });
        webSocket.setEndCallback(new com.koushikdutta.async.callback.CompletedCallback() {

            @Override
            public void onCompleted(Exception e) {
                connected = false;
                heartbeatCount = 0;

                failCount++;

                if (e == null) {
                    if (disconnectListener != null) {
                        disconnectListener.onDisconnected();
                    }

                }
            }
        });
    }

    public boolean send(String s) {
        return send(null, s);
    }

    /**
     * Returns false when the processed string is empty, when there is no socket or when UTF-8
     * encoding fails; otherwise it writes, even before login, and returns connected, so false can
     * also mean the bytes went out before the connection was confirmed.
     */
    public boolean send(Context context, String s) {
        s = SocketClosureBean.getInstance().setJsonStr(s);
        com.orhanobut.logger.Logger.d( " send", new Object[0]);
        // The field is read once, so a concurrent closeSocket() cannot null it between the check
        // and the write.
        AsyncSocket current = socket;
        if (TextUtils.isEmpty(s)) {
        } else if (current != null) {
            if (!connected) {
                if (context != null) {
                }
            }
            ByteBufferList newBuffer = new ByteBufferList();
            try {
                newBuffer.add(ByteBuffer.wrap(s.getBytes("UTF-8")));
                current.write(newBuffer);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return false;
            }
            return connected;
        }
        return false;
    }

    /**
     * Does nothing when no socket is open.
     */
    private void closeSocket() {
        if (null != socket) {
            socket.close();
            socket = null;
        }
    }

    /**
     * Removes only the tick Runnable, not queued MSG_HEARTBEAT or MSG_CONNECT messages; with
     * isStop true, run() does not reschedule until connect() is called again.
     */
    public void stop(boolean isStop) {
        if (null != handler) {
            handler.removeCallbacks(this);
        }
        closeSocket();
        instance = null;
        this.stopped = isStop;
    }

    /**
     * Resets both counters so a later login starts fresh, stops the loop, finishes every tracked
     * activity other than the login screen, and opens the login screen if it was not among them.
     */
    public void finishActivities() {
        heartbeatCount = 0;
        failCount = 0;
        stop(true);
        try {
            boolean loginShown = false;
            for (Activity activity : ActivityCollector.getActivities()) {
                // The comparison is by canonical class name, so subclasses of the login activity
                // are finished too.
                if (!activity.getClass().getCanonicalName().equals(AntiqueLoginActivity.class.getCanonicalName())) {
                    activity.finish();
                } else {
                    loginShown = true;
                }
            }
            if (!loginShown) {
                Intent intent = new Intent(AntiqueApplication.getApp(), AntiqueLoginActivity.class);
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AntiqueApplication.getApp().startActivity(intent);
            }
        } catch (AppExceptions.AppException e) {
            e.printStackTrace();
        }

    }

    /**
     * The listener receives each raw line after it parses to a non-null bean and after
     * handleResponse() has run, on the socket thread.
     */
    public void setMessageListener(MessageListener listener) {
        messageListener = listener;
    }

    public interface MessageListener {
        void onMessage(String message);
    }

    public void setConnectListener(ConnectListener listener) {
        connectListener = listener;
    }

    public interface ConnectListener {
        void onConnected();
    }

    /**
     * The close and end callbacks call this listener only when they complete without an exception.
     */
    public void setDisconnectListener(DisconnectListener listener) {
        disconnectListener = listener;
    }

    public interface DisconnectListener {
        void onDisconnected();
    }

}
