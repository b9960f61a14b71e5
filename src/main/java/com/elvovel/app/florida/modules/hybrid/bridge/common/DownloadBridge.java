/*
 * Registers namespace vc and category download but handles no command.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common;

import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;

import unnamed.BaseBridgeCommand;
import unnamed.BridgeHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DownloadBridge extends BaseBridgeCommand {
    public DownloadBridge(@NonNull WebView webView, @Nullable BridgeHandler bridgeHandler) {
        super(webView, bridgeHandler, null, 4, null);
    }

    public DownloadBridge(WebView webView, BridgeHandler bridgeHandler, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(webView, (i & 2) != 0 ? null : bridgeHandler);
    }

    @Override
    @NonNull
    public String nameSpace() {
        return "vc";
    }

    @Override
    @NonNull
    public String category() {
        return "download";
    }

    @Override
    public boolean runCommand(@Nullable String str, @Nullable JSONObject jSONObject) {
        // Every command name, including null, returns false, and no callback is sent.
        return false;
    }
}
