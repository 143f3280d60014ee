/*
 * Presents the end-of-game screen's two buttons and the link-sharing flow to the WEIXIN platforms.
 * A share tap either opens a replay screen or, after a WeChat install check, shows the share
 * popup. shareToPlatform either shares a link it already holds or captures the window to a JPEG
 * and uploads it. A successful upload posts a CreateWXboardBus event, and this presenter's own
 * subscription turns it into a share or a stored URL. Whether saveMvpSharePic has set shareBitmap
 * decides which of these paths is taken, so the MVP capture must run before the share tap for the
 * stored-link path to apply.
 */
package com.zalterix.antique.viewmodel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.EndViewContract;
import com.zalterix.antique.databinding.AntiqueEndViewBinding;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.model.CreateWXboardBus;
import com.zalterix.antique.model.SignHeadiconBean;
import com.zalterix.antique.bus.RxBus;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.MvpPopup;
import com.zalterix.antique.utils.SharePopupManager;
import com.zalterix.antique.utils.wechat.WeChatChecker;
import com.zalterix.antique.view.AntGameReplayActivity;
import com.zalterix.antique.view.AntiqueEndViewActivity;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SharePresenter implements EndViewContract.Presenter {
    /**
     * Binding for the end screen; the code uses its endviewShare and closeBtn buttons, hiding them
     * during a window capture.
     */
    private AntiqueEndViewBinding model;

    private EndViewContract.View2 view;

    /**
     * Holds the upload subscription from the most recent uploadSharePic call; destory only drops
     * the reference.
     */
    private Subscription subscription;

    private String shareText;

    private String shareUrl;

    /**
     * Non-null only after saveMvpSharePic has captured a view; while set, upload results are
     * stored as shareUrl instead of being shared at once.
     */
    private Bitmap shareBitmap;

    /**
     * Target platform chosen by shareToPlatform and read later by shareLinkMedia and the bus
     * handler, so shareToPlatform must run before either shares.
     */
    private SHARE_MEDIA shareMedia;
    /**
     * Every outcome except onStart shows a toast, dismisses the share popup and calls
     * view.playAnimation, so the popup closes whether sharing succeeds, fails or is cancelled.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(view.getContext(), "分享成功", Toast.LENGTH_SHORT).show();
            SharePopupManager.getInstance().dismissPopup();
            view.playAnimation();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(view.getContext(), "分享失败", Toast.LENGTH_SHORT).show();
            SharePopupManager.getInstance().dismissPopup();
            view.playAnimation();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(view.getContext(), "取消分享", Toast.LENGTH_SHORT).show();
            SharePopupManager.getInstance().dismissPopup();
            view.playAnimation();
        }
    };

    /**
     * view and model are assigned before the two setup calls because both dereference them
     * immediately.
     */
    public SharePresenter(EndViewContract.View2 view, AntiqueEndViewBinding model) {
        this.view = view;
        this.model = model;
        // 设置监听
        bindClickEvents();
        // 订阅分享微信弹窗的事件
        subscribeShareEvent();
    }

    /**
     * 绑定按钮事件
     */
    private void bindClickEvents() {
        // 回放或分享按钮
        com.jakewharton.rxbinding.view.RxView.clicks(model.endviewShare)
                .compose(view.getActivity3().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Type "1" opens the replay screen with a copy of the record's list, note
                        // and my-data; any other type goes to the share flow.
                        if (view.getActivity3().getType().equals("1")) {
                            Intent intent = new Intent(view.getActivity3(), AntGameReplayActivity.class);
                            AntiqueSocketGetInfoBean bean1 = new AntiqueSocketGetInfoBean();
                            bean1.setList(view.getActivity3().getRecordBean().getList());
                            bean1.setNote(view.getActivity3().getRecordBean().getNote());
                            bean1.setMy(view.getActivity3().getRecordBean().getMy());
                            // The replay screen starts only when the record list has exactly 6 or
                            // 8 entries; any other size makes the tap do nothing.
                            if (view.getActivity3().getRecordBean().getList().size() == 6 || view.getActivity3().getRecordBean().getList().size() == 8) {
                                intent.putExtra("earlyend", view.getActivity3().getRecordBean().getEarlyEnd());
                                intent.putExtra("bean", bean1);
                                intent.putExtra("pageType", "1");
                                view.getActivity3().startActivity(intent);
                            }

                        } else {
                            checkWeChatInstalled();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        // 关闭按钮
        com.jakewharton.rxbinding.view.RxView.clicks(model.closeBtn)
                .compose(view.getActivity3().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Taps are throttled to one per 1000 ms, and the subscription ends at
                        // activity DESTROY.
                        view.getActivity3().finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Shows an info dialog when the checker reports WeChat missing; otherwise it shows the share
     * popup.
     */
    public void checkWeChatInstalled() {
        // 未安装微信时提示，否则弹出分享窗口
        if (WeChatChecker.getInstance().isWeChatNotInstalled(view.getContext())) {
            AntiqueTools.showInfoDialog(view.getContext(), "抱歉，该设备未安装微信。请安装微信后再次尝试");
        } else {
            SharePopupManager.getInstance().showPopup();
        }
    }

    /**
     * 保存截图进行上传
     */
    public void saveAndUploadShotPic() {
        // 截图前先隐藏按钮
        model.closeBtn.setVisibility(View.GONE);
        model.endviewShare.setVisibility(View.GONE);
        // Creates the antique folder under external storage if absent; mkdir creates only this
        // last level.
        File f1 = new File(Environment.getExternalStorageDirectory() + "/antique/");
        if (!f1.exists()) {
            f1.mkdir();
        }
        // Any earlier screenshot is deleted so the new capture replaces it under the same name,
        // which is the path the upload reads.
        File file = new File(Environment.getExternalStorageDirectory() + "/antique/antiqueSharePic.jpg");
        if (file.exists()) {
            file.delete();
        }
        if (!file.exists() || !file.isDirectory()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // Captures the whole decor view while the two buttons are GONE, so they are absent
            // from the image; the IOException and OutOfMemoryError paths make them visible again.
            Bitmap bmp = createViewBitmap(view.getActivity3().getWindow().getDecorView(), true);
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file.toString());
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                model.closeBtn.setVisibility(View.VISIBLE);
                model.endviewShare.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                e.printStackTrace();
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                }
                model.closeBtn.setVisibility(View.VISIBLE);
                model.endviewShare.setVisibility(View.VISIBLE);
            }
        } catch (OutOfMemoryError e) {
            model.closeBtn.setVisibility(View.VISIBLE);
            model.endviewShare.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        } finally {
            // The upload starts in finally, so it runs whether or not writing the JPEG succeeded,
            // on a new thread so the request setup stays off the caller's thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    uploadSharePic("https://upload.example/MegaAntique/v1.5.2/uploadSharePic.php", Environment.getExternalStorageDirectory() + "/antique/antiqueSharePic" + ".jpg");
                }
            }).start();
        }
    }

    /**
     * 点击分享执行分享操作
     */
    public void shareToPlatform(int shareTag) {
        SHARE_MEDIA media;
        // Tag 1 maps to WEIXIN; any other value, such as 2 or 0, maps to WEIXIN_CIRCLE.
        if (shareTag == 1) {
            media = (SHARE_MEDIA.WEIXIN);
        } else if (shareTag == 2) {
            media = (SHARE_MEDIA.WEIXIN_CIRCLE);
        } else {
            media = (SHARE_MEDIA.WEIXIN_CIRCLE);
        }
        if (media == SHARE_MEDIA.WEIXIN) {
            shareMedia = SHARE_MEDIA.WEIXIN;
            // With an MVP bitmap, the stored link is shared; without one, a fresh screenshot is
            // uploaded and the bus handler shares the returned link on shareMedia.
            if (shareBitmap != null) {
                shareLinkMedia();
            } else {
                saveAndUploadShotPic();
            }

        } else if (media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
            if (shareBitmap != null) {
                shareLinkMedia();
            } else {
                saveAndUploadShotPic();
            }
        } else {
            new ShareAction(view.getActivity3())
                    .setPlatform(media)
                    .setCallback(shareListener)
                    .withText("多平台分享")
                    .share();
        }
    }

    /**
     * 分享链接
     */
    private void shareLinkMedia() {
        // Nothing happens until the bus handler has stored shareUrl; for example, a share tapped
        // while the MVP upload is still pending leaves shareUrl null and shares nothing.
        if (shareUrl != null) {
            view.onShareStart();
            UMImage thumb = new UMImage(view.getContext(), R.mipmap.app_icon);
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle("哇~快来看他成为了本局古董局中局的MVP！献膝盖~");
            web.setThumb(thumb);
            web.setDescription("哇~快来看他成为了本局古董局中局的MVP！献膝盖~");
            new ShareAction(view.getActivity3())
                    .withMedia(web)
                    .setPlatform(shareMedia)
                    .setCallback(shareListener)
                    .share();
        }
    }

    /**
     * Crops the status bar from the activity's drawing cache: with a 1920-pixel display and a
     * visible-frame top of 72, rows 72 to 1919 are kept, giving a height of 1848.
     */
    private static Bitmap captureActivityBitmap(AntiqueEndViewActivity activity) {
        View view = activity.getWindow().getDecorView();
        view.buildDrawingCache();
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        // The visible display frame's top edge is taken as the status bar height.
        int statusBarHeight = rect.top;
        Display display = activity.getWindowManager().getDefaultDisplay();
        // 获取屏幕长和高
        view.setDrawingCacheEnabled(true);
        // 去掉状态栏
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0,
                statusBarHeight, display.getWidth(), display.getHeight()
                        - statusBarHeight);
        view.destroyDrawingCache();
        return bitmap;
    }

    /**
     * Like captureActivityBitmap, but the crop starts at the view's own top while the height still
     * subtracts the status bar.
     */
    private Bitmap captureViewBitmap(View view) {
        Bitmap bitmap = null;
        try {
            view.buildDrawingCache();
            Rect rect = new Rect();
            view.getWindowVisibleDisplayFrame(rect);
            int statusBarHeight = rect.top;
            Display display = this.view.getActivity3().getWindowManager().getDefaultDisplay();
            view.setDrawingCacheEnabled(true);
            bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0,
                    view.getTop(), display.getWidth(), display.getHeight()
                            - statusBarHeight);
            view.destroyDrawingCache();
        } catch (Exception e) {

        }
        // Returns null when any step throws, because the exception is swallowed.
        return bitmap;
    }

    /**
     * Draws the view into a new bitmap the size of its current layout; flag plays no part in the
     * result.
     */
    public static Bitmap createViewBitmap(View v, boolean flag) {
        if (v == null) return null;
        // RGB_565 uses 2 bytes per pixel, so a 1080×1920 view needs about 4.1 MB and has no alpha
        // channel; callers catch OutOfMemoryError around this call.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Shifting by the negative scroll offsets draws the visible scrolled content at the bitmap
        // origin.
        canvas.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(canvas);
        return bitmap;
    }

    /**
     * 上传分享图片，成功后发送分享链接事件
     */
    private void uploadSharePic(String url, String filePath) {
        // Copies the field so a later destory, which nulls it, does not affect this call; after
        // destory the method returns without uploading.
        final EndViewContract.View2 view = this.view;
        if (view == null) return;
        File file = new File(filePath);
        // Sends the image file plus the userNo and cookie strings from the activity's shared
        // preferences as plain-text parts, each defaulting to an empty string.
        RequestBody image = RequestBody.create(MediaType.parse("image/*"), file);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), view.getActivity3().mySharedPreferences.getString("userNo", ""));
        RequestBody cookie = RequestBody.create(MediaType.parse("text/plain"), view.getActivity3().mySharedPreferences.getString("cookie", ""));
        // Runs on the io scheduler with results on the main thread, and is tied to the activity
        // lifecycle so responses after teardown are dropped.
        subscription = AntiqueApplication.getInstance(view.getContext()).getServiceHelper().uploadSharePic(image, requestBody, cookie)
                .compose(view.getActivity3().<SignHeadiconBean>bindToLifecycle())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SignHeadiconBean>() {
                    @Override
                    public void call(SignHeadiconBean signHeadiconBean) {
                        onSignResult(signHeadiconBean);
                    }

                    public void onSignResult(SignHeadiconBean signHeadiconBean) {
                        // Only a sign of "1" counts as success; the returned avatar field carries
                        // the link posted on the bus, and any other sign is ignored without a
                        // message.
                        if ("1".equals(signHeadiconBean.getSign())) {
                            RxBus.getInstance().post(new CreateWXboardBus(signHeadiconBean.getAvatar()));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onError(throwable);
                    }

                    public void onError(Throwable e) {
                        Toast.makeText(view.getContext(), "网络异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 监听分享链接生成的事件
     */
    private void subscribeShareEvent() {
        // Receives the links posted by uploadSharePic; the subscription follows the activity
        // lifecycle.
        RxBus.getInstance().observe(CreateWXboardBus.class)
                .compose(view.getActivity3().<CreateWXboardBus>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CreateWXboardBus>() {
                    @Override
                    public void call(CreateWXboardBus createWXboardBus) {
                        onShareEvent(createWXboardBus);
                    }

                    public void onShareEvent(CreateWXboardBus wxShareEvent) {
                        // An MVP capture exists, so the link and the "shareText" preference are
                        // stored for a later shareLinkMedia call instead of being shared now.
                        if (shareBitmap != null) {
                            shareText = view.getActivity3().mySharedPreferences.getString("shareText", "分享我的战绩");
                            shareUrl = wxShareEvent.getStrWX();
                        } else {
                            // Without an MVP bitmap, the link is shared at once, using the
                            // "shareText" preference (default shown) as both title and
                            // description.
                            String type = view.getActivity3().mySharedPreferences.getString("shareText", "分享我的战绩");
                            UMImage thumb = new UMImage(view.getContext(), R.mipmap.app_icon);
                            UMWeb web = new UMWeb(wxShareEvent.getStrWX());
                            web.setTitle(type);
                            web.setThumb(thumb);
                            web.setDescription(type);
                            new ShareAction(view.getActivity3())
                                    .withMedia(web)
                                    .setPlatform(shareMedia)
                                    .setCallback(shareListener)
                                    .share();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onError(throwable);
                    }

                    public void onError(Throwable e) {
                    }
                });
    }

    @Override
    public void destory() {
        // Drops the references only; the upload and bus subscriptions end through their lifecycle
        // bindings, not here.
        subscription = null;
        model = null;
        view = null;
    }

    /**
     * 截图并上传MVP的界面
     */
    public void saveMvpSharePic(View linearLayout1) {
        // A null view makes this call do nothing, leaving shareBitmap unchanged.
        if (linearLayout1 != null) {
            // Cleared first so a failed capture cannot leave an older bitmap steering
            // shareToPlatform.
            shareBitmap = null;
            MvpPopup.getInstance().showLayer();
            File f1 = new File(Environment.getExternalStorageDirectory() + "/antique/");
            if (!f1.exists()) {
                f1.mkdir();
            }
            File file = new File(Environment.getExternalStorageDirectory() + "/antique/antiqueMvpSharePic.jpg");
            if (file.exists()) {
                file.delete();
            }
            if (!file.exists() || !file.isDirectory()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                // shareBitmap stays set even if writing the file then fails; it stays null only if
                // the capture itself runs out of memory.
                shareBitmap = createViewBitmap(linearLayout1, false);
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file.toString());
                    shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                    MvpPopup.getInstance().hideLayer();
                } catch (IOException e) {
                    e.printStackTrace();
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException ignored) {
                        }
                    }
                    MvpPopup.getInstance().hideLayer();
                }
            } catch (OutOfMemoryError e) {
                MvpPopup.getInstance().hideLayer();
            } finally {
                // As in saveAndUploadShotPic, the upload starts whether or not the file was
                // written, and its bus result is stored as shareUrl because shareBitmap is
                // normally set by then.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        uploadSharePic("https://upload.example/MegaAntique/v1.5.2/uploadSharePic.php", Environment.getExternalStorageDirectory() + "/antique/antiqueMvpSharePic" + ".jpg");
                    }
                }).start();
            }
            // The layer shown before capture is hidden once more after every path, so it never
            // stays visible.
            MvpPopup.getInstance().hideLayer();
        }
    }
}
