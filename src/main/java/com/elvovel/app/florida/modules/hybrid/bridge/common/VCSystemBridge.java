/*
 * Handles "vc" "system" commands about appearance; the "vc" namespace keeps it apart from the
 * "api" system bridge. "statusBar" sets the host activity's status bar text mode and sends no
 * reply. "themeCurrent" replies with {"theme":"dark"} or {"theme":"light"} according to
 * NightModeHelper. Other actions return false.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.utils.StatusBarUtils;

import unnamed.BaseBridgeCommand;
import unnamed.BridgeHandler;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NightModeHelper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 状态栏与主题相关桥.
 */
public final class VCSystemBridge extends BaseBridgeCommand {

    public VCSystemBridge(@NotNull WebView webView, @Nullable BridgeHandler bridgeHandler) {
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
        return "system";
    }

    @Override
    public boolean runCommand(@Nullable String action, @Nullable JSONObject data) {
        if (Intrinsics.areEqual(action, "statusBar")) {
            Activity activity = getActivity();
            if(activity != null){
                // getBoolean returns null for a missing key, so dark text is the default when data
                // or "darkText" is absent. {"darkText":false} passes false to
                // setStatusBarLightMode.
                boolean darkText =  data != null && data.getBoolean("darkText") != null ? data.getBoolean("darkText") : true;
                StatusBarUtils.Companion.setStatusBarLightMode(activity,darkText);
            }
            return true;
        }else if(Intrinsics.areEqual(action, "themeCurrent")){
            String theme = NightModeHelper.INSTANCE.isNight() ? "dark" : "light";
            JSONObject result = new JSONObject();
            result.put("theme",theme);
            insertJsCallback(data,result);
            return true;
        }else{
            return false;
        }
    }
}
