/*
 * Posts local notifications with a custom view of icon, fixed title and given text, each under a
 * new numeric id so earlier ones stay listed. show loads the next id from shared preferences and
 * calls buildNotification, which makes the notification and looks up the manager. show then posts
 * it and stores the incremented id. Tapping opens a launcher-style intent for a fixed activity
 * through one shared PendingIntent. getInstance hands out one shared instance until release clears
 * its fields and the static reference.
 */
package com.zalterix.antique.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.umeng.socialize.utils.ContextUtil;

public class LocalNotifier {

    private Context context;
    private RemoteViews remoteViews;
    /**
     * Set by buildNotification and read by show right after, so each show builds before it
     * notifies.
     */
    Notification notification;
    NotificationManager notificationManager;
    /**
     * Id for the next post, stored as a string under ntf_nm_index.
     */
    private int notifyIndex;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Double-checked locking on the volatile field. Only the first caller's context is kept, and
     * later arguments are ignored.
     */
    public static LocalNotifier getInstance(Context context) {
        if (instance == null) {
            synchronized (LocalNotifier.class) {
                if (instance == null) {
                    instance = new LocalNotifier(context);
                }
            }
        }
        return instance;
    }


    private static volatile LocalNotifier instance;

    public LocalNotifier(Context context) {
        this.context = context;
    }

    public void init(Context context,SharedPreferences prefs){

    }

    public void show(String content) {
        // Mode 0 is MODE_PRIVATE.
        prefs = context.getSharedPreferences("antiqueLocal", 0);
        String indexstring = prefs.getString("ntf_nm_index", "none");
        // "none" means no id is stored yet, so posting starts at 1. A stored "5" posts id 5 and
        // stores "6", and a stored value that is not a number makes Integer.valueOf throw.
        if(!indexstring.equals("none")){
            notifyIndex = Integer.valueOf(indexstring);
        }else{
            notifyIndex=1;
        }
        buildNotification(content);
        notificationManager.notify(notifyIndex, notification);
        // No bound here: after Integer.MAX_VALUE the counter wraps to Integer.MIN_VALUE.
        notifyIndex++;

        indexstring = notifyIndex + "";
        prefsEditor = prefs.edit();
        prefsEditor.putString("ntf_nm_index", indexstring);
        // commit writes synchronously, before show returns.
        prefsEditor.commit();

    }

    public void buildNotification(String content){

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default");
        builder.setSmallIcon(R.drawable.small_app_icon);
        remoteViews = new RemoteViews(ContextUtil.getPackageName(), R.layout.local_notification);
        // The cast requires the icon to load as a BitmapDrawable; any other drawable type throws
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) AntiqueApplication.getInstance().getResources().getDrawable(R.drawable.small_app_icon)).getBitmap();
        remoteViews.setImageViewBitmap(R.id.local_ntf_imageView, bitmap);
        remoteViews.setTextViewText(R.id.local_ntf_title_textView, "古董局中局");
        remoteViews.setTextViewText(R.id.local_ntf_content_textView, content);
        builder.setContent(remoteViews);
        // -1 is PRIORITY_LOW.
        builder.setPriority(-1);
        Intent ntfAtyIntent = new Intent(Intent.ACTION_MAIN);
        ntfAtyIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        ComponentName cn = new ComponentName("com.zalterix.antique", "com.zalterix.antique.view.LocalNtfActivity");
        ntfAtyIntent.setComponent(cn);
        ntfAtyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 1 with FLAG_UPDATE_CURRENT makes all notifications share one PendingIntent,
        // which each build updates.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 1, ntfAtyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(contentIntent);
        // false marks the full-screen intent as not high priority.
        builder.setFullScreenIntent(contentIntent, false);
        builder.setAutoCancel(true);
        notification = builder.build();


        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 a notification shows only in a channel; the builder posts to "default".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("default", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }

    }

    public void update(String content){

    }

    /**
     * Drops build and preference state; the next show rebuilds and rereads all of it.
     */
    public void clearFields(){
        remoteViews = null;
        notification = null;
        notificationManager = null;
        prefsEditor = null;
        prefs = null;
    }
    /**
     * Leaves this object without a context; callers get a new instance from getInstance.
     */
    public void release(){

        clearFields();

        context = null;


        if(instance != null){
            instance = null;
        }
    }


}
