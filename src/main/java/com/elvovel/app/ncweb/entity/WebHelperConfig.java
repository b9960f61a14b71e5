package com.elvovel.app.ncweb.entity;

import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import unnamed.s78;
import unnamed.t58;

/**
 * Holds optional WebView callbacks; any of them may be left null.
 */
public final class WebHelperConfig {

    //下载文件监听
    @s78
    private DownloadListener downloadListener;

    @s78
    private WebChromeClient webChromeClient;

    @s78
    private WebViewClient webViewClient;

    @s78
    public final DownloadListener getDownloadListener() {
        return downloadListener;
    }

    @s78
    public final WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    @s78
    public final WebViewClient getWebViewClient() {
        return webViewClient;
    }

    public final void setDownloadListener(@s78 DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public final void setWebChromeClient(@s78 WebChromeClient webChromeClient) {
        this.webChromeClient = webChromeClient;
    }

    public final void setWebViewClient(@s78 WebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    /**
     * Each setter writes straight into one shared config, so build() returns that same instance
     * and later builder calls still change it.
     */
    public static final class Builder {
        @t58
        private WebHelperConfig config;

        @t58
        public final WebHelperConfig build() {
            // Returns the same object on every call rather than a copy.
            return config;
        }

        @t58
        public final Builder downloadListener(@s78 DownloadListener downloadListener) {
            config.setDownloadListener(downloadListener);
            return this;
        }

        @t58
        public final Builder webViewChromeClient(@s78 WebChromeClient webViewChromeClient) {
            config.setWebChromeClient(webViewChromeClient);
            return this;
        }

        @t58
        public final Builder webViewClient(@s78 WebViewClient webViewClient) {
            config.setWebViewClient(webViewClient);
            return this;
        }

        public Builder() {
            config = new WebHelperConfig();
        }
    }
}
