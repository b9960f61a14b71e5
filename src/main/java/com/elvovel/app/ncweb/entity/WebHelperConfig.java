/*
 * Holds three optional WebView callbacks: a download listener, a chrome client and a view client.
 * They are set through the nested Builder and read back through the getters. Any of them may be
 * null, so code that uses the config must check each one before installing it.
 */
package com.elvovel.app.ncweb.entity;

import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class WebHelperConfig {

    //下载文件监听
    @Nullable
    private DownloadListener downloadListener;

    @Nullable
    private WebChromeClient webChromeClient;

    @Nullable
    private WebViewClient webViewClient;

    @Nullable
    public final DownloadListener getDownloadListener() {
        return downloadListener;
    }

    @Nullable
    public final WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    @Nullable
    public final WebViewClient getWebViewClient() {
        return webViewClient;
    }

    public final void setDownloadListener(@Nullable DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public final void setWebChromeClient(@Nullable WebChromeClient webChromeClient) {
        this.webChromeClient = webChromeClient;
    }

    public final void setWebViewClient(@Nullable WebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    /**
     * Every builder call writes straight into the one config created in the constructor, and build
     * returns that same instance. Builder calls made after build therefore still change the
     * returned config, and repeated build calls return the same object.
     */
    public static final class Builder {
        @NotNull
        private WebHelperConfig config;

        @NotNull
        public final WebHelperConfig build() {
            return config;
        }

        @NotNull
        public final Builder downloadListener(@Nullable DownloadListener downloadListener) {
            config.setDownloadListener(downloadListener);
            return this;
        }

        /**
         * Stores the argument as the config's WebChromeClient.
         */
        @NotNull
        public final Builder webViewChromeClient(@Nullable WebChromeClient webViewChromeClient) {
            config.setWebChromeClient(webViewChromeClient);
            return this;
        }

        @NotNull
        public final Builder webViewClient(@Nullable WebViewClient webViewClient) {
            config.setWebViewClient(webViewClient);
            return this;
        }

        public Builder() {
            config = new WebHelperConfig();
        }
    }
}
