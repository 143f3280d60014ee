package com.just.library;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for AgentWeb 1.x (com.just.library, not served by any registry): the builder chain
 * with(activity).setAgentWebParent(parent, lp).useDefaultIndicator().defaultProgressBarColor()
 * (or setIndicatorColor(color)).createAgentWeb().ready().go(url) puts a platform WebView with a
 * thin progress bar into the parent and loads the url. getWebCreator().get() hands out the
 * WebView. No other AgentWeb feature (downloads, file chooser, security checks) is kept.
 */
public class AgentWeb {

    private final WebCreator webCreator;

    private AgentWeb(AgentBuilder builder) {
        webCreator = new WebCreator(builder);
    }

    public static AgentBuilder with(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity can not null");
        }
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    private AgentWeb go(String url) {
        if (url != null) {
            webCreator.get().loadUrl(url);
        }
        return this;
    }

    public void destroy() {
        webCreator.get().destroy();
    }

    public static class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        boolean progress = true;
        int indicatorColor = -1;
        BaseIndicatorView indicator;

        private AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public ConfigIndicatorBuilder setAgentWebParent(ViewGroup viewGroup, ViewGroup.LayoutParams lp) {
            this.parent = viewGroup;
            this.layoutParams = lp;
            return new ConfigIndicatorBuilder(this);
        }
    }

    public static class ConfigIndicatorBuilder {
        private final AgentBuilder builder;

        private ConfigIndicatorBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        public IndicatorBuilder useDefaultIndicator() {
            builder.progress = true;
            return new IndicatorBuilder(builder);
        }

        public CommonAgentBuilder customProgress(BaseIndicatorView view) {
            builder.indicator = view;
            return new CommonAgentBuilder(builder);
        }

        public CommonAgentBuilder closeProgressBar() {
            builder.progress = false;
            return new CommonAgentBuilder(builder);
        }
    }

    public static class IndicatorBuilder {
        private final AgentBuilder builder;

        private IndicatorBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        public CommonAgentBuilder defaultProgressBarColor() {
            builder.indicatorColor = -1;
            return new CommonAgentBuilder(builder);
        }

        public CommonAgentBuilder setIndicatorColor(int color) {
            builder.indicatorColor = color;
            return new CommonAgentBuilder(builder);
        }
    }

    public static class CommonAgentBuilder {
        private final AgentBuilder builder;

        private CommonAgentBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(builder));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;
        private boolean ready;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * In this stub, ready() only turns on JavaScript for the WebView, while AgentWeb's ready()
         * applies its full default web settings.
         */
        public PreAgentWeb ready() {
            if (!ready) {
                agentWeb.webCreator.get().getSettings().setJavaScriptEnabled(true);
                ready = true;
            }
            return this;
        }

        public AgentWeb go(String url) {
            if (!ready) {
                ready();
            }
            return agentWeb.go(url);
        }
    }
}
