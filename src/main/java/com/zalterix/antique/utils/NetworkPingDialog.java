/*
 * Builds a full-screen dialog the user cannot close, showing a network-status image loaded with
 * Glide beside a GL preview surface and a video texture view. Callers reach those views through
 * the builder's getters after create(). The builder keeps the dialog and its inflated view, so
 * create() must run before loadImage or dismiss; loadImage swaps the picture in the same
 * ImageView. dismiss() closes the dialog only when it is showing and the host activity is not
 * finishing, then drops the dialog and context. loadImage and dismiss cast the context to
 * Activity, so the builder must be given an Activity.
 */
package com.zalterix.antique.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.qiniu.pili.droid.streaming.widget.AspectFrameLayout;
import com.zalterix.antique.R;

/**
 * 功能：网络检测dialog
 */

public class NetworkPingDialog extends Dialog {

    public NetworkPingDialog(Context context) {
        super(context);
    }

    public NetworkPingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class NetworkPingDialogBuilder {
        private Context context;

        private NetworkPingDialog dialog;
        private View view;

        private AspectFrameLayout previewLayout;//预览数据的framelayout
        private GLSurfaceView surfaceView;
        private PLVideoTextureView videoTextureView;


        public NetworkPingDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * Each call inflates a new view and replaces the stored dialog and view, so the getters
         * and loadImage then refer to the latest one.
         */
        public NetworkPingDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new NetworkPingDialog(context, R.style.Dialog);
            view = inflater.inflate(R.layout.alert_ping_network, null);
            // -1 is MATCH_PARENT, so the content fills the dialog window in both directions.
            dialog.addContentView(view, new ViewGroup.LayoutParams(-1, -1));
            // Loads through the application context, so the request follows the application
            // lifecycle rather than the activity's; the image arrives asynchronously in
            // onResourceReady, not before create() returns.
            com.bumptech.glide.Glide.with(context.getApplicationContext())
                    .load(Integer.valueOf(R.drawable.ping_network))
                    .dontAnimate()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                    .into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                        @Override
                        public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
                                      com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
                            ((ImageView) view.findViewById(R.id.game_hall_network_state)).setImageDrawable(resource);
                        }
                    });
            dialog.setContentView(view);
            // Back presses and outside touches do not close it; it closes through dismiss().
            dialog.setCancelable(false);


            previewLayout = (AspectFrameLayout) view.findViewById(R.id.test_cameraPreview_afl);
            surfaceView = (GLSurfaceView) view.findViewById(R.id.test_cameraPreview_surfaceView);
            // A transparent format with top z-order lets the GL surface appear over the dialog's
            // other content instead of being hidden behind the window.
            surfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
            surfaceView.setZOrderOnTop(true);
            surfaceView.setZOrderMediaOverlay(true);
            videoTextureView = (PLVideoTextureView) view.findViewById(R.id.test_play_video_textureview);
            // The dialog window never takes input focus, so key events go to the window behind it,
            // and touches outside the dialog also pass through.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);


            return dialog;
        }

        /**
         * Null until create() has run.
         */
        public AspectFrameLayout getPreviewLayout() {
            return previewLayout;
        }

        public GLSurfaceView getSurfaceView() {
            return surfaceView;
        }

        public PLVideoTextureView getVideoTextureView() {
            return videoTextureView;
        }

        public Context getContext() {
            return context;
        }

        public void loadImage(final int resId) {
            // The context is null after a successful dismiss() or if the builder was given none;
            // any remaining dialog is closed and no image is loaded.
            if (context == null) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }else if(((Activity)context).isFinishing() || !com.bumptech.glide.util.Util.isOnMainThread()){
                return;
            }else {
                com.bumptech.glide.Glide.with(context.getApplicationContext())
                        .load(Integer.valueOf(resId))
                        .dontAnimate()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                        .into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                            @Override
                            public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
                                          com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
                                ((ImageView) view.findViewById(R.id.game_hall_network_state)).setImageDrawable(resource);
                            }
                        });
            }
        }


        /**
         * Repeated calls do nothing: after the first successful dismiss the context is null and
         * only the first branch runs.
         */
        public void dismiss() {
            if (context == null) {
                dialog = null;
                return;
            }

            // A finishing activity or a hidden dialog leaves both fields unchanged, so a later
            // call can still close the dialog.
            if (((Activity)context).isFinishing() || dialog == null || !dialog.isShowing()) {
                return;
            } else {
                dialog.dismiss();
                dialog = null;
                context = null;
            }


        }

    }


}
