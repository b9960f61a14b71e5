/*
 * Shows images in a native viewer when the page sends show under namespace api and category
 * photoViewer, passing the request to PhotoViewApi with the current Activity.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.models.api.PhotoViewApi;

import unnamed.BaseBridgeCommand;
import unnamed.BridgeHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PhotoViewerBridge extends BaseBridgeCommand {

    public PhotoViewerBridge(@NonNull WebView webView, @Nullable BridgeHandler bridgeHandler) {
        super(webView, bridgeHandler, null, 4, null);
    }

    public PhotoViewerBridge(WebView webView, BridgeHandler bridgeHandler, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(webView, (i & 2) != 0 ? null : bridgeHandler);
    }

    @NonNull
    @Override
    public String nameSpace() {
        return "api";
    }

    @NonNull
    @Override
    public String category() {
        return "photoViewer";
    }

    @Override
    public boolean runCommand(@Nullable String str, @Nullable JSONObject jSONObject) {
        if (!Intrinsics.areEqual(str, "show")) {
            return false;
        }
        Activity activity = getActivity();
        // With no Activity nothing is shown and no callback is sent, though the command still
        // returns true. Otherwise the page receives true right after the viewer call.
        if (activity != null) {
            PhotoViewApi.show(jSONObject, activity);
            insertJsCallback(jSONObject, Boolean.TRUE);
        }
        return true;
    }
}
