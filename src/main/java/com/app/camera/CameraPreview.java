/*
 * Drives one Android camera preview into a SurfaceTexture tied to a caller-given GL texture name,
 * while also receiving each preview frame as NV21 bytes. startPreview must run first: it opens the
 * camera, registers this object as both texture listener and preview callback, and caches the
 * preview size and exposure range that onPreviewFrame and setExposure rely on. The frameAvailable
 * flag, raised by onFrameAvailable, is cleared by whichever of onPreviewFrame (in capture mode 0)
 * or updatePreviewTexture latches the texture first. Static members find the first front and back
 * camera indices once per process.
 */
package com.app.camera;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

public class CameraPreview implements SurfaceTexture.OnFrameAvailableListener,
		Camera.PreviewCallback {
	Camera camera;
	int cameraId;
	static int frontCameraId = -1;
	static int backCameraId = -1;
	static int cameraInitialized = 0;
	/**
	 * 1 while the texture holds an unlatched frame, reset to 0 once updateTexImage has run.
	 */
	int frameAvailable;
	Camera.Size previewSize;
	SurfaceTexture surfaceTexture;
	int captureMode;
	float exposureStep = 0;
	int minExposure;
	int maxExposure;
	int exposureIndex = 0;

	public CameraPreview() {
	}

	/**
	 * In capture mode 0 the texture is latched here, so the caller need not poll
	 * updatePreviewTexture.
	 */
	public void onPreviewFrame(byte[] data, Camera camera) {
		if (captureMode == 0) {
			if (frameAvailable > 0) {
				// Handle frame
				try {
					surfaceTexture.updateTexImage();
				} catch (Exception e) {
				}
				frameAvailable = 0;
			}
		}
		// Runs for every frame whatever the capture mode; previewSize must already be set by a
		// successful startPreview.
		a(cameraId, data, previewSize.width, previewSize.height);
	}

	/**
	 * Returns 1 when a pending frame was latched into the texture, else 0.
	 */
	public int updatePreviewTexture() {
		if (frameAvailable > 0) {
			// Handle frame
			try {
				surfaceTexture.updateTexImage();
			} catch (Exception e) {
			}
			frameAvailable = 0;
			return 1;
		}
		return 0;
	}

	public void onFrameAvailable(SurfaceTexture st) {
		frameAvailable = 1;
	}

	public int setExposure(double level) {
		int znew;
		// A level of 0 returns 0 and leaves the camera parameters untouched; otherwise the level
		// is turned into steps, truncated toward zero, and added to the current compensation, e.g.
		// current 2, step 0.5, level 0.7 gives 2 + 1 = 3, then clamped to the cached min and max.
		if (level == 0) {
			znew = 0;
		} else {
			znew = camera.getParameters().getExposureCompensation()
					+ (int) (level / exposureStep);
			if (znew > maxExposure)
				znew = maxExposure;
			if (znew < minExposure)
				znew = minExposure;
			Camera.Parameters params = camera.getParameters();
			params.setExposureCompensation(znew);
			camera.setParameters(params);
		}

		return znew;
	}

	public int startPreview(int cameraIndex, int frameWidth, int frameHeight,
			int frameRate, int textureName, int mode) {
		// An already open camera is reused, so cameraIndex is ignored until stopPreview releases
		// it.
		if (camera == null) {
			camera = Camera.open(cameraIndex);
			cameraId = cameraIndex;
		}

		if (camera == null) {
			return 0;
		}
		try {
			if (surfaceTexture == null) {
				surfaceTexture = new SurfaceTexture(textureName);
			}
			camera.setPreviewCallback(this);
			surfaceTexture.setOnFrameAvailableListener(this);
			camera.setPreviewTexture(surfaceTexture);
			Camera.Parameters params = camera.getParameters();
			params.setPreviewFormat(ImageFormat.NV21);
			// A zero width, height or frame rate keeps the camera's current setting.
			if (frameWidth != 0 && frameHeight != 0) {
				params.setPreviewSize(frameWidth, frameHeight);
			}
			if (frameRate != 0)
				params.setPreviewFrameRate(frameRate);
			camera.setParameters(params);
			camera.startPreview();
		} catch (Exception e) {
			return 0;
		}
		// Reads back the size in effect after setParameters, which onPreviewFrame reports.
		previewSize = camera.getParameters().getPreviewSize();
		captureMode = mode;
		exposureStep = camera.getParameters().getExposureCompensationStep();
		minExposure = camera.getParameters().getMinExposureCompensation();
		maxExposure = camera.getParameters().getMaxExposureCompensation();

		return 1;
	}

	public int stopPreview() {
		if (camera == null) {
			return 0;
		}
		camera.stopPreview();
		camera.release();
		// Nulling lets the next startPreview open a camera again; the SurfaceTexture is kept and
		// reused.
		camera = null;
		return 1;
	}

	public static final void detectCameras() {
		if (cameraInitialized == 0) {
			// Set before scanning so later calls skip the scan; an id stays -1 when no camera
			// faces that way.
			cameraInitialized=1;
            int nCameras = Camera.getNumberOfCameras();
            for(int i=0;i<nCameras;i++) {
                Camera.CameraInfo ci = new Camera.CameraInfo();
                Camera.getCameraInfo(i,ci);
                // The id checks keep only the first camera found for each facing.
                if (frontCameraId < 0 && ci.facing==Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    frontCameraId = i;
                }
                if (backCameraId < 0 && ci.facing==Camera.CameraInfo.CAMERA_FACING_BACK) {
                    backCameraId = i;
                }
            }
        }
	}

	public static final int getFrontCameraId() {
		detectCameras();
		return frontCameraId;
	}

	public static final int getBackCameraId() {
		detectCameras();
		return backCameraId;
	}
	
	public static native void a(int cameraId, byte[] data, int width, int height);

}
