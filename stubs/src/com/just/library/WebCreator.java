/*
 * Wraps a full-size WebView in a FrameLayout and adds either the builder's indicator or, when
 * progress is set, a 6-pixel horizontal ProgressBar. Its WebChromeClient shows that indicator
 * below 100 and hides it at 100.
 */
package com.just.library;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for AgentWeb 1.x (com.just.library, not served by any registry): holds the WebView
 * that AgentWeb puts into its parent (with the load indicator) and hands it out with get().
 */
public class WebCreator {
    private final WebView webView;
    private final FrameLayout frame;

    WebCreator(AgentWeb.AgentBuilder builder) {
        frame = new FrameLayout(builder.activity);
        webView = new WebView(builder.activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (builder.indicator != null) {
            final BaseIndicatorView indicator = builder.indicator;
            FrameLayout.LayoutParams lp = indicator.offerLayoutParams();
            frame.addView(indicator, lp != null ? lp : new FrameLayout.LayoutParams(-1, -2));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    indicator.setProgress(newProgress);
                    if (newProgress >= 100) {
                        indicator.hide();
                    } else {
                        indicator.show();
                    }
                }
            });
        } else if (builder.progress) {
            final ProgressBar bar = new ProgressBar(builder.activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            if (builder.indicatorColor != -1) {
                bar.setProgressTintList(android.content.res.ColorStateList.valueOf(builder.indicatorColor));
            }
            frame.addView(bar, new FrameLayout.LayoutParams(-1, 6));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    bar.setProgress(newProgress);
                    bar.setVisibility(newProgress >= 100 ? android.view.View.GONE : android.view.View.VISIBLE);
                }
            });
        }
        if (builder.parent != null) {
            if (builder.layoutParams != null) {
                builder.parent.addView(frame, builder.layoutParams);
            } else {
                builder.parent.addView(frame);
            }
        }
    }

    public WebView get() {
        return webView;
    }

    public FrameLayout getGroup() {
        return frame;
    }
}
