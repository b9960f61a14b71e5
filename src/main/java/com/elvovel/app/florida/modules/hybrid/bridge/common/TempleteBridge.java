/*
 * Declares a "vc" "route" bridge whose runCommand does nothing. It reports an action as handled
 * only when the action is an empty string, and returns false for a null or any other action.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common;

import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;

import unnamed.BaseBridgeCommand;
import unnamed.BridgeHandler;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 模板.
 */
public final class TempleteBridge extends BaseBridgeCommand {

    public TempleteBridge(@NotNull WebView webView, @Nullable BridgeHandler bridgeHandler) {
        super(webView, bridgeHandler, null, 4, null);
    }

    @NotNull
    @Override
    public String nameSpace() {
        return "vc";
    }

    @NotNull
    @Override
    public String category() {
        return "route";
    }

    @Override
    public boolean runCommand(@Nullable String action, @Nullable JSONObject data) {
        // areEqual treats null and "" as different, so a null action is not handled.
        return Intrinsics.areEqual(action, "");
    }
}
