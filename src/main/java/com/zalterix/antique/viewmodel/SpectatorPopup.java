/*
 * A single shared full-screen popup laid over the play activity's window for spectators, showing
 * the spectator count, a top bar (return, settings, gift) and a danmaku view. attach() must run
 * first: it stores the host presenter, inflates the layout, loads images, wires throttled clicks,
 * builds the PopupWindow and registers a layout listener on the activity's decor view.
 * show()/hide() toggle the window, with the dismissing flag telling a self-dismiss apart from an
 * external one. start()/stop() schedule or cancel a delayed show on a main-looper Handler,
 * together with resuming or pausing danmaku. destory() releases everything, and the nested
 * DanmakuImageAware stores loaded bitmaps and makes the danmaku view redraw that item.
 */
package com.zalterix.antique.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.BaseContract;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.AntiqueWatchPlayBinding;
import com.zalterix.antique.service.AntiqueSocketService;
import com.zalterix.antique.utils.ShopPayDialog;
import com.zalterix.antique.view.AntiqueGameHallActivity;

import io.rong.imageloader.core.assist.ImageSize;
import io.rong.imageloader.core.assist.ViewScaleType;
import io.rong.imageloader.core.imageaware.NonViewAware;

import java.lang.ref.WeakReference;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.android.ActivityEvent;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 观战房间弹层:<br/>
 *      显示在线观战人数及顶部栏操作(返回、设置、礼物)<br/>
 */
@SuppressLint("ValidFragment")
public class SpectatorPopup implements BaseContract.Presenter {

    /** 上下文 */
    private PlayContract.Presenter host;

    /** 视口绑定 */
    private AntiqueWatchPlayBinding binding;
    /**
     * Created in attach() and set to null in destory(); show(), hide() and enableFocus() check it
     * for null, so they do nothing before attach or after destory.
     */
    private PopupWindow popupWindow;
    /** 是否由本类主动关闭弹窗 */
    private boolean dismissing = false;
    /** 弹窗显示时的锚点视图 */
    private View rootView;
    /** start() 的延时显示 */
    private final android.os.Handler showHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    /**
     * Holds the pending delayed-show Runnable so stop() can remove it from showHandler; it is null
     * when nothing is pending.
     */
    private Runnable showTask;

    Random random;

    private int playState = 1;

    private ImageView[] imageViews;
    private ImageView[] indicatorViews;

    public static final int MODE_LOW = 1;
    public static final int MODE_MEDIUM = 2;
    public static final int MODE_HIGH = 3;
    private static final int REQUEST_CODE = 1001;

    private final int spectatorLimit = 18;
    private int maxSpectators = 10;

    final int[] colors = {
            Color.rgb(255, 23, 23),
            Color.rgb(50, 177, 108),
            Color.rgb(246, 83, 246)
    };

    /** 弹幕相关 配置上下文-解析器-Layout变化监听 */
    private master.flame.danmaku.danmaku.model.android.DanmakuContext danmakuContext;
    public Boolean isPaused = false;
    public Boolean isDanmakuEnabled = true;
    public Boolean isAnimationEnabled = true;
    private final master.flame.danmaku.danmaku.parser.BaseDanmakuParser parserProvider = new master.flame.danmaku.danmaku.parser.BaseDanmakuParser() {
        @Override
        protected master.flame.danmaku.danmaku.model.IDanmakus parse() {
            return new master.flame.danmaku.danmaku.model.android.Danmakus();
        }
    };
    /** 布局变化时重新设置沉浸式并刷新弹窗 */
    View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        // Runs on every layout change of the decor view it is registered on in attach(). It
        // reapplies the fullscreen flags and the focus and outside-touch settings, and update()
        // pushes them to the popup window. It dereferences rootView and popupWindow, so it must be
        // unregistered before those are cleared.
        @Override
        public void onLayoutChange(final View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            popupWindow.getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.getContentView().setFocusable(true);
            popupWindow.getContentView().setFocusableInTouchMode(true);
            popupWindow.update();
        }
    };

    /** Lazy- inner class */
    private static class InstanceHolder {
        /**
         * The JVM initializes this holder class only on the first getInstance() call and only
         * once, so the single instance is created lazily and all callers share it.
         */
        private static final SpectatorPopup instance = new SpectatorPopup();

    }

    /** Lazy- factory method */
    public static final SpectatorPopup getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Order matters here: host is stored first because loadImages() and bindClicks() read it, and
     * binding must exist before the PopupWindow wraps its root. Calling this again on the
     * singleton rebuilds the binding and popup for the new host.
     */
    public void attach(PlayContract.Presenter host) {
        this.host = host;
        random = new Random();

        //绑定视图
        LayoutInflater inflater = (LayoutInflater) this.host.getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The popup is shown over the play screen's own window, which has the window token
        // showAtLocation needs.
        rootView = this.host.getActivity().getWindow().getDecorView();
        // Inflated with no parent and attachToRoot false, so the root view is free to become the
        // popup's content view.
        binding = DataBindingUtil.inflate(inflater, R.layout.antique_watch_play, null, false);
        //加载图片
        loadImages();
        //绑定顶部栏的点击操作
        bindClicks();
        playState = MODE_LOW;
        //初始化弹窗
        popupWindow = new PopupWindow(binding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        // A focusable popup receives key events such as back, which dismiss it and reach the
        // OnDismissListener below.
        popupWindow.setFocusable(true);//使PopupWindow获得焦点
        popupWindow.setTouchable(true);
        // Needing the input method with ADJUST_RESIZE lets the soft keyboard appear over the popup
        // and resize its content instead of covering it.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);//设置模式
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A non-null background is what lets a PopupWindow close on an outside touch or the back
        // key on older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // dismissing is false when the popup was closed by something other than hide(),
                // such as back or an outside touch, and only then is the host asked to hide its
                // panel.
                if (!dismissing) {
                    host.hidePanel();
                }
            }
        });

        // The flags are set once before the first show; the layout listener sets them again after
        // every later layout pass.
        rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        popupWindow.getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        popupWindow.update();
        rootView.addOnLayoutChangeListener(layoutChangeListener);
        // Both hooks are empty here, so attach does no further work after registering the
        // listener.
        onResume();
        onReady();
    }

    public void onReady() {
    }


    /** 显示弹窗 */
    public void show() {
        // This shows only when the popup is not already up, and it resets dismissing so that a
        // later external dismissal notifies the host again. With MATCH_PARENT size, anchoring at
        // BOTTOM fills the screen.
        if (popupWindow != null && !popupWindow.isShowing()) {
            dismissing = false;
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
            popupWindow.update();
        }
    }

    /** 隐藏弹窗 */
    public void hide() {
        if (popupWindow != null && popupWindow.isShowing()) {
            // Set before dismiss() so the OnDismissListener sees true and skips host.hidePanel();
            // it stays true until the next show().
            dismissing = true;
            popupWindow.dismiss();
        }
    }

    /**
     * 设置字体并加载背景、标题和返回按钮图片
     */
    private void loadImages() {
        binding.num.setTypeface(com.zalterix.antique.applica.AntiqueApplication.getApp().getFontTypeface(), Typeface.BOLD);

        // Each image is loaded with the application context and a SimpleTarget rather than
        // directly into a view. The callback may run after destory() has cleared binding, hence
        // the null check. SOURCE caches the original resource data on disk.
        com.bumptech.glide.Glide.with(host.getContext().getApplicationContext())
                .load(R.drawable.antique_ob_bg)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                    @Override
                    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
                            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
                        // Without this check, a late callback after destory() would dereference a
                        // null binding.
                        if (binding != null) {
                            binding.antiqueObBg.setImageDrawable(resource);
                        }
                    }
                });
        com.bumptech.glide.Glide.with(host.getContext().getApplicationContext())
                .load(R.drawable.antique_ob_title)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                    @Override
                    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
                            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
                        if (binding != null) {
                            binding.title.setImageDrawable(resource);
                        }
                    }
                });
        // The return button gets its image the same way; its clicks are wired in bindClicks().
        com.bumptech.glide.Glide.with(host.getContext().getApplicationContext())
                .load(R.drawable.antique_ob_return)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                    @Override
                    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
                            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
                        if (binding != null) {
                            binding.returnButton.setImageDrawable(resource);
                        }
                    }
                });

    }

    /**
     * 绑定顶部栏按钮的点击(1秒内只响应一次)
     */
    private void bindClicks() {
        //退出房间
        RxView.clicks(binding.returnButton).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .compose(host.getActivity().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            // throttleFirst passes only the first click in each 1000 ms window. For example, taps
            // at 0, 300 and 1100 ms deliver the ones at 0 and 1100. bindUntilEvent(DESTROY) ends
            // the subscription when the activity is destroyed.
            @Override
            public void call(Void aVoid) {
                com.orhanobut.logger.Logger.d("返回大厅", new Object[0]);
                //退出房间对话框
                ShopPayDialog.Builder builder = new ShopPayDialog.Builder(host.getActivity());
                builder.setCancelListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setSingleListener(new DialogInterface.OnClickListener() { //回到大厅
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //获取当前已注册的用户信息
                        String userNO = host.getActivity().mySharedPreferences.getString("userNo", "none");
                        if (!("none".equals(userNO))) {
                            //发送leave消息
                            StringBuffer leaveStr = new StringBuffer("#").append(-203)
                                    .append("#").append("{ui:").append(userNO).append("}");
                            // For userNo "57" the message is "#-203#{ui:57}". It is sent before
                            // exitToHall() finishes the activity.
                            AntiqueSocketService.getInstance().send(host.getContext(), leaveStr.toString());
                            exitToHall();
                        } else {
                            // Without a user number, the player stays in the room and only a toast
                            // is shown.
                            Toast.makeText(host.getContext().getApplicationContext(),
                                    "数据异常", Toast.LENGTH_SHORT).show();
                        }
                    }
                }).setMessage("确定要退出观战吗?").setShowCancel(true)
                        .setSingleColor(R.drawable.ant_shop_use_sure)
                        .create().show();
            }
        }, new Action1<Throwable>() {
            // The error action ignores the throwable; after an error, the subscription for this
            // button ends and its clicks stop being delivered.
            @Override
            public void call(Throwable throwable) {
            }
        });

        //设置
        RxView.clicks(binding.toolsButton).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .compose(host.getActivity().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                com.orhanobut.logger.Logger.d("设置", new Object[0]);
                host.showPlayerTools();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });

        //礼物
        RxView.clicks(binding.useGifeButton).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .compose(host.getActivity().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                com.orhanobut.logger.Logger.d("礼物", new Object[0]);
                host.useGift();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });

    }

    public void exitToHall() { //离开房间
        // commit() writes the LeaveRoom flag synchronously, so it is stored before the hall
        // activity starts.
        SharedPreferences.Editor editor = host.getActivity().mySharedPreferences.edit();
        editor.putBoolean("LeaveRoom", true);
        editor.commit();
        //跳转到游戏大厅
        Intent intent = new Intent();
        intent.setClass(host.getActivity(), AntiqueGameHallActivity.class);
        host.getActivity().startActivity(intent);
        // Finishing the play activity removes it from the back stack after the hall is launched.
        host.getActivity().finish();
    }

    public void onResume() {

    }

    /** 延时显示弹层(毫秒数, 如 "3000")并恢复弹幕 */
    public void start(String delayMillis) {
        // Calling stop() first keeps at most one pending show. For example, start("3000") followed
        // at once by start("500") shows only once, after 500 ms.
        stop();
        showTask = new Runnable() {
            @Override
            public void run() {
                show();
                resumeDanmaku();
            }
        };
        // Long.parseLong throws NumberFormatException on empty or non-numeric text. The Handler
        // uses the main looper, so show() and resumeDanmaku() run on the UI thread whichever
        // thread calls start().
        showHandler.postDelayed(showTask, Long.parseLong(delayMillis));
    }

    /** 取消尚未执行的延时显示并暂停弹幕 */
    public void stop() {
        if (showTask != null) {
            showHandler.removeCallbacks(showTask);
            showTask = null;
        }
        // stop() pauses the danmaku even when no show was pending.
        pauseDanmaku();
    }

    /** 恢复弹幕显示/更新 */
    public void resumeDanmaku() {
        // Resume is only attempted once the danmaku view reports it is prepared.
        if (binding != null && binding.barrageView != null && binding.barrageView.isPrepared()) {
            binding.barrageView.resume();
        }
    }

    /** 仅弹幕暂停显示/更新 */
    public void pauseDanmaku() {
        // Pause is skipped when the view is not prepared or is already paused.
        if (binding != null && binding.barrageView != null && binding.barrageView.isPrepared() && !binding.barrageView.isPaused()) {
            binding.barrageView.pause();
        }
    }

    /** 弹层销毁 */
    @Override
    public void destory() {
        if (binding.barrageView != null) {
            binding.barrageView.release();
        }
        // The listener is removed and hide() is called while rootView and popupWindow are still
        // set; hide() sets dismissing, so this teardown does not call host.hidePanel().
        stop();
        //释放监听器/view
        rootView.removeOnLayoutChangeListener(layoutChangeListener);
        hide();
        popupWindow = null;
        rootView = null;

        host = null;
        binding = null;
    }

    /** 弹窗启用焦点 */
    public void enableFocus() {
        // This applies only to a showing popup: the window stays focusable and outside-touchable
        // while its content view stops taking focus.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.getContentView().setFocusable(false);
            popupWindow.update();
        }
    }

    /** 显示当前观战人数,人数部分使用默认主题色 */
    public void showSpectatorCount(String count) {
        com.orhanobut.logger.Logger.d("OB_PN \uff1a" + count, new Object[0]);
        // For count "12" the text is "当前观战人数: 12" and the span covers its last two characters, so
        // only the number gets the default color.
        Spannable spannable = new SpannableString(String.format("当前观战人数: %s", count));
        spannable.setSpan(new ForegroundColorSpan(host.getContext().getResources()
                .getColor(R.color.antique_default_color)), spannable.length() - count.length(),
                spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.num.setText(spannable);
    }

    /**
     * 弹幕图片的加载目标,图片加载完成后通知弹幕视图刷新该条弹幕
     */
    public static class DanmakuImageAware extends NonViewAware {
        /**
         * Cached hash of the danmaku, returned by getId() as this target's identity.
         */
        private int danmakuHash;
        private master.flame.danmaku.danmaku.model.BaseDanmaku danmaku;
        /**
         * A weak reference, so a pending image load does not keep the danmaku view reachable.
         */
        private WeakReference<master.flame.danmaku.controller.IDanmakuView> targetRef;
        private Bitmap bitmap;
        @SuppressWarnings("unused")
        private long creationTime;

        /**
         * The private constructor is called first because Java requires this(...) to be the first
         * statement, so the null check on danmaku comes after it. The image is scaled FIT_INSIDE
         * the given width and height.
         */
        public DanmakuImageAware(final String uri, final master.flame.danmaku.danmaku.model.BaseDanmaku danmaku, int width, int height, master.flame.danmaku.controller.IDanmakuView target) {
            this(uri, new ImageSize(width, height), ViewScaleType.FIT_INSIDE);
            if (danmaku == null) throw new IllegalArgumentException("danmaku may not be null");
            this.danmaku = danmaku;
            this.danmakuHash = danmaku.hashCode();
            this.targetRef = new WeakReference<master.flame.danmaku.controller.IDanmakuView>(target);
            this.creationTime = master.flame.danmaku.danmaku.util.SystemClock.uptimeMillis();
        }

        @Override
        public int getId() {
            // The image loader uses this id to tell targets apart, so two targets for the same
            // danmaku share an id.
            return danmakuHash;
        }

        public String getUri() {
            // imageUri is the field set by the NonViewAware constructor.
            return imageUri;
        }

        private DanmakuImageAware(ImageSize imageSize, ViewScaleType viewScaleType) {
            super(imageSize, viewScaleType);
        }

        private DanmakuImageAware(String imageUri, ImageSize imageSize, ViewScaleType viewScaleType) {
            super(imageUri, imageSize, viewScaleType);
        }

        @Override
        public boolean setImageDrawable(Drawable drawable) {
            return super.setImageDrawable(drawable);
        }

        @Override
        public boolean setImageBitmap(Bitmap bitmap) {
            if (danmaku.text.toString().contains("textview")) {
            }

            // The bitmap is kept here and the danmaku is invalidated with true so the view
            // measures and draws it again. If the view has been garbage collected, the bitmap is
            // only stored. Returning true reports that the image was accepted.
            this.bitmap = bitmap;
            master.flame.danmaku.controller.IDanmakuView target = targetRef.get();
            if (target != null) {
                target.invalidateDanmaku(danmaku, true);
            }
            return true;
        }
    }

}
