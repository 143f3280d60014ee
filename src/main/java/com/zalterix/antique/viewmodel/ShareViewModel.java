/*
 * Shows a share page in a hidden embedded browser, reveals it when loading finishes, and lets the
 * page's script either start a share or leave the screen. The page address is built from the
 * stored share URL, user number and cookie, and the page calls back through onJsShare on the
 * object exposed as "wx". A result of "1" starts a social share with key 2; any other result marks
 * the first run as finished and closes the activity. shareListener reports the outcome with
 * toasts, and on success asks the server for a share reward. That request is kept in subscription
 * so destory can cancel it.
 */
package com.zalterix.antique.viewmodel;

import android.net.http.SslError;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.ShareContract;
import com.zalterix.antique.databinding.ShareBinding;
import com.zalterix.antique.model.MsgBean;
import com.zalterix.antique.model.ServerInfoBean;
import com.zalterix.antique.utils.BackgroundMusicPlayer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ShareViewModel implements ShareContract.Presenter {
    private ShareContract.View2 view;
    private rx.Subscription subscription;
    protected com.just.library.AgentWeb webView;
    private ShareBinding binding;
    private String shareUrl;
    private SHARE_MEDIA sharePlatform;

    public ShareViewModel(ShareContract.View2 view, ShareBinding binding) {
        this.view = view;
        this.binding = binding;
        initShareView();

    }

    public void initShareView() {
        // The outline stays hidden until onProgressChanged reaches 100, and the browser view
        // inside it is also hidden right after it is created.
        binding.shareWebviewPopOutline.setVisibility(View.INVISIBLE);
        String cookie = view.getActivity().mySharedPreferences.getString("cookie", "none");
        // Example: a share URL U, user number 42 and cookie c give U?userNo=42&cookie=c; any
        // preference that is missing becomes the text "none" in the address.
        shareUrl = view.getActivity().mySharedPreferences.getString("s_p_share_url", "none") + "?userNo=" + view.getActivity().mySharedPreferences.getString("userNo", "none") + "&cookie=" + cookie;
        webView = com.just.library.AgentWeb.with(view.getActivity())
                .setAgentWebParent(binding.shareWebviewPopOutline, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setIndicatorColor(R.color.clear)
                .createAgentWeb()
                .ready()
                .go(shareUrl);
        webView.getWebCreator().get().setVisibility(View.GONE);
        // Page script reaches onJsShare through the name "wx".
        webView.getWebCreator().get().addJavascriptInterface(this, "wx");
        WebSettings settings = webView.getWebCreator().get().getSettings();
        settings.setJavaScriptEnabled(true);
        webView.getWebCreator().get().setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps every link the page navigates to inside this view by loading it here and
                // returning true.
                view.loadUrl(url);
                return true;
            }
        });
        webView.getWebCreator().get().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The browser view and its outline are made visible together, once loading reports
                // 100 percent.
                if (newProgress == 100) {
                    webView.getWebCreator().get().setVisibility(View.VISIBLE);
                    binding.shareWebviewPopOutline.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Runs on a browser thread, so the choice is posted to the UI thread before it touches the
     * activity.
     */
    @JavascriptInterface
    public void onJsShare(final String result) {
        view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Comparison ignores case; only the string "1" starts a share, and always with key
                // 2. Any other value ends the first-run flow through finishAndEnter.
                if (result.toString().equalsIgnoreCase("1")) {
                    share2(2);
                } else {

                    finishAndEnter();
                }
            }
        });
    }

    /**
     * 分享到微信、朋友圈
     *
     * @param shareKey 1：微信，2：朋友圈
     */
    public void share2(int shareKey) {
        String cookie = view.getActivity().mySharedPreferences.getString("cookie", "none");
        ServerInfoBean.ServerBean serverBean = new Gson().fromJson(view.getActivity().mySharedPreferences.getString("currentServer", ""), ServerInfoBean.ServerBean.class);
        String adName = "";
        if (serverBean.getAd_name() != null && !"".equalsIgnoreCase(serverBean.getAd_name())) {
            adName = serverBean.getAd_name() + "-";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String now = sdf.format(new Date());

        // Unlike the page address, the shared link carries only the user number and not the
        // cookie.
        String webUrl = view.getActivity().mySharedPreferences.getString("s_p_share_url", "none") + "?userNo=" + view.getActivity().mySharedPreferences.getString("userNo", "none");
        com.umeng.socialize.media.UMImage image = new com.umeng.socialize.media.UMImage(view.getContext(), R.mipmap.app_icon);
        SHARE_MEDIA platform;
        // Key 1 selects WEIXIN and key 2 selects WEIXIN_CIRCLE; any other key falls back to
        // WEIXIN_CIRCLE, the same as key 2.
        switch (shareKey) {
            case 1:
                platform = SHARE_MEDIA.WEIXIN;
                break;
            case 2:
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            default:
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        sharePlatform = SHARE_MEDIA.WEIXIN_CIRCLE;
        UMWeb web = new UMWeb(webUrl);
        web.setTitle("古董局中局-鉴宝易,鉴人难");
        web.setThumb(image);
        web.setDescription("古董局中局-鉴宝易,鉴人难");
        // Returns once the share is started; the result arrives later through shareListener.
        new ShareAction(view.getActivity()).withMedia(web).setPlatform(platform).setCallback(shareListener).share();
    }

    /**
     * Every callback except the empty onStart returns early when view is null, which destory sets,
     * so results that arrive after teardown do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param share_media 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        /**
         * @descrption 分享成功的回调
         * @param share_media 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            if (view == null) {
                return;
            }
            // Reads the user number and cookie from the "antiqueLocal" preferences file, not
            // through the activity's mySharedPreferences field.
            String userNo = view.getContext().getSharedPreferences("antiqueLocal", view.getActivity().MODE_PRIVATE).getString("userNo", "");
            // The reward request runs on the io scheduler and delivers its result on the main
            // thread; keeping it in subscription lets destory unsubscribe it.
            subscription = AntiqueApplication.getInstance(view.getContext()).getServiceHelper().updateEventShareReward("1", userNo, view.getContext().getSharedPreferences("antiqueLocal", view.getActivity().MODE_PRIVATE).getString("cookie", ""))
                    .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.functions.Action1() {
                        @Override
                        public void call(Object o) {
                            onSuccess((MsgBean) o);
                        }

                        public void onSuccess(MsgBean msgBean) {
                            // view is checked again because the request can finish after destory
                            // has run.
                            if (view == null) {
                                return;
                            }
                            Toast.makeText(view.getActivity(), "分享成功！", Toast.LENGTH_SHORT).show();
                        }
                    }, new rx.functions.Action1() {
                        @Override
                        public void call(Object o) {
                            onFailure((Throwable) o);
                        }

                        public void onFailure(Throwable throwable) {
                            if (view == null) {
                                return;
                            }
                            Toast.makeText(view.getActivity(), "获取数据异常，请检查网络环境", Toast.LENGTH_LONG).show();
                        }
                    });
        }

        /**
         * @descrption 分享失败的回调
         * @param share_media 平台类型
         * @param throwable 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (view == null) {
                return;
            }
            Toast.makeText(view.getActivity(), "分享失败~", Toast.LENGTH_SHORT).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param share_media 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            if (view == null) {
                return;
            }
            Toast.makeText(view.getActivity(), "取消分享", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Same exit as the guide screen: plays the login music, saves app_first_load as true with a
     * synchronous commit, then finishes the activity.
     */
    public void finishAndEnter() {
        BackgroundMusicPlayer.getInstance(view.getContext()).playMusic(R.raw.login_bgm);
        view.getActivity().editor.putBoolean("app_first_load", true);
        view.getActivity().editor.commit();
        view.getActivity().finish();
    }

    @Override
    public void destory() {
        // Unsubscribes first so a pending reward request cannot reach the view, then destroys the
        // WebView and drops the references.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (webView != null) {
            webView.getWebCreator().get().destroy();
            webView = null;
        }
        view = null;
        binding = null;
    }
}
