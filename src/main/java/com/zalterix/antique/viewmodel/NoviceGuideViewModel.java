/*
 * Shows a guide page in an embedded browser, and when the page's script calls back, marks the
 * first-run guide as done and closes the screen. The constructor reads the page address from the
 * activity's preferences before it builds the browser, so the load uses the stored value, or the
 * text "none" when nothing was saved. The page reaches Java through this presenter, which is
 * exposed to script under "wx". finishNovice moves to the UI thread and runs enterApp, which plays
 * the login music, saves the flag and finishes the activity. destory releases the browser and
 * drops the view and binding references.
 */
package com.zalterix.antique.viewmodel;

import android.content.Context;
import android.net.http.SslError;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.NoviceContract;
import com.zalterix.antique.databinding.ActivityNoviceBinding;
import com.zalterix.antique.utils.BackgroundMusicPlayer;
import com.zalterix.antique.utils.OverlayView;
import com.zalterix.antique.view.NocviceActivity;

public class NoviceGuideViewModel implements NoviceContract.Presenter {
private NocviceActivity activity;
private Context context;
private NoviceContract.View2 view;
private String noviceUrl;
private rx.Subscription subscription;
protected com.just.library.AgentWeb browser;
private ActivityNoviceBinding binding;

    public NoviceGuideViewModel(NoviceContract.View2 view, ActivityNoviceBinding binding) {
        this.view = view;
        this.context = view.getContext();
        this.activity = view.getActivity();
        this.binding = binding;
        // Order matters: initWebView passes noviceUrl to go(), so the address must be read before
        // the browser is built.
        loadNoviceUrl();
        initWebView();
    }

    public void loadNoviceUrl() {
        noviceUrl = view.getActivity().mySharedPreferences.getString("novice_url", "none");
    }

    public void initWebView() {
        new OverlayView(this.view.getActivity());
        browser = com.just.library.AgentWeb.with(this.view.getActivity())
                .setAgentWebParent(binding.webLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .createAgentWeb()
                .ready()
                .go(noviceUrl);
        // Exposes this presenter to page script as "wx"; only methods marked @JavascriptInterface,
        // here finishNovice, can be called from the page.
        browser.getWebCreator().get().addJavascriptInterface(this, "wx");
        WebSettings settings = browser.getWebCreator().get().getSettings();
        settings.setJavaScriptEnabled(true);
        browser.getWebCreator().get().setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every link the page navigates to in this same view and returns true, so
                // the system does not hand the link to another app.
                view.loadUrl(url);
                return true;
            }
        });
        browser.getWebCreator().get().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The layout is made visible only when loading reports 100 percent; nothing here
                // hides it again, so its starting visibility comes from the layout file.
                if(newProgress == 100){
                    binding.webLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Page script calls this on a browser thread, not the UI thread, so the activity work is
     * posted to the UI thread.
     */
    @JavascriptInterface
    public void finishNovice(){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                enterApp();
            }
        });
    }

    public void enterApp() {
        BackgroundMusicPlayer.getInstance(view.getContext()).playMusic(R.raw.login_bgm);
        // Uses a synchronous commit before finish(), so the flag is already stored when the
        // activity closes.
        view.getActivity().editor.putBoolean("app_first_load", true);
        view.getActivity().editor.commit();
        view.getActivity().finish();
    }

    @Override
    public void destory() {
        // The null check makes a second call harmless; clearing the fields stops the destroyed
        // browser and the binding from being held after teardown.
        if (browser != null) {
            browser.getWebCreator().get().destroy();
            browser = null;
        }
        view = null;
        binding = null;
    }
}
