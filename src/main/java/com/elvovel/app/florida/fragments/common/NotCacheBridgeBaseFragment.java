package com.elvovel.app.florida.fragments.common;

import android.webkit.WebSettings;

/**
 * A bridge page that always loads fresh content: its WebView does not use the HTTP cache.
 */
public class NotCacheBridgeBaseFragment extends BridgeBaseFragment {

    @Override
    public void initWebView() {
        if (mWebView != null) {
            // Set before the base setup runs. When mWebView is still null, the default cache mode
            // stays.
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        super.initWebView();
    }
}
