/*
 * Runs a take-or-pick-then-crop flow for one square photo. openCamera or openGallery first asks
 * for runtime permissions through TedPermission, then launches the camera or the image picker, and
 * the host activity must forward its results to onActivityResult. That method sends camera and
 * gallery results into startCrop, which opens UCrop2Activity writing into cropFile, and it reports
 * the crop result to the OnPhotoResultListener. cropFile is shared state: createCacheFiles
 * recreates it empty in the constructor and before every launch, and onPhotoReady is always given
 * that same File.
 */
package com.yalantis.ucrop.photo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.yalantis.ucrop.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCrop2Activity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The type Photo picker.
 */
public class PhotoPicker {
    /**
     * The interface on photo result listener.
     */
    public interface OnPhotoResultListener {
        /**
         * On photo ready.
         *
         * @param photoFile the photo file
         */
        void onPhotoReady(File photoFile);

        /**
         * On photo cancelled.
         */
        void onPhotoCancelled();
    }

    /**
     * The constant PHOTO_PATH.
     */
    public static final String PHOTO_PATH = "/mega/mega_pic.jpg";
    /**
     * The constant REQUEST_PHOTO_FILE.
     */
    public static final int REQUEST_PHOTO_FILE = 2;
    /**
     * Tag for every log line written by this class.
     */
    private final String TAG = PhotoPicker.class.getSimpleName();
    /**
     * The Listener.
     */
    private OnPhotoResultListener listener;
    /**
     * The Crop file.
     */
    private File cropFile;
    /**
     * The Custom toolbar.
     */
    private boolean customToolbar = false;
    /**
     * The Permission listener.
     */
    private PermissionListener permissionListener;

    /**
     * Instantiates a new Photo picker.
     *
     * @param listener the listener
     */
    public PhotoPicker(OnPhotoResultListener listener) {
        this.listener = listener;
        // The crop target exists from construction on, so onActivityResult can hand cropFile to
        // the listener even if no open call ran on this instance.
        createCacheFiles();
    }

    /**
     * The constant REQUEST_CAMERA.
     */
    public static final int REQUEST_CAMERA = 3;

    /**
     * Open camera.
     *
     * @param activity the activity
     */
    public void openCamera(final Activity activity) {
        // Kept in a field; each open call replaces the previous permission listener.
        permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                try {
                    // Recreates an empty crop target and deletes any earlier capture, so a photo
                    // file that exists when the camera returns was written by this capture.
                    createCacheFiles();
                    clearCroppedCache(Uri.fromFile(getPhotoFile(activity)));
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    Log.e("tag2", new File(getOutputUri(activity).getPath()).getAbsolutePath());
                    // With EXTRA_OUTPUT the camera writes the full image to this Uri instead of
                    // returning it in the result intent; the grant flags let it write through a
                    // FileProvider Uri.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputUri(activity));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // If no camera activity matches, nothing starts and the listener is never
                    // called.
                    if (isIntentAvailable(activity, intent)) {
                        activity.startActivityForResult(intent, REQUEST_CAMERA);
                    }
                } catch (Exception e) {
                    // A failure here is only printed; the listener gets no callback.
                    e.printStackTrace();
                }
            }

            @Override
            public void onPermissionDenied(ArrayList<String> arrayList) {

            }
        };
        // CAMERA and storage are requested. A denial does nothing, so the listener gets no callback.
        TedPermission.with(activity)
                .setPermissionListener(this.permissionListener)
                .setDeniedMessage("如果拒绝权限，将不能更新应用\n\n请点击 [设置] > [权限]")
                .setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .setDeniedCloseButtonText("关闭")
                .setGotoSettingButtonText("设置")
                .check();

    }

    /**
     * The constant REQUEST_GALLERY.
     */
    public static final int REQUEST_GALLERY = 4;

    /**
     * Open gallery.
     *
     * @param activity the activity
     */
    @SuppressLint("InlinedApi")
    public void openGallery(final Activity activity) {
        permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                try {
                    createCacheFiles();
                    // Deletes the file at the output Uri's path before picking, so a stale capture
                    // is not left behind.
                    clearCroppedCache(getOutputUri(activity));
                    Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
                    // The picker returns a content Uri in the result data, which onActivityResult
                    // passes straight to startCrop(Activity, Uri).
                    pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    if (isIntentAvailable(activity, pickIntent)) {
                        activity.startActivityForResult(pickIntent, REQUEST_GALLERY);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPermissionDenied(ArrayList<String> arrayList) {

            }
        };
        // Only storage permissions are requested, since no camera is used on this path.
        TedPermission.with(activity)
                .setPermissionListener(this.permissionListener)
                .setDeniedMessage("如果拒绝权限，将不能更新应用\n\n请点击 [设置] > [权限]")
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .setDeniedCloseButtonText("关闭")
                .setGotoSettingButtonText("设置")
                .check();
    }

    /**
     * Gets output uri.
     *
     * @param activity the activity
     * @return the output uri
     */
    public Uri getOutputUri(Activity activity) {
        return Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(activity, activity.getPackageName()+".FileProvider", getPhotoFile(activity))
                : Uri.fromFile(getPhotoFile(activity));
    }

    /**
     * Gets photo file.
     *
     * @param activity the activity
     * @return the photo file
     */
    public File getPhotoFile(Activity activity) {
        // Uses external storage when it is mounted and the app cache dir otherwise. PHOTO_PATH is
        // resolved as a child path, e.g. <external root>/mega/mega_pic.jpg.
        return isExternalStorageMounted() ?
                new File(Environment.getExternalStorageDirectory(), PHOTO_PATH) :
                new File(activity.getCacheDir(), PHOTO_PATH);
    }

    /**
     * Is intent available boolean.
     *
     * @param activity the activity
     * @param intent   the intent
     * @return the boolean
     */
    protected boolean isIntentAvailable(Activity activity, Intent intent) {
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which are the
        // ones startActivity can resolve. An empty list gives false, so callers skip the launch
        // instead of hitting ActivityNotFoundException.
        final PackageManager packageManager = activity.getPackageManager();
        List<ResolveInfo> list =
                packageManager.queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * Sets custom toolbar.
     *
     * @param customToolbar the custom toolbar
     */
    public void setCustomToolbar(boolean customToolbar) {
        // Read only when startCrop builds its extras, so it must be set before a crop starts.
        this.customToolbar = customToolbar;
    }

    /**
     * Start crop boolean.
     *
     * @param activity the activity
     * @param file     the file
     * @return the boolean
     */
    private boolean startCrop(Activity activity, File file) {
        // Crops a captured file by wrapping it with Uri.fromFile; otherwise it matches the Uri
        // overload. It returns true only when the crop activity resolved and started without
        // throwing, and a false makes onActivityResult report a cancel.
        boolean startSuccess = false;
        Uri outputUri = Uri.fromFile(cropFile);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setClass(activity, UCrop2Activity.class);
        Bundle extras = new Bundle();
        if (customToolbar) {
            // The custom toolbar icons are sent only when customToolbar is set; otherwise the crop
            // screen keeps its defaults.
            extras.putInt("com.yalantis.ucrop.UcropToolbarCancelDrawable", R.drawable.ic_toolbar_cancel);
            extras.putInt("com.yalantis.ucrop.UcropToolbarCropDrawable", R.drawable.ic_toolbar_crop);
        }
        extras.putParcelable("com.yalantis.ucrop.InputUri", Uri.fromFile(file));
        extras.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
        // Aspect 1:1 with a 300x300 maximum, so a 1000x1000 selection is saved at no more than
        // 300x300.
        extras.putFloat("com.yalantis.ucrop.AspectRatioX", 1);
        extras.putFloat("com.yalantis.ucrop.AspectRatioY", 1);
        extras.putInt("com.yalantis.ucrop.MaxSizeX", 300);
        extras.putInt("com.yalantis.ucrop.MaxSizeY", 300);
        intent.putExtras(extras);

        if (isIntentAvailable(activity, intent)) {
            try {
                // The result comes back to onActivityResult under UCrop.REQUEST_CROP.
                activity.startActivityForResult(intent, UCrop.REQUEST_CROP);
                startSuccess = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return startSuccess;
    }

    /**
     * Start crop boolean.
     *
     * @param activity the activity
     * @param uri      the uri
     * @return the boolean
     */
    private boolean startCrop(Activity activity, Uri uri) {
        // Used for gallery content Uris, which are passed to the crop screen unchanged.
        boolean startSuccess = false;
        Uri outputUri = Uri.fromFile(cropFile);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setClass(activity, UCrop2Activity.class);
        Bundle extras = new Bundle();
        if (customToolbar) {
            extras.putInt("com.yalantis.ucrop.UcropToolbarCancelDrawable", R.drawable.ic_toolbar_cancel);
            extras.putInt("com.yalantis.ucrop.UcropToolbarCropDrawable", R.drawable.ic_toolbar_crop);
        }
        extras.putParcelable("com.yalantis.ucrop.InputUri", uri);
        extras.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
        extras.putFloat("com.yalantis.ucrop.AspectRatioX", 1);
        extras.putFloat("com.yalantis.ucrop.AspectRatioY", 1);
        extras.putInt("com.yalantis.ucrop.MaxSizeX", 300);
        extras.putInt("com.yalantis.ucrop.MaxSizeY", 300);
        intent.putExtras(extras);

        if (isIntentAvailable(activity, intent)) {
            try {
                activity.startActivityForResult(intent, UCrop.REQUEST_CROP);
                startSuccess = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return startSuccess;
    }

    /**
     * On activity result.
     *
     * @param activity    the activity
     * @param requestCode the request code
     * @param resultCode  the result code
     * @param intent      the intent
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        // Without a listener the method returns before any routing, so no crop is started either.
        if (listener == null) {
            Log.e(TAG, "onPhotoResultListener is not null");
            return;
        }
        switch (requestCode) {
            case PhotoPicker.REQUEST_PHOTO_FILE:
                // Reports cropFile when the result is OK and the photo file exists.
                if (resultCode == Activity.RESULT_OK &&
                        getPhotoFile(activity).exists()) {
                    listener.onPhotoReady(cropFile);
                }
                break;
            case PhotoPicker.REQUEST_CAMERA:
                // resultCode is not checked here. The photo was deleted before launch, so a file
                // means the camera wrote one. With no file nothing is reported, and if the crop
                // fails to start the listener gets a cancel.
                if (getPhotoFile(activity).exists() && !startCrop(activity, getPhotoFile(activity))) {
                    listener.onPhotoCancelled();
                }
                break;
            case PhotoPicker.REQUEST_GALLERY:
                // A picker closed without a choice returns no data and is reported as a cancel.
                if (intent == null || intent.getData() == null || !startCrop(activity, intent.getData())) {
                    listener.onPhotoCancelled();
                }
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    UCrop.getOutput(intent);
                    // cropFile was passed as the crop OutputUri, so it already names the written
                    // image.
                    listener.onPhotoReady(cropFile);
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    listener.onPhotoCancelled();
                }
                break;
        }
    }

    /**
     * Clear cropped cache boolean.
     *
     * @param croppedCacheFile the cropped cache file
     * @return the boolean
     */
    public boolean clearCroppedCache(Uri croppedCacheFile) {
        // Returns true only if the file existed and delete succeeded. A null Uri gives false
        // without logging.
        boolean isCleared = false;

        if (croppedCacheFile != null) {
            // Only the Uri's path is used to locate the file.
            File cachedFile = new File(croppedCacheFile.getPath());
            if (cachedFile.exists()) {
                isCleared = cachedFile.delete();
                if (isCleared) {
                    Log.i(TAG, "Cached crop file cleared.");
                } else {
                    Log.e(TAG, "Failed to clear cached crop file.");
                }
            } else {
                Log.w(TAG, "Trying to clear cached crop file but it does not exist.");
            }
        }
        return isCleared;
    }

    private void createCacheFiles() {
        // mkdir creates a single level under the external storage root.
        File srcDir = new File(Environment.getExternalStorageDirectory() + "/mega/");
        if (!srcDir.exists()) {
            srcDir.mkdir();
        }
        cropFile = new File(Environment.getExternalStorageDirectory() + "/mega/mega_pic_crop.jpg");
        // Deleting and then recreating the file makes each flow start with an empty crop target.
        // An IOException from createNewFile is only printed.
        if (cropFile.exists()) {
            cropFile.delete();
        }

        if (!cropFile.exists() || !cropFile.isDirectory()) {
            try {
                cropFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public OnPhotoResultListener getListener() {
        return listener;
    }

    public void setListener(OnPhotoResultListener listener) {
        this.listener = listener;
    }

    /**
     * Is external storage mounted boolean.
     *
     * @return the boolean
     */
    public static boolean isExternalStorageMounted() {
        // MEDIA_MOUNTED means the storage is both readable and writable.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
