/*
 * Accepts the "vc" "userActivity" "url" command without acting on it, beyond logging an
 * error-level note that Android needs no implementation. No callback is sent, and other actions
 * return false.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common;

import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.common.PalLog;

import unnamed.BaseBridgeCommand;
import unnamed.BridgeHandler;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 用户痕迹类.
 */
public final class UserActivityBridge extends BaseBridgeCommand {

    public UserActivityBridge(@NotNull WebView webView, @Nullable BridgeHandler bridgeHandler) {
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
        return "userActivity";
    }

    @Override
    public boolean runCommand(@Nullable String action, @Nullable JSONObject data) {
        if (Intrinsics.areEqual(action, "url")) {
            PalLog.printE("Android不需要实现实现：" + nameSpace() +"://"+action+".url");
            return true;
        } else {
            return false;
        }
    }
}
