/*
 * Posts a status-bar notification for an incoming push message: its "alert" extra becomes the HTML
 * body, and tapping it opens AntiqueGameHallActivity with the message's extras. Either getInstance
 * overload may create the singleton and the first call wins, so an instance made by the
 * no-argument one keeps a null context and package name. The notification and manager from the
 * last send stay in fields until clearViews or release clears them; release also drops the
 * singleton. roundCorners is a standalone bitmap helper that touches no instance state.
 */
package com.zalterix.antique.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.Ringtone;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.RemoteViews;

import com.zalterix.antique.R;
import com.zalterix.antique.view.AntiqueGameHallActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;

/**
 * 功能：操作消息工具类
 */

public class NotificationHelper {

    private static volatile NotificationHelper instance;

    private Context context;

    private RemoteViews remoteViews;
    Notification notification;
    NotificationManager notificationManager;

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View view;

    private static Ringtone ringtone;


    /**
     * Double-checked locking; the context is used only when this call creates the instance.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }
        return instance;
    }

    public static NotificationHelper getInstance() {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Leaves context and packageName null.
     */
    public NotificationHelper() {

    }

    private String packageName;

    private Notification cachedNotification;
    private android.app.NotificationManager cachedNotificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        // A null context throws here, since the package name is read at once.
        this.packageName = this.context.getPackageName();
    }


    /**
     * Passes both arguments to sendNotification as they are.
     */
    public void showNotification(Context context,
                                 MiPushMessage notifity
    ) {
        sendNotification(context, notifity);
    }

    public void sendNotification(Context context, MiPushMessage notifity) {
        // Posts to channel "default", which is created below on Android O and later before notify
        // is called.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context, "default");

        Intent it = new Intent(context, AntiqueGameHallActivity.class);
        // Copies the message's bundle so the activity can read it from its intent extras.
        it.putExtras(notifity.toBundle());
        // The notify id is the request code, so each notification keeps its own PendingIntent
        // and opens the activity with its own extras.
        PendingIntent pi = PendingIntent.getActivity(context,
                notifity.getNotifyId(), it, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The "alert" value must be a String. It is parsed as HTML.
        builder.setContentTitle( "古董局中局"
                ).setContentText(Html.fromHtml(
                (String) notifity.getExtra().get("alert")))
                .setContentIntent(pi)
                .setWhen(System.currentTimeMillis())
                .setTicker("好友邀请").setDefaults(1)// 向通知添加声音、闪灯和振动效果的最简单、最一致的方式是使用当前的用户默认设置
                .setOngoing(false)// 如果设置为true，则用户将无法点击取消通知
                .setAutoCancel(true)// 设置为true那么在点击后通知将会被取消
                .setSound(Uri.parse("android.resource://" + context.getPackageName() + "/2131624000")).setSmallIcon(R.drawable.small_app_icon);// 设置通知的图标
        // Kept in fields until clearViews or release; each send overwrites them.
        notification = builder.build();
        notificationManager = (android.app.NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        //android O之后都需要一个通道了
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getString(R.string.app_name);
            // Channel id "default", the one the builder posts to. Creating a channel that already
            // exists does not reset the importance the user chose.
            NotificationChannel notificationChannel = new NotificationChannel("default", name, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Posting again with the same notify id replaces the earlier notification with that id
        // instead of adding a second one.
        notificationManager.notify(notifity.getNotifyId(), notification);


    }


    /**
     * 将图片转化成圆角图片
     *
     * @param bitmap
     * @param pixels
     * @return 返回一个圆角图片
     */
    public static Bitmap roundCorners(Bitmap bitmap, int pixels) {
        // Draws an opaque rounded rectangle on a transparent canvas of the same size, then draws
        // the source with SRC_IN so only pixels inside the shape stay. For example, a 100x100
        // bitmap with pixels 10 comes back 100x100 with each corner cut to a radius-10 arc and
        // transparent outside it.
        Bitmap roundCornerBitmap = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundCornerBitmap);
        // Any opaque color works here: SRC_IN keeps the source's colors and takes only this
        // shape's alpha.
        int color = 0xff424242;
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        float roundPx = pixels;
        paint.setAntiAlias(true);
        // Clears to fully transparent so the corners outside the shape stay see-through.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // Set after the shape is drawn and before the bitmap, so the mode applies only to the
        // bitmap draw.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return roundCornerBitmap;
    }


    /**
     * 清除
     */
    public void clearViews() {
        // Leaves context and the singleton in place, unlike release().
        remoteViews = null;
        notification = null;
        notificationManager = null;
    }

    /**
     * 释放
     */
    public void release() {
        // After this the next getInstance call builds a new helper with whatever context it is
        // given.
        context = null;
        remoteViews = null;
        notification = null;
        notificationManager = null;
        if (instance != null) {
            instance = null;
        }

    }

}
