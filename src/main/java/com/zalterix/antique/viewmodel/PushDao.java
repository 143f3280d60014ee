/*
 * Runs one live-push session through the streaming SDK's MediaStreamingManager. It builds the
 * camera, microphone and profile settings, publishes to a URL, pauses and stops, and uploads
 * session statistics through the application's service helper. getInstance creates the one shared
 * object and release discards it. A session is set up either by bindHost, with the preview in the
 * presenter's view model, or by prepareStreaming, with the preview in a dialog; both replace
 * streamingManager and streamingProfile. The streaming flag means publishing is wanted and ready
 * means the manager can start, so SDK state callbacks, the main-looper messageHandler and the
 * delayed restartTask together decide when startStreaming actually runs.
 */
package com.zalterix.antique.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.FaceDetector;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.FrameCapturedCallback;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.MicrophoneStreamingSetting;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingPreviewCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.qiniu.pili.droid.streaming.SurfaceTextureCallback;
import com.qiniu.pili.droid.streaming.widget.AspectFrameLayout;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.model.BaseBean;
import com.zalterix.antique.utils.ActivityCollector;
import com.zalterix.antique.utils.NetworkPingDialog;
import com.zalterix.antique.utils.ui.RotateLayout;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

/**
 * Holds every piece of session state in instance fields, so all callers share whatever the last
 * bindHost or prepareStreaming set up, until release clears it.
 */
public class PushDao {
    private static final String TAG = "PushDao";

    /**
     * Presenter that supplies the activity, context, view model and the setReady, setStake and
     * showScore callbacks; bindHost must set it before any method that touches the views or
     * uploads a report.
     */
    private PlayContract.Presenter host;
    /**
     * Last URL given to startStream or startStreamingTo; both upload methods send it, and
     * reportSuccess refuses to report while it is still empty.
     */
    public String streamUrl = "";
    /**
     * 上报
     */
    public String startTime;
    /**
     * Formatted by reportSuccess when the success report is built, pairing with startTime set by
     * resetStatistics.
     */
    public String endTime;
    /**
     * Session identifier supplied through setPushId and sent with both success and failure
     * uploads.
     */
    public String pushId;
    /**
     * Created by resetStatistics and filled by the status callback only while both video and audio
     * fps are positive; reportSuccess joins it with commas.
     */
    public List<String> videoFpsList;
    public List<String> audioFpsList;
    public List<String> bitrateList;
    /**
     * 美颜
     */
    private boolean beautyEnabled = false;
    /**
     * Timestamp of the last audio buffer measured for the level display; 0 means no measurement
     * yet, so the next buffer is measured at once.
     */
    private long lastAudioSampleTime = 0L;
    /**
     * True once publishing has been requested; the READY, IOERROR and audio-failure callbacks
     * check it before they start or restart streaming, and stop paths clear it.
     */
    private boolean streaming = false;
    private MediaStreamingManager streamingManager;
    private StreamingProfile streamingProfile;
    private boolean videoEnabled = false;

    protected CameraStreamingSetting cameraSetting;

    /**
     * Set when the SDK reports READY or when startStream resumes the manager; pause, onPauseView,
     * release and a video stop clear it, which sends the next startStream down the resume branch.
     */
    protected boolean ready = false;

    protected MicrophoneStreamingSetting microphoneSetting;

    /**
     * Value sent to the manager when a MSG_ZOOM message is handled.
     */
    private int zoomValue = 0;


    private double audioLevelDb = 0;
    private int reserved1 = 0;


    private int reserved2 = 0;
    private int reserved3 = 0;

    private int[] frameSizes = new int[3];

    private String lastStatusCode = "-1";
    private String backgroundMusicName = "v3.mp3";
    private int videoMode = 0;
    private int lastValue = -1;

    private byte[] buffer = null;
    private int lastErrorIndex = -1;
    private boolean pendingFlag = false;

    private boolean focusIndicatorShown;
    /**
     * Highest zoom value the manager reports, read each time the state callback in initStreaming
     * sees READY.
     */
    private int maxZoom = 0;

    /**
     * 单例模式
     */
    private volatile static PushDao instance = null;

    /**
     * Lays the camera preview surface exactly over textureFrame. The margins are taken from screen
     * positions, and the top is made relative to the root view, because the layout params are
     * relative to the parent.
     */
    Runnable previewLayoutTask = new Runnable() {
        @Override
        public void run() {
            int[] p1 = new int[2];
            int[] p2 = new int[2];
            host.getPlayModel().textureFrame.getLocationOnScreen(p1);
            host.getPlayModel().getRoot().getLocationOnScreen(p2);
            com.orhanobut.logger.Logger.d("left : " + p1[0] + " , top :" + p1[1], new Object[0]);
            com.orhanobut.logger.Logger.d("left : " + p2[0] + " , top :" + p2[1], new Object[0]);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) host.getPlayModel().cameraPreviewSurfaceView.getLayoutParams();
            params.width = host.getPlayModel().textureFrame.getMeasuredWidth();
            params.height = host.getPlayModel().textureFrame.getMeasuredHeight();
            params.gravity = Gravity.TOP | Gravity.LEFT;
            // Example: textureFrame at screen (40, 300) with the root's top at 75 gives leftMargin
            // 40 and topMargin 225.
            params.leftMargin = p1[0];
            params.topMargin = p1[1] - p2[1];
            host.getPlayModel().cameraPreviewSurfaceView.setLayoutParams(params);
            host.getPlayModel().cameraPreviewSurfaceView.invalidate();
        }
    };

    /**
     * Lays the preview surface over cameraPreview, sized to it and placed at cameraPreviewLayout's
     * screen position; setOverlayVisible(false) posts it to undo previewLayoutTask.
     */
    Runnable faceLayoutTask = new Runnable() {
        @Override
        public void run() {
            int[] p1 = new int[2];
            host.getPlayModel().cameraPreviewLayout.getLocationOnScreen(p1);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) host.getPlayModel().cameraPreviewSurfaceView.getLayoutParams();
            params.width = host.getPlayModel().cameraPreview.getMeasuredWidth();
            params.height = host.getPlayModel().cameraPreview.getMeasuredHeight();
            params.gravity = Gravity.TOP | Gravity.LEFT;
            params.leftMargin = p1[0];
            params.topMargin = p1[1];
            host.getPlayModel().cameraPreviewSurfaceView.setLayoutParams(params);
            host.getPlayModel().cameraPreviewSurfaceView.invalidate();
        }
    };


    /**
     * 推流IO错误后延时重新开始推流
     */
    Handler handler = new Handler();
    /**
     * Posted on the handler created with this object, 3000 units after an IOERROR while streaming;
     * the STREAMING state removes it, and when it runs it queues MSG_START through scheduleStart.
     */
    Runnable restartTask = new Runnable() {
        @Override
        public void run() {
            scheduleStart();
        }
    };
    /**
     * Message codes for messageHandler: MSG_START and MSG_PAUSE also report a state to the host,
     * while MSG_STOP pauses without reporting one.
     */
    private static final int MSG_START = 0;
    private static final int MSG_PAUSE = 1;
    private static final int MSG_ZOOM = 2;
    private static final int MSG_STOP = 3;
    /**
     * Bound to the main looper, so the view visibility changes inside it run on the UI thread
     * whichever thread sent the message.
     */
    protected Handler messageHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Reports state 0 to the host and shows the preview, then calls startStreaming on
                // a new thread so the main thread does not wait on it.
                case MSG_START:
                    dispatchState(0);
                    if (videoEnabled) {
                        host.getPlayModel().cameraPreviewLayout.setVisibility(View.VISIBLE);
                        host.getPlayModel().cameraPreviewSurfaceView.setVisibility(View.VISIBLE);
                    }
                    new Thread(new Runnable() {
                        public void run() {
                            if (streamingManager != null) {
                                streamingManager.startStreaming();
                            }
                        }
                    }).start();
                    break;
                // Reports state 2, pauses the manager and hides the preview; stopStreamingWithCode
                // sends this for an empty code.
                case MSG_PAUSE:
                    dispatchState(2);
                    if (streamingManager != null) {
                        streamingManager.pause();
                        flushPending();
                    }
                    if (videoEnabled) {
                        host.getPlayModel().cameraPreviewLayout.setVisibility(View.INVISIBLE);
                        host.getPlayModel().cameraPreviewSurfaceView.setVisibility(View.INVISIBLE);
                    }
                    break;
                case MSG_ZOOM:
                    streamingManager.setZoomValue(zoomValue);
                    break;
                // Sent by stopStreamingWithCode for code "4011"; it pauses and hides the preview
                // like MSG_PAUSE but reports no state to the host.
                case MSG_STOP:
                    if (streamingManager != null) {
                        streamingManager.pause();
                        flushPending();
                    }
                    if (videoEnabled) {
                        host.getPlayModel().cameraPreviewLayout.setVisibility(View.INVISIBLE);
                        host.getPlayModel().cameraPreviewSurfaceView.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
        }
    };


    /**
     * Double-checked locking on the volatile instance, so concurrent first calls build a single
     * object; after release clears instance, the next call builds a new one.
     */
    public static PushDao getInstance() {
        if (null == instance)
            synchronized (PushDao.class) {
                if (null == instance)
                    instance = new PushDao();
            }
        return instance;
    }

    private PushDao() {
    }

    /**
     * 绑定
     */
    public void bindHost(PlayContract.Presenter host, Boolean isVideo) {
        this.host = host;

        // Read before initStreaming because initStreaming applies the face-beauty setting and
        // filter only when this flag is true.
        beautyEnabled = isBeautyEnabled();
        //屏幕保持常亮
        host.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //只是竖屏
        host.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        /**
         * 如果使用了以前的背景音乐
         */
        String music = host.getActivity().mySharedPreferences.getString("select_show_video", "none");
        // A stored choice replaces the default track name unless it is one of the two "none"
        // values.
        if (!"none".equals(music) && !"none.mp3".equals(music)) {
            backgroundMusicName = music;
        }
        // videoEnabled must be set before initStreaming, since the SDK callbacks registered there
        // branch on it.
        videoEnabled = isVideo;
        initStreaming(isVideo);
    }

    //连接前调用
    public void prepareStreaming(NetworkPingDialog.NetworkPingDialogBuilder networkPingDialog, Boolean isVideo, StreamStatusCallback streamStatusCallback) {

        // Falls back to the dialog's context as the activity when no current activity is recorded;
        // the cast assumes that context is an Activity.
        Activity activity = ActivityCollector.getCurrentActivity();
        if (activity == null) {
            activity = (Activity) networkPingDialog.getContext();
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        AspectFrameLayout afl = networkPingDialog.getPreviewLayout();
        GLSurfaceView glSurfaceView = networkPingDialog.getSurfaceView();

        // Builds a manager that draws its preview into the dialog's layout and GL surface,
        // replacing any manager created earlier.
        streamingManager = new MediaStreamingManager(networkPingDialog.getContext(), afl, glSurfaceView, AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC); // soft codec
        streamingProfile = new StreamingProfile();
        try {
            // Starts with an empty publish URL, and a rejected URL is ignored here;
            // startPublishing sets the real one before resuming.
            streamingProfile.setPublishUrl("");
        } catch (URISyntaxException e) {
        }
        streamingProfile.setVideoQuality(1)
                .setAudioQuality(20)
                .setEncodingSizeLevel(0)
                .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
                .setDnsManager(buildDnsManager())
                .setAdaptiveBitrateEnable(true)
                .setFpsControllerEnable(true)
                .setStreamStatusConfig(new StreamingProfile.StreamStatusConfig(1))
                .setEncodingOrientation(StreamingProfile.ENCODING_ORIENTATION.PORT)
                .setSendingBufferProfile(new StreamingProfile.SendingBufferProfile(0.2f, 0.8f, 3.0f, 20 * 1000));

        cameraSetting = new CameraStreamingSetting();
        cameraSetting.setCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT)
                .setContinuousFocusModeEnabled(true)    //在AutoLock模式时候是否需要开启连续对焦 默认不开启
                .setRecordingHint(false)
                .setCameraFacingId(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT)
                .setResetTouchFocusDelayInMs(3000)              // 设置对焦延时时间
                .setFrontCameraMirror(true)                     // 前置摄像头镜像开启
                .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9)
                .setBuiltInFaceBeautyEnabled(true); // Using sdk built in face beauty algorithm

        microphoneSetting = new MicrophoneStreamingSetting();  //设置麦克风
        microphoneSetting.setBluetoothSCOEnabled(true);         //是否使用蓝牙,默认false

        // When the manager reaches READY while streaming is already true, as startPublishing
        // leaves it, streaming starts on a new thread.
        streamingManager.setStreamingStateListener(new StreamingStateChangedListener() {
            public void onStateChanged(StreamingState state, Object extra) {
                switch (state) {
                    case READY:
                        if (streaming) {
                            new Thread(new Runnable() {
                                public void run() {
                                    streamingManager.startStreaming();
                                }
                            }).start();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        streamingManager.setStreamingSessionListener(new StreamingSessionListener() {
            // Takes the first listed size at least 480 high, skipping the 864x480 size on the two
            // device models in the check; with no list or no match it returns null.
            public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
                if (list != null) {
                    for (Camera.Size s : list) {
                        if ((Build.MODEL.equals("MI 5s") || Build.MODEL.equals("MI 5")) && s.width == 864 && s.height == 480) {
                            continue;
                        }

                        if (s.height >= 480) {
                            return s;
                        }
                    }
                }

                return null;
            }

            public int onPreviewFpsSelected(List<int[]> list) {
                return 0;
            }

            // On an audio recording failure during a stream, switches to video-only software
            // encoding and restarts streaming; returning true marks the failure as handled.
            public boolean onRecordAudioFailedHandled(int i) {
                if (streaming) {
                    streamingManager.updateEncodingType(AVCodecType.SW_VIDEO_CODEC);
                    streamingManager.startStreaming();
                }
                return true;
            }

            // Returns whether startStreaming succeeded when the SDK asks for a restart.
            public boolean onRestartStreamingHandled(int i) {
                return streamingManager.startStreaming();
            }
        });
        // The status callback passed in is attached here, so the dialog path uses the caller's
        // callback rather than the one initStreaming builds.
        pendingFlag = false;
        streamingManager.setStreamStatusCallback(streamStatusCallback);
        streamingManager.prepare(cameraSetting, microphoneSetting, streamingProfile);
    }

    /**
     * 开始推流
     */
    public void startPublishing(String rtmpAddress, Boolean isVideo, NetworkPingDialog.NetworkPingDialogBuilder networkPingDialog) {
        // Requires prepareStreaming to have run, since it uses the profile and manager built
        // there.
        try {
            networkPingDialog.getPreviewLayout().setVisibility(View.VISIBLE);
            networkPingDialog.getSurfaceView().setVisibility(View.VISIBLE);
            // If the URL is rejected, the exception skips the rest of the block, so streaming
            // stays false and the manager is not resumed.
            streamingProfile.setPublishUrl(rtmpAddress);
            streamingManager.setStreamingProfile(streamingProfile);
            // Set before resume so that the READY callback from prepareStreaming sees it and
            // starts streaming.
            streaming = true;
            streamingManager.resume();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing without a manager or while already streaming, so repeated calls cannot restart
     * a running stream.
     */
    private void startIfIdle(String url) {
        if (streamingManager == null || streaming) {
            return;
        }
        streaming = true;
        try {
            streamingProfile.setPublishUrl(url);
            streamingManager.setStreamingProfile(streamingProfile);
            streamingManager.resume();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears streaming before resuming, so the READY that follows brings up the preview without
     * publishing.
     */
    public void resume() {
        if (streamingManager != null) {
            streaming = false;
            streamingManager.resume();
        }
    }

    /**
     * Clearing ready makes the next startStream go through the resume branch.
     */
    public void pause() {
        ready = false;
        if (streamingManager != null) {
            streamingManager.pause();
        }
    }

    /**
     * Acts only when a stream was requested; the preview surface is brought to the front before
     * resuming so it shows above the other views.
     */
    public void onResumeView() {
        if (streamingManager == null || !streaming) {
            return;
        }
        if (videoEnabled) {
            host.getPlayModel().cameraPreviewSurfaceView.bringToFront();
        }
        streamingManager.resume();
    }

    /**
     * Drops queued start, pause, zoom and stop messages so none of them acts on a paused view,
     * then pauses the GL surface and the manager only if a stream was requested.
     */
    public void onPauseView() {
        ready = false;
        messageHandler.removeCallbacksAndMessages(null);
        if (streamingManager != null && streaming) {
            if (videoEnabled) {
                host.getPlayModel().cameraPreviewSurfaceView.onPause();
            }
            streamingManager.pause();
            flushPending();
        }
    }

    /**
     * Tears the session down: pending messages and the restart task go first so nothing restarts a
     * manager that is being destroyed.
     */
    public void release() {
        if (messageHandler != null || Looper.getMainLooper().getThread() == Thread.currentThread()) {
            messageHandler.removeCallbacksAndMessages(null);
        }

        handler.removeCallbacks(restartTask);
        ready = false;

        if (streamingManager != null) {
            flushPending();
            streamingManager.pause();
            // Exceptions from destroy are swallowed, and the finally block nulls the manager
            // whether or not destroy succeeded.
            try {
                streamingManager.destroy();
            } catch (Exception e) {
                e.fillInStackTrace();
            } finally {
                streamingManager = null;
            }
        }
        videoEnabled = false;
        streaming = false;
        // Clearing instance makes the next getInstance build a fresh object instead of reusing
        // this torn-down one.
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * True starts streaming to the URL carried in code; false stops, with code choosing how the
     * stop is handled.
     */
    public void toggleStreaming(boolean status, String code) {
        if (status) {
            startStreamingTo(code);
        } else {
            stopStreamingBy(code);
        }
    }

    /**
     * The audio level callback throttles on this value; setting it back to 0 makes the next buffer
     * be measured at once.
     */
    public long getLastAudioSampleTime() {
        return lastAudioSampleTime;
    }

    public void setLastAudioSampleTime(long time) {
        lastAudioSampleTime = time;
    }


    // set overlay visible
    public void setOverlayVisible(boolean show) {
        // Showing the overlay moves the camera preview over textureFrame, and hiding it moves the
        // preview back over cameraPreview, in video mode only; both layout tasks are posted so
        // they run after the views are measured.
        if (show) {
            if (host != null && host.getPlayModel() != null) {
                host.getPlayModel().playImgSpeechPreview.setVisibility(View.VISIBLE);
                if (videoEnabled) {
                    host.getPlayModel().cameraPreviewSurfaceView.post(previewLayoutTask);
                }
            }
        } else {
            if (host != null && host.getPlayModel() != null) {
                host.getPlayModel().playImgSpeechPreview.setVisibility(View.INVISIBLE);
                if (videoEnabled) {
                    host.getPlayModel().cameraPreviewSurfaceView.post(faceLayoutTask);
                }
            }
        }
    }

    // detect faces
    public void detectFaces() {
        // Grabs one frame and tells the host whether a face is in it; nothing happens without a
        // manager, and frames that arrive after streaming is cleared are ignored.
        if (streamingManager != null) {
            streamingManager.captureFrame(0, 0, new FrameCapturedCallback() {
                private Bitmap copy;

                @Override
                public void onFrameCaptured(Bitmap bmp) {
                    if (!streaming) {
                        return;
                    }
                    try {
                        if (bmp != null) {
                            // The Android FaceDetector only accepts RGB_565 bitmaps, so the frame
                            // is copied into that format first.
                            copy = bmp.copy(Bitmap.Config.RGB_565, true);
                            // The detector looks for at most one face, so the count below is
                            // either 0 or 1.
                            FaceDetector detector = new FaceDetector(copy.getWidth(), copy.getHeight(), 1);
                            FaceDetector.Face[] faces = new FaceDetector.Face[1];
                            int numberOfFaceDetected = detector.findFaces(copy, faces);
                            if (numberOfFaceDetected > 0) {
                                host.setReady(true);
                            } else {
                                host.setReady(false);
                            }
                        }
                    } catch (Exception ignored) {
                    } finally {
                        // The copy is recycled in finally, so its pixel memory is freed even when
                        // detection throws.
                        if (copy != null) {
                            copy.recycle();
                            copy = null;
                        }
                    }
                }
            });
        }
    }

    /**
     * Applies the same 0.5 strengths that initStreaming uses; it needs a manager from one of the
     * setup methods.
     */
    public void updateFaceBeauty() {
        streamingManager.updateFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(0.5f, 0.5f, 0.5f));
    }

    /**
     * Shows the preview in video mode and resumes the manager only when ready is false.
     */
    public void showAndResume() {
        if (videoEnabled) {
            host.getPlayModel().cameraPreviewLayout.setVisibility(View.VISIBLE);
            host.getPlayModel().cameraPreviewSurfaceView.setVisibility(View.VISIBLE);
        }
        if (!ready) {
            resume();
        }
    }

    /**
     * The URL is stored even when there is no manager, so a later report still carries it.
     */
    private void startStreamingTo(String url) {
        this.streamUrl = url;
        if (streamingManager == null) {
            return;
        }

        if (!streaming) {
            streaming = true;
            if (videoEnabled) {
                host.getPlayModel().cameraPreviewLayout.setVisibility(View.VISIBLE);
                host.getPlayModel().cameraPreviewSurfaceView.setVisibility(View.VISIBLE);
            }
            try {
                streamingProfile.setPublishUrl(url);
                streamingManager.setStreamingProfile(streamingProfile);
                streamingManager.resume();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
            // When already streaming, only state 2 is reported to the host and the URL is not
            // applied.
            dispatchState(2);

        }
    }

    /**
     * Video sessions go through stopStreamingWithCode; audio-only sessions stop at once and cancel
     * any pending IOERROR restart.
     */
    private void stopStreamingBy(String code) {
        if (videoEnabled) {
            stopStreamingWithCode(code);
        } else {
            streaming = false;
            handler.removeCallbacks(restartTask);
            if (streamingManager != null) {
                streamingManager.stopStreaming();
            }
        }
    }

    /**
     * Replaces any queued message with a single MSG_START 50 ms later, so repeated READY or
     * IOERROR events start streaming only once.
     */
    private void scheduleStart() {
        messageHandler.removeCallbacksAndMessages(null);
        messageHandler.sendMessageDelayed(messageHandler.obtainMessage(MSG_START), 50);
    }

    /**
     * If the manager is already ready, the new URL is applied and MSG_START is queued. Otherwise
     * the manager is resumed, and the READY callback in initStreaming then calls scheduleStart
     * because streaming is true.
     */
    public void startStream(String url) {
        this.streamUrl = url;
        if (streamingManager == null) {
            return;
        }
        try {
            if (ready) {
                streaming = true;
                streamingProfile.setPublishUrl(url);
                streamingManager.setStreamingProfile(streamingProfile);
                messageHandler.removeCallbacksAndMessages(null);
                messageHandler.sendMessageDelayed(messageHandler.obtainMessage(MSG_START), 50);
            } else {
                // ready is set here before READY arrives, so a second call before a pause takes
                // the quick branch above.
                ready = true;
                streaming = true;
                if (videoEnabled) {
                    host.getPlayModel().cameraPreviewLayout.setVisibility(View.VISIBLE);
                    host.getPlayModel().cameraPreviewSurfaceView.setVisibility(View.VISIBLE);
                }

                streamingProfile.setPublishUrl(url);
                streamingManager.setStreamingProfile(streamingProfile);
                streamingManager.resume();
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns at once when neither a stream nor a ready manager exists, so a repeated stop does
     * nothing.
     */
    private void stopStreamingWithCode(String code) {
        if (!(streaming || ready)) {
            return;
        }
        if (videoEnabled) {
            ready = false;
        }

        streaming = false;
        messageHandler.removeCallbacksAndMessages(null);

        // An empty code queues MSG_PAUSE and "4011" queues MSG_STOP; any other code only clears
        // the flags and the queued messages and leaves the manager running.
        if ("".equals(code)) {
            messageHandler.obtainMessage(MSG_PAUSE).sendToTarget();
        } else if ("4011".equals(code)) {
            messageHandler.obtainMessage(MSG_STOP).sendToTarget();
        }
    }

    /**
     * Stores the track name and resets the video filter to none; it does nothing before a manager
     * exists.
     */
    public void setBackgroundMusic(String music) {
        if (streamingManager == null) {
            return;
        }
        streamingManager.setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE);
        this.backgroundMusicName = music;
    }

    /**
     * The flag is set even when no layout is given; with a layout, the manager needs to exist
     * already.
     */
    public void setFocusIndicator(RotateLayout focusIndicatorRotateLayout) {
        this.focusIndicatorShown = true;
        if (focusIndicatorRotateLayout != null) {
            streamingManager.setFocusAreaIndicator(focusIndicatorRotateLayout,
                    focusIndicatorRotateLayout.findViewById(R.id.focus_indicator));
        }
    }

    /**
     * Builds the host-bound manager and all its callbacks; called by bindHost after host,
     * beautyEnabled and videoEnabled are set.
     */
    private void initStreaming(Boolean isVideo) {

        if (isVideo) {
            // Makes the preview surface translucent and places it above the window's other
            // surfaces, so it can sit over the layout that previewLayoutTask and faceLayoutTask
            // align it to.
            host.getPlayModel().cameraPreviewSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
            host.getPlayModel().cameraPreviewSurfaceView.setZOrderOnTop(true);
            host.getPlayModel().cameraPreviewSurfaceView.setZOrderMediaOverlay(true);
            streamingManager = new MediaStreamingManager(host.getContext().getApplicationContext(), host.getPlayModel().cameraPreviewSurfaceView, AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC); // soft codec
        } else {
            // Audio-only sessions get a manager with no preview view and a software audio codec.
            streamingManager = new MediaStreamingManager(host.getContext(), AVCodecType.SW_AUDIO_CODEC); // soft codec
        }
        streamingProfile = new StreamingProfile();
        try {
            // Publish URL starts empty and a rejected URL is ignored; startStream or
            // startStreamingTo sets the real one.
            streamingProfile.setPublishUrl("");
        } catch (URISyntaxException e) {
        }
        streamingProfile.setVideoQuality(1)
                .setAudioQuality(20)
                .setEncodingSizeLevel(0)
                .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
                .setDnsManager(buildDnsManager())
                .setAdaptiveBitrateEnable(true)
                .setFpsControllerEnable(true)
                .setStreamStatusConfig(new StreamingProfile.StreamStatusConfig(1))
                .setEncodingOrientation(StreamingProfile.ENCODING_ORIENTATION.PORT)
                .setSendingBufferProfile(new StreamingProfile.SendingBufferProfile(0.2f, 0.8f, 3.0f, 20 * 1000));

        cameraSetting = new CameraStreamingSetting();
        cameraSetting.setCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT)
                .setContinuousFocusModeEnabled(true)    //在AutoLock模式时候是否需要开启连续对焦 默认不开启
                .setRecordingHint(false)
                .setCameraFacingId(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT)
                .setResetTouchFocusDelayInMs(3000)
                .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9)
                .setBuiltInFaceBeautyEnabled(true); // Using sdk built in face beauty algorithm

        microphoneSetting = new MicrophoneStreamingSetting();  //设置麦克风
        microphoneSetting.setBluetoothSCOEnabled(true);         //是否使用蓝牙,默认false

        // Beauty settings are applied only when the stored preference was true at bindHost time.
        if (beautyEnabled) {
            cameraSetting.setFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(0.5f, 0.5f, 0.5f)) //美颜参数
                    .setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY); // 滤镜类型
        }


        streamingManager.setStreamingStateListener(new StreamingStateChangedListener() {
            public void onStateChanged(StreamingState state, Object extra) {
                switch (state) {
                    // READY records the zoom limit and marks the manager ready, then queues a
                    // start if a stream was requested before it became ready.
                    case READY:
                        maxZoom = streamingManager.getMaxZoom();
                        ready = true;
                        if (streaming) {
                            scheduleStart();
                        }
                        break;
                    // A successful stream cancels any restart queued by an earlier IOERROR.
                    case STREAMING:
                        handler.removeCallbacks(restartTask);
                        break;
                    // An IO error during a requested stream queues a retry after 3000; each retry
                    // goes through scheduleStart.
                    case IOERROR:
                        if (streaming) {
                            handler.postDelayed(restartTask, 3000);
                        }
                        break;
                    // Camera and audio recording failures are only reported; streaming state is
                    // left unchanged here.
                    case AUDIO_RECORDING_FAIL:
                        reportFailure("AUDIO_RECORDING_FAIL");
                        break;
                    case OPEN_CAMERA_FAIL:
                        reportFailure("OPEN_CAMERA_FAIL");
                        break;
                    default:
                        break;
                }
            }
        });
        streamingManager.prepare(cameraSetting, microphoneSetting, streamingProfile);

        streamingManager.setStreamingPreviewCallback(new StreamingPreviewCallback() {
            @Override
            public boolean onPreviewFrame(byte[] bytes, int width, int height, int rotationDegree, int fmt, long tsInNanoTime) {
                return true;
            }
        });

        streamingManager.setStreamingSessionListener(new StreamingSessionListener() {
            @Override
            public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
                // Takes the first listed size at least 480 high, skipping the 864x480 size on the
                // two device models in the check; null when none fits.
                if (list != null) {
                    for (Camera.Size s : list) {
                        if ((Build.MODEL.equals("MI 5s") || Build.MODEL.equals("MI 5")) && s.width == 864 && s.height == 480) {
                            continue;
                        }

                        if (s.height >= 480) {
                            return s;
                        }
                    }
                }

                return null;
            }

            @Override
            public int onPreviewFpsSelected(List<int[]> list) {
                return -1;
            }

            @Override
            public boolean onRecordAudioFailedHandled(int err) {
                // On an audio recording failure during a stream, video sessions switch to hardware
                // audio encoding before the restart; returning true marks it handled.
                if (streaming) {
                    if (videoEnabled) {
                        streamingManager.updateEncodingType(AVCodecType.SW_VIDEO_WITH_HW_AUDIO_CODEC);
                    }

                    streamingManager.startStreaming();
                }
                return true;
            }

            @Override
            public boolean onRestartStreamingHandled(int err) {

                // Returns whether startStreaming succeeded when the SDK asks for a restart.
                return streamingManager.startStreaming();

            }
        });

        // Each status update either records statistics or uploads a failure; it saves the current
        // time under the local preference key whenever the stream carries data.
        streamingManager.setStreamStatusCallback(new StreamStatusCallback() {
            @Override
            public void notifyStreamStatusChanged(final StreamingProfile.StreamStatus streamStatus) {
                SharedPreferences sharedPreferences = AntiqueApplication.getApp().getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Video sessions need both fps values positive to record a sample; if only one is
                // zero, nothing is recorded and nothing is reported. The lists must exist, so
                // resetStatistics has to run before the first status arrives.
                if (isVideo) {
                    if (streamStatus.audioFps > 0 && streamStatus.videoFps > 0) {
                        String audioFps = String.valueOf(streamStatus.audioFps);
                        String videoFps = String.valueOf(streamStatus.videoFps);
                        String totalBit = String.valueOf(streamStatus.totalAVBitrate);
                        audioFpsList.add(audioFps);
                        videoFpsList.add(videoFps);
                        bitrateList.add(totalBit);
                        editor.putLong("videoConSueess", new Date().getTime());
                        editor.commit();
                    } else if (streamStatus.audioFps <= 0 && streamStatus.videoFps <= 0) {
                        reportFailure("VideoAndAudioFps<0");
                    }
                } else {
                    // Audio-only sessions judge only the audio fps, and no fps or bitrate lists
                    // are filled.
                    if (streamStatus.audioFps > 0) {
                        editor.putLong("videoConSueess", new Date().getTime());
                        editor.commit();
                    } else if (streamStatus.audioFps <= 0) {
                        reportFailure("AudioFps<0");
                    }
                }
            }
        });

        // Computes a rough sound level for the host at most once per 1000 timestamp units, and
        // only while the level view is visible.
        streamingManager.setAudioSourceCallback(new AudioSourceCallback() {
            @Override
            public void onAudioSourceAvailable(ByteBuffer byteBuffer, int size, long timeStamp, boolean isEof) {
                if (host.getActivity() == null || host.getPlayModel() == null || host.getPlayModel().playSoundDb.getVisibility() != View.VISIBLE) {
                    return;
                }
                // The first buffer after a reset is measured at once; later buffers are measured
                // only when the gap from the last measured one reaches 1000.
                if (lastAudioSampleTime == 0) {
                    lastAudioSampleTime = timeStamp;
                    double dSumValue = 0;
                    byte[] audioData = new byte[size];
                    byteBuffer.get(audioData);

                    // Reads 16-bit little-endian samples, two bytes at a time, and adds up their
                    // magnitudes.
                    for (int i = 0; i < size; i = i + 2) {
                        // two bytes per sample
                        int iTemp = (0x000000FF & ((int) audioData[i])
                                | (0x000000FF & ((int) audioData[i + 1])) << 8);
                        // Values from 0x8000 up are negative samples; 0xFFFF minus the value gives
                        // their size, so 0x8000 becomes 32767 and 0xFFFF, which is -1, becomes 0.
                        if (iTemp >= 0x8000) iTemp = 0xFFFF - iTemp;
                        dSumValue += Math.abs(iTemp);
                    }
                    // Example: 4 bytes holding two samples of magnitude 1000 give a sum of 2000;
                    // 2000 / 4 / 2 = 250, plus 1 is 251, and 10 × log10(251) ≈ 24.0. The +1 keeps
                    // silence at 0 rather than negative infinity.
                    double db = Math.log10(dSumValue / size / 2 + 1) * 10;
                    host.showScore(db);
                } else if (timeStamp - lastAudioSampleTime >= 1000) {
                    lastAudioSampleTime = timeStamp;
                    double dSumValue = 0;

                    byte[] audioData = new byte[size];
                    byteBuffer.get(audioData);

                    for (int i = 0; i < size; i = i + 2) {
                        // two bytes per sample
                        int iTemp = (0x000000FF & ((int) audioData[i])
                                | (0x000000FF & ((int) audioData[i + 1])) << 8);
                        if (iTemp >= 0x8000) iTemp = 0xFFFF - iTemp;
                        dSumValue += Math.abs(iTemp);
                    }
                    double db = Math.log10(dSumValue / size / 2 + 1) * 10;
                    host.showScore(db);
                }
            }
        });

        // Video sessions register a texture callback whose only effect is in onDrawFrame;
        // audio-only sessions reset pendingFlag instead.
        if (isVideo) {
            streamingManager.setSurfaceTextureCallback(new SurfaceTextureCallback() {
                @Override
                public void onSurfaceCreated() {
                }

                @Override
                public void onSurfaceChanged(int i, int i1) {
                }

                @Override
                public void onSurfaceDestroyed() {
                }

                @Override
                public int onDrawFrame(int texId, int texWidth, int texHeight, float[] transformMatrix) {
                    // Returns the camera texture unchanged, so frames are encoded without added
                    // processing.
                    return texId;
                }
            });
        } else {
            pendingFlag = false;
        }
    }

    /**
     * Restarts by pausing and then resuming the manager; nothing happens when there is no manager.
     */
    private void restartStreaming() {
        if (streamingManager != null) {
            streamingManager.pause();
            streamingManager.resume();
        }
    }

    /**
     * Called after every pause of the manager; it takes no action whatever pendingFlag holds.
     */
    public void flushPending() {
        if (pendingFlag) {
        }
    }

    /**
     * Builds the DNS manager for the profile from three resolvers, in order: the HTTP DNS
     * resolver, the system resolver and a UDP resolver at a fixed server.
     */
    private static DnsManager buildDnsManager() {
        com.qiniu.android.dns.http.DnspodFree local = new com.qiniu.android.dns.http.DnspodFree();

        IResolver system = com.qiniu.android.dns.local.AndroidDnsServer.defaultResolver();
        com.qiniu.android.dns.local.Resolver udpDns = null;
        try {
            // If the fixed address cannot be parsed, the exception is printed and udpDns stays
            // null in the array below.
            udpDns = new com.qiniu.android.dns.local.Resolver(InetAddress.getByName("119.29.29.29"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new DnsManager(NetworkInfo.normal, new IResolver[]{local, system, udpDns});
    }

    /**
     * Reads the beauty preference from the host activity; false when the key is absent.
     */
    private boolean isBeautyEnabled() {
        return host.getActivity().mySharedPreferences.getBoolean("isCanUseBeauty", false);
    }


    /**
     * Passes a session state code to the host: 0 after MSG_START, and 2 for a pause or a repeated
     * start request.
     */
    private void dispatchState(int state) {
        host.setStake(state);
    }


    /**
     * Starts a new reporting window with a timestamp and empty lists; must run before status
     * updates for a video session arrive.
     */
    public void resetStatistics() {
        /**
         * 重置上报
         */
        startTime = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").format(new Date());
        audioFpsList = new ArrayList<String>();
        videoFpsList = new ArrayList<>();
        bitrateList = new ArrayList<>();
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    /**
     * Uploads the collected statistics as a success. It first checks that all three lists and the
     * URL are non-empty, and the first gap found is uploaded as a failure stage instead.
     */
    public void reportSuccess(String connect) {
        /**
         * 上报成功
         */
        endTime = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").format(new Date());
        String audioFpsString = new String();
        String videoFpsString = new String();
        String bitrateString = new String();
        if (audioFpsList.size() == 0) {

            reportFailure("AudioFpsError");
            return;
        }
        if (videoFpsList.size() == 0) {

            reportFailure("VideoFpsError");
            return;
        }
        if (bitrateList.size() == 0) {

            reportFailure("TotalBitError");
            return;
        }

        // Needs resetStatistics to have run, since an earlier check dereferences the lists.
        if (streamUrl.equals("")) {

            reportFailure("UrlIsNull");
            return;
        }
        // Joins each list with commas and no trailing comma, for example ["25", "24"] becomes
        // "25,24".
        for (int i = 0; i < audioFpsList.size(); i++) {
            if (i != audioFpsList.size() - 1) {
                audioFpsString = audioFpsString + audioFpsList.get(i) + ",";
            } else {
                audioFpsString = audioFpsString + audioFpsList.get(i);
            }
        }
        for (int i = 0; i < videoFpsList.size(); i++) {
            if (i != videoFpsList.size() - 1) {
                videoFpsString = videoFpsString + videoFpsList.get(i) + ",";
            } else {
                videoFpsString = videoFpsString + videoFpsList.get(i);
            }
        }
        for (int i = 0; i < bitrateList.size(); i++) {
            if (i != bitrateList.size() - 1) {
                bitrateString = bitrateString + bitrateList.get(i) + ",";
            } else {
                bitrateString = bitrateString + bitrateList.get(i);
            }
        }


        String phoneModel = Build.MODEL;
        String phoneSystem = Build.VERSION.RELEASE;
        // Sends the stored user number, device model, OS release and joined lists with status
        // "success"; the request runs on the IO scheduler and both its result and any error are
        // ignored.
        AntiqueApplication.getInstance(host.getContext()).getServiceHelper().uploadStats(host.getActivity().mySharedPreferences.getString("userNo", "none"), phoneModel, phoneSystem, audioFpsString, videoFpsString, bitrateString, startTime, endTime, pushId, "pushAntique", "success", streamUrl + "AAAANNNN")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean value) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Uploads a failure whose status is "fail_" plus the stage, for example "fail_AudioFps<0",
     * with the current time as its start and empty statistics.
     */
    public void reportFailure(String stage) {
        /**
         * 上报失败
         */
        String codeTime = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").format(new Date());
        String phoneModel = Build.MODEL;
        String phoneSystem = Build.VERSION.RELEASE;


        // Returns without uploading when no host or context is bound, so SDK callbacks that fire
        // after teardown send nothing.
        if (host == null || host.getContext() == null) {
            return;
        } else {
            // Uses the same upload call as reportSuccess; the result and any error are ignored.
            AntiqueApplication.getInstance(host.getContext()).getServiceHelper().uploadStats(host.getActivity().mySharedPreferences.getString("userNo", "none"), phoneModel, phoneSystem, "", "", "", codeTime, "", pushId, "pushAntique", "fail_" + stage, streamUrl + "AAAANNNN")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<BaseBean>() {
                        @Override
                        public void call(BaseBean value) {

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        }
    }

}
