/*
 * Lets JavaScript in a WebView open a native image preview. A "##"-joined list of image urls is
 * split and passed to the preview service with the index to show first.
 */
package com.elvovel.app.florida.models.callback;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.elvovel.app.router.pictureViewer.service.WebImageService;

import unnamed.ServiceRouter;

public class OpenWebViewJavascriptInterface {
    private Context context;

    public OpenWebViewJavascriptInterface(Context mContext) {
        context = mContext;
    }

    @JavascriptInterface
    public void openImage(String url, int index) {
        if (url == null) {
            return;
        }
        // For "a##b##c" with index 2 the array is ["a","b","c"] and the preview starts at "c".
        String[] urlArray = url.split("##");
        if (urlArray != null && index < urlArray.length) {
            WebImageService webImageService = ServiceRouter.INSTANCE.getServiceProvider(WebImageService.class);
            // If no WebImageService is registered, the call does nothing.
            if (webImageService != null) {
                webImageService.previewImgs(context, urlArray, index);
            }
        }
    }
}
