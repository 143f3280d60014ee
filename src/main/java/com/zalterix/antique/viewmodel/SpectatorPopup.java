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
    private PopupWindow popupWindow;
    /** 是否由本类主动关闭弹窗 */
    private boolean dismissing = false;
    /** 弹窗显示时的锚点视图 */
    private View rootView;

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
    private master.flame.danmaku.b.b.a.d_2 danmakuContext;
    public Boolean isPaused = false;
    public Boolean isDanmakuEnabled = true;
    public Boolean isAnimationEnabled = true;
    private final master.flame.danmaku.b.c.a_2 parserProvider = new master.flame.danmaku.b.c.a_2() {
        @Override
        protected master.flame.danmaku.b.b.m a() {
            return new master.flame.danmaku.b.b.a.f_2();
        }
    };
    /** 布局变化时重新设置沉浸式并刷新弹窗 */
    View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(final View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Layout changes can reset these flags, so fullscreen mode and focus are reapplied and
            // pushed with update().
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
         * Holder idiom: the single instance is created on the first getInstance() call, and JVM
         * class initialization makes that thread-safe. Each attach() rebinds the host and rebuilds
         * views and the popup on this same instance.
         */
        private static final SpectatorPopup instance = new SpectatorPopup();

    }

    /** Lazy- factory method */
    public static final SpectatorPopup getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Must run before show(); until then popupWindow is null and show() does nothing. Calling it
     * again replaces the host, views and popup.
     */
    public void attach(PlayContract.Presenter host) {
        this.host = host;
        random = new Random();

        //绑定视图
        LayoutInflater inflater = (LayoutInflater) this.host.getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.activity_antique_play, null);
        binding = DataBindingUtil.inflate(inflater, R.layout.antique_watch_play, null, false);
        //加载图片
        loadImages();
        //绑定顶部栏的点击操作
        bindClicks();
        // Every attach starts in MODE_LOW, whatever mode an earlier attach left.
        playState = MODE_LOW;
        //初始化弹窗
        popupWindow = new PopupWindow(binding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        popupWindow.setFocusable(true);//使PopupWindow获得焦点
        popupWindow.setTouchable(true);
        // With the input method needed and ADJUST_RESIZE, the soft keyboard resizes the popup
        // content instead of covering it.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);//设置模式
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A non-null background lets PopupWindow react to outside touches and the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The dismiss listener fires for every dismissal, including back key and outside
                // touches. The host is told only when the popup closed some way other than hide().
                if (!dismissing) {
                    host.onPopupDismissed();
                }
            }
        });

        rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        popupWindow.getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        popupWindow.update();
        onResume();
        onReady();
    }

    public void onReady() {
    }


    /** 显示弹窗 */
    public void show() {
        if (popupWindow != null && !popupWindow.isShowing()) {
            // Reset on each show so a later user-driven dismissal reaches the host again.
            dismissing = false;
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
            popupWindow.update();
        }
    }

    /** 隐藏弹窗 */
    public void hide() {
        if (popupWindow != null && popupWindow.isShowing()) {
            // This must be set before dismiss(), because PopupWindow calls the dismiss listener
            // from inside dismiss().
            dismissing = true;
            popupWindow.dismiss();
        }
    }

    /**
     * 设置字体并加载背景、标题和返回按钮图片
     */
    private void loadImages() {
        // The count text uses the app-wide font in bold.
        binding.num.setTypeface(com.zalterix.antique.applica.AntiqueApplication.getApp().getFontTypeface(), Typeface.BOLD);

        com.bumptech.glide.l.c(host.getContext().getApplicationContext())
                .a(R.drawable.antique_ob_bg)
                .g()
                .a(com.bumptech.glide.load.b.c_2.SOURCE)
                .b(new com.bumptech.glide.f.b.j<com.bumptech.glide.load.resource.b.b_2>() {
                    @Override
                    public void a(com.bumptech.glide.load.resource.b.b_2 resource,
                            com.bumptech.glide.f.a.c_2<? super com.bumptech.glide.load.resource.b.b_2> transition) {
                        binding.antiqueObBg.setImageDrawable(resource);
                    }
                });
        com.bumptech.glide.l.c(host.getContext().getApplicationContext())
                .a(R.drawable.antique_ob_title)
                .g()
                .a(com.bumptech.glide.load.b.c_2.SOURCE)
                .b(new com.bumptech.glide.f.b.j<com.bumptech.glide.load.resource.b.b_2>() {
                    @Override
                    public void a(com.bumptech.glide.load.resource.b.b_2 resource,
                            com.bumptech.glide.f.a.c_2<? super com.bumptech.glide.load.resource.b.b_2> transition) {
                        binding.title.setImageDrawable(resource);
                    }
                });
        com.bumptech.glide.l.c(host.getContext().getApplicationContext())
                .a(R.drawable.antique_ob_return)
                .g()
                .a(com.bumptech.glide.load.b.c_2.SOURCE)
                .b(new com.bumptech.glide.f.b.j<com.bumptech.glide.load.resource.b.b_2>() {
                    @Override
                    public void a(com.bumptech.glide.load.resource.b.b_2 resource,
                            com.bumptech.glide.f.a.c_2<? super com.bumptech.glide.load.resource.b.b_2> transition) {
                        binding.returnButton.setImageDrawable(resource);
                    }
                });

    }

    /**
     * 绑定顶部栏按钮的点击(1秒内只响应一次)
     */
    private void bindClicks() {
        //退出房间
        com.b.a.c.f_2.d(binding.returnButton).n(1000, TimeUnit.MILLISECONDS)
                .a(host.getActivity().bindUntilEvent(com.trello.rxlifecycle.a.a_2.DESTROY))
                .a(f.a.b.a_2.a()).b(new f.d.c_2<Void>() {
            @Override
            public void call(Void aVoid) {
                com.e.a.f_2.b("返回大厅", new Object[0]);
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
                        // "none" is the default when no userNo is stored. Then no leave message is
                        // sent and the user stays in the room with only a toast.
                        if (!("none".equals(userNO))) {
                            //发送leave消息
                            StringBuffer leaveStr = new StringBuffer("#").append(-203)
                                    .append("#").append("{ui:").append(userNO).append("}");
                            AntiqueSocketService.getInstance().send(host.getContext(), leaveStr.toString());
                            // The leave message is sent before navigation, while host and its
                            // context are still valid.
                            exitToHall();
                        } else {
                            Toast.makeText(host.getContext().getApplicationContext(),
                                    "数据异常", Toast.LENGTH_SHORT).show();
                        }
                    }
                }).setMessage("确定要退出观战吗?").setShowCancel(true)
                        .setSingleColor(R.drawable.ant_shop_use_sure)
                        .create().show();
            }
        }, new f.d.c_2<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });

        //设置
        com.b.a.c.f_2.d(binding.toolsButton).n(1000, TimeUnit.MILLISECONDS)
                .a(host.getActivity().bindUntilEvent(com.trello.rxlifecycle.a.a_2.DESTROY))
                .a(f.a.b.a_2.a()).b(new f.d.c_2<Void>() {
            @Override
            public void call(Void aVoid) {
                com.e.a.f_2.b("设置", new Object[0]);
                host.showSettings();
            }
        }, new f.d.c_2<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });

        //礼物
        com.b.a.c.f_2.d(binding.useGifeButton).n(1000, TimeUnit.MILLISECONDS)
                .a(host.getActivity().bindUntilEvent(com.trello.rxlifecycle.a.a_2.DESTROY))
                .a(f.a.b.a_2.a()).b(new f.d.c_2<Void>() {
            @Override
            public void call(Void aVoid) {
                com.e.a.f_2.b("礼物", new Object[0]);
                host.showGifts();
            }
        }, new f.d.c_2<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });

    }

    public void exitToHall() { //离开房间
        // commit() writes synchronously, so the flag is stored before the hall activity is
        // started.
        SharedPreferences.Editor editor = host.getActivity().mySharedPreferences.edit();
        editor.putBoolean("LeaveRoom", true);
        editor.commit();
        //跳转到游戏大厅
        Intent intent = new Intent();
        intent.setClass(host.getActivity(), AntiqueGameHallActivity.class);
        host.getActivity().startActivity(intent);
        // Finishing removes this activity, so back from the hall does not return to the spectator
        // room.
        host.getActivity().finish();
    }

    public void onResume() {

    }

    /** 恢复弹幕显示/更新 */
    public void resumeDanmaku() {
        // These null checks make the call do nothing before attach() or after destory().
        if (binding != null && binding.barrageView != null && binding.barrageView.c()) {
            binding.barrageView.m();
        }
    }

    /** 仅弹幕暂停显示/更新 */
    public void pauseDanmaku() {
        if (binding != null && binding.barrageView != null && binding.barrageView.c() && binding.barrageView.d()) {
            binding.barrageView.n();
        }
    }

    /** 弹层销毁 */
    @Override
    public void destory() {
        // This must follow attach(). It dereferences binding and host, which are cleared at the
        // end, so it runs once per attach.
        if (binding.barrageView != null) {
            binding.barrageView.o();
        }
        //释放监听器/view
        host.getActivity().getWindow().getDecorView().removeOnLayoutChangeListener(layoutChangeListener);
        layoutChangeListener = null;
        // hide() runs while popupWindow is still set, so it marks the dismissal as its own and the
        // host is not notified during teardown.
        hide();
        popupWindow = null;
        rootView = null;

        host = null;
        binding = null;
    }

    /** 弹窗启用焦点 */
    public void enableFocus() {
        // Only a showing popup is changed. The window takes focus while its content view gives it
        // up.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.getContentView().setFocusable(false);
            popupWindow.update();
        }
    }

    /** 显示当前观战人数,人数部分使用默认主题色 */
    public void showSpectatorCount(String count) {
        com.e.a.f_2.b("OB_PN \uff1a" + count, new Object[0]);
        Spannable spannable = new SpannableString(String.format("当前观战人数: %s", count));
        // The span covers the last count.length() characters. For count "12" the text is "当前观战人数:
        // 12" and only "12" is colored. count must not be null.
        spannable.setSpan(new ForegroundColorSpan(host.getContext().getResources()
                .getColor(R.color.antique_default_color)), spannable.length() - count.length(),
                spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // binding is null after destory(), so this may only be called between attach() and
        // destory().
        binding.num.setText(spannable);
    }

    /**
     * 弹幕图片的加载目标,图片加载完成后通知弹幕视图刷新该条弹幕
     */
    public static class DanmakuImageAware extends NonViewAware {
        private int danmakuHash;
        private master.flame.danmaku.b.b.d_2 danmaku;
        private WeakReference<master.flame.danmaku.a.f_2> targetRef;
        private Bitmap bitmap;
        @SuppressWarnings("unused")
        private long creationTime;

        public DanmakuImageAware(final String uri, final master.flame.danmaku.b.b.d_2 danmaku, int width, int height, master.flame.danmaku.a.f_2 target) {
            // The delegating constructor call must come first in Java, so the null check can only
            // follow it.
            this(uri, new ImageSize(width, height), ViewScaleType.FIT_INSIDE);
            if (danmaku == null) throw new IllegalArgumentException("danmaku may not be null");
            this.danmaku = danmaku;
            // The id is the danmaku's hash taken at construction, so two targets for the same
            // danmaku share one id.
            this.danmakuHash = danmaku.hashCode();
            // Held weakly so a pending image load does not keep the target alive. If the target is
            // collected, the bitmap is kept but nothing is refreshed.
            this.targetRef = new WeakReference<master.flame.danmaku.a.f_2>(target);
            this.creationTime = master.flame.danmaku.b.e.c_2.a();
        }

        @Override
        public int getId() {
            return danmakuHash;
        }

        public String getUri() {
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
            if (danmaku.m.toString().contains("textview")) {
            }

            this.bitmap = bitmap;
            master.flame.danmaku.a.f_2 target = targetRef.get();
            if (target != null) {
                // Passing true asks the target to redraw this danmaku now that its bitmap has
                // arrived.
                target.a(danmaku, true);
            }
            // This always reports success, even when the target is gone.
            return true;
        }
    }

}
