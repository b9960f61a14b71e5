/*
 * Handles navigation requests from the page under namespace api and category jump. setting opens
 * the system app-details screen for this app's package. open passes the to URL to the
 * UrlDispatcherService looked up through ServiceRouter. Each replies with a Boolean via
 * insertJsCallback, and other commands return false.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import unnamed.BaseBridgeCommand;
import unnamed.BridgeHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ServiceRouter;

public final class JumpBridge extends BaseBridgeCommand {

    public JumpBridge(@NonNull WebView webView, @Nullable BridgeHandler bridgeHandler) {
        super(webView, bridgeHandler, null, 4, null);
    }

    public JumpBridge(WebView webView, BridgeHandler bridgeHandler, int i, DefaultConstructorMarker defaultConstructorMarker) {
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
        return "jump";
    }

    @Override
    public boolean runCommand(@Nullable String str, @Nullable JSONObject jSONObject) {
        if (Intrinsics.areEqual(str, "setting")) {
            Activity activity = getActivity();
            if (activity != null) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A package: URI with this app's package name makes the settings screen open on
                // this app.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                insertJsCallback(jSONObject, Boolean.TRUE);
            } else {
                // With no Activity the screen cannot be started, so the page gets false.
                insertJsCallback(jSONObject, Boolean.FALSE);
            }
            return true;
        }
        if (Intrinsics.areEqual(str, "open")) {
            String string = jSONObject != null ? jSONObject.getString("to") : null;
            // A missing or empty to value answers false at once, without looking for a Context.
            if (string != null && string.length() != 0) {
                Context context = getContext();
                // When getContext returns null no callback is sent at all, though the command
                // still returns true.
                if (context != null) {
                    UrlDispatcherService serviceProvider = ServiceRouter.Companion.getServiceProvider(UrlDispatcherService.class);
                    if (serviceProvider != null) {
                        // If no UrlDispatcherService is registered the URL is not opened, but the
                        // page still receives true.
                        serviceProvider.openUrl(context, string);
                    }
                    insertJsCallback(jSONObject, Boolean.TRUE);
                }
            } else {
                insertJsCallback(jSONObject, Boolean.FALSE);
            }
            return true;
        }
        return false;
    }
}
