// Stand-in for the GrowingIO analytics SDK: tracking hooks, all no-ops.
package com.growingio.android.sdk.autotrack.inject;

import java.util.Map;

public final class WebViewInjector {
    private WebViewInjector() {
    }

    public static void webkitWebViewLoadUrl(Object webView, String url) {
    }

    public static void webkitWebViewLoadUrl(Object webView, String url, Map<String, String> headers) {
    }

    public static void webkitWebViewLoadDataWithBaseURL(Object webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
    }

    public static void webkitWebViewPostUrl(Object webView, String url, byte[] postData) {
    }
}
