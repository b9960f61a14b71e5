/*
 * Lets a page record a trace action on PageStackTracker through the set command in namespace api,
 * category data.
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
import unnamed.PageStackTracker;

public final class DataBridge extends BaseBridgeCommand {

    public DataBridge(@NonNull WebView webView, @Nullable BridgeHandler bridgeHandler) {
        super(webView, bridgeHandler, null, 4, null);
    }

    public DataBridge(WebView webView, BridgeHandler bridgeHandler, int i, DefaultConstructorMarker defaultConstructorMarker) {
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
        return "data";
    }

    @Override
    public boolean runCommand(@Nullable String str, @Nullable JSONObject jSONObject) {
        if (!Intrinsics.areEqual(str, "set")) {
            return false;
        }
        // Only a request whose type is trace changes anything; a null request or any other type
        // still counts as handled and returns true.
        if (Intrinsics.areEqual(jSONObject != null ? jSONObject.getString("type") : null, "trace")) {
            String string2 = jSONObject.getString("action");
            // The action is stored with a leading underscore, so action "share" becomes "_share";
            // a missing action yields "_null" through string concatenation.
            PageStackTracker.INSTANCE.setAction("_" + string2);
        }
        return true;
    }
}
