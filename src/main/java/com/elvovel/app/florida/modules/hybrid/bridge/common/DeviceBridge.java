/*
 * Answers device queries from the page under namespace api and category device. info returns
 * DeviceApi.getInfo, clientId returns the device id, and permissionStatus reports whether a
 * page-side permission name is granted. Permission names are translated to Android permissions
 * through the static webPermissionMapping table, which the Companion also exposes. Every answer
 * goes back through insertJsCallback with the request object.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common;

import android.content.Context;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.common.ExpandFunction;
import com.elvovel.app.florida.models.api.DeviceApi;

import java.util.Map;

import unnamed.BaseBridgeCommand;
import unnamed.BridgeHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DeviceInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.TuplesKt;

public final class DeviceBridge extends BaseBridgeCommand {

    @NonNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Maps page-side names to Android permissions: audio to RECORD_AUDIO and capture to CAMERA.
     * The map is static and mutable, so a change made through the Companion getter affects every
     * DeviceBridge.
     */
    @NonNull
    private static final Map<String, String> webPermissionMapping = MapsKt.mutableMapOf(TuplesKt.to("audio", "android.permission.RECORD_AUDIO"), TuplesKt.to("capture", "android.permission.CAMERA"));

    public DeviceBridge(@NonNull WebView webView, @Nullable BridgeHandler bridgeHandler) {
        super(webView, bridgeHandler, null, 4, null);
    }

    public DeviceBridge(WebView webView, BridgeHandler bridgeHandler, int i, DefaultConstructorMarker defaultConstructorMarker) {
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
        return "device";
    }

    @Override
    public boolean runCommand(@Nullable String str, @Nullable JSONObject jSONObject) {
        // Starts as true but is overwritten on every permissionStatus path that reports it.
        boolean areEqual = true;
        if (str != null) {
            switch (str.hashCode()) {
                case 3237038:
                    if (str.equals("info")) {
                        insertJsCallback(jSONObject, DeviceApi.getInfo());
                        return true;
                    }
                    break;
                case 908408390:
                    if (str.equals("clientId")) {
                        insertJsCallback(jSONObject, DeviceInfo.getDeviceId());
                        return true;
                    }
                    break;
                case 928688801:
                    if (str.equals("permissionStatus")) {
                        Context context = getContext();
                        // Without a Context no callback is sent, yet the command still returns
                        // true.
                        if (context != null) {
                            Map<String, String> map = webPermissionMapping;
                            String string = jSONObject != null ? jSONObject.getString("type") : null;
                            // An unknown or missing type gives a null lookup, and ExpandFunction's
                            // check then fails, so the answer is false. For example, type
                            // "location" yields false without asking the system.
                            boolean z = ExpandFunction.Companion.isNotNullAndNotEmpty(map.get(string));
                            String str2 = webPermissionMapping.get(string);
                            if (z) {
                                Intrinsics.checkNotNull(str2);
                                // checkSelfPermission returns 0
                                // (PackageManager.PERMISSION_GRANTED) when the permission is
                                // granted, so type "capture" reports true only if the app holds
                                // CAMERA.
                                areEqual = ContextCompat.checkSelfPermission(context, str2) == 0;
                            } else {
                                areEqual = false;
                            }
                            insertJsCallback(jSONObject, areEqual);
                        }
                        return true;
                    }
                    break;
            }
        }
        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NonNull
        public final Map<String, String> getWebPermissionMapping() {
            return DeviceBridge.webPermissionMapping;
        }
    }
}
