/*
 * Answers page queries for configuration under namespace api and category config. env returns the
 * current DomainConfig environment value, and visitorVariable returns the visitor variables from
 * the main remote config. Both reply through insertJsCallback with the request object; other
 * commands return false.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common;

import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.common.appconfig.main.MainRemoteConfigManager;
import com.elvovel.app.nc_core.entity.RemoteConfigData;

import unnamed.BaseBridgeCommand;
import unnamed.BridgeHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DomainConfig;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public final class ConfigBridge extends BaseBridgeCommand {

    public ConfigBridge(@NonNull WebView webView, @Nullable BridgeHandler bridgeHandler) {
        super(webView, bridgeHandler, null, 4, null);
    }

    public ConfigBridge(WebView webView, BridgeHandler bridgeHandler, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 2 of i is set, the handler argument is replaced by null.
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
        return "config";
    }

    @Override
    public boolean runCommand(@Nullable String str, @Nullable JSONObject jSONObject) {
        if (Intrinsics.areEqual(str, "env")) {
            JSONObject jSONObject2 = new JSONObject();
            // The reply shape is {"env": n}, where n is DomainConfig.env boxed as an Integer.
            jSONObject2.put("env", Integer.valueOf(DomainConfig.env));
            Unit unit = Unit.INSTANCE;
            insertJsCallback(jSONObject, jSONObject2);
            return true;
        }
        if (Intrinsics.areEqual(str, "visitorVariable")) {
            RemoteConfigData remoteConfigData = MainRemoteConfigManager.Companion.get().getRemoteConfigData();
            JSONObject visitorVariable = remoteConfigData != null ? remoteConfigData.getVisitorVariable() : null;
            // If the remote config is not loaded or holds no visitor variables, the page receives
            // an empty object rather than null.
            insertJsCallback(jSONObject, visitorVariable == null ? new JSONObject() : visitorVariable);
            return true;
        }
        return false;
    }
}
