/*
 * Static helpers for the legacy android.hardware.Camera. They read a camera's mounting angle,
 * rotate its preview to match the screen, and choose the focus mode, frame-rate range and preview
 * size in a Camera.Parameters object. The parameter helpers only modify the Parameters passed in;
 * the caller still has to apply them to the camera for them to take effect.
 */
package com.zalterix.antique.utils;

import android.app.Activity;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;

import java.util.List;

public class CameraUtils {
    /**
     * 摄像头跟踪的调试标识
     */
    private static final boolean DEBUG = false;
    /**
     * 该类的日志TAG
     */
    private static final String TAG = CameraUtils.class.getSimpleName();

    /**
     * 获取前置和后置摄像头在其所属屏幕中方向的角度
     * @param cameraId 设备摄像头的ID
     */
    public static int getCameraOrientation(final int cameraId){
        final Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);

        return info.orientation;
    }

    /**
     * 设置Activity的摄像头的显示方向来校正相机预览并作出正确的角度显示
     * <p>前置和后置摄像头的安装方向相对于设备的关联，根据设备的方向可以计算旋转位图的正确角度来获取摄像头的正确的显示角度</p>
     * <p>相机显示的方向不会影响原始照片数据或者视频录像中是哪一个方向</p>
     * @param activity 当前Activity
     * @param cameraId ID of an available camera device
     * @param camera Camera instance
     */
    public static void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera){
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

        Camera.getCameraInfo(cameraId, cameraInfo);
        // Screen rotation is mapped to degrees; an unexpected value leaves degrees at 0.
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();

        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        int result;
        // Front camera: add the rotation, then subtract from 360 to undo the preview mirroring;
        // for example, orientation 270 with screen 90 gives (270+90)%360=0, which stays 0.
        if(cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT){
            result = (cameraInfo.orientation + degrees) % 360;
            result = (360 - result) % 360;
        }else{
            // Back camera: subtract the rotation, adding 360 to keep the value non-negative;
            // orientation 90 with screen 270 gives (90-270+360)%360=180.
            result = (cameraInfo.orientation - degrees + 360) % 360;
        }

        camera.setDisplayOrientation(result);
    }

    public static void setContinuousFocus(Camera.Parameters parameters){
        // Leaves the focus mode unchanged when continuous video focus is not supported.
        if(parameters.getSupportedFocusModes().contains(
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }
    }
    public static void setPreviewFpsRange(Camera.Parameters parameters, float bestFps){
        List<int[]> fpsRanges = parameters.getSupportedPreviewFpsRange();

        // Starts from the first range, so the supported list must not be empty.
        int[] bestRange = fpsRanges.get(0);
        // Ranges are in thousandths of a frame per second, so 30 fps becomes 30000.
        int fpsWanted = (int)(bestFps * 1000);
        for(int i = 0; i < fpsRanges.size(); i++){
            int[] temp = fpsRanges.get(i);

            int d = Math.abs(temp[Camera.Parameters.PREVIEW_FPS_MAX_INDEX] - fpsWanted);
            int bestRangeDiff = Math.abs(bestRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX] - fpsWanted);

            // The closest maximum wins; on a tie the range with the higher minimum wins, so for
            // 30000, [30000,30000] beats [15000,30000].
            if(d < bestRangeDiff){
                bestRange = temp;
            }else if(d == bestRangeDiff){
                if(bestRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX] < temp[Camera.Parameters.PREVIEW_FPS_MIN_INDEX]) {
                    bestRange = temp;
                }
            }
        }

        parameters.setPreviewFpsRange(
                bestRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                bestRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
    }
    /**
     * Sets the exact requested size if it is supported, otherwise falls back to the preferred
     * video size; returns the size that was set, or {0,0} when neither applies and nothing was
     * set.
     */
    public static int[] chooseAndSetPreviewSize(Camera.Parameters parameters, int width, int height){
        // May be null, in which case only an exact match can be applied.
        Camera.Size videoSize = parameters.getPreferredPreviewSizeForVideo();

        if(videoSize != null){
            Log.e(TAG, "Camera preferred preview size for video is " +
                    videoSize.width + "x" + videoSize.height);
        }

        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();

        for(Camera.Size size : sizes){
            if(size.width == width && size.height == height ){
                parameters.setPreviewSize(width, height);
                return new int[] {width, height};
            }
        }

        Log.e(TAG, "Unable to set preview size to " + width + "x" + height);
        if(videoSize != null){
            parameters.setPreviewSize(videoSize.width, videoSize.height);

            return new int[] {videoSize.width, videoSize.height};
        }else{
            return new int[] {0 , 0};
        }
    }
}
