/*
 * Loads a stored web page for WebActivity. The constructor works in a fixed order: pageUrl first
 * picks the address from the "type" string, then initWebView builds an AgentWeb in agentWebOutline
 * and loads that address, and then the close button is wired. destory releases the AgentWeb and
 * the references.
 */
package com.zalterix.antique.viewmodel;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding.view.RxView;
import com.just.library.AgentWeb;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.zalterix.antique.R;
import com.zalterix.antique.contract.WebContract;
import com.zalterix.antique.databinding.WebBinding;
import com.zalterix.antique.utils.OperationSoundPlayer;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Presenter of WebActivity. The type picks the stored page: "1" noticeUrl (and the notice counts
 * as read), "2" effectGuideUrl, "3" pop_up_url. The page loads in an AgentWeb inside
 * agentWebOutline; the close button finishes the screen.
 */
public class WebVM implements WebContract.Presenter {

    private WebContract.View2 view;
    private WebBinding binding;
    private AgentWeb agentWeb;
    private String url;

    public WebVM(WebContract.View2 view, WebBinding binding, String type) {
        this.view = view;
        this.binding = binding;
        // The url must be set before initWebView, because go(url) reads it.
        url = pageUrl(type);
        initWebView();
        bindClicks();
    }

    /**
     * An unknown or empty type, which WebActivity passes when the extra is missing, gives "" and
     * so an empty address.
     */
    private String pageUrl(String type) {
        switch (type) {
            case "1":
                // commit writes synchronously, so the notice is stored as read before the page
                // even opens. The other types change no prefs.
                view.getActivity().editor.putBoolean("noticeNew", false);
                view.getActivity().editor.commit();
                return view.getActivity().mySharedPreferences.getString("noticeUrl", "");
            case "2":
                return view.getActivity().mySharedPreferences.getString("effectGuideUrl", "");
            case "3":
                return view.getActivity().mySharedPreferences.getString("pop_up_url", "");
            default:
                return "";
        }
    }

    private void initWebView() {
        // The -1 width and height are MATCH_PARENT, so the page fills the outline layout. The
        // default indicator shows loading progress.
        agentWeb = AgentWeb.with(view.getActivity())
                .setAgentWebParent(binding.agentWebOutline, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .createAgentWeb()
                .ready()
                .go(url);
        WebSettings settings = agentWeb.getWebCreator().get().getSettings();
        // JavaScript is turned on for the pages this screen loads.
        settings.setJavaScriptEnabled(true);
        agentWeb.getWebCreator().get().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }
        });
    }

    private void bindClicks() {
        // As on the other screens, the first tap in any 1000 ms window closes the page and repeats
        // are dropped.
        RxView.clicks(binding.buttonCloseWeb)
                .compose(view.getActivity().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                        view.getActivity().finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    @Override
    public void destory() {
        // Releasing the AgentWeb frees the WebView it created; a null check guards a second call.
        if (agentWeb != null) {
            agentWeb.destroy();
        }
        agentWeb = null;
        view = null;
        binding = null;
    }
}
