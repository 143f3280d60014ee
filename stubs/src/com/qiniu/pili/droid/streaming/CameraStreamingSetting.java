/*
 * Each setter stores its value and returns this for chaining. Only the camera id, facing,
 * face-beauty setting, video filter and built-in beauty flag can be read back.
 */
package com.qiniu.pili.droid.streaming;

/**
 * Stand-in for Qiniu PLDroid MediaStreaming (not served by any registry): camera settings, kept as given.
 */
public class CameraStreamingSetting {
    public enum CAMERA_FACING_ID { CAMERA_FACING_BACK, CAMERA_FACING_FRONT, CAMERA_FACING_3RD }

    public enum PREVIEW_SIZE_LEVEL { SMALL, MEDIUM, LARGE }

    public enum PREVIEW_SIZE_RATIO { RATIO_4_3, RATIO_16_9 }

    public enum VIDEO_FILTER_TYPE { VIDEO_FILTER_NONE, VIDEO_FILTER_BEAUTY }

    public static class FaceBeautySetting {
        public float beautyLevel;
        public float whiten;
        public float redden;

        public FaceBeautySetting(float beautyLevel, float whiten, float redden) {
            this.beautyLevel = beautyLevel;
            this.whiten = whiten;
            this.redden = redden;
        }
    }

    private int cameraId;
    private boolean continuousFocusModeEnabled;
    private boolean recordingHint;
    private CAMERA_FACING_ID cameraFacingId = CAMERA_FACING_ID.CAMERA_FACING_BACK;
    private int resetTouchFocusDelayInMs;
    private boolean frontCameraMirror;
    private PREVIEW_SIZE_LEVEL prvSizeLevel = PREVIEW_SIZE_LEVEL.MEDIUM;
    private PREVIEW_SIZE_RATIO prvSizeRatio = PREVIEW_SIZE_RATIO.RATIO_16_9;
    private boolean builtInFaceBeautyEnabled;
    private FaceBeautySetting faceBeautySetting;
    private VIDEO_FILTER_TYPE videoFilter = VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE;

    public CameraStreamingSetting setCameraId(int id) { cameraId = id; return this; }

    public CameraStreamingSetting setContinuousFocusModeEnabled(boolean enabled) { continuousFocusModeEnabled = enabled; return this; }

    public CameraStreamingSetting setRecordingHint(boolean hint) { recordingHint = hint; return this; }

    public CameraStreamingSetting setCameraFacingId(CAMERA_FACING_ID id) { cameraFacingId = id; return this; }

    public CameraStreamingSetting setResetTouchFocusDelayInMs(int delay) { resetTouchFocusDelayInMs = delay; return this; }

    public CameraStreamingSetting setFrontCameraMirror(boolean mirror) { frontCameraMirror = mirror; return this; }

    public CameraStreamingSetting setCameraPrvSizeLevel(PREVIEW_SIZE_LEVEL level) { prvSizeLevel = level; return this; }

    public CameraStreamingSetting setCameraPrvSizeRatio(PREVIEW_SIZE_RATIO ratio) { prvSizeRatio = ratio; return this; }

    public CameraStreamingSetting setBuiltInFaceBeautyEnabled(boolean enabled) { builtInFaceBeautyEnabled = enabled; return this; }

    public CameraStreamingSetting setFaceBeautySetting(FaceBeautySetting setting) { faceBeautySetting = setting; return this; }

    public CameraStreamingSetting setVideoFilter(VIDEO_FILTER_TYPE filter) { videoFilter = filter; return this; }

    public int getCameraId() { return cameraId; }

    public CAMERA_FACING_ID getCameraFacingId() { return cameraFacingId; }

    public FaceBeautySetting getFaceBeautySetting() { return faceBeautySetting; }

    public VIDEO_FILTER_TYPE getVideoFilter() { return videoFilter; }

    public boolean isBuiltInFaceBeautyEnabled() { return builtInFaceBeautyEnabled; }
}
