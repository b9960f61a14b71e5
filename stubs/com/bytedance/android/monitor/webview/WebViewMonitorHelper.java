// Stand-in for the ByteDance WebView monitor SDK: per-WebView monitor lookups; nothing is monitored, so the lookups find nothing.
package com.bytedance.android.monitor.webview;

import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewMonitorHelper {
    /** The helper instance, under the short name the code uses. */
    public static final WebViewMonitorHelper b = new WebViewMonitorHelper();

    /** The custom-event callback set for webView; none is ever set. */
    public <T> T getCustomCallback(WebView webView) {
        return null;
    }

    /** The detector of the webView's engine; none is set. */
    public <T> T getTTWebviewDetect(WebView webView) {
        return null;
    }

    public Monitor getMonitor(WebView webView) {
        return Monitor.NONE;
    }

    public static final class Monitor {
        static final Monitor NONE = new Monitor();

        public void onNativeInfo(JSONObject info) {
        }
    }
}
