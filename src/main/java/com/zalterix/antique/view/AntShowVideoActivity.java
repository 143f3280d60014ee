/*
 * Shows a camera preview through a GLSurfaceView: the camera fills cameraFrame with NV21 frames
 * and feeds a SurfaceTexture, and CameraRenderer, on the GL thread, hands each frame with the
 * beauty and effect items to the presenter's filterFrame and draws the returned texture. Panel
 * settings land in volatile fields on the UI thread and reach the renderer through
 * applyBeautyParams, which queues them onto the GL thread. The preview starts only once both the
 * camera and the texture from onSurfaceCreated exist. A capture request is served right after a
 * frame is drawn, and the saved picture opens sharing.
 */
package com.zalterix.antique.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.faceunity.wrapper.faceunity;
import com.zalterix.antique.R;
import com.zalterix.antique.adapter.EffectAndFilterSelectAdapter;
import com.zalterix.antique.contract.ShowVideoEffectContract;
import com.zalterix.antique.databinding.ActivityAntiqueShowvideoBinding;
import com.zalterix.antique.model.MenuItemBean;
import com.zalterix.antique.utils.SharePopupManager;
import com.zalterix.antique.viewmodel.VideoPropsPresenter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Show-video page: the front camera drawn through the face renderer (FaceUnity), with face
 * effects bought from the prop list, colour and beauty filters, skin and face-shape settings, and
 * a screenshot that can be shared to WeChat. Effect bundles live in /antique/videoItem/ on the
 * external storage; pref "select_show_video" names the one in use.
 */
public class AntShowVideoActivity extends BaseAcivity implements ShowVideoEffectContract.View2, SharePopupManager.ShareCallback {
    /**
     * Tags the permission request so onRequestPermissionsResult can recognise its answer.
     */
    private static final int REQUEST_CAMERA = 201;
    /**
     * Relative to the external storage root; effect bundles and the share picture both live here.
     */
    private static final String VIDEO_ITEM_DIR = "/antique/videoItem/";

    /**
     * 2 asks the renderer to save the next frame as the share picture; 0 otherwise.
     */
    public volatile int captureState = 0;

    private ActivityAntiqueShowvideoBinding binding;
    /**
     * Null after onDestroy; the renderer and the screenshot callback check it before use.
     */
    private VideoPropsPresenter presenter;

    /**
     * Non-null only between openCamera and releaseCamera; openCamera returns early while it is
     * set.
     */
    private Camera camera;
    /**
     * -1 until openCamera picks a camera.
     */
    private int cameraId = -1;
    /**
     * Sensor rotation in degrees from CameraInfo; the renderer uses it to turn the picture and
     * passes it to filterFrame.
     */
    private int cameraOrientation;
    /**
     * Defaults until openCamera stores the size it chose; filterFrame receives these with each
     * frame.
     */
    private int previewWidth = 1280;
    private int previewHeight = 720;
    /**
     * Latest NV21 preview frame, width*height*3/2 bytes; the preview callback writes it and the
     * renderer copies it, both holding the activity's lock.
     */
    private byte[] cameraFrame;
    /**
     * Set on the UI thread once the renderer has made it; the renderer draws only a cleared screen
     * while it is null.
     */
    private SurfaceTexture surfaceTexture;
    /**
     * GL name of the external OES texture the camera writes into, made in onSurfaceCreated.
     */
    private int cameraTexture;

    // Renderer items (GL thread) and the values given to them.
    private int beautyItem;
    /**
     * Handle of the loaded effect bundle on the GL thread; 0 means no effect.
     */
    private int effectItem;
    /**
     * Volatile because the UI thread writes these and the GL thread reads them in queued runnables
     * and on each frame.
     */
    private volatile int blurLevel = 6;
    private volatile double colorLevel = 0.2;
    private volatile double redLevel = 0.5;
    private volatile int faceShape = 3;
    private volatile double faceShapeLevel = 0.5;
    private volatile double eyeEnlarging = 0.4;
    private volatile double cheekThinning = 0.4;
    private volatile int skinDetect = 1;
    /**
     * Starts at the first colour filter; selectEffect replaces it with a name from one of the
     * filter lists.
     */
    private volatile String filterName = EffectAndFilterSelectAdapter.FILTERS[0];
    private volatile double filterLevel = 1.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_antique_showvideo);
        // Version 2 matches the GLES20 shaders the renderer builds.
        binding.glSurface.setEGLContextClientVersion(2);
        binding.glSurface.setRenderer(new CameraRenderer());
        // Frames are drawn only on requestRender, which the SurfaceTexture's frame listener and
        // the parameter setters call.
        binding.glSurface.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        // The presenter reads the binding through getFilterModel, so it comes after it.
        presenter = new VideoPropsPresenter(this);
        // The file is read here, but the item swap itself is queued onto the GL thread.
        loadSelectedVideoItem();
        // Without camera permission, the camera is opened from onRequestPermissionsResult instead;
        // storage is asked for too, for the bundle folder and the share picture.
        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CAMERA);
        }
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            // Checks camera permission alone; a refused storage permission does not stop the
            // preview.
            if (hasCameraPermission()) {
                openCamera();
            } else {
                binding.systemErrorText.setText("无法使用相机，请在设置中允许相机权限");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // GLSurfaceView needs onResume and onPause forwarded to run its GL thread.
        binding.glSurface.onResume();
        if (hasCameraPermission()) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        // Releasing here frees the camera while paused; onResume opens it again.
        releaseCamera();
        binding.glSurface.onPause();
        super.onPause();
    }

    private void openCamera() {
        // Already open: onResume and the permission result may both call this.
        if (camera != null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Takes the first camera as a fallback, then lets any front-facing camera replace it, the
        // last one winning; e.g. camera 0 back and 1 front end with cameraId 1.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT || cameraId == -1) {
                cameraId = i;
                cameraOrientation = info.orientation;
            }
        }
        // Only true when the device reports no cameras.
        if (cameraId == -1) {
            binding.systemErrorText.setText("未找到可用的相机");
            return;
        }
        try {
            camera = Camera.open(cameraId);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size chosen = null;
            // Takes 1280x720 when offered, otherwise the first size the camera lists.
            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                if (size.width == 1280 && size.height == 720) {
                    chosen = size;
                }
            }
            if (chosen == null) {
                chosen = parameters.getSupportedPreviewSizes().get(0);
            }
            previewWidth = chosen.width;
            previewHeight = chosen.height;
            parameters.setPreviewSize(previewWidth, previewHeight);
            parameters.setPreviewFormat(android.graphics.ImageFormat.NV21);
            camera.setParameters(parameters);
            // NV21 holds a full-size luma plane plus half as much chroma: at 1280x720 that is
            // 921600 + 460800 = 1382400 bytes.
            cameraFrame = new byte[previewWidth * previewHeight * 3 / 2];
            // One buffer of the same size is lent to the camera; with setPreviewCallbackWithBuffer
            // a frame is delivered only while a buffer is queued.
            camera.addCallbackBuffer(new byte[cameraFrame.length]);
            camera.setPreviewCallbackWithBuffer(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera cam) {
                    synchronized (AntShowVideoActivity.this) {
                        // A frame of another length is skipped so the copy cannot overrun
                        // cameraFrame.
                        if (cameraFrame != null && data.length == cameraFrame.length) {
                            System.arraycopy(data, 0, cameraFrame, 0, data.length);
                        }
                    }
                    // Handing the buffer back keeps frames coming; without it delivery would stop
                    // after one frame.
                    cam.addCallbackBuffer(data);
                }
            });
            // Clears an earlier error message once the camera is configured.
            binding.systemErrorText.setText("");
            // Does nothing until the renderer has supplied surfaceTexture; onSurfaceCreated then
            // starts it.
            startPreview();
        } catch (RuntimeException e) {
            camera = null;
            binding.systemErrorText.setText("相机打开失败");
        }
    }

    /**
     * Starts the preview once both the camera and the renderer's texture exist.
     */
    private void startPreview() {
        // Called from both openCamera and the renderer's setup; whichever comes second finds both
        // parts present.
        if (camera == null || surfaceTexture == null) {
            return;
        }
        try {
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();
        } catch (IOException e) {
            binding.systemErrorText.setText("相机打开失败");
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is removed first so no frame is delivered to it once the camera is
            // released.
            camera.setPreviewCallbackWithBuffer(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Loads the effect bundle named by pref "select_show_video" from the video item folder into
     * the renderer, replacing the current effect. Without a stored name or file, no effect is
     * shown.
     */
    public void loadSelectedVideoItem() {
        // An empty default means no stored name, so the queued step leaves effectItem at 0.
        String name = mySharedPreferences.getString("select_show_video", "");
        final byte[] bundle = TextUtils.isEmpty(name) ? null
                : readFile(new File(Environment.getExternalStorageDirectory() + VIDEO_ITEM_DIR + name));
        binding.glSurface.queueEvent(new Runnable() {
            @Override
            public void run() {
                // The old item is destroyed before a new one is made, so each call leaves at most
                // one effect item.
                if (effectItem != 0) {
                    faceunity.fuDestroyItem(effectItem);
                    effectItem = 0;
                }
                // With no bundle read, effectItem stays 0 and the renderer passes 0 in its items
                // array.
                if (bundle != null) {
                    effectItem = faceunity.fuCreateItemFromPackage(bundle);
                }
            }
        });
        // Redraws so the change shows even while no new camera frame arrives.
        binding.glSurface.requestRender();
    }

    private byte[] readFile(File file) {
        if (!file.exists()) {
            return null;
        }
        try {
            // readAll closes the stream, also when reading fails.
            return readAll(new FileInputStream(file));
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Reads in 4096-byte chunks until end of stream; e.g. a 10000-byte file takes reads of 4096,
     * 4096 and 1808 bytes.
     */
    private byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } finally {
            in.close();
        }
        return out.toByteArray();
    }

    /**
     * The beauty package ships with the app; an empty package stands for a missing one.
     */
    private byte[] readBeautyPackage() {
        try {
            return readAll(getAssets().open("face_beautification.bundle"));
        } catch (IOException e) {
            return new byte[0];
        }
    }

    /**
     * Queues all ten values onto the GL thread; the runnable reads the volatile fields when it
     * runs, so each setter, which changes one field and calls this, resends the full set.
     */
    private void applyBeautyParams() {
        binding.glSurface.queueEvent(new Runnable() {
            @Override
            public void run() {
                // Before onSurfaceCreated has made the beauty item, queued updates do nothing;
                // onSurfaceCreated calls this again after creating it.
                if (beautyItem == 0) {
                    return;
                }
                faceunity.fuItemSetParam(beautyItem, "blur_level", blurLevel);
                faceunity.fuItemSetParam(beautyItem, "skin_detect", skinDetect);
                faceunity.fuItemSetParam(beautyItem, "color_level", colorLevel);
                faceunity.fuItemSetParam(beautyItem, "red_level", redLevel);
                faceunity.fuItemSetParam(beautyItem, "face_shape", faceShape);
                faceunity.fuItemSetParam(beautyItem, "face_shape_level", faceShapeLevel);
                faceunity.fuItemSetParam(beautyItem, "eye_enlarging", eyeEnlarging);
                faceunity.fuItemSetParam(beautyItem, "cheek_thinning", cheekThinning);
                faceunity.fuItemSetParam(beautyItem, "filter_name", filterName);
                faceunity.fuItemSetParam(beautyItem, "filter_level", filterLevel);
            }
        });
        binding.glSurface.requestRender();
    }

    private EffectAndFilterSelectAdapter getEffectAdapter() {
        // Every panel callback below reads the menu type, items and levels through this adapter.
        return (EffectAndFilterSelectAdapter) binding.showVideo.effectRecycleView.getAdapter();
    }

    private File getBundleFile(MenuItemBean item) {
        // A prop's bundle is stored under its props number plus .bundle; the existence of this
        // file is what marks it downloaded.
        return new File(Environment.getExternalStorageDirectory() + VIDEO_ITEM_DIR + item.getPropsNo() + ".bundle");
    }

    // ---- ShowVideoEffectContract.View2 ----

    @Override
    public AntShowVideoActivity getActivity() {
        return this;
    }

    /**
     * Shows or hides the effect panel (View.VISIBLE, INVISIBLE or GONE).
     */
    @Override
    public void setVisible(int visible) {
        binding.showVideo.getRoot().setVisibility(visible);
    }

    /**
     * Applies filter number position of the filter menu on screen, at that filter's level.
     */
    @Override
    public void selectEffect(int position) {
        EffectAndFilterSelectAdapter adapter = getEffectAdapter();
        // Menu type 1 picks from FILTERS, 2 from BEAUTY_FILTERS; any other type or an out-of-range
        // position changes nothing.
        if (adapter.getMenuType() == 1 && position >= 0 && position < EffectAndFilterSelectAdapter.FILTERS.length) {
            filterName = EffectAndFilterSelectAdapter.FILTERS[position];
        } else if (adapter.getMenuType() == 2 && position >= 0 && position < EffectAndFilterSelectAdapter.BEAUTY_FILTERS.length) {
            filterName = EffectAndFilterSelectAdapter.BEAUTY_FILTERS[position];
        } else {
            return;
        }
        // The adapter level is scaled by 100: a level of 75 becomes 0.75.
        filterLevel = adapter.getFilterLevel() / 100.0;
        applyBeautyParams();
    }

    /**
     * Face shape: 0 女神, 1 网红, 2 自然, 3 默认.
     */
    @Override
    public void setShapeProgress(int progress) {
        // Sent as an integer, unlike the fractional levels.
        faceShape = progress;
        applyBeautyParams();
    }

    /**
     * Eye enlarging, max out of min (the seek bar value out of 100).
     */
    @Override
    public void setRange(int max, int min) {
        // The cast keeps the division fractional: 40 and 100 give 0.4, not 0; a zero min gives 0.
        eyeEnlarging = min == 0 ? 0 : (double) max / min;
        applyBeautyParams();
    }

    @Override
    public void bindSelectedItem(EffectAndFilterSelectAdapter.ItemViewHolder holder, int position) {
        holder.cell.setSelectedBackground();
    }

    /**
     * A filter cell: its name, and a picture of the same name when the app has one.
     */
    @Override
    public void bindPreviewItem(EffectAndFilterSelectAdapter.ItemViewHolder holder, int position) {
        // Position must fit the list of the current menu type; any type other than 1 reads
        // BEAUTY_FILTERS.
        String name = getEffectAdapter().getMenuType() == 1 ? EffectAndFilterSelectAdapter.FILTERS[position]
                : EffectAndFilterSelectAdapter.BEAUTY_FILTERS[position];
        holder.cell.setIcon(name);
        // The name goes in the price slot, with no bought state.
        holder.cell.setPrice(name, null);
        holder.cell.setSelectIcon(null);
        holder.cell.setDownIconVisibility(View.GONE);
        holder.itemBinding.circleLoadingView.setVisibility(View.GONE);
    }

    /**
     * A prop cell: picture, price or bought state, and the download mark while its bundle is not
     * on the device.
     */
    @Override
    public void bindEffectItem(EffectAndFilterSelectAdapter.ItemViewHolder holder, int position) {
        MenuItemBean item = getEffectAdapter().getItems().get(position);
        holder.cell.setIcon(item.getPropsImg());
        holder.cell.setPrice(item.getPropsPrice(), item.getPropsIsBuy());
        holder.cell.setSelectIcon(item.getPropsIsBuy());
        // Checked on every bind, so a finished download shows once the list refreshes.
        boolean downloaded = getBundleFile(item).exists();
        holder.cell.setDownIconVisibility(downloaded ? View.GONE : View.VISIBLE);
        // The chosen effect keeps its progress circle while its file downloads.
        holder.itemBinding.circleLoadingView.setVisibility(downloaded || position != getEffectAdapter().getSelectedEffect() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        // Application context, so the toast holds no reference to the activity.
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public VideoPropsPresenter getViewModel() {
        return presenter;
    }

    @Override
    public Context getAppContext() {
        return getApplicationContext();
    }

    @Override
    public ActivityAntiqueShowvideoBinding getFilterModel() {
        return binding;
    }

    /**
     * A prop's bundle has been downloaded and checked; the presenter calls this from its download
     * thread.
     */
    @Override
    public void bindFilterItem(final EffectAndFilterSelectAdapter.ItemViewHolder holder, final int position) {
        // Moves to the UI thread because views may only be changed there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                holder.itemBinding.circleLoadingView.setVisibility(View.GONE);
                holder.cell.setDownIconVisibility(View.GONE);
                // Rebinding makes bindEffectItem check the file again, so the cell's marks follow
                // the new state.
                getEffectAdapter().refresh();
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Skin smoothing (blur) level 0 to 6.
     */
    @Override
    public void scrollTo(int position) {
        // Blur is an integer level, passed on unscaled.
        blurLevel = position;
        applyBeautyParams();
    }

    /**
     * Face shape strength, from out of to (the seek bar value out of 100).
     */
    @Override
    public void swapItems(int from, int to) {
        // E.g. 50 out of 100 gives 0.5; a zero to gives 0.
        faceShapeLevel = to == 0 ? 0 : (double) from / to;
        applyBeautyParams();
    }

    /**
     * The all-blur switch: 1 smooths the whole picture, 0 only the detected skin.
     */
    @Override
    public void setMode(int ratioMode) {
        // Inverted: whole-picture smoothing means skin detection off, so 1 gives 0 and any other
        // value gives 1.
        skinDetect = ratioMode == 1 ? 0 : 1;
        applyBeautyParams();
    }

    /**
     * Cheek thinning, width out of height (the seek bar value out of 100).
     */
    @Override
    public void setSize(int originalWidth, int originalHeight) {
        // E.g. 40 out of 100 gives 0.4; a zero height gives 0.
        cheekThinning = originalHeight == 0 ? 0 : (double) originalWidth / originalHeight;
        applyBeautyParams();
    }

    /**
     * A prop was tapped: a prop whose bundle is not on the device yet starts downloading, with
     * its progress on the cell.
     */
    @Override
    public void onEffectChanged(int position) {
        EffectAndFilterSelectAdapter adapter = getEffectAdapter();
        // Ignores positions outside the current item list.
        if (position < 0 || position >= adapter.getItems().size()) {
            return;
        }
        MenuItemBean item = adapter.getItems().get(position);
        // Downloads only a prop that has no local bundle but does have a download address; a
        // downloaded prop changes nothing here.
        if (!getBundleFile(item).exists() && !TextUtils.isEmpty(item.getPropsDownloads())) {
            EffectAndFilterSelectAdapter.ItemViewHolder holder = (EffectAndFilterSelectAdapter.ItemViewHolder)
                    binding.showVideo.effectRecycleView.findViewHolderForAdapterPosition(position);
            // The holder is null when the cell is not laid out on screen, and then no download
            // starts.
            if (holder != null) {
                holder.itemBinding.circleLoadingView.setVisibility(View.VISIBLE);
                // Reset to 0 before the download so an earlier value is not shown.
                holder.itemBinding.circleLoadingView.setProgress(0);
                presenter.downloadVideoItem(position, holder);
            }
        }
    }

    /**
     * Skin whitening, frame out of totalFrames (the seek bar value out of 100).
     */
    @Override
    public void updateProgress(int frame, int totalFrames) {
        // E.g. 20 out of 100 gives 0.2; zero totalFrames gives 0.
        colorLevel = totalFrames == 0 ? 0 : (double) frame / totalFrames;
        applyBeautyParams();
    }

    /**
     * Ruddiness; the seek bar value comes first, then 100.
     */
    @Override
    public void updateRange(int totalAudios, int audioIndex) {
        // Divides the first argument by the second: 50 and 100 give 0.5; a zero second gives 0.
        redLevel = audioIndex == 0 ? 0 : (double) totalAudios / audioIndex;
        applyBeautyParams();
    }

    // ---- SharePopupManager.ShareCallback ----

    @Override
    public void shareBoard(int shareTo) {
        // shareTo is passed to the presenter unchanged.
        presenter.shareImage(shareTo);
    }

    @Override
    protected void onDestroy() {
        // The camera goes first; the renderer cleanup is queued so it runs on the GL thread that
        // created the items.
        releaseCamera();
        binding.glSurface.queueEvent(new Runnable() {
            @Override
            public void run() {
                // Frees every renderer item, beauty and effect alike.
                faceunity.fuDestroyAllItems();
                faceunity.fuOnDeviceLost();
            }
        });
        SharePopupManager.getInstance().destroy();
        super.onDestroy();
        // Cleared last; the renderer and the screenshot callback check it for null.
        if (presenter != null) {
            presenter.destory();
            presenter = null;
        }
    }

    /**
     * Draws the camera texture through the face renderer, and saves a frame when asked.
     */
    private class CameraRenderer implements GLSurfaceView.Renderer {
        /**
         * Shared vertex stage: uMvpMatrix places the quad and uTexMatrix maps the texture
         * coordinates.
         */
        private static final String VERTEX_SHADER =
                "uniform mat4 uMvpMatrix;\n" +
                "uniform mat4 uTexMatrix;\n" +
                "attribute vec4 aPosition;\n" +
                "attribute vec4 aTexCoord;\n" +
                "varying vec2 vTexCoord;\n" +
                "void main() {\n" +
                "    gl_Position = uMvpMatrix * aPosition;\n" +
                "    vTexCoord = (uTexMatrix * aTexCoord).xy;\n" +
                "}\n";
        /**
         * Samples the camera's external OES texture, used when filterFrame gives back the camera
         * texture or is not called.
         */
        private static final String FRAGMENT_OES =
                "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "varying vec2 vTexCoord;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "void main() {\n" +
                "    gl_FragColor = texture2D(sTexture, vTexCoord);\n" +
                "}\n";
        /**
         * Samples an ordinary 2D texture, used for any other texture filterFrame returns.
         */
        private static final String FRAGMENT_2D =
                "precision mediump float;\n" +
                "varying vec2 vTexCoord;\n" +
                "uniform sampler2D sTexture;\n" +
                "void main() {\n" +
                "    gl_FragColor = texture2D(sTexture, vTexCoord);\n" +
                "}\n";

        /**
         * Full-screen corners in triangle-strip order: bottom-left, bottom-right, top-left,
         * top-right.
         */
        private final FloatBuffer vertices = toBuffer(new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f});
        /**
         * Matching texture corners, so the whole texture covers the quad.
         */
        private final FloatBuffer texCoords = toBuffer(new float[]{0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f});
        /**
         * Filled from the SurfaceTexture each frame; identity is used instead for a 2D texture.
         */
        private final float[] texMatrix = new float[16];
        private final float[] identity = new float[16];
        private final float[] mvpMatrix = new float[16];
        private int oesProgram;
        private int program2d;
        /**
         * Surface size from onSurfaceChanged; saveSharePicture reads this many pixels.
         */
        private int viewWidth;
        private int viewHeight;

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            // Both programs are built once; each frame picks one by the kind of texture it draws.
            oesProgram = buildProgram(VERTEX_SHADER, FRAGMENT_OES);
            program2d = buildProgram(VERTEX_SHADER, FRAGMENT_2D);
            Matrix.setIdentityM(identity, 0);
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            cameraTexture = textures[0];
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, cameraTexture);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            // The camera writes into this texture; each new frame asks for a redraw, which
            // RENDERMODE_WHEN_DIRTY needs.
            final SurfaceTexture texture = new SurfaceTexture(cameraTexture);
            texture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                @Override
                public void onFrameAvailable(SurfaceTexture st) {
                    binding.glSurface.requestRender();
                }
            });
            // Made on the GL thread; applyBeautyParams then sends it the values set so far.
            beautyItem = faceunity.fuCreateItemFromPackage(readBeautyPackage());
            applyBeautyParams();
            // surfaceTexture is handed over on the UI thread, where openCamera also runs, so
            // startPreview sees both parts from one thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    surfaceTexture = texture;
                    startPreview();
                }
            });
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            viewWidth = width;
            viewHeight = height;
            // The viewport follows the surface, so the full-screen quad fills it.
            GLES20.glViewport(0, 0, width, height);
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            GLES20.glClearColor(0f, 0f, 0f, 1f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            // Read once into a local so the whole frame uses one texture.
            SurfaceTexture texture = surfaceTexture;
            if (texture == null) {
                return;
            }
            // Latches the newest camera image into cameraTexture; this must run on the GL thread.
            texture.updateTexImage();
            texture.getTransformMatrix(texMatrix);
            byte[] frame;
            synchronized (AntShowVideoActivity.this) {
                // Cloned under the lock so the preview callback can overwrite cameraFrame while
                // filtering runs.
                frame = cameraFrame == null ? null : cameraFrame.clone();
            }
            // effectItem is 0 when no effect bundle is loaded.
            int[] items = new int[]{beautyItem, effectItem};
            // Stays the raw camera texture when there is no frame yet or no presenter.
            int output = cameraTexture;
            if (frame != null && presenter != null) {
                output = presenter.filterFrame(frame, frame, cameraTexture, previewWidth, previewHeight,
                        cameraOrientation, items, blurLevel);
            }
            // The sensor is turned upright and mirrored, as a front camera is expected to look.
            Matrix.setIdentityM(mvpMatrix, 0);
            // Matrix calls multiply on the right, so a vertex is first flipped on y and then
            // rotated by -cameraOrientation; e.g. an orientation of 270 turns it by -270 degrees.
            Matrix.rotateM(mvpMatrix, 0, -cameraOrientation, 0f, 0f, 1f);
            Matrix.scaleM(mvpMatrix, 0, 1f, -1f, 1f);
            // An output equal to the camera texture is drawn with the OES program and the
            // SurfaceTexture matrix; any other with the 2D program and identity.
            boolean external = output == cameraTexture;
            draw(external ? oesProgram : program2d, external ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D,
                    output, external ? texMatrix : identity);
            // Checked after drawing so glReadPixels reads this frame; reset first so one request
            // saves one picture.
            if (captureState == 2) {
                captureState = 0;
                saveSharePicture();
            }
        }

        /**
         * Binds the texture to unit 0, sets both matrices, draws the quad as a four-vertex strip,
         * then unbinds the texture.
         */
        private void draw(int program, int target, int textureId, float[] textureMatrix) {
            GLES20.glUseProgram(program);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(target, textureId);
            // Uniform and attribute locations are looked up on every draw.
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0);
            GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMvpMatrix"), 1, false, mvpMatrix, 0);
            GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, textureMatrix, 0);
            int position = GLES20.glGetAttribLocation(program, "aPosition");
            int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
            GLES20.glEnableVertexAttribArray(position);
            GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertices);
            GLES20.glEnableVertexAttribArray(texCoord);
            GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texCoords);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            GLES20.glDisableVertexAttribArray(position);
            GLES20.glDisableVertexAttribArray(texCoord);
            GLES20.glBindTexture(target, 0);
        }

        /**
         * Reads the frame just drawn and writes it to /antique/videoItem/antique_share_pic.png,
         * then opens the share panel.
         */
        private void saveSharePicture() {
            // RGBA, 4 bytes a pixel: a 1080x1920 view needs 8294400 bytes.
            ByteBuffer pixels = ByteBuffer.allocateDirect(viewWidth * viewHeight * 4).order(ByteOrder.nativeOrder());
            GLES20.glReadPixels(0, 0, viewWidth, viewHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
            pixels.rewind();
            Bitmap upsideDown = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            upsideDown.copyPixelsFromBuffer(pixels);
            android.graphics.Matrix flip = new android.graphics.Matrix();
            // glReadPixels starts at the bottom row, so the picture is flipped vertically.
            flip.preScale(1f, -1f);
            Bitmap picture = Bitmap.createBitmap(upsideDown, 0, 0, viewWidth, viewHeight, flip, false);
            upsideDown.recycle();
            File folder = new File(Environment.getExternalStorageDirectory() + VIDEO_ITEM_DIR);
            if (!folder.exists()) {
                // Made when missing; the share file sits in the same folder as the effect bundles.
                folder.mkdirs();
            }
            boolean saved = false;
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(new File(folder, "antique_share_pic.png"));
                // PNG is lossless, so the quality argument of 100 has no effect.
                saved = picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                saved = false;
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                }
                // In finally, so the bitmap is freed whether saving worked or not.
                picture.recycle();
            }
            final boolean ok = saved;
            // Back on the UI thread, since opening sharing or a toast touches the UI.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The activity may have been destroyed while the picture was being saved.
                    if (presenter == null) {
                        return;
                    }
                    if (ok) {
                        presenter.openWeChat();
                    } else {
                        showMessage("截图失败");
                    }
                }
            });
        }

        /**
         * Each program gets its own vertex and fragment shader objects.
         */
        private int buildProgram(String vertexSource, String fragmentSource) {
            int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
            int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
            int program = GLES20.glCreateProgram();
            GLES20.glAttachShader(program, vertex);
            GLES20.glAttachShader(program, fragment);
            GLES20.glLinkProgram(program);
            return program;
        }

        private int loadShader(int type, String source) {
            int shader = GLES20.glCreateShader(type);
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            return shader;
        }

        private FloatBuffer toBuffer(float[] values) {
            // Direct buffer in native byte order, as glVertexAttribPointer needs; 4 bytes per
            // float.
            FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            // Rewound to 0 so GL reads from the first value.
            buffer.put(values).position(0);
            return buffer;
        }
    }
}
