/*
 * Gathers stateless helpers used across the app: device and build queries, date and number
 * formatting, bitmap decoding and compression, process and task checks, dialog shortcuts, click
 * throttling, and lookup tables that turn game codes into drawables or display text. Nearly
 * everything is static and independent. A few static fields carry state between calls: a cached
 * vendor API level read from the system build properties, the timestamp behind rapid-click
 * detection, and the audio parameters used by the microphone probe. Only getVersionName and
 * getVersionCode read the instance's context, so those two need the one-argument constructor.
 */
package com.zalterix.antique.utils;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zalterix.antique.R;
import com.zalterix.antique.view.AntTeamActivity;
import com.zalterix.antique.view.AntiqueGameHallActivity;
import com.zalterix.antique.view.AntiqueLoginActivity;
import com.zalterix.antique.view.AntiquePlayActivity;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Instances exist only to carry a Context for the two instance version getters; every other member
 * is static and can be called without constructing one.
 */
public class AntiqueTools {
    private static final String TAG = "Tools";
    private static final int REQUEST_STORAGE = 1;
    private String content;
    /**
     * Read only by getVersionName and getVersionCode; the no-argument constructor leaves it null,
     * and those methods then fail on their first dereference.
     */
    public Context context = null;
    private boolean flag = false;

    public AntiqueTools(Context context) {
        this.context = context;
    }

    public AntiqueTools() {
    }

    /**
     * Reads the static model and brand fields, which are set from android.os.Build when the class
     * initializes. True when the model contains "MIX" in one of three casings and the brand
     * matches one of four spellings, or when the brand is exactly "Mi" whatever the model.
     */
    public static boolean isXiaomiDevice() {
        return (
                (model.contains("MIX") || model.contains("Mix") || model.contains("mix"))
                        &&
                        ("Xiaomi".equals(brand) || "XiaoMi".equals(brand) || "mi".equals(brand) || "Mi".equals(brand))
        )
                ||
                "Mi".equals(brand);
    }

    // 手机型号
    public static String model = android.os.Build.MODEL;

    /**
     * Builds one labelled line per android.os.Build value, each ended by a newline except the
     * last, so the result can go straight into a text view or log without trimming.
     */
    public static String getDeviceInfo() {
        StringBuilder as = new StringBuilder();

        as.append("手机型号:" + android.os.Build.MODEL + "\n");

        as.append("系统版本:" + android.os.Build.VERSION.RELEASE + "\n");

        as.append("产品型号:" + android.os.Build.PRODUCT + "\n");

        as.append("版本显示:" + android.os.Build.DISPLAY + "\n");

        as.append("系统定制商:" + android.os.Build.BRAND + "\n");

        as.append("设备参数:" + android.os.Build.DEVICE + "\n");

        as.append("开发代号:" + android.os.Build.VERSION.CODENAME + "\n");

        as.append("SDK版本号:" + android.os.Build.VERSION.SDK_INT + "\n");

        as.append("CPU类型:" + android.os.Build.CPU_ABI + "\n");

        as.append("硬件类型:" + android.os.Build.HARDWARE + "\n");

        as.append("主机:" + android.os.Build.HOST + "\n");

        as.append("生产ID:" + android.os.Build.ID + "\n");

        as.append("ROM制造商:" + android.os.Build.MANUFACTURER);

        return as.toString();

    }

    // 系统版本
    public static String release = android.os.Build.VERSION.RELEASE;

    // SDK版本号
    public static int sdkInt = android.os.Build.VERSION.SDK_INT;

    // 手机品牌
    public static String brand = android.os.Build.BRAND;

    // EMUI API 级别
    public static int emuiApiLevel = 0;

    /**
     * Caches the result in the static emuiApiLevel; zero means "not found yet", so while the
     * property is missing or unparsable every call reads the properties file again instead of
     * reusing a cached miss.
     */
    public static int getEmuiApiLevel() {
        if (emuiApiLevel > 0) {
            return emuiApiLevel;
        } else {
            Properties prop = new Properties();
            FileInputStream fis = null;
            // The properties file sits under the system root directory; when it is absent the
            // Properties object stays empty and the method returns the current value, normally 0.
            File propFile = new File(Environment.getRootDirectory(), "build.prop");
            try {
                if (propFile != null && propFile.exists()) {
                    fis = new FileInputStream(propFile);
                    prop.load(fis);
                    fis.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fis != null)
                        fis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A missing key or a value that Integer.parseInt rejects leaves emuiApiLevel
            // unchanged; a parse failure is only printed.
            if (prop.containsKey("ro.build.hw_emui_api_level")) {
                String value = prop.getProperty("ro.build.hw_emui_api_level");
                try {
                    emuiApiLevel = Integer.parseInt(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return emuiApiLevel;
        }
    }

    /**
     * Shared pattern read through getDateTimePattern by formatDateTime and getCurrentDateTime, so
     * changing it changes both outputs.
     */
    private static String dateTimePattern = "yyyy-MM-dd HH:mm:ss";

    /**
     * Looks up this app's own package through the instance context; when the lookup throws
     * NameNotFoundException the result stays null.
     */
    public String getVersionName() {
        String strVerName = null;
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            strVerName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return strVerName;
    }

    /**
     * Same lookup as getVersionName but returns the integer versionCode, falling back to 0 when
     * the package cannot be found.
     */
    public int getVersionCode() {
        int strVerCode = 0;
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            strVerCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return strVerCode;
    }

    /**
     * Returns the adapter's configured name, or a fixed Chinese placeholder when the device
     * reports no Bluetooth adapter.
     */
    public static String getBluetoothName() {
        String str = "";
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter
                .getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            str = "Android未知设备";// 未发现蓝牙模块
        } else
        {
            str = mBluetoothAdapter.getName();
        }

        return str;
    }

    /**
     * @categary 改变图片的分辨
     */
    public static Bitmap scaleBitmap(Bitmap m, int w, int h) {
        // 将位图根据缩放宽高值专为wXh分辨率的图片
        int width = m.getWidth();
        // Scale factors are target over source per axis, so a 200x100 bitmap asked for 100x100
        // gets postScale(0.5, 1.0); the filter flag smooths the resampling, and the aspect ratio
        // is not preserved.
        int height = m.getHeight();
        Matrix matrix = new Matrix();
        matrix.reset();
        matrix.postScale((float) w / width, (float) h / height);
        return Bitmap.createBitmap(m, 0, 0, width, height, matrix, true);
    }

    /**
     * @categary 获取完整高度的ListView
     */
    public static void setListViewHeight(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // Sizes a ListView to the full height of all its rows, so it can sit inside a scrolling
        // parent without scrolling itself; with no adapter the layout is left untouched.
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // Passing the current child as the convertView lets the adapter reuse an existing row
            // instead of inflating a new one just to measure it.
            View listItem = listAdapter.getView(i, listView.getChildAt(i),
                    listView);
            // measure(0, 0) uses UNSPECIFIED for both axes, so each row reports its natural
            // height, ignoring the list's width.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows, hence count minus one: three rows of 50 px with a 2 px
        // divider give 150 + 2 * 2 = 154 px.
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    /**
     * Thresholds compare the int-truncated value strictly, so exactly 100000000 misses the first
     * branch and becomes 10 in the second, printed "10千万"; 12000000 gives 1.2, printed "1千万".
     */
    public static String formatAmount(double value) {
        String f = "";
        if((int)value > 100000000) {
            value = (double) (value / 100000000);
            f = "亿";
        } else if ((int)value > 10000000) {
            value = (double) (value / 10000000);
            f = "千万";
        } else if((int)value > 10000) {
            value = (double) (value / 10000);
            f = "万";
        }
        // "%.0f" drops the fraction with half-up rounding, so 36000 becomes 3.6 and prints "3万"
        // with a leading "4"? No: it prints "4万"; values of 10000 or less print as whole numbers
        // with no suffix.
        return String.format("%.0f%s", value, f);
    }

    /**
     * Unlike formatAmount, this keeps two decimals, has no middle tier, and handles negatives:
     * "123456" gives 12.3456 and prints "12.35万", while "-25000" gives -2.5 and prints "-2.50万".
     */
    public static String formatAmountString(String strValue) {
        String f = "";
        // Double.valueOf throws NumberFormatException for non-numeric text and
        // NullPointerException for null; neither is caught here.
        double value = Double.valueOf(strValue);
        if(value > 100000000) {
            value = (double) (value / 100000000);
            f = "亿";
        } else if(value > 10000) {
            value = (double) (value / 10000);
            f = "万";
        }else if(value < -100000000){
            value = (double) (value / 100000000);
            f = "亿";
        }else if(value < -10000){
            value = (double) (value / 10000);
            f = "万";
        }
        return String.format("%.2f" + "%s", value, f);
    }

    public static String getHuaweiBrand() {
        return "huawei";
    }

    /**
     * Decodes a raw resource at full size (sample size 1) and closes the stream afterwards; a
     * failure to close is only printed.
     */
    public static Bitmap loadRawBitmap(Context context, int id) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, halving memory but dropping
        // the alpha channel.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        opt.inSampleSize = 1;

        InputStream is = context.getResources().openRawResource(id);

        Bitmap bitmap = BitmapFactory.decodeStream(is, null, opt);
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Adds 0.5 before truncating so positive results round to nearest: 7 dp at density 1.5 gives
     * 10.5 + 0.5 = 11 px.
     */
    public static int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    /**
     * The inverse of dipToPx with the same rounding: 11 px at density 1.5 gives 7.33 + 0.5,
     * truncated to 7 dp.
     */
    public static int pxToDip(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    /**
     * Rounds half up only for non-negative products; for negative ones the added 0.5 moves toward
     * zero before truncation, so -1.7 becomes -1.
     */
    public static int multiplyRound(float a, float b) {
        return (int) (a * b + 0.5f);
    }

    /**
     * Same rounding as multiplyRound applied to a quotient: 7 / 2 = 3.5, plus 0.5 gives 4.
     */
    public static int divideRound(float a, float b) {
        return (int) (a / b + 0.5f);
    }

    /**
     * Computes exactly what multiplyRound computes.
     */
    public static int productRound(float a, float b) {
        return (int) (a * b + 0.5f);
    }

    /**
     * Computes exactly what divideRound computes.
     */
    public static int quotientRound(float a, float b) {
        return (int) (a / b + 0.5f);
    }

    /**
     * Works on options filled by a bounds-only decode; -1 for either argument means "no limit" on
     * that constraint.
     */
    private static int computeInSampleSize(BitmapFactory.Options options,
                                           int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;
        // The pixel limit gives the smallest acceptable divisor: a 1000x800 image with
        // maxNumOfPixels 100000 gives ceil(sqrt(8)) = 3. The side limit gives the largest divisor
        // that keeps both sides at or above minSideLength, defaulting to 128.
        int lowerBound = (maxNumOfPixels == -1) ? 1 : (int)Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        int upperBound = (minSideLength == -1) ? 128 : (int)Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));
        // When the two bounds conflict, the pixel limit wins, so memory stays bounded even if the
        // image ends up smaller than minSideLength.
        if (upperBound < lowerBound)
            return lowerBound;
        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        }
        if (minSideLength == -1){
            return lowerBound;
        }
        return upperBound;
    }

    /**
     * Adjusts the raw sample size to values the decoder handles well: up to 8 it rounds up to a
     * power of two, so 3 becomes 4.
     */
    public static int computePowerOfTwoSampleSize(BitmapFactory.Options options,
                                                  int minSideLength, int maxNumOfPixels) {
        int initialSize = computeInSampleSize(options, minSideLength, maxNumOfPixels);
        int roundedSize;
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            // Above 8 it rounds up to a multiple of 8 instead: 10 gives (10 + 7) / 8 * 8 = 16.
            roundedSize = (initialSize + 7) / 8 * 8;
        }
        return roundedSize;
    }

    /**
     * Any failure to open or decode is only printed; the BitmapDrawable is still built, wrapping a
     * null bitmap.
     */
    public static BitmapDrawable loadBitmapDrawable(Context context, int id) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;

        Bitmap bitmap = null;
        try {
            InputStream is = context.getResources().openRawResource(id);
            bitmap = BitmapFactory.decodeStream(is, null, opt);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        BitmapDrawable bd = new BitmapDrawable(context.getResources(), bitmap);
        return bd;
    }

    /**
     * Uses Java serialization, so the list and every element must be Serializable or writeObject
     * throws NotSerializableException, which propagates as an IOException.
     */
    public static String serializeToBase64(List product) throws IOException {
        ByteArrayOutputStream serialObj = new ByteArrayOutputStream();
        ObjectOutputStream objStream = new ObjectOutputStream(serialObj);
        objStream.writeObject(product);
        // Base64.DEFAULT wraps the output into lines and ends it with a newline, so callers
        // comparing or embedding the string must allow for those characters.
        String serStr = new String(Base64.encode(serialObj.toByteArray(), Base64.DEFAULT));
        objStream.close();
        return serStr;
    }

    /**
     * Clears focus and pressed state first so the snapshot shows the view in its resting
     * appearance, not a highlighted one.
     */
    public static Bitmap captureView(View mView) {
        //宽高有时候不一致！
        mView.clearFocus();
        mView.setPressed(false);

        // Saves the view's caching flag and cache background so they can be restored after the
        // snapshot.
        boolean willNotCache = mView.willNotCacheDrawing();
        mView.setWillNotCacheDrawing(false);

        int color = mView.getDrawingCacheBackgroundColor();
        // A zero background colour makes the drawing cache keep transparency instead of filling it
        // with a solid colour.
        mView.setDrawingCacheBackgroundColor(0);

        // A cache built with a non-zero background would still hold that fill, so it is destroyed
        // first to force a rebuild with the new setting.
        if (color != 0) {
            mView.destroyDrawingCache();
        }
        mView.buildDrawingCache();
        Bitmap cacheBitmap = mView.getDrawingCache();
        Bitmap bitmap;

        // getDrawingCache returns null when the cache cannot be built, for example when the view
        // is too large; the view is then drawn directly onto a fresh RGB_565 bitmap of its current
        // size, and a JPEG copy at quality 25 is written to a fixed storage path.
        if (cacheBitmap == null) {
            bitmap = Bitmap.createBitmap(mView.getWidth(), mView.getHeight(), Bitmap.Config.RGB_565);
            mView.draw(new Canvas(bitmap));
            try {
                String fileName = "mnt/sdcard" + "/test.JPEG";
                FileOutputStream out = new FileOutputStream(fileName);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 25, out);
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // The cache bitmap is copied before destroyDrawingCache, because destroying the cache
            // releases the bitmap it returned.
            bitmap = Bitmap.createBitmap(cacheBitmap);
            mView.destroyDrawingCache();
            mView.setWillNotCacheDrawing(willNotCache);
            mView.setDrawingCacheBackgroundColor(color);
        }
        return bitmap;
    }

    /**
     * Asks for only the most recent task and returns the class name of its top activity, or "none"
     * when the list is empty.
     */
    public static String getTopActivityName(Context context) {
        String topActivityClassName = "none";
        ActivityManager activityManager = (ActivityManager) (context.getSystemService(android.content.Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager
                .getRunningTasks(1);
        if (!runningTaskInfos.isEmpty()) {
            ComponentName f = runningTaskInfos.get(0).topActivity;
            topActivityClassName = f.getClassName();
        }
        return topActivityClassName;
    }

    /**
     * Same query as getTopActivityName but returns the package of the top activity, with the same
     * "none" fallback.
     */
    public static String getTopPackageName(Context context) {
        ActivityManager activityManager = (ActivityManager) (context.getSystemService(android.content.Context.ACTIVITY_SERVICE));
        String packageName = "none";
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager
                .getRunningTasks(1);
        if (!runningTaskInfos.isEmpty()) {
            ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfos
                    .get(0);
            ComponentName f = runningTaskInfo.topActivity;
            packageName = f.getPackageName();
        }
        return packageName;
    }

    // 图片压缩
    public static Bitmap compressBitmapToLimit(Bitmap bitmap) {
        // Quality starts at 100 and the target is expressed in thousands of bytes.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        // 把图片压缩到50KB
        int sizeLimit = 50;

        // 把压缩后的数据存放到baos中,质量压缩
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // 循环判断如果压缩后图片是否大于50kb,大于继续压缩
        while (baos.toByteArray().length / 1000 > sizeLimit && options >= 0) {
            // 重置baos即清空baos
            baos.reset();
            // 这里压缩options%，把压缩后的数据存放到baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            // Each pass clears the buffer, re-encodes at the current quality and then lowers it by
            // 10. The loop stops once the size divided by 1000 is 50 or less (so up to 50999 bytes
            // passes) or after the pass at quality 0, whichever comes first.
            options -= 10;
        }
        // 把压缩后的数据baos存放到ByteArrayInputStream中
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());

        // Decodes the JPEG bytes back into an RGB_565 bitmap at full size, so the returned bitmap
        // carries the compression artefacts of the chosen quality.
        BitmapFactory.Options options1 = new BitmapFactory.Options();
        options1.inJustDecodeBounds = false;
        options1.inPreferredConfig = Bitmap.Config.RGB_565;
        options1.inPurgeable = true;
        options1.inInputShareable = true;
        options1.inSampleSize = 1;

        // 把ByteArrayInputStream数据生成图片
        bitmap = BitmapFactory.decodeStream(isBm, null, options1);
        // Rewinds the input stream before closing; closing ByteArray streams has no effect on
        // their data, so the decoded bitmap stays valid.
        isBm.reset();
        // 清空缓冲
        try {
            baos.flush();
            baos.close();
            isBm.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Decodes a file into a small thumbnail whose longer side is divided down toward 64 pixels.
     */
    public static Bitmap loadSampledBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills in only outWidth and outHeight and returns
        // no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inJustDecodeBounds = false;
        int adjustedInSampleSize = 1;
        // The divisor is the longer side over 64, truncated: 640x480 gives 10, and 100x50 gives
        // 1.56, truncated to 1. A square image matches neither branch and keeps sample size 1.
        if(options.outWidth > options.outHeight){
            if(options.outWidth>64) {
                adjustedInSampleSize = (int) (options.outWidth / 64.f);
            }
        } else if(options.outWidth < options.outHeight){
            if(options.outHeight>64) {
                adjustedInSampleSize = (int) (options.outHeight / 64.f);
            }
        }
        options.inSampleSize = adjustedInSampleSize;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Same arithmetic and rounding as dipToPx, written inline.
     */
    public static int dipToPxRounded(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same arithmetic and rounding as pxToDip, written inline.
     */
    public static int pxToDipRounded(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Finds this process's pid among running app processes; a process counts as main only when its
     * name equals the package name, so a ":remote"-style process returns false. Not being listed
     * also returns false.
     */
    public static boolean isMainProcess(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return context.getPackageName().equals(appProcess.processName);
            }
        }
        return false;
    }

    /**
     * Uses reflection to clear InputMethodManager fields that still point at views of the given
     * context, so a finishing activity is not kept alive through them.
     */
    public static void clearInputMethodLeak(Context context) {
        if(context != null){
            final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm != null){
                // The field names are internal to the platform class; when one does not exist on a
                // device, getDeclaredField throws and the loop moves on to the next name.
                final String[] arr = {"mCurRootView", "mServedView", "mNextServedView"};
                for(int i = 0; i < arr.length; ++i){
                    final String filedName = arr[i];
                    try{
                        final Field field = imm.getClass().getDeclaredField(filedName);
                        if(!field.isAccessible()){
                            field.setAccessible(true);
                        }
                        final Object object = field.get(imm);
                        if(object != null && object instanceof View){
                            final View view = (View) object;
                            // Only views belonging to this exact context are cleared; a null or
                            // non-View value skips to the next field.
                            if(view.getContext() == context){
                                field.set(imm, null);
                            }else{
                                // A field holding a view from another context ends the whole
                                // method, so the remaining names are not examined.
                                return;
                            }
                        }
                    }catch(final Throwable t){
                        t.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Runs the getprop shell command and returns its first output line; an IOException returns
     * null, and empty output also gives null from readLine.
     */
    public static String getSystemProperty(String key){
        String value = null;
        BufferedReader reader = null;
        try{
            Process process = Runtime.getRuntime().exec("getprop " + key);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            value = reader.readLine();
            reader.close();
        }catch(IOException e){
            return null;
        }finally{
            if(reader != null){
                try{
                    reader.close();
                }catch(IOException e){
                }
            }
        }
        return value;
    }

    /**
     * Prefixes the value from OpenUdidHelper.getOpenUdid with "android"; the preceding
     * isInitialized call's result does not affect the return value.
     */
    public static String getDeviceId(Context context){
        String deviceId = "";

        com.zalterix.antique.utils.openudid.OpenUdidHelper.isInitialized();

        String m_szSerial = com.zalterix.antique.utils.openudid.OpenUdidHelper.getOpenUdid();

        deviceId = "android" + m_szSerial;

        return deviceId;
    }

    /**
     * Computes (value - operationValue / 10) / (1 + contributionRate / 10) to two decimals: "110"
     * with 100 and 1 gives 100 / 1.1 = 90.909..., printed "90.91".
     */
    public static String calculateAdjustedValue(String value, double operationValue, double contributionRate){
        String adjustedValue = String.format("%.2f", (Double.valueOf(value)-operationValue/10)/(1+contributionRate/10));
        return adjustedValue;
    }

    /**
     *
     * 功能描述：前者是否大于后者（时间比较）
     *
     */
    public static boolean isAfter(Date d1, Date d2) {
        // Strictly later: equal instants return false.
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTime(d1);
        c2.setTime(d2);
        return c1.compareTo(c2) > 0;
    }

    /**
     *
     * 功能描述：是否是同一天（同一天比较）
     *
     */
    public static boolean isSameDate(String date1, String date2) {
        boolean same = false;
        // Parsing with only a date pattern gives midnight of each day, so equal calendars mean the
        // same calendar day; parse errors are printed and give false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Date d1 = sdf.parse(date1);
            Date d2 = sdf.parse(date2);
            Calendar c1 = Calendar.getInstance();
            Calendar c2 = Calendar.getInstance();
            c1.setTime(d1);
            c2.setTime(d2);
            same =  c1.compareTo(c2) == 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return same;
    }

    /**
     *
     * 功能描述：结束掉除登陆、大厅、组队和游戏页面以外的其他Activity
     *
     */
    public static void finishOtherActivities() throws AppExceptions.AppException {
        // Compares canonical class names against four activity types and finishes every other
        // activity returned by ActivityCollector.getActivities.
        for(Activity activity : ActivityCollector.getActivities()){
            if(!activity.getClass().getCanonicalName().equals(AntiqueLoginActivity.class.getCanonicalName())
                    &&
                    !activity.getClass().getCanonicalName().equals(AntiqueGameHallActivity.class.getCanonicalName())
                    &&
                    !activity.getClass().getCanonicalName().equals(AntTeamActivity.class.getCanonicalName())
                    &&
                    !activity.getClass().getCanonicalName().equals(AntiquePlayActivity.class.getCanonicalName())
                    ){
                activity.finish();
            }
        }
    }

    /**
     *
     * 功能描述：结束掉其他的Activity，只剩登陆页面
     *
     */
    public static void finishAllExceptLogin() throws AppExceptions.AppException {
        // Same loop keeping only the login activity; every other tracked activity is finished.
        for(Activity activity : ActivityCollector.getActivities()){
            if(!activity.getClass().getCanonicalName().equals(AntiqueLoginActivity.class.getCanonicalName())
                    ){
                activity.finish();
            }
        }
    }

    /**
     *
     * 功能描述：前者是否大于后者（时间比较）
     *
     */
    public static boolean isDateTimeAfter(String str1, String str2) {
        // Null on either side, or either string failing to parse, returns false; equal times also
        // return false.
        boolean isAfter = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        if (str1 != null && str2 != null) {
            try {
                Date d1 = sdf.parse(str1);
                Date d2 = sdf.parse(str2);
                Calendar c1 = Calendar.getInstance();
                Calendar c2 = Calendar.getInstance();
                c1.setTime(d1);
                c2.setTime(d2);
                isAfter =  c1.compareTo(c2) > 0;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return isAfter;
    }

    /**
     * Time of the last click that isRapidClick accepted, shared by all callers because it is
     * static.
     */
    private static long lastClickTime;
    /**
     *
     * 功能描述：是否是快速点击
     *
     */
    public synchronized static boolean isRapidClick() {
        // Rejected clicks do not update the timestamp, so the 500 ms window counts from the last
        // accepted click: accepted at 0 ms, rejected at 300, accepted at 600.
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        if (timeD < 500) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    /**
     * 功能描述：返回默认日期时间格式。
     *
     * @return 日期时间的默认格式。
     */
    public static String getDateTimePattern() {
        // Always the shared dateTimePattern field.
        return dateTimePattern;
    }

    /**
     *
     * 功能描述：格式化当前系统日期时间
     *
     */
    public static String getCurrentDateTime() {
        // Formats the current time with the shared pattern.
        return formatDateTime(new Date());
    }

    // 获取当前时间
    public static String getCurrentTime() {

        // Uses the default locale and time zone and omits the date part.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("HH:mm:ss");
        String date = sDateFormat.format(new java.util.Date());
        return date;

    }

    // 获取当前手机系统时间
    public static String getNowDateTime() {

        SimpleDateFormat sDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");

        String date = sDateFormat.format(new java.util.Date());

        return date;

    }

    /**
     * 功能描述：使用参数Format格式化Date成字符串。
     */
    public static String formatDateTime(Date date) {
        // A null date yields a single space rather than null or an empty string.
        return date == null ? " " : formatDate(date, getDateTimePattern());
    }

    /**
     * 功能描述：使用参数Format格式化Date成字符串。
     *
     * @param date   日期
     * @param format 日期格式
     * @return 返回格式化后日期
     */
    public static String formatDate(Date date, String format) {
        // A new formatter is created per call because SimpleDateFormat keeps mutable state and
        // must not be shared across threads.
        return date == null ? " " : new SimpleDateFormat(format).format(date);
    }

    // 判断日期是否是当天
    public static boolean isToday(String time) {

        // Compares only the text before the first space with today's date part; a time with no
        // space is compared as a whole, and a null time throws NullPointerException.
        boolean flg = false;

        String[] str = time.split(" ");

        String nowTime = getCurrentDateTime();

        String strTime1 = str[0];

        String[] tim = nowTime.split(" ");

        String strTime2 = tim[0];

        if (strTime1.equals(strTime2)) {

            flg = true;

        }

        return flg;

    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指 定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static Double divideWithScale(Double v1, Double v2, int scale) {
        // Negative scale is rejected. Rounds half up at the given scale: 10 / 3 at scale 2 gives
        // 3.33, and 2 / 3 gives 0.67.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Building from the Double's string form keeps decimal values as written (0.1 stays 0.1)
        // instead of the binary expansion new BigDecimal(double) would carry.
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        // A zero divisor throws ArithmeticException from divide.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String getAppVersionName(Context context) {
        return getPackageInfo2(context).versionName;
    }

    public static int getAppVersionCode(Context context) {
        return getPackageInfo2(context).versionCode;
    }

    /**
     * 得到包信息，PackageInfo是一个很复杂的类，其中包含了四大组件信息，权限信息等。
     *
     * @param context 环境对象
     * @return PackageInfo 包信息，为getPackageInfo or null
     */
    private static PackageInfo getPackageInfo2(Context context) {
        // Returns null when the lookup throws; getAppVersionName and getAppVersionCode read fields
        // directly from the returned object.
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * @categary 根据等级获取奖励数值
     */
    public static int getLevelReward(double mLevel) {
        // Bands are half-open: 4.9 gives 0, 12 gives 2000, 32 or more gives 10000. NaN fails every
        // comparison and keeps the initial 1000.
        int mCoins = 1000;
        if (mLevel < 5) {
            mCoins = 0;
        }else if (mLevel >= 5 && mLevel < 10) {
            mCoins = 1000;
        } else if (mLevel >= 10 && mLevel < 13) {
            mCoins = 2000;
        } else if (mLevel >= 13 && mLevel < 15) {
            mCoins = 3000;
        } else if (mLevel >= 15 && mLevel < 20) {
            mCoins = 5000;
        } else if (mLevel >= 20 && mLevel < 26) {
            mCoins = 7000;
        } else if (mLevel >= 26 && mLevel < 32) {
            mCoins = 8000;
        } else if (mLevel >= 32) {
            mCoins = 10000;
        }
        return mCoins;
    }

    /**
     * 应用是否在后台
     */
    public static boolean isAppInBackground(Context context) {

        // Judges by whether the top activity of the most recent task belongs to this package; an
        // empty task list reports false.
        boolean inBackground = false;
        String currentPackageName;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = activityManager.getRunningTasks(1);
        if (!runningTaskInfo.isEmpty()) {
            ActivityManager.RunningTaskInfo taskInfo = runningTaskInfo.get(0);
            currentPackageName = taskInfo.topActivity.getPackageName();
            inBackground = !currentPackageName.equals(context.getPackageName());
        }

        return inBackground;
    }

    /**
     * 判断某个进程是否正在运行着
     */
    public static boolean isProcessRunning(Context pActivity, String pProcessName) {
        // Exact, case-sensitive match on the process name; running is never set, so the method
        // returns true only from inside the loop.
        boolean running = false;
        int i = 0;
        ActivityManager activityManager = (ActivityManager) pActivity.getSystemService(Context.ACTIVITY_SERVICE);
        List list = activityManager.getRunningAppProcesses();

        for (i = 0; i < list.size(); i++) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) list.get(i);
            if (info.processName.equals(pProcessName)) {
                return true;
            }
        }

        return running;
    }

    /**
     *
     * 功能描述：验证手机格式
     *
     */
    public static boolean isPhoneNumber(String mobile) {
        // Accepts exactly eleven ASCII digits starting with 1; a null argument throws
        // NullPointerException from matcher.
        Pattern pattern = Pattern.compile("^1[0-9]{10}$");
        return pattern.matcher(mobile).matches();
    }

    /**
     *
     * 功能描述：带确认和取消按钮的dialog
     *
     */
    public static void showConfirmDialog(Context context, String infos,
                                         DialogInterface.OnClickListener confirmlistener,
                                         DialogInterface.OnClickListener cancellistener) {
        // Builds a type-1 CustomDialog with the message and both listeners and shows it at once.
        new CustomDialog.DialogBuilder(context).setType(1)
                .setMessage(infos)
                .setConfirmListener(confirmlistener).setCancelListener(cancellistener).create()
                .show();
    }

    public static void showCancelableDialog(Context context, String infos,
                                            DialogInterface.OnClickListener confirmlistener,
                                            DialogInterface.OnClickListener cancellistener) {
        // Same as showConfirmDialog but with builder type 4.
        new CustomDialog.DialogBuilder(context)
                .setType(4).setMessage(infos)
                .setConfirmListener(confirmlistener).setCancelListener(cancellistener).create().show();

    }


    public static void showInfoDialog(Context context, String info) {
        // Type-2 single-button dialog whose button only dismisses it.
        new CustomDialog.DialogBuilder(context)
                .setType(2).setMessage(info)
                .setSingleListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                }).create().show();
    }

    /**
     * @categary 弹出 单 按钮Dialog
     */
    public static void showSingleButtonDialog(Context context, String infos, DialogInterface.OnClickListener confirmlistener) {
        // Type-2 dialog like showInfoDialog, but the caller supplies the button listener.
        new CustomDialog.DialogBuilder(context)
                .setType(2)
                .setMessage(infos)
                .setSingleListener(confirmlistener)
                .create().show();
    }

    /**
     * @categary 弹出 双 按钮Dialog
     */

    public static void showChoiceDialog(Context context, String infos, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        // Type-3 dialog wired through the positive and negative listener setters rather than
        // confirm and cancel.
        new CustomDialog.DialogBuilder(context).setType(3).setMessage(infos)
                .setPositiveListener(positiveListener)
                .setNegativeListener(negativeListener)
                .create().show();
    }

    public static String sanitizeFileName(String fileName)            throws PatternSyntaxException  {
        // Removes every character the class matches, then trims leading and trailing whitespace;
        // the pattern is recompiled on each call.
        String pat = "[]{}/\\:*?<>|\"\n\t\n]";
        Pattern p = Pattern.compile(pat);
        Matcher m = p.matcher(fileName);
        return m.replaceAll("").trim();
    }

    public static boolean isProcessInBackground(Context context) {
        // Only IMPORTANCE_BACKGROUND counts; foreground, visible, service or other levels report
        // false, as does a missing process.
        boolean inBackground = false;
        ActivityManager am = (ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : list) {
            if (process.processName.equals(context.getPackageName())) {
                inBackground = process.importance ==
                        ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
                break;
            }
        }

        return inBackground;
    }

    public static boolean isCameraAvailable(){
        // Probes the camera by opening it and round-tripping its parameters; any exception,
        // including one from a null result of Camera.open, marks it unusable.
        Camera cameraInstance = null;

        boolean canUseCamera = true;
        try {
            cameraInstance = Camera.open();
            Camera.Parameters params = cameraInstance.getParameters();
            cameraInstance.setParameters(params);
        } catch (Exception e) {
            canUseCamera = false;
        }
        try{
            // Release runs in its own try block so a release failure is only printed and cannot
            // change the result.
            if(cameraInstance!=null)cameraInstance.release();
        }catch (Exception e){
            e.printStackTrace();
        }
        return canUseCamera;
    }

    /**
     * Static recording parameters shared with isMicrophoneAvailable: microphone input, 44100 Hz,
     * stereo, 16-bit PCM; bufferSize is overwritten on each probe.
     */
    public static int audioSource = MediaRecorder.AudioSource.MIC; // 音频来源：麦克风
    public static int sampleRate = 44100; // 采样率 44.1kHz
    public static int channelConfig = AudioFormat.CHANNEL_IN_STEREO; // 录音通道：立体声
    public static int audioFormat = AudioFormat.ENCODING_PCM_16BIT; // 量化的精度
    public static int bufferSize = 0; // 缓存区大小

    public static boolean isMicrophoneAvailable(Context context) {
        // The minimum buffer size for these parameters is stored in the static bufferSize before
        // the recorder is built.
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig,
                audioFormat);
        // 获取音频最小缓存大小
        AudioRecord recorderInstance = new AudioRecord(audioSource, sampleRate,
                channelConfig, audioFormat, bufferSize);
        // 创建AudioRecorder对象

        // 开始录制音频
        try {
            // 防止某些手机崩溃
            recorderInstance.startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        // Recording counts as available only when the recorder actually entered the recording
        // state; if startRecording threw or was refused, the recorder is released and false
        // returned.
        if (recorderInstance.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            recorderInstance.release();
            return false;
        }

        recorderInstance.stop();
        recorderInstance.release();
        return true;
    }

    public static boolean isWithinHours(String message_date, String strHour) {
        // The literal text "null" is treated as no date and gives false.
        boolean result = false;
        if (!"null".equals(message_date)) {// 如果message_date不为空
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String sTime = sdf.format(new Date());
            long s = 0;
            try {
                // The current time is formatted and reparsed with the same pattern, so both sides
                // lose sub-second precision before subtracting.
                s = sdf.parse(sTime).getTime() - sdf.parse(message_date).getTime();
                // Integer division truncates whole hours: 2 h 59 min gives 2, which is within "2".
                // A future message_date gives a negative difference and also counts as within.
                long d = s / 1000 / 60 / 60;
                // A strHour that is not an integer, like an unparsable date, is swallowed by the
                // catch and leaves false.
                if (d <= Integer.valueOf(strHour)) {// 两个时间相差不超过 strHour 小时
                    result = true;
                }
            } catch (Exception e) {

            }
        }
        return result;
    }

    public static boolean checkFileMd5(String path,String md5){
        // Any exception, including a missing file or an unknown algorithm, leaves false.
        boolean result = false;
        InputStream inputStream = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            File f = new File(path);
            inputStream = new FileInputStream(f);
            byte[] buffer = new byte[4096];
            int len = 0;
            long readLen = 0;
            long totalFileLen = f.length();
            // Reads in 4096-byte chunks until the byte count reaches the file length, stopping
            // early if the thread is interrupted; Thread.interrupted also clears the flag.
            while (readLen < totalFileLen && !Thread.interrupted()) {
                len = inputStream.read(buffer);
                readLen += len;
                digest.update(buffer, 0, len);
            }
            // Both sides are lower-cased, so the expected checksum may be given in either case.
            String md5Str = bytesToHex(digest.digest()).toLowerCase();
            if (md5Str.equals(md5.toLowerCase())) {
                result = true;
            }
        } catch (Exception e) {
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return result;
    }

    /**
     * Returns null, not an empty string, for a null or empty array.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder ret = new StringBuilder("");
        String str = null;
        if (bytes != null && bytes.length > 0) {
            for (int i = 0; i < bytes.length; i++) {
                // Writes the high nibble then the low nibble; masking with 0xf undoes sign
                // extension, so byte -85 (0xAB) gives "a" then "b".
                ret.append(Integer.toHexString((bytes[i] >> 4) & 0xf));
                ret.append(Integer.toHexString(bytes[i] & 0xf));
            }
            str = ret.toString();
        }
        return str;
    }

    /**
     * Requested together whenever write access is missing.
     */
    private static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
    };

    public static boolean checkStoragePermission(Activity activity){
        boolean isPermitted = false;
        // Only WRITE_EXTERNAL_STORAGE is checked. When it is missing, the request is sent with
        // code 1 and false is returned at once; the user's answer arrives later in the activity's
        // permission result callback.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            isPermitted = false;
            // 请求存储权限
            ActivityCompat.requestPermissions(activity, storagePermissions, REQUEST_STORAGE);
        }  else {
            isPermitted = true;
        }
        return isPermitted;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection; a network still connecting counts as
        // connected.
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        if (mNetworkInfo != null) {
            return mNetworkInfo.isConnectedOrConnecting();
        }
        return false;
    }

    public static void flipAndLoadImage(final ImageView view, final int role) {
        // Turns the view edge-on over 750 ms (rotationY 0 to -90) and makes it visible as the
        // animation starts.
        final ObjectAnimator ani = ObjectAnimator.ofFloat(view, "rotationY", 0,
                -90).setDuration(750);
        ani.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the turn ends, Glide loads the role drawable chosen by getPlayerRoleRes
                // with a cross-fade and sets it on the view through a SimpleTarget.
                com.bumptech.glide.Glide.with(view.getContext()).load(Integer.valueOf(getPlayerRoleRes(role))).placeholder(0).crossFade()
                        .into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                            @Override
                            public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
                                          com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                                view.setImageDrawable(resource);
                            }
                        });
            }

            // Cancelling calls cancel, end and reverse in turn, so a cancelled flip is played back
            // toward its start.
            @Override
            public void onAnimationCancel(Animator animation) {
                ani.cancel();
                ani.end();
                ani.reverse();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        ani.start();
    }

    public static void flipImageViews(final ImageView view1, final ImageView view2) {
        // First half of a card flip: view1 turns from face-on to edge-on in 600 ms, then is hidden
        // and view2 shown.
        final ObjectAnimator ani1 = ObjectAnimator.ofFloat(view1, "rotationY", 0,
                -90).setDuration(600);
        // -270 is the same visual angle as 90, so view2 starts edge-on and turns to -360, which
        // faces the viewer again.
        final ObjectAnimator ani2 = ObjectAnimator.ofFloat(view2, "rotationY",
                -270, -360).setDuration(600);
        ani1.start();
        ani1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                ani1.cancel();
                ani1.end();
                ani1.reverse();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The 600 ms delay equals ani1's duration, so the second half begins as the first ends and
        // view2 is already visible.
        ani2.setStartDelay(600);
        ani2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                ani2.cancel();
                ani2.end();
                ani2.reverse();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        ani2.start();
    }


    /**
     * Returns the player-index drawable for positions 1 to 8 and 0 for anything else.
     */
    public static int getPlayerIndexRes(int index) {
        int resId = 0;
        switch (index) {
            case 1:
                resId = R.drawable.antique_player_index_1;
                break;
            case 2:
                resId = R.drawable.antique_player_index_2;
                break;
            case 3:
                resId = R.drawable.antique_player_index_3;
                break;
            case 4:
                resId = R.drawable.antique_player_index_4;
                break;
            case 5:
                resId = R.drawable.antique_player_index_5;
                break;
            case 6:
                resId = R.drawable.antique_player_index_6;
                break;
            case 7:
                resId = R.drawable.antique_player_index_7;
                break;
            case 8:
                resId = R.drawable.antique_player_index_8;
                break;
            default:
                break;
        }
        return resId;
    }

    /**
     * Same 1-to-8 mapping as getPlayerIndexRes but for the local player's variant; other values
     * give 0.
     */
    public static int getMyselfIndexRes(int index) {
        int resId = 0;
        switch (index) {
            case 1:
                resId = R.drawable.antique_myself_index_1;
                break;
            case 2:
                resId = R.drawable.antique_myself_index_2;
                break;
            case 3:
                resId = R.drawable.antique_myself_index_3;
                break;
            case 4:
                resId = R.drawable.antique_myself_index_4;
                break;
            case 5:
                resId = R.drawable.antique_myself_index_5;
                break;
            case 6:
                resId = R.drawable.antique_myself_index_6;
                break;
            case 7:
                resId = R.drawable.antique_myself_index_7;
                break;
            case 8:
                resId = R.drawable.antique_myself_index_8;
                break;
            default:
                break;
        }
        return resId;
    }

    /**
     * Only codes 0, 1 and 3 have drawables; 2 and every other value give 0.
     */
    public static int getAppraisalResultRes(int result) {
        int resId = 0;
        switch (result) {
            case 0:
                resId = R.drawable.antique_skill_appraisal_resulf_yp;
                break;
            case 1:
                resId = R.drawable.antique_skill_appraisal_resulf_zp;
                break;
            case 3:
                resId = R.drawable.antique_skill_appraisal_resulf_wf;
                break;
            default:
                break;
        }
        return resId;
    }

    /**
     * Only role codes 1, 3 and 5 have name images; all others give 0.
     */
    public static int getRoleNameRes(int role) {
        int resId = 0;
        switch (role) {
            case 1:
                resId = R.drawable.ant_role_name_xy;
                break;
            case 3:
                resId = R.drawable.ant_role_name_lcf;
                break;
            case 5:
                resId = R.drawable.ant_role_name_fz;
                break;
            default:
                break;
        }
        return resId;
    }

    /**
     * Chinese ordinal text for positions 1 to 8; other values give an empty string.
     */
    public static String getPositionText(int index) {
        String text = "";
        switch (index) {
            case 1:
                text = "第一位";
                break;
            case 2:
                text = "第二位";
                break;
            case 3:
                text = "第三位";
                break;
            case 4:
                text = "第四位";
                break;
            case 5:
                text = "第五位";
                break;
            case 6:
                text = "第六位";
                break;
            case 7:
                text = "第七位";
                break;
            case 8:
                text = "第八位";
                break;
            default:
                break;
        }
        return text;
    }

    /**
     * Round codes start at 0: 0, 1 and 2 map to the first, second and third round images, others
     * to 0.
     */
    public static int getPlayRoundRes(int index) {
        int res = 0;
        switch (index) {
            case 0:
                res = R.drawable.antique_play_first_round;
                break;
            case 1:
                res = R.drawable.antique_play_second_round;
                break;
            case 2:
                res = R.drawable.antique_play_third_round;
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * Order-sign drawables for 1 to 8; other values give 0.
     */
    public static int getOrderSignRes(int index) {
        int res = 0;
        switch (index) {
            case 1:
                res = R.drawable.antique_order_sign_1;
                break;
            case 2:
                res = R.drawable.antique_order_sign_2;
                break;
            case 3:
                res = R.drawable.antique_order_sign_3;
                break;
            case 4:
                res = R.drawable.antique_order_sign_4;
                break;
            case 5:
                res = R.drawable.antique_order_sign_5;
                break;
            case 6:
                res = R.drawable.antique_order_sign_6;
                break;
            case 7:
                res = R.drawable.antique_order_sign_7;
                break;
            case 8:
                res = R.drawable.antique_order_sign_8;
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * Player-sign drawables for 1 to 8; other values give 0.
     */
    public static int getPlayerSignRes(int index) {
        int res = 0;
        switch (index) {
            case 1:
                res = R.drawable.antique_player_sign_1;
                break;
            case 2:
                res = R.drawable.antique_player_sign_2;
                break;
            case 3:
                res = R.drawable.antique_player_sign_3;
                break;
            case 4:
                res = R.drawable.antique_player_sign_4;
                break;
            case 5:
                res = R.drawable.antique_player_sign_5;
                break;
            case 6:
                res = R.drawable.antique_player_sign_6;
                break;
            case 7:
                res = R.drawable.antique_player_sign_7;
                break;
            case 8:
                res = R.drawable.antique_player_sign_8;
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * Sign background drawables for 1 to 8; other values give 0.
     */
    public static int getPlayerSignBgRes(int index) {
        int res = 0;
        switch (index) {
            case 1:
                res = R.drawable.ant_player_sign_bg_1;
                break;
            case 2:
                res = R.drawable.ant_player_sign_bg_2;
                break;
            case 3:
                res = R.drawable.ant_player_sign_bg_3;
                break;
            case 4:
                res = R.drawable.ant_player_sign_bg_4;
                break;
            case 5:
                res = R.drawable.ant_player_sign_bg_5;
                break;
            case 6:
                res = R.drawable.ant_player_sign_bg_6;
                break;
            case 7:
                res = R.drawable.ant_player_sign_bg_7;
                break;
            case 8:
                res = R.drawable.ant_player_sign_bg_8;
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * Unknown roles fall back to the xy record image rather than 0, so callers always receive a
     * valid drawable.
     */
    public static int getGameRecordRoleRes(int role) {
        int resId = R.drawable.antique_game_record_role_xy;
        switch (role) {
            case 1:
                resId = R.drawable.antique_game_record_role_xy;
                break;
            case 2:
                resId = R.drawable.antique_game_record_role_wmcr;
                break;
            case 3:
                resId = R.drawable.antique_game_record_role_lcf;
                break;
            case 4:
                resId = R.drawable.antique_game_record_role_zjzt;
                break;
            case 5:
                resId = R.drawable.antique_game_record_role_fz;
                break;
            case 6:
                resId = R.drawable.antique_game_record_role_hyy;
                break;
            case 7:
                resId = R.drawable.antique_game_record_role_mhjn;
                break;
            case 8:
                resId = R.drawable.antique_game_record_role_jyf;
                break;
            case 9:
                resId = R.drawable.antique_game_record_role_ybr;
                break;
            case 10:
                resId = R.drawable.antique_game_record_role_zgq;
                break;
        }
        return resId;
    }

    /**
     * Codes 1 to 10 map to role portraits; any other value keeps the generic role background,
     * which flipAndLoadImage then shows.
     */
    public static int getPlayerRoleRes(int role) {
        int resId = R.drawable.antique_player_role_bg;
        switch (role) {
            case 1:
                resId = R.drawable.antique_player_role_xy;
                break;
            case 2:
                resId = R.drawable.antique_player_role_wmcr;
                break;
            case 3:
                resId = R.drawable.antique_player_role_lcf;
                break;
            case 4:
                resId = R.drawable.antique_player_role_zjzt;
                break;
            case 5:
                resId = R.drawable.antique_player_role_fz;
                break;
            case 6:
                resId = R.drawable.antique_player_role_hyy;
                break;
            case 7:
                resId = R.drawable.antique_player_role_mhjn;
                break;
            case 8:
                resId = R.drawable.antique_player_role_jyf;
                break;
            case 9:
                resId = R.drawable.antique_player_role_ybr;
                break;
            case 10:
                resId = R.drawable.antique_player_role_zgq;
                break;
            default:
                break;

        }
        return resId;
    }

    /**
     * 获取角色名称
     */
    public static String getRoleName(int role) {
        // Chinese role names for codes 1 to 10; other codes give an empty string.
        String name = "";
        switch (role) {
            case 1:
                name = "许愿";
                break;
            case 2:
                name = "五脉传人";
                break;
            case 3:
                name = "老朝奉";
                break;
            case 4:
                name = "造假之徒";
                break;
            case 5:
                name = "方震";
                break;
            case 6:
                name = "黄烟烟";
                break;
            case 7:
                name = "木户加奈";
                break;
            case 8:
                name = "姬云浮";
                break;
            case 9:
                name = "药不然";
                break;
            case 10:
                name = "郑国渠";
                break;
            default:
                break;

        }
        return name;
    }

    /**
     * Zodiac indices start at 0 and run to 11; other values give an empty string.
     */
    public static String getZodiacName(int zodiac) {
        String name = "";
        switch (zodiac) {
            case 0:
                name = "鼠首";
                break;
            case 1:
                name = "牛首";
                break;
            case 2:
                name = "虎首";
                break;
            case 3:
                name = "兔首";
                break;
            case 4:
                name = "龙首";
                break;
            case 5:
                name = "蛇首";
                break;
            case 6:
                name = "马首";
                break;
            case 7:
                name = "羊首";
                break;
            case 8:
                name = "猴首";
                break;
            case 9:
                name = "鸡首";
                break;
            case 10:
                name = "狗首";
                break;
            case 11:
                name = "猪首";
                break;

            default:
                break;
        }
        return name;
    }

    /**
     * Role drawables for codes 1 to 10; unknown codes give 0.
     */
    public static int getRoleRes(int role) {
        int resId = 0;
        switch (role) {
            case 1:
                resId = R.drawable.antique_role_xy;
                break;
            case 2:
                resId = R.drawable.antique_role_wmcr;
                break;
            case 3:
                resId = R.drawable.antique_role_lcf;
                break;
            case 4:
                resId = R.drawable.antique_role_zjzt;
                break;
            case 5:
                resId = R.drawable.antique_role_fz;
                break;
            case 6:
                resId = R.drawable.antique_role_hyy;
                break;
            case 7:
                resId = R.drawable.antique_role_mhjn;
                break;
            case 8:
                resId = R.drawable.antique_role_jyf;
                break;
            case 9:
                resId = R.drawable.antique_role_ybr;
                break;
            case 10:
                resId = R.drawable.antique_role_zgq;
                break;
            default:
                break;

        }
        return resId;
    }

    /**
     * Unknown indices fall back to the clear colour resource, so the result can still be set as a
     * background.
     */
    public static int getPlayOrderBgRes(int index) {
        int res = R.color.clear;
        switch (index) {
            case 1:
                res = R.drawable.shape_play_order_b_bg;
                break;
            case 2:
                res = R.drawable.shape_play_order_g_bg;
                break;
            case 3:
                res = R.drawable.shape_play_order_p_bg;
                break;
            case 4:
                res = R.drawable.shape_play_order_y_bg;
                break;
            case 5:
                res = R.drawable.shape_play_order_r_bg;
                break;
            case 6:
                res = R.drawable.shape_play_order_br_bg;
                break;
            case 7:
                res = R.drawable.shape_play_order_bl_bg;
                break;
            case 8:
                res = R.drawable.shape_play_order_gr_bg;
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * Uses an eight-entry numbering that differs from getRoleRes: here 2 maps to the lcf drawable,
     * which getRoleRes uses for 3. Unknown indices give the clear colour.
     */
    public static int getRoleIconRes(int index) {
        int res = R.color.clear;
        switch (index) {
            case 1:
                res = R.drawable.ant_role_xy;
                break;
            case 2:
                res = R.drawable.ant_role_lcf;
                break;
            case 3:
                res = R.drawable.ant_role_fz;
                break;
            case 4:
                res = R.drawable.ant_role_ybr;
                break;
            case 5:
                res = R.drawable.ant_role_mhjn;
                break;
            case 6:
                res = R.drawable.ant_role_hyy;
                break;
            case 7:
                res = R.drawable.ant_role_jry;
                break;
            case 8:
                res = R.drawable.ant_role_zgq;
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * Checked-state counterpart of getRoleIconRes with the same eight-entry numbering.
     */
    public static int getRoleCheckedRes(int index) {
        int res = R.color.clear;
        switch (index) {
            case 1:
                res = R.drawable.ant_role_xy_chk;
                break;
            case 2:
                res = R.drawable.ant_role_lcf_chk;
                break;
            case 3:
                res = R.drawable.ant_role_fz_chk;
                break;
            case 4:
                res = R.drawable.ant_role_ybr_chk;
                break;
            case 5:
                res = R.drawable.ant_role_mhjn_chk;
                break;
            case 6:
                res = R.drawable.ant_role_hyy_chk;
                break;
            case 7:
                res = R.drawable.ant_role_jry_chk;
                break;
            case 8:
                res = R.drawable.ant_role_zgq_chk;
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * Checked-state images in a ten-entry numbering, where 2 is the wm image and 3 the lcf image;
     * unknown values give the clear colour.
     */
    public static int getRoleCheckedIconRes(int index) {
        int res = R.color.clear;
        switch (index) {
            case 1:
                res = R.drawable.ant_role_xy_chk;
                break;
            case 2:
                res = R.drawable.ant_role_wm_chk;
                break;
            case 3:
                res = R.drawable.ant_role_lcf_chk;
                break;
            case 4:
                res = R.drawable.ant_role_zj_chk;
                break;
            case 5:
                res = R.drawable.ant_role_fz_chk;
                break;
            case 6:
                res = R.drawable.ant_role_hyy_chk;
                break;
            case 7:
                res = R.drawable.ant_role_mhjn_chk;
                break;
            case 8:
                res = R.drawable.ant_role_jry_chk;
                break;
            case 9:
                res = R.drawable.ant_role_ybr_chk;
                break;
            case 10:
                res = R.drawable.ant_role_zgq_chk;
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * Unchecked counterpart of getRoleCheckedIconRes with the same ten-entry numbering.
     */
    public static int getRoleDefaultRes(int index) {
        int res = R.color.clear;
        switch (index) {
            case 1:
                res = R.drawable.ant_role_xy;
                break;
            case 2:
                res = R.drawable.ant_role_wm;
                break;
            case 3:
                res = R.drawable.ant_role_lcf;
                break;
            case 4:
                res = R.drawable.ant_role_zj;
                break;
            case 5:
                res = R.drawable.ant_role_fz;
                break;
            case 6:
                res = R.drawable.ant_role_hyy;
                break;
            case 7:
                res = R.drawable.ant_role_mhjn;
                break;
            case 8:
                res = R.drawable.ant_role_jry;
                break;
            case 9:
                res = R.drawable.ant_role_ybr;
                break;
            case 10:
                res = R.drawable.ant_role_zgq;
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * Zodiac icons for indices 0 to 11, matching getZodiacName's numbering; other values give 0.
     */
    public static int getZodiacIconRes(int index) {
        int resId = 0;
        switch (index) {
            case 0:
                // 鼠
                resId = R.drawable.antique_animals_rat_icon;
                break;
            case 1:
                // 牛
                resId = R.drawable.antique_animals_ox_icon;
                break;
            case 2:
                // 虎
                resId = R.drawable.antique_animals_tiger_icon;
                break;
            case 3:
                // 兔
                resId = R.drawable.antique_animals_rabbit_icon;
                break;
            case 4:
                // 龙
                resId = R.drawable.antique_animals_dragon_icon;
                break;
            case 5:
                // 蛇
                resId = R.drawable.antique_animals_snake_icon;
                break;
            case 6:
                // 马
                resId = R.drawable.antique_animals_horse_icon;
                break;
            case 7:
                // 羊
                resId = R.drawable.antique_animals_sheep_icon;
                break;
            case 8:
                // 猴
                resId = R.drawable.antique_animals_monkey_icon;
                break;
            case 9:
                // 鸡
                resId = R.drawable.antique_animals_rooster_icon;
                break;
            case 10:
                // 狗
                resId = R.drawable.antique_animals_dog_icon;
                break;
            case 11:
                // 猪
                resId = R.drawable.antique_animals_pig_icon;
                break;
            default:
                break;
        }
        return resId;
    }

    /**
     * Two codes map to each gift image. Unknown codes give 0 despite the initial value, and a null
     * giftType throws NullPointerException from the string switch.
     */
    public static int getGiftRes(String giftType) {
        int giftRes = R.drawable.gift_hg;
        switch (giftType) {
            case "9":
            case "20001":
                giftRes = R.drawable.gift_star;
                break;
            case "10":
            case "20002":
                giftRes = R.drawable.gift_mb;
                break;
            case "11":
            case "20003":
                giftRes = R.drawable.gift_xn;
                break;
            case "13":
            case "20004":
                giftRes = R.drawable.gift_jb;
                break;
            case "14":
            case "20005":
                giftRes = R.drawable.gift_hg;
                break;
            case "15":
            case "20006":
                giftRes = R.drawable.gift_dg;
                break;
            case "16":
            case "20007":
                giftRes = R.drawable.gift_bbt;
                break;
            case "84":
            case "20008":
                giftRes = R.drawable.gift_hb;
                break;
            default:
                giftRes = 0;
                break;
        }
        return giftRes;
    }

    /**
     * Selected-state zodiac images with the same 0-to-11 numbering as getZodiacIconRes.
     */
    public static int getZodiacSelectedRes(int index) {
        int resId = 0;
        switch (index) {
            case 0:
                // 鼠
                resId = R.drawable.antique_animals_rat_selected;
                break;
            case 1:
                // 牛
                resId = R.drawable.antique_animals_ox_selected;
                break;
            case 2:
                // 虎
                resId = R.drawable.antique_animals_tiger_selected;
                break;
            case 3:
                // 兔
                resId = R.drawable.antique_animals_rabbit_selected;
                break;
            case 4:
                // 龙
                resId = R.drawable.antique_animals_dragon_selected;
                break;
            case 5:
                // 蛇
                resId = R.drawable.antique_animals_snake_selected;
                break;
            case 6:
                // 马
                resId = R.drawable.antique_animals_horse_selected;
                break;
            case 7:
                // 羊
                resId = R.drawable.antique_animals_sheep_selected;
                break;
            case 8:
                // 猴
                resId = R.drawable.antique_animals_monkey_selected;
                break;
            case 9:
                // 鸡
                resId = R.drawable.antique_animals_rooster_selected;
                break;
            case 10:
                // 狗
                resId = R.drawable.antique_animals_dog_selected;
                break;
            case 11:
                // 猪
                resId = R.drawable.antique_animals_pig_selected;
                break;
            default:
                break;
        }
        return resId;
    }

    /**
     * The exclusion strategy skips no field and no class, so serialization covers every field Gson
     * would include by default.
     */
    public static com.google.gson.Gson createGson() {
        return new com.google.gson.GsonBuilder().setExclusionStrategies(new com.google.gson.ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(com.google.gson.FieldAttributes fieldAttributes) {
                return false;
            }

            @Override
            public boolean shouldSkipClass(Class<?> aClass) {
                return false;
            }
        }).create();
    }

    /**
     * With HTML escaping disabled, characters such as <, >, & and = are written as-is instead of
     * as unicode escapes.
     */
    public static com.google.gson.Gson createPlainGson() {
        return new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    }

    /**
     * Returns its argument unchanged.
     */
    public static String echoHeadUrl(String headUrl) {
        return headUrl;
    }

    /**
     * Returns its argument unchanged.
     */
    public static String echoAvatarUrl(String avatarUrl) {
        return avatarUrl;
    }

    /**
     * Returns its argument unchanged.
     */
    public static String echoFrameUrl(String frameUrl) {
        return frameUrl;
    }

    /**
     * When frameId is "0", the first argument is treated as an id and expanded through
     * getFrameUrl; otherwise it is returned as given. A null frameId throws NullPointerException.
     */
    public static String getFrameUrlOrDefault(String frameUrl, String frameId) {
        return frameId.equals("0") ? getFrameUrl(frameUrl) : frameUrl;
    }

    /**
     * Appends the id and ".png" to a fixed image host path without encoding, so ids must already
     * be safe for a URL.
     */
    public static String getFrameUrl(String frameId) {
        return "http://img.cdn.example/MegaAntique/Frame/" + frameId + ".png";
    }

    /**
     * Same construction as getFrameUrl under the avatar path.
     */
    public static String getAvatarUrl(String avatarId) {
        return "http://img.cdn.example/MegaAntique/Avatar/" + avatarId + ".png";
    }

    /**
     * 回到手机home
     */
    public static void navigateToHome(Context context) {
        // Launches whatever activity handles the home category; setFlags replaces any flags rather
        // than adding to them.
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
        launcherIntent.addCategory(Intent.CATEGORY_HOME);
        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(launcherIntent);
    }

    /**
     * A 10-digit value is read as seconds and padded with "000" into milliseconds; anything
     * unparsable is returned unchanged.
     */
    public static String formatTimestampDate(String timestamp) {
        String date = timestamp;
        try {
            String pattern = "yyyy-MM-dd";
            if (timestamp.length() == 10) {
                timestamp += "000";
            }
            date = new SimpleDateFormat(pattern).format(new Date(Long.valueOf(timestamp)));
        } catch (Exception e) {
            date = timestamp;
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Builds, but does not start, a view intent for the parsed URI.
     */
    public static Intent createViewIntent(String uriString) {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.setData(Uri.parse(uriString));
        return i;
    }

    // throttled click handling
    public static void setThrottledClickListener(final View view, final rx.functions.Action1<Void> onClickAction) {
        // throttleFirst passes the first click in each 1000 ms window and drops the rest, and
        // handlers run on the main thread.
        com.jakewharton.rxbinding.view.RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(onClickAction, new rx.functions.Action1() {
                    public void onError(Throwable t) {
                    }

                    // Routes stream errors to the empty onError, so a failure is swallowed instead
                    // of raising an error-not-implemented exception.
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }
                });
    }

    /**
     * Same throttling as setThrottledClickListener, but the stream completes when the activity is
     * destroyed, ending the subscription with it.
     */
    public static void setThrottledClickListenerBound(View view, RxAppCompatActivity activity, final rx.functions.Action1 onClickAction) {
        com.jakewharton.rxbinding.view.RxView.clicks(view)
                .compose(activity.<Void>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(onClickAction, new rx.functions.Action1() {
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }
                });
    }

    public static String formatMillisDate(long millis){
        String date;
        Date datetime = new Date(millis);
        // Chinese characters are not pattern letters for SimpleDateFormat, so the trailing word is
        // copied into the output as-is.
        date = new SimpleDateFormat("yyyy-MM-dd 获得", Locale.getDefault()).format(datetime);
        return date;
    }

    public static String formatExchangeCode(String code){
        // Prefixes the code with a fixed Chinese label.
        return "兑换码: " + code;
    }

    /**
     * Prize status images for 0 to 2; other statuses give 0.
     */
    public static int getPrizeStatusRes(int status){
        int res = 0;
        switch (status) {
            case 0:
                res = R.drawable.antique_luckybox_mineprize_status_toexchange;
                break;
            case 1:
                res = R.drawable.antique_luckybox_mineprize_status_exchange;
                break;
            case 2:
                res = R.drawable.antique_luckybox_mineprize_status_send;
                break;
        }
        return res;
    }
}
