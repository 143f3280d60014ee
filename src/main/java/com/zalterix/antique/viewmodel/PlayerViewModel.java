/*
 * Drives the video player for a playback screen and for a dialog-hosted preview, and reports each
 * playback attempt to a stats service. One shared instance is bound either to a host presenter
 * through attach, whose texture view gets streaming options and five listeners, or to a dialog
 * builder through setup, whose view gets its own options and two listeners. Play and stop calls
 * set and clear the shared playing flag, which the error listener checks before scheduling a
 * reconnect on the main-thread handler 500 ms later. Buffering updates collect fps and bitrate
 * samples, which uploadPlayRecord joins, sends and clears. release or releaseHolder ends a session
 * and clears the shared instance.
 */
package com.zalterix.antique.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLNetworkManager;
import com.pili.pldroid.player.PlayerState;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.pili.pldroid.player.widget.PLVideoView;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.model.BaseBean;
import com.zalterix.antique.utils.ActivityCollector;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.NetworkPingDialog;

import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PlayerViewModel {
    private static final String TAG = "PlayDao";

    private PLVideoTextureView videoView;
    private PlayContract.Presenter host;
    /**
     * Last URL passed to either play method; every stats upload sends it with a fixed suffix
     * appended.
     */
    public String url = "";
    private Context context;

    /**
     * Value given to KEY_LIVE_STREAMING in applyPlayerOptions; the constructor sets it to
     * INITIAL_STATE, which is 1.
     */
    private int liveMode;
    /**
     * Also the message code for reconnect messages, so handleMessage only acts on messages sent by
     * scheduleReconnect.
     */
    private static final int INITIAL_STATE = 1;
    private String videoUrl = null;
    private String videoType;
    /**
     * Starts at -1 and releaseHolder sets it back to -1; otherwise it is only stored and read
     * through the getter and setter.
     */
    private int playStatus = -1;

    /**
     * True from a play call until a stop or release; the error listener and the handler reconnect
     * only while it is set, so clearing it makes any pending reconnect message do nothing.
     */
    private boolean playing = false;
    /**
     * One entry per buffering update, holding the player's fps as text; it grows until
     * uploadPlayRecord clears it along with bitrateSamples.
     */
    private List<String> fpsSamples = new ArrayList<>();
    private List<String> bitrateSamples = new ArrayList<>();
    /**
     * Accumulators for the comma-joined samples; both are reset to empty after each upload, so the
     * next join starts from nothing.
     */
    private String fpsString = "";
    private String bitrateString = "";
    /**
     * Counts reconnect attempts made while the network is down; it goes back to 0 only when a
     * reconnect actually reopens the stream.
     */
    private int retryCount = 0;
    /**
     * Wall-clock text in yyyy-MM-dd HH:mm:ss, set when playback starts and set again on every
     * player error.
     */
    private String startTime;
    private String endTime;
    private String userNo;
    private String playRecordId;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private volatile static PlayerViewModel instance;
    /**
     * Hosts handed to the DNS cache service when attach runs with video type "0".
     */
    private static final String[] dnsHosts = new String[]{
            "stream-cache.example"
    };

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int status) {
        playStatus = status;
    }

    private PlayerViewModel() {
        liveMode = INITIAL_STATE;
    }

    /**
     * The unsynchronized read handles the common case, and the second read inside the lock stops
     * two threads from each creating an instance. Because release and releaseHolder set instance
     * to null, a later call builds a fresh object whose fields are back at their defaults.
     */
    public static PlayerViewModel getInstance() {
        PlayerViewModel inst = instance;
        if (inst == null) {
            synchronized (PlayerViewModel.class) {
                inst = instance;
                if (inst == null) {
                    inst = new PlayerViewModel();
                    instance = inst;
                }
            }
        }
        return inst;
    }

    /**
     * Binds to the screen presenter. The video type is read from the host's preferences with "0"
     * as default, replacing any value from setup. The view must be taken from the play model
     * before bindListeners, which configures it and registers the listeners on it.
     */
    public void attach(PlayContract.Presenter activity) {
        host = activity;
        videoType = host.getActivity().mySharedPreferences.getString("videoType", "0");
        // 使用 DNS 缓存服务
        if ("0".equals(videoType)) {
            try {
                // Started only for type "0"; release stops it under the same check, so videoType
                // must not change between the two.
                PLNetworkManager.getInstance().startDnsCacheService(host.getContext(), dnsHosts);
            } catch (UnknownHostException e) {
                // A failure to start the DNS cache is only logged, and binding goes on.
                e.printStackTrace();
            }
        }
        host.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        host.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        videoView = host.getPlayModel().plVideoTextureView;
        bindListeners();
    }


    /**
     * Dialog path: stores the user number and type that stopInHolder's upload uses later. The
     * holder is bound only when ActivityCollector reports no current activity; otherwise it is
     * left untouched and context keeps its old value. The holder's context must be an Activity, or
     * the cast throws.
     */
    public void setup(NetworkPingDialog.NetworkPingDialogBuilder holder, String videoType, String userNo) {
        this.userNo = userNo;
        this.videoType = videoType;
        if (ActivityCollector.getCurrent() == null) {
            Activity activty = (Activity) holder.getContext();
            context = holder.getContext();
            activty.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            activty.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            bindHolder(holder);
        }
    }

    //准备播放器
    private void applyPlayerOptions() {
        AVOptions options = new AVOptions();
        options.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 10 * 1000); //连接超时时间，单位是 ms。
        options.setInteger(AVOptions.KEY_GET_AV_FRAME_TIMEOUT, 10 * 1000); //获取音视频帧超时时间，单位是 ms。
        // 128 * 256 = 32768 is passed as the probe size.
        options.setInteger(AVOptions.KEY_PROBESIZE, 128 * 256);
        // 1 unless liveMode changes, so the screen player is configured as a live stream.
        options.setInteger(AVOptions.KEY_LIVE_STREAMING, liveMode);
        options.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_SW_DECODE);
        // 0 for the screen player, while the dialog player uses 1; playUrl calls start right after
        // setting the path.
        options.setInteger(AVOptions.KEY_START_ON_PREPARED, 0);
        options.setInteger(AVOptions.KEY_CACHE_BUFFER_DURATION, 1000); //缓存大小，单位是 ms。
        options.setInteger(AVOptions.KEY_MAX_CACHE_BUFFER_DURATION, 2 * 1000); //最大缓存区大小
        // For type "1" the maximum buffer drops from 2000 ms to 1000 ms, the same as the cache
        // duration.
        if ("1".equals(videoType)) {
            options.setInteger(AVOptions.KEY_CACHE_BUFFER_DURATION, 1000); //缓存大小，单位是 ms。
            options.setInteger(AVOptions.KEY_MAX_CACHE_BUFFER_DURATION, 1000); //最大缓存区大小
        }
        videoView.setMirror(true);
        videoView.setAVOptions(options);
    }

    /**
     * Differs from the screen player's options in three values: a 1000 ms frame timeout instead of
     * 10000, live streaming 0, and start-on-prepared 1.
     */
    private void applyHolderOptions(NetworkPingDialog.NetworkPingDialogBuilder holderview) {
        AVOptions options = new AVOptions();
        options.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 10 * 1000); //连接超时时间，单位是 ms。
        options.setInteger(AVOptions.KEY_GET_AV_FRAME_TIMEOUT, 1 * 1000); //获取音视频帧超时时间，单位是 ms。
        options.setInteger(AVOptions.KEY_PROBESIZE, 128 * 256);
        options.setInteger(AVOptions.KEY_LIVE_STREAMING, 0);
        options.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_SW_DECODE);
        options.setInteger(AVOptions.KEY_START_ON_PREPARED, 1);
        options.setInteger(AVOptions.KEY_CACHE_BUFFER_DURATION, 1000); //缓存大小，单位是 ms。
        options.setInteger(AVOptions.KEY_MAX_CACHE_BUFFER_DURATION, 2 * 1000); //最大缓存区大小
        holderview.getVideoTextureView().setAVOptions(options);
    }

    /**
     * Only prepared and completion listeners are attached here, so errors and buffering on the
     * dialog view never schedule reconnects or collect samples.
     */
    private void bindHolder(NetworkPingDialog.NetworkPingDialogBuilder holderview) {
        applyHolderOptions(holderview);
        holderview.getVideoTextureView().setOnPreparedListener(preparedListener);
        holderview.getVideoTextureView().setOnCompletionListener(completionListener);
        holderview.getVideoTextureView().setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_PAVED_PARENT);
    }

    /**
     * Options are applied before the listeners are set; this is the only place the error, info and
     * buffering listeners are registered.
     */
    private void bindListeners() {
        applyPlayerOptions();
        videoView.setOnPreparedListener(preparedListener);
        videoView.setOnInfoListener(infoListener);
        videoView.setOnCompletionListener(completionListener);
        videoView.setOnErrorListener(errorListener);
        videoView.setOnBufferingUpdateListener(bufferingListener);
        videoView.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_PAVED_PARENT);
    }

    /**
     * Both queries report false until attach has supplied a view.
     */
    public boolean isVideoPlaying() {
        return videoView == null ? false : videoView.isPlaying();
    }

    public boolean isBuffering() {
        return videoView == null ? false : (videoView.getPlayerState() == PlayerState.BUFFERING);
    }

    /**
     * Sets playing before starting, so errors from this attempt can schedule a reconnect. attach
     * must have run first, because videoView is used without a null check. startTime is taken
     * after start returns.
     */
    public void playUrl(String url) {
        playing = true;
        this.url = url;
        if (host != null && host.getActivity() != null && host.getPlayModel() != null && host.getPlayModel().plVideoTextureView.getVisibility() != View.VISIBLE) {
            host.getPlayModel().plVideoTextureView.setVisibility(View.VISIBLE);
        }
        videoUrl = url;
        // Sends state 0 to the host before the new stream is opened.
        setHostState(0);
        videoView.setVideoPath(videoUrl);
        videoView.start();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        startTime = format.format(new Date());
    }

    //播放窗口的播放
    public void playInHolder(NetworkPingDialog.NetworkPingDialogBuilder holder, String url) {
        playing = true;
        this.url = url;
        holder.getVideoTextureView().setVisibility(View.VISIBLE);
        videoUrl = url;
        holder.getVideoTextureView().setVideoPath(videoUrl);
        holder.getVideoTextureView().start();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        startTime = format.format(new Date());
    }

    /**
     * The success report runs only while the player still reports playing and both sample lists
     * are non-empty, so it must come before pause and stopPlayback. State 2 goes to the host
     * first. Audio focus is released through host without a null check, so attach must have run.
     */
    public void stopPlayback2() {
        if (host != null && host.getActivity() != null && host.getPlayModel() != null && host.getPlayModel().plVideoTextureView.getVisibility() == View.VISIBLE) {
            host.getPlayModel().plVideoTextureView.setVisibility(View.INVISIBLE);
        }
        setHostState(2);
        playing = false;
        if (videoView != null && isVideoPlaying()) {
            if (fpsSamples.size() > 0 && bitrateSamples.size() > 0) {
                reportResult("1", "");
            }
            videoView.pause();
            videoView.stopPlayback();
        }
        host.getActivity().audio.abandonAudioFocus(null);
    }

    /**
     * Whether to upload depends on the screen player's state, not the dialog's, and the upload
     * uses the user number and context stored by setup. The dialog view is paused and stopped
     * whether or not an upload happened.
     */
    public void stopInHolder(NetworkPingDialog.NetworkPingDialogBuilder holder) {
        holder.getVideoTextureView().setVisibility(View.INVISIBLE);
        playing = false;
        if (videoView != null && isVideoPlaying()) {
            if (fpsSamples.size() > 0 && bitrateSamples.size() > 0) {
                uploadPlayRecord("1", "", userNo, context);
            }
        }
        holder.getVideoTextureView().pause();
        holder.getVideoTextureView().stopPlayback();
    }

    /**
     * The state is forwarded only while the host, its activity and context exist, the activity is
     * not finishing and a play model is present; otherwise the call is dropped.
     */
    private void setHostState(int state) {
        if (host != null && host.getActivity() != null && host.getContext() != null && !host.getActivity().isFinishing()) {
            if (host.getPlayModel() != null) {
                host.setStake(state);
            }
        }
    }


    /**
     * Ends the screen session: hides the view, clears playing so pending reconnect messages are
     * ignored, stops the player, stops the DNS cache for type "0", gives up audio focus and clears
     * the shared instance. The DNS stop uses host without a check, so for type "0" attach must
     * have run.
     */
    public void release() {
        if (host != null && host.getActivity() != null && host.getPlayModel() != null && host.getPlayModel().plVideoTextureView.getVisibility() == View.VISIBLE) {
            host.getPlayModel().plVideoTextureView.setVisibility(View.INVISIBLE);
        }
        playing = false;
        if (videoView != null) {
            videoView.pause();
            videoView.stopPlayback();
        }
        videoUrl = "";
        if ("0".equals(videoType)) {
            PLNetworkManager.getInstance().stopDnsCacheService(host.getContext());
        }
        if (host != null && host.getActivity() != null && host.getActivity().audio != null) {
            host.getActivity().audio.abandonAudioFocus(null);
        }
        context = null;
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Dialog counterpart of release; it also resets playStatus to -1, but does not touch the DNS
     * cache or audio focus.
     */
    public void releaseHolder(NetworkPingDialog.NetworkPingDialogBuilder holder) {
        if (null != holder) {
            holder.getVideoTextureView().setVisibility(View.INVISIBLE);
        }
        playing = false;
        if (null != holder) {
            holder.getVideoTextureView().pause();
            holder.getVideoTextureView().stopPlayback();
        }
        videoUrl = "";
        playStatus = -1;
        context = null;
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * 五个状态回调
     */

    private PLMediaPlayer.OnPreparedListener preparedListener = new PLMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(PLMediaPlayer plMediaPlayer) {
        }
    };

    private PLMediaPlayer.OnCompletionListener completionListener = new PLMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(PLMediaPlayer plMediaPlayer) {
        }
    };

    /**
     * Every error reports a failure whose reason is the error's name and restarts startTime, so
     * the next record is timed from the error. Connection timeout, stream disconnect, I/O, prepare
     * timeout, read-frame timeout, unknown and unlisted codes ask for a reconnect; I/O, both
     * timeouts of the prepare and read-frame kind, and unknown also send host state 1. Returning
     * true marks the error as handled.
     */
    private PLMediaPlayer.OnErrorListener errorListener = new PLMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(PLMediaPlayer mp, int errorCode) {
            boolean isNeedReconnect = false;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            startTime = format.format(new Date());
            switch (errorCode) {
                case PLMediaPlayer.ERROR_CODE_INVALID_URI:
                    reportResult("0", "ERROR_CODE_INVALID_URI");
                    break;
                case PLMediaPlayer.ERROR_CODE_404_NOT_FOUND:
                    reportResult("0", "ERROR_CODE_404_NOT_FOUND");
                    break;
                case PLMediaPlayer.ERROR_CODE_CONNECTION_REFUSED:
                    reportResult("0", "ERROR_CODE_CONNECTION_REFUSED");
                    break;
                case PLMediaPlayer.ERROR_CODE_CONNECTION_TIMEOUT:
                    reportResult("0", "ERROR_CODE_CONNECTION_TIMEOUT");
                    isNeedReconnect = true;
                    break;
                case PLMediaPlayer.ERROR_CODE_EMPTY_PLAYLIST:
                    reportResult("0", "ERROR_CODE_EMPTY_PLAYLIST");
                    break;
                case PLMediaPlayer.ERROR_CODE_STREAM_DISCONNECTED:
                    reportResult("0", "ERROR_CODE_STREAM_DISCONNECTED");
                    isNeedReconnect = true;
                    break;
                case PLMediaPlayer.ERROR_CODE_IO_ERROR:
                    reportResult("0", "ERROR_CODE_IO_ERROR");
                    setHostState(1);
                    isNeedReconnect = true;
                    break;
                case PLMediaPlayer.ERROR_CODE_UNAUTHORIZED:
                    reportResult("0", "ERROR_CODE_UNAUTHORIZED");
                    break;
                case PLMediaPlayer.ERROR_CODE_PREPARE_TIMEOUT:
                    reportResult("0", "ERROR_CODE_PREPARE_TIMEOUT");
                    setHostState(1);
                    isNeedReconnect = true;
                    break;
                case PLMediaPlayer.ERROR_CODE_READ_FRAME_TIMEOUT:
                    reportResult("0", "ERROR_CODE_READ_FRAME_TIMEOUT");
                    setHostState(1);
                    isNeedReconnect = true;
                    break;
                case PLMediaPlayer.MEDIA_ERROR_UNKNOWN:
                    reportResult("0", "MEDIA_ERROR_UNKNOWN");
                    setHostState(1);
                    isNeedReconnect = true;
                    break;
                default:
                    // Unlisted codes are reported with their number, so code -2 becomes "BEYOND
                    // THE SCOPE : -2".
                    reportResult("0", "BEYOND THE SCOPE : " + errorCode);
                    isNeedReconnect = true;
                    break;
            }
            // Once a stop or release has cleared playing, even a retryable code schedules nothing.
            if (isNeedReconnect && playing) {
                scheduleReconnect();
            }
            return true;
        }
    };

    /**
     * Only info code 3 is acted on, sending host state 0; every code, handled or not, returns
     * true.
     */
    private PLMediaPlayer.OnInfoListener infoListener = new PLMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(PLMediaPlayer mp, int what, int extra) {
            switch (what) {
                case 3:
                    setHostState(0);
                    break;
                default:
                    break;
            }
            return true;
        }
    };


    /**
     * Adds one fps sample and one bitrate sample, as text, on each buffering update.
     */
    private PLMediaPlayer.OnBufferingUpdateListener bufferingListener = new PLMediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(PLMediaPlayer plMediaPlayer, int i) {
            String fps = new String("" + plMediaPlayer.getVideoFps());
            String bitrate = new String("" + plMediaPlayer.getVideoBitrate());
            bitrateSamples.add(bitrate);
            fpsSamples.add(fps);
        }
    };

    /**
     * Runs on the main looper, so reconnects touch the view on the UI thread. With no network it
     * counts the attempt: retryCount goes to 1 and then 2, each time scheduling another message
     * 500 ms later, and at 3 it stops scheduling. With network it resets the counter and reopens
     * videoUrl, adding ?reconnect=1 for type "1".
     */
    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == INITIAL_STATE && playing) {
                if (!AntiqueTools.isNetworkConnected(host.getContext())) {
                    retryCount++;
                    if (retryCount < 3) {
                        scheduleReconnect();
                    }
                } else {
                    // A missing view or null URL ends the retry here without resetting the
                    // counter.
                    if (videoView == null || null == videoUrl) {
                        return;
                    }
                    retryCount = 0;
                    if ("1".equals(videoType)) {
                        videoView.setVideoPath(videoUrl + "?reconnect=1");
                        videoView.start();
                    } else {
                        videoView.setVideoPath(videoUrl);
                        videoView.start();
                    }

                }
            }
        }
    };

    /**
     * Removing all pending messages first collapses a burst of errors into one reconnect, 500 ms
     * after the latest error.
     */
    private void scheduleReconnect() {
        handler.removeCallbacksAndMessages(null);
        handler.sendMessageDelayed(handler.obtainMessage(INITIAL_STATE), 500);
    }

    public void setPlayRecordId(String playRecordId) {
        this.playRecordId = playRecordId;
    }

    /**
     * 上传播放录像
     *
     * @param result 结果 0失败 1成功
     * @param reason 针对错误上传的错误类型
     */
    private void reportResult(String result, String reason) {
        // Does nothing before attach, since videoView is still null; otherwise uses the user
        // number from host preferences, "none" if absent, and the host context.
        if (videoView != null && host.getActivity() != null && host.getContext() != null) {
            String userNo = host.getActivity().mySharedPreferences.getString("userNo", "none");
            uploadPlayRecord(result, reason, userNo, host.getContext());
        }
    }


    /**
     * Sends one stats record. Result "0" sends the reason with "fail_" prefixed, empty fps,
     * bitrate and end time, and throws the samples away; any other result joins the samples into
     * comma lists, so bitrate samples "800" and "760" become "800,760", and sends them with the
     * end time. Both branches clear the samples and joined strings, so each record only holds data
     * gathered since the previous upload. The request runs on the IO scheduler and results arrive
     * on the main thread.
     */
    public void uploadPlayRecord(String result, String reason, String userNo, Context context) {
        String phone = Build.MODEL;
        String android = Build.VERSION.RELEASE;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        endTime = format.format(new Date());
        if (result.equals("0")) {
            AntiqueApplication.getInstance(context).getServiceHelper()
                    .uploadStatsVideo(userNo, phone, android, "", "", startTime, "", playRecordId, "playAntique", "fail_" + reason, url + "AAAANNNN")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<BaseBean>() {
                        @Override
                        public void call(BaseBean baseBean) {
                            onSuccess(baseBean);
                        }

                        public void onSuccess(BaseBean baseBean) {

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            onError(throwable);
                        }

                        public void onError(Throwable throwable) {

                        }
                    });
            fpsSamples.clear();
            bitrateSamples.clear();
            bitrateString = "";
            fpsString = "";
        } else {
            for (int i = 0; i < bitrateSamples.size(); i++) {
                if (i != bitrateSamples.size() - 1) {
                    bitrateString += bitrateSamples.get(i) + ",";
                } else {
                    bitrateString += bitrateSamples.get(i);
                }

            }

            for (int i = 0; i < fpsSamples.size(); i++) {
                if (i != fpsSamples.size() - 1) {
                    fpsString += fpsSamples.get(i) + ",";
                } else {
                    fpsString += fpsSamples.get(i);
                }
            }
            // The success record takes its user number and context from host rather than from the
            // arguments, so host must be attached on this path.
            AntiqueApplication.getInstance(host.getContext())
                    .getServiceHelper()
                    .uploadStatsVideo(host.getActivity().mySharedPreferences.getString("userNo", "none"), phone, android, fpsString, bitrateString, startTime, endTime, playRecordId, "playAntique", "success", url + "AAAANNNN")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<BaseBean>() {
                        @Override
                        public void call(BaseBean baseBean) {
                            onSuccess(baseBean);
                        }

                        public void onSuccess(BaseBean baseBean) {

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            onError(throwable);
                        }

                        public void onError(Throwable throwable) {
                        }
                    });
            fpsSamples.clear();
            bitrateSamples.clear();
            bitrateString = "";
            fpsString = "";
        }
    }
}
