package com.elvovel.app.ncweb.common;

import android.webkit.PermissionRequest;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultCaller;
import androidx.lifecycle.LifecycleOwner;

import com.elvovel.app.ncweb.entity.DynamicMenuEvent;

import unnamed.oj3;
import unnamed.s78;
import unnamed.t58;
import unnamed.vlb;
import unnamed.zj3;

/**
 * Container callbacks for the web page. DefaultImpls gives no-op defaults for hosts that override
 * only some of them.
 */
public interface IWebViewContainer extends LifecycleOwner {
    boolean onDestroyHandler();
    void onPageLoadFinish(@s78 WebView webView, @s78 String url);
    void onPageNameChange(@s78 String title);
    void closePage();
    void onTitleChange(@s78 String title, @s78 String url, @s78 zj3<? super Boolean, vlb> handler);
    void onBackStyleChange(@s78 String backColor, @s78 String backText, @s78 oj3<Boolean> handler);
    void onDynamicMenuEvent(@s78 DynamicMenuEvent menuEvent);
    void onPermissionRequest(@s78 PermissionRequest request);
    @s78 ActivityResultCaller getActivityResultCaller();
    public static final class DefaultImpls {
        /**
         * Default: does nothing, so the page stays open unless the host overrides this.
         */
        public static void closePage(@t58 IWebViewContainer ins) {

        }

        public static void onTitleChange(@t58 IWebViewContainer ins, @s78 String title, @s78 String url, @s78 zj3<? super Boolean, vlb> handler) {
        }

        public static void onBackStyleChange(@t58 IWebViewContainer ins, @s78 String backColor, @s78 String backText, @s78 oj3<Boolean> handler) {

        }

        /**
         * Returns false so the default does not claim the destroy event.
         */
        public static boolean onDestroyHandler(@t58 IWebViewContainer ins) {
            return false;
        }

        public static void onPageLoadFinish(@t58 IWebViewContainer ins, @s78 WebView webView, @s78 String url) {

        }

        public static void onPageNameChange(@t58 IWebViewContainer ins, @s78 String title) {

        }

        public static void onDynamicMenuEvent(@t58 IWebViewContainer ins, @s78 DynamicMenuEvent event) {

        }

        public static void onPermissionRequest(@t58 IWebViewContainer ins, @s78 PermissionRequest request) {

        }

        /**
         * Returns null, so callers must handle a host that has no result caller.
         */
        public static @s78 ActivityResultCaller getActivityResultCaller(@t58 IWebViewContainer ins) {
            return null;
        }
    }
}
