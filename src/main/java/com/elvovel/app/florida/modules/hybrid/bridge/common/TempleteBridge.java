package com.elvovel.app.florida.modules.hybrid.bridge.common;

import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;

import unnamed.BaseBridgeCommand;
import unnamed.BridgeHandler;
import unnamed.Intrinsics;
import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * 模板.
 */
public final class TempleteBridge extends BaseBridgeCommand {

    /**
     * Skeleton bridge for copying. It claims only the empty action in the "vc" namespace and
     * "route" category.
     */
    public TempleteBridge(@NonNull2 WebView webView, @Nullable2 BridgeHandler bridgeHandler) {
        super(webView, bridgeHandler, null, 4, null);
    }

    @NonNull2
    @Override
    public String nameSpace() {
        return "vc";
    }

    @NonNull2
    @Override
    public String category() {
        return "route";
    }

    @Override
    public boolean runCommand(@Nullable2 String action, @Nullable2 JSONObject data) {
        // Only the empty string matches. Null and any other action return false, and nothing is
        // ever executed.
        return Intrinsics.areEqual(action, "");
    }
}
