/*
 * Opens a Flutter bottom-sheet page for city search when the web page asks, under namespace vc and
 * category flutter. The web view container is passed to the base class. The request parameters are
 * copied into a HashMap and handed to FlutterBottomDialogActivity with route city/search.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common;

import android.app.Activity;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.flutter.activity.FlutterBottomDialogActivity;
import com.elvovel.app.ncweb.common.IWebViewContainer;

import java.util.HashMap;

import unnamed.BaseBridgeCommand;
import unnamed.BridgeHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 用于与flutter通信相关接口
 */
public final class FlutterBridge extends BaseBridgeCommand {

    public FlutterBridge(@NonNull WebView webView, @Nullable IWebViewContainer iWebViewContainer, @Nullable BridgeHandler bridgeHandler) {
        super(webView, bridgeHandler, iWebViewContainer);
    }

    public FlutterBridge(WebView webView, IWebViewContainer iWebViewContainer, BridgeHandler bridgeHandler, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of i drops the container argument and bit 4 drops the handler, each replaced by
        // null.
        this(webView, (i & 2) != 0 ? null : iWebViewContainer, (i & 4) != 0 ? null : bridgeHandler);
    }

    @NonNull
    @Override
    public String nameSpace() {
        return "vc";
    }

    @NonNull
    @Override
    public String category() {
        return "flutter";
    }

    @Override
    public boolean runCommand(@Nullable String str, @Nullable JSONObject jSONObject) {
        if (!Intrinsics.areEqual(str, "citySearch")) {
            return false;
        }
        Activity activity = getActivity();
        // The launch needs a FragmentActivity; any other Activity, or none, skips the launch while
        // the command still returns true.
        FragmentActivity fragmentActivity = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
        if (fragmentActivity != null) {
            FlutterBottomDialogActivity.Companion companion = FlutterBottomDialogActivity.Companion;
            // A null request becomes an empty map; otherwise the request's entries are copied into
            // a new HashMap.
            HashMap<String, Object> mutableMap = new HashMap<>(jSONObject == null ? new JSONObject() : jSONObject);
            companion.launch(fragmentActivity, "city/search", mutableMap);
        }
        return true;
    }
}
