/*
 * Recognises comment-related commands in namespace vc, category discuss, without doing any work
 * for them.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common;

import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;

import unnamed.BaseBridgeCommand;
import unnamed.BridgeHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 评论相关
 */
public final class DiscussBridge extends BaseBridgeCommand {

    public DiscussBridge(@NonNull WebView webView, @Nullable BridgeHandler bridgeHandler) {
        super(webView, bridgeHandler, null, 4, null);
    }

    public DiscussBridge(WebView webView, BridgeHandler bridgeHandler, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(webView, (i & 2) != 0 ? null : bridgeHandler);
    }

    @NonNull
    @Override
    public String nameSpace() {
        return "vc";
    }

    @NonNull
    @Override
    public String category() {
        return "discuss";
    }

    @Override
    public boolean runCommand(@Nullable String str, @Nullable JSONObject jSONObject) {
        // Returns true for deleteCommentCallback or syncTerminal and false otherwise; nothing runs
        // and no JS callback is sent.
        return Intrinsics.areEqual(str, "deleteCommentCallback") || Intrinsics.areEqual(str, "syncTerminal") || Intrinsics.areEqual(str, "deleteCommentCallback");
    }
}
